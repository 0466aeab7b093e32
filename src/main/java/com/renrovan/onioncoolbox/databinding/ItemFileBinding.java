package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of layout/item_file.xml: one field per view of the layout that its screen uses.
 */
public abstract class ItemFileBinding extends PlainBinding {
  @NonNull
  public final ImageView resIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final View view;

  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView resIcon, TextView tvTitle, TextView tvSize, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resIcon = resIcon;
    this.tvTitle = tvTitle;
    this.tvSize = tvSize;
    this.view = view;
  }
}
