/*
 * Holds final references to the file screen's views: a title, a TabLayout with a ViewPager2, a
 * right-side view flipper, a bottom tool bar, a container frame and five text actions. The
 * subclass finds them and sets them once through the constructor. setOnClickListener hands one
 * listener to the views the subclass chooses, so a screen handles all their clicks in one place.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of layout/activity_file.xml: one field per view of the layout that its screen uses.
 */
public abstract class ActivityFileBinding extends PlainBinding {
  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPage;

  @NonNull
  public final ViewFlipper rightViewFlipper;

  @NonNull
  public final LinearLayout bottomTool;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCompress;

  @NonNull
  public final TextView tvDel;

  /**
   * Arguments map one to one onto fields. The five trailing TextViews share a type, so their order
   * must match the subclass's lookups.
   */
  protected ActivityFileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView toolbarTitle, TabLayout tabLayout, ViewPager2 viewPage, ViewFlipper rightViewFlipper, LinearLayout bottomTool, FrameLayout container, TextView toolbarBack, TextView tvEdit, TextView tvCancel, TextView tvCompress, TextView tvDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarTitle = toolbarTitle;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
    this.rightViewFlipper = rightViewFlipper;
    this.bottomTool = bottomTool;
    this.container = container;
    this.toolbarBack = toolbarBack;
    this.tvEdit = tvEdit;
    this.tvCancel = tvCancel;
    this.tvCompress = tvCompress;
    this.tvDel = tvDel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
