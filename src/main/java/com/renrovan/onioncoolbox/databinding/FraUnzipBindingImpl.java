/*
 * Builds the unzip binding by finding both views in the inflated root by id; its click hook keeps
 * no listener.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.feisha.csjshzlgj.R;

public class FraUnzipBindingImpl extends FraUnzipBinding {
  public FraUnzipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.rv_unzip),
        root.findViewById(R.id.tv_error));
    // Tags the root with this binding so the data binding library can find it again from that
    // view.
    setRootTag(root);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    // No view of this layout is clickable.
  }
}
