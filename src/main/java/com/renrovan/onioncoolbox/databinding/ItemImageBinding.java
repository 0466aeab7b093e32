package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of layout/item_image.xml: one field per view of the layout that its screen uses.
 */
public abstract class ItemImageBinding extends PlainBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View view;

  @NonNull
  public final TextView tvTime;

  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, View view, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.view = view;
    this.tvTime = tvTime;
  }
}
