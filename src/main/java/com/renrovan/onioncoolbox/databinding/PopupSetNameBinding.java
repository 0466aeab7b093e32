/*
 * Gives the rename popup's code its five views: a title, the name field, a further text named
 * tvFileEnd, and the cancel and confirm texts, each set once at construction.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * Binding of layout/popup_set_name.xml: one field per view of the layout that its screen uses.
 */
public abstract class PopupSetNameBinding extends PlainBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvFileEnd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Four of the five views are TextViews passed by position, so swapped arguments would still
   * compile and bind the wrong views.
   */
  protected PopupSetNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, EditText etName, TextView tvFileEnd, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.etName = etName;
    this.tvFileEnd = tvFileEnd;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
