/*
 * Holds the fra_main_my layout's stGxh switch and five text entries, each set once through the
 * constructor by the subclass. Only the five text entries receive the shared click listener; the
 * switch is left out.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of layout/fra_main_my.xml: one field per view of the layout that its screen uses.
 */
public abstract class FraMainMyBinding extends PlainBinding {
  /**
   * As a Switch, stGxh reports toggles through its own checked-change listener, which this binding
   * does not set.
   */
  @NonNull
  public final Switch stGxh;

  @NonNull
  public final TextView llYinsiSetting;

  @NonNull
  public final TextView llMineTiaokuan;

  @NonNull
  public final TextView llMineYinsi;

  @NonNull
  public final TextView llMineAboutUs;

  @NonNull
  public final TextView llMineMessage;

  protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount, Switch stGxh, TextView llYinsiSetting, TextView llMineTiaokuan, TextView llMineYinsi, TextView llMineAboutUs, TextView llMineMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stGxh = stGxh;
    this.llYinsiSetting = llYinsiSetting;
    this.llMineTiaokuan = llMineTiaokuan;
    this.llMineYinsi = llMineYinsi;
    this.llMineAboutUs = llMineAboutUs;
    this.llMineMessage = llMineMessage;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
