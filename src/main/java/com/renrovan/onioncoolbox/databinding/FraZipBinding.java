/*
 * Gives the zip screen's code its list view and request text, set once by the constructor and
 * never reassigned; an implementation decides through setOnClickListener which views get a click
 * listener.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/fra_zip.xml: one field per view of the layout that its screen uses.
 */
public abstract class FraZipBinding extends PlainBinding {
  @NonNull
  public final RecyclerView rvZip;

  @NonNull
  public final TextView tvRequest;

  /**
   * Views arrive already found, in the order of the fields.
   */
  protected FraZipBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvZip, TextView tvRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvZip = rvZip;
    this.tvRequest = tvRequest;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
