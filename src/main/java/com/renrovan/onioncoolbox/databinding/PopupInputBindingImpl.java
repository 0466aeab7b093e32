package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.feisha.csjshzlgj.R;

public class PopupInputBindingImpl extends PopupInputBinding {
  public PopupInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.tv_title),
        root.findViewById(R.id.tv_content),
        root.findViewById(R.id.et_input),
        root.findViewById(R.id.tv_cancel),
        root.findViewById(R.id.tv_confirm));
    setRootTag(root);
  }
}
