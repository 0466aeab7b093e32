package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.feisha.csjshzlgj.R;

public class ItemFileBindingImpl extends ItemFileBinding {
  public ItemFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.res_icon),
        root.findViewById(R.id.tv_title),
        root.findViewById(R.id.tv_size),
        root.findViewById(R.id.view));
    setRootTag(root);
  }
}
