/*
 * Holds the PDF-to-image screen's views: a title, a list with a tvEmpty label, a tvChooseSize
 * label, a right-side view flipper, a bottom tool bar and four text actions. Fields are final and
 * filled once through the constructor by the subclass. The subclass also decides which views share
 * the click listener.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/activity_pdf_to_image.xml: one field per view of the layout that its screen uses.
 */
public abstract class ActivityPdfToImageBinding extends PlainBinding {
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RecyclerView recycler;

  /**
   * tvEmpty and tvChooseSize are not among the views the subclass wires to the shared listener.
   */
  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvChooseSize;

  @NonNull
  public final ViewFlipper rightViewFlipper;

  @NonNull
  public final LinearLayout bottomTool;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Seven of the ten views are TextViews, so the argument order must match the subclass's lookups
   * exactly.
   */
  protected ActivityPdfToImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView toolbarTitle, RecyclerView recycler, TextView tvEmpty, TextView tvChooseSize, ViewFlipper rightViewFlipper, LinearLayout bottomTool, TextView toolbarBack, TextView tvEdit, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTitle = toolbarTitle;
    this.recycler = recycler;
    this.tvEmpty = tvEmpty;
    this.tvChooseSize = tvChooseSize;
    this.rightViewFlipper = rightViewFlipper;
    this.bottomTool = bottomTool;
    this.toolbarBack = toolbarBack;
    this.tvEdit = tvEdit;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
