package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of layout/pop_word_details.xml: one field per view of the layout that its screen uses.
 */
public abstract class PopWordDetailsBinding extends PlainBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvName02;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  protected PopWordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ImageView ivMore, TextView tvName, TextView tv01, TextView tvName02, TextView tv02, TextView tv03, TextView tv04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.tvName = tvName;
    this.tv01 = tv01;
    this.tvName02 = tvName02;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
  }
}
