/*
 * Holds the fra_main_02 layout's SegmentTabLayout, ViewPager2 and container frame, each set once
 * through the constructor.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * Binding of layout/fra_main_02.xml: one field per view of the layout that its screen uses.
 */
public abstract class FraMain02Binding extends PlainBinding {
  /**
   * tl1 is a SegmentTabLayout from the FlycoTabLayout library, not the Material TabLayout.
   */
  @NonNull
  public final SegmentTabLayout tl1;

  @NonNull
  public final ViewPager2 vpTwo;

  @NonNull
  public final FrameLayout container;

  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount, SegmentTabLayout tl1, ViewPager2 vpTwo, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tl1 = tl1;
    this.vpTwo = vpTwo;
    this.container = container;
  }

  /**
   * The subclass implements this without wiring any view, so a listener passed here has no effect.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
