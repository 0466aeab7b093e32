/*
 * Keeps the audio screen's start image, title, current and end time labels and seek bar, each set
 * once by the constructor. Only ivStart is wired to the listener given to setOnClickListener.
 * Changes to the seek bar therefore need a listener of their own.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of layout/activity_audio_show.xml: one field per view of the layout that its screen uses.
 */
public abstract class ActivityAudioShowBinding extends PlainBinding {
  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNowTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final SeekBar progress;

  /**
   * Fields take the arguments in order. tvTitle, tvNowTime and tvEndTime share a type, so swapped
   * arguments would compile but put the wrong view in a field.
   */
  protected ActivityAudioShowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStart, TextView tvTitle, TextView tvNowTime, TextView tvEndTime, SeekBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStart = ivStart;
    this.tvTitle = tvTitle;
    this.tvNowTime = tvNowTime;
    this.tvEndTime = tvEndTime;
    this.progress = progress;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
