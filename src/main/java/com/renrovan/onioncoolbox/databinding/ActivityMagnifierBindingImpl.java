/*
 * Builds the magnifier binding by finding its eight views by id under the root and passing them in
 * constructor order with a local field count of zero.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.feisha.csjshzlgj.R;

public class ActivityMagnifierBindingImpl extends ActivityMagnifierBinding {
  public ActivityMagnifierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        root.findViewById(R.id.preview_view),
        root.findViewById(R.id.locked_img_view),
        root.findViewById(R.id.seek_bar),
        root.findViewById(R.id.iv_back),
        root.findViewById(R.id.iv_add),
        root.findViewById(R.id.iv_reduce),
        root.findViewById(R.id.iv_lock),
        root.findViewById(R.id.iv_kai));
    setRootTag(root);
  }

  /**
   * Back, add, reduce, lock and ivKai share the listener. The preview, lockedImgView and seek bar
   * get none, so seek bar moves need a listener of their own.
   */
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    ivBack.setOnClickListener(onClickListener);
    ivAdd.setOnClickListener(onClickListener);
    ivReduce.setOnClickListener(onClickListener);
    ivLock.setOnClickListener(onClickListener);
    ivKai.setOnClickListener(onClickListener);
  }
}
