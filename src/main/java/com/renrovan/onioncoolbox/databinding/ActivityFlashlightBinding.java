/*
 * Keeps the flashlight screen's included title, bound as its own binding, and the viewStart text
 * view. Both are set once through the constructor.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of layout/activity_flashlight.xml: one field per view of the layout that its screen uses.
 */
public abstract class ActivityFlashlightBinding extends PlainBinding {
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final TextView viewStart;

  protected ActivityFlashlightBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBinding includeTitle, TextView viewStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.viewStart = viewStart;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
