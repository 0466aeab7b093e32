package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;

/**
 * Binding of layout/activity_launcher.xml: one field per view of the layout that its screen uses.
 */
public abstract class ActivityLauncherBinding extends PlainBinding {
  @NonNull
  public final View masker;

  @NonNull
  public final FrameLayout container;

  protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount, View masker, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.masker = masker;
    this.container = container;
  }
}
