/*
 * Holds the views of the fra_main_01 layout: a storage size label, a progress bar with its text, a
 * list with a tvEmpty label, a container5 frame and four tool text views. The subclass sets all
 * ten once through the constructor and gives the shared click listener to the four tools alone.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/fra_main_01.xml: one field per view of the layout that its screen uses.
 */
public abstract class FraMain01Binding extends PlainBinding {
  @NonNull
  public final TextView tvStorageSize;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final TextView toolImage;

  @NonNull
  public final TextView toolVideo;

  @NonNull
  public final TextView toolAudio;

  @NonNull
  public final TextView toolFile;

  /**
   * Seven arguments are TextViews, so their order must match the subclass's lookups, or a label
   * lands in the wrong field.
   */
  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvStorageSize, ProgressBar progress, TextView tvProgress, RecyclerView recycler, TextView tvEmpty, FrameLayout container5, TextView toolImage, TextView toolVideo, TextView toolAudio, TextView toolFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStorageSize = tvStorageSize;
    this.progress = progress;
    this.tvProgress = tvProgress;
    this.recycler = recycler;
    this.tvEmpty = tvEmpty;
    this.container5 = container5;
    this.toolImage = toolImage;
    this.toolVideo = toolVideo;
    this.toolAudio = toolAudio;
    this.toolFile = toolFile;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
