package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.feisha.csjshzlgj.R;

public class PopWordDetailsBindingImpl extends PopWordDetailsBinding {
  public PopWordDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.iv_icon),
        root.findViewById(R.id.iv_more),
        root.findViewById(R.id.tv_name),
        root.findViewById(R.id.tv_01),
        root.findViewById(R.id.tv_name_02),
        root.findViewById(R.id.tv_02),
        root.findViewById(R.id.tv_03),
        root.findViewById(R.id.tv_04));
    setRootTag(root);
  }
}
