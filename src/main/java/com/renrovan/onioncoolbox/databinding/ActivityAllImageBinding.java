/*
 * Holds final references to the views of the all-image screen: a title, two view flippers, a
 * bottom tool bar, a list and five text actions. The subclass looks each view up and passes it to
 * the constructor, which is the only place the fields are set. A screen then gives one listener to
 * setOnClickListener, and the subclass's version of that method decides which views receive it.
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
 * Binding of layout/activity_all_image.xml: one field per view of the layout that its screen uses.
 */
public abstract class ActivityAllImageBinding extends PlainBinding {
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewFlipper leftViewFlipper;

  @NonNull
  public final ViewFlipper rightViewFlipper;

  @NonNull
  public final LinearLayout bottomTool;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvCompress;

  @NonNull
  public final TextView tvDel;

  /**
   * The first three arguments go to PlainBinding as they are. The views must arrive in this
   * parameter order, because several of them are TextViews and a swapped pair would still compile.
   */
  protected ActivityAllImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView toolbarTitle, ViewFlipper leftViewFlipper, ViewFlipper rightViewFlipper, LinearLayout bottomTool, RecyclerView recycler, TextView toolbarBack, TextView tvEdit, TextView tvCancel, TextView tvChoose, TextView tvCompress, TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTitle = toolbarTitle;
    this.leftViewFlipper = leftViewFlipper;
    this.rightViewFlipper = rightViewFlipper;
    this.bottomTool = bottomTool;
    this.recycler = recycler;
    this.toolbarBack = toolbarBack;
    this.tvEdit = tvEdit;
    this.tvCancel = tvCancel;
    this.tvChoose = tvChoose;
    this.tvCompress = tvCompress;
    this.tvDel = tvDel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
