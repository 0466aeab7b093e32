/*
 * Holds the magnifier screen's views: a CameraX PreviewView for the camera feed, the lockedImgView
 * image, a seek bar, four text controls and the ivKai image. The subclass sets all of them once
 * through the constructor.
 */
package com.renrovan.onioncoolbox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

/**
 * Binding of layout/activity_magnifier.xml: one field per view of the layout that its screen uses.
 */
public abstract class ActivityMagnifierBinding extends PlainBinding {
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ImageView lockedImgView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final TextView ivReduce;

  @NonNull
  public final TextView ivLock;

  @NonNull
  public final ImageView ivKai;

  /**
   * The four TextViews share a type, and so do the two ImageViews, so a mixed-up argument order
   * compiles yet binds the wrong view.
   */
  protected ActivityMagnifierBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView previewView, ImageView lockedImgView, SeekBar seekBar, TextView ivBack, TextView ivAdd, TextView ivReduce, TextView ivLock, ImageView ivKai) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewView = previewView;
    this.lockedImgView = lockedImgView;
    this.seekBar = seekBar;
    this.ivBack = ivBack;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.ivLock = ivLock;
    this.ivKai = ivKai;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);
}
