/*
 * Builds the fra_main_03 binding by finding container5 and the six tool views by id under the
 * root, with a local field count of zero.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.feisha.csjshzlgj.R;

public class FraMain03BindingImpl extends FraMain03Binding {
  public FraMain03BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An id missing from the layout gives a null field, and the matching setOnClickListener call
    // would then throw a NullPointerException.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.container5),
        root.findViewById(R.id.ll_tool_one),
        root.findViewById(R.id.ll_tool_two),
        root.findViewById(R.id.ll_tool_three),
        root.findViewById(R.id.ll_tool_four),
        root.findViewById(R.id.ll_tool_pic_to_pdf),
        root.findViewById(R.id.ll_tool_pdf_to_pic));
    setRootTag(root);
  }

  /**
   * Every tool view shares the one listener; only container5 gets none.
   */
  @Override
  public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
    llToolOne.setOnClickListener(onClickListener);
    llToolTwo.setOnClickListener(onClickListener);
    llToolThree.setOnClickListener(onClickListener);
    llToolFour.setOnClickListener(onClickListener);
    llToolPicToPdf.setOnClickListener(onClickListener);
    llToolPdfToPic.setOnClickListener(onClickListener);
  }
}
