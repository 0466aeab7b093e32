/*
 * Holds the main screen's ViewPager2 and four radio buttons, set once through the constructor. It
 * declares no setOnClickListener, so the screen sets listeners on these views itself.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binding of layout/activity_main.xml: one field per view of the layout that its screen uses.
 */
public abstract class ActivityMainBinding extends PlainBinding {
  @NonNull
  public final ViewPager2 mainPage;

  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbTwo;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final RadioButton rbMy;

  /**
   * The four radio buttons share a type, so they must arrive in the order rbOne, rbTwo, rbThree,
   * rbMy.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 mainPage, RadioButton rbOne, RadioButton rbTwo, RadioButton rbThree, RadioButton rbMy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPage = mainPage;
    this.rbOne = rbOne;
    this.rbTwo = rbTwo;
    this.rbThree = rbThree;
    this.rbMy = rbMy;
  }
}
