/*
 * Holds the compass screen's views: the included title, as a nested binding, and a
 * ChaosCompassView. Both are set once by the constructor.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.renrovan.onioncoolbox.widget.view.ChaosCompassView;

/**
 * Binding of layout/activity_compass.xml: one field per view of the layout that its screen uses.
 */
public abstract class ActivityCompassBinding extends PlainBinding {
  /**
   * Because includeTitle is a binding rather than a view, it gives access to the title layout's
   * own views, such as toolbarBack.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final ChaosCompassView ccv;

  protected ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeTitleBinding includeTitle, ChaosCompassView ccv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ccv = ccv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
