package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * Binding of layout/include_title.xml: one field per view of the layout that its screen uses.
 */
public abstract class IncludeTitleBinding extends PlainBinding {
  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  protected IncludeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView toolbarBack, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }
}
