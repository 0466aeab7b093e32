/*
 * Gives the video screen's code its player view and image view, found once at construction and
 * never reassigned. setOnClickListener is abstract, so each implementation chooses which views, if
 * any, take a listener.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Binding of layout/vbv_activity_video_show.xml: one field per view of the layout that its screen uses.
 */
public abstract class VbvActivityVideoShowBinding extends PlainBinding {
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView iv;

  protected VbvActivityVideoShowBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerView playerView, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.iv = iv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
