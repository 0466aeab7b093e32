/*
 * Builds the PDF-to-image binding by finding its ten views by id under the root and passing them
 * with a local field count of zero.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.feisha.csjshzlgj.R;

public class ActivityPdfToImageBindingImpl extends ActivityPdfToImageBinding {
  public ActivityPdfToImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Any id missing from the layout leaves a null field, which fails as soon as a clickable one
    // is used.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.toolbar_title),
        root.findViewById(R.id.recycler),
        root.findViewById(R.id.tv_empty),
        root.findViewById(R.id.tv_choose_size),
        root.findViewById(R.id.right_view_flipper),
        root.findViewById(R.id.bottom_tool),
        root.findViewById(R.id.toolbar_back),
        root.findViewById(R.id.tv_edit),
        root.findViewById(R.id.tv_cancel),
        root.findViewById(R.id.tv_confirm));
    setRootTag(root);
  }

  /**
   * Back, edit, cancel and confirm share the listener. tvChooseSize gets none here, although it is
   * a text view like them.
   */
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    toolbarBack.setOnClickListener(onClickListener);
    tvEdit.setOnClickListener(onClickListener);
    tvCancel.setOnClickListener(onClickListener);
    tvConfirm.setOnClickListener(onClickListener);
  }
}
