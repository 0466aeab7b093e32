/*
 * Gives the unzip screen's code its list view and error text, set once by the constructor from
 * views that the implementation finds. setOnClickListener is abstract, so each implementation
 * chooses which views, if any, take a listener.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/fra_unzip.xml: one field per view of the layout that its screen uses.
 */
public abstract class FraUnzipBinding extends PlainBinding {
  @NonNull
  public final RecyclerView rvUnzip;

  @NonNull
  public final TextView tvError;

  protected FraUnzipBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvUnzip, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUnzip = rvUnzip;
    this.tvError = tvError;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
