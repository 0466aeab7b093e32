/*
 * Builds the all-image binding from an inflated root. It finds each view by id and passes it to
 * the base constructor with a local field count of zero.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.feisha.csjshzlgj.R;

public class ActivityAllImageBindingImpl extends ActivityAllImageBinding {
  public ActivityAllImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // findViewById returns null for an id the layout lacks, so all eleven ids must exist. A null
    // clickable view would fail in setOnClickListener.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.toolbar_title),
        root.findViewById(R.id.left_view_flipper),
        root.findViewById(R.id.right_view_flipper),
        root.findViewById(R.id.bottom_tool),
        root.findViewById(R.id.recycler),
        root.findViewById(R.id.toolbar_back),
        root.findViewById(R.id.tv_edit),
        root.findViewById(R.id.tv_cancel),
        root.findViewById(R.id.tv_choose),
        root.findViewById(R.id.tv_compress),
        root.findViewById(R.id.tv_del));
    setRootTag(root);
  }

  /**
   * The title, both flippers, the bottom tool bar and the list get no listener; the six other
   * views share the one passed in.
   */
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    toolbarBack.setOnClickListener(onClickListener);
    tvEdit.setOnClickListener(onClickListener);
    tvCancel.setOnClickListener(onClickListener);
    tvChoose.setOnClickListener(onClickListener);
    tvCompress.setOnClickListener(onClickListener);
    tvDel.setOnClickListener(onClickListener);
  }
}
