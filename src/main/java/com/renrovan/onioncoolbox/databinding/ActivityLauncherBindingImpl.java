/*
 * Builds the launcher binding by finding the masker view and the container frame by id. It offers
 * no setOnClickListener, so listeners must be set on those views directly.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.feisha.csjshzlgj.R;

public class ActivityLauncherBindingImpl extends ActivityLauncherBinding {
  public ActivityLauncherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.masker),
        root.findViewById(R.id.container));
    setRootTag(root);
  }
}
