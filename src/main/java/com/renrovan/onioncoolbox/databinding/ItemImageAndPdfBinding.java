package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of layout/item_image_and_pdf.xml: one field per view of the layout that its screen uses.
 */
public abstract class ItemImageAndPdfBinding extends PlainBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final ImageView ivChoose;

  protected ItemImageAndPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvName, TextView tv01, ImageView ivChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tv01 = tv01;
    this.ivChoose = ivChoose;
  }
}
