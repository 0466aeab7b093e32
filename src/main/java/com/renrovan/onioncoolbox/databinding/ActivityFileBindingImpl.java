/*
 * Builds the file-screen binding by finding its eleven views by id under the root and passing them
 * with a local field count of zero.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.feisha.csjshzlgj.R;

public class ActivityFileBindingImpl extends ActivityFileBinding {
  public ActivityFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Each id must be present in the layout, because findViewById returns null otherwise and a
    // null clickable view would fail in setOnClickListener.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.toolbar_title),
        root.findViewById(R.id.tab_layout),
        root.findViewById(R.id.view_page),
        root.findViewById(R.id.right_view_flipper),
        root.findViewById(R.id.bottom_tool),
        root.findViewById(R.id.container),
        root.findViewById(R.id.toolbar_back),
        root.findViewById(R.id.tv_edit),
        root.findViewById(R.id.tv_cancel),
        root.findViewById(R.id.tv_compress),
        root.findViewById(R.id.tv_del));
    setRootTag(root);
  }

  /**
   * Back, edit, cancel, compress and delete share the listener; the tabs, pager, flipper, tool bar
   * and container get none.
   */
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    toolbarBack.setOnClickListener(onClickListener);
    tvEdit.setOnClickListener(onClickListener);
    tvCancel.setOnClickListener(onClickListener);
    tvCompress.setOnClickListener(onClickListener);
    tvDel.setOnClickListener(onClickListener);
  }
}
