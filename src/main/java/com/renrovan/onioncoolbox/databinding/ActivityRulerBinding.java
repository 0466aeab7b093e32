/*
 * Holds the ruler screen's included title, as a nested binding, and a RulerView. Both are set once
 * through the constructor.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.renrovan.onioncoolbox.widget.view.RulerView;

/**
 * Binding of layout/activity_ruler.xml: one field per view of the layout that its screen uses.
 */
public abstract class ActivityRulerBinding extends PlainBinding {
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RulerView ruler;

  /**
   * The nested title binding gives access to the title layout's own views, such as toolbarBack.
   */
  protected ActivityRulerBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBinding includeTitle, RulerView ruler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ruler = ruler;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
