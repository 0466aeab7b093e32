/*
 * Builds the title-bar binding by finding its back and title texts in the inflated root by id,
 * then tags the root with this binding for later lookup.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.feisha.csjshzlgj.R;

public class IncludeTitleBindingImpl extends IncludeTitleBinding {
  public IncludeTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.toolbar_back),
        root.findViewById(R.id.toolbar_title));
    setRootTag(root);
  }
}
