package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/fragment_file.xml: one field per view of the layout that its screen uses.
 */
public abstract class FragmentFileBinding extends PlainBinding {
  @NonNull
  public final RecyclerView recycler;

  protected FragmentFileBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }
}
