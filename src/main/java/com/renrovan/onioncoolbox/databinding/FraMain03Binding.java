/*
 * Holds the fra_main_03 layout's container5 frame and six tool text views, each set once through
 * the constructor by the subclass. The subclass gives all six tools the same click listener, so
 * one listener receives every tool click.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of layout/fra_main_03.xml: one field per view of the layout that its screen uses.
 */
public abstract class FraMain03Binding extends PlainBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final TextView llToolOne;

  @NonNull
  public final TextView llToolTwo;

  @NonNull
  public final TextView llToolThree;

  @NonNull
  public final TextView llToolFour;

  @NonNull
  public final TextView llToolPicToPdf;

  @NonNull
  public final TextView llToolPdfToPic;

  /**
   * Six arguments share the TextView type, so the order llToolOne through llToolPdfToPic must
   * match the subclass's lookups.
   */
  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container5, TextView llToolOne, TextView llToolTwo, TextView llToolThree, TextView llToolFour, TextView llToolPicToPdf, TextView llToolPdfToPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.llToolOne = llToolOne;
    this.llToolTwo = llToolTwo;
    this.llToolThree = llToolThree;
    this.llToolFour = llToolFour;
    this.llToolPicToPdf = llToolPicToPdf;
    this.llToolPdfToPic = llToolPdfToPic;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
