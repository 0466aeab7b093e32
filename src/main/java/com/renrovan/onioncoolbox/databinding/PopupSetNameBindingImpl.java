/*
 * Builds the rename popup binding by finding its five views in the inflated root by id, then tags
 * the root with this binding.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.feisha.csjshzlgj.R;

public class PopupSetNameBindingImpl extends PopupSetNameBinding {
  public PopupSetNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The ids must follow the constructor's parameter order, which the types alone do not check.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.tv_title),
        root.findViewById(R.id.et_name),
        root.findViewById(R.id.tv_file_end),
        root.findViewById(R.id.tv_cancel),
        root.findViewById(R.id.tv_confirm));
    setRootTag(root);
  }
}
