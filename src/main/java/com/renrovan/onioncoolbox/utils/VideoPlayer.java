/*
 * Plays one media file through an ExoPlayer and reports its progress to a listener on the main
 * looper. A player listener starts a repeating task when playback begins and cancels it when
 * playback stops; while playing, the task reports every second. initMediaSource loads and prepares
 * a path, play sets whether it runs once ready, and release stops both the task and the player.
 */
package com.renrovan.onioncoolbox.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * ExoPlayer for one file, reporting its progress every second while it plays.
 */
public class VideoPlayer {
    private final SimpleExoPlayer player;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnProgressUpdateListener updateListener;
    /**
     * Cleared after the first report and never set again, so onFirstTimeUpdate fires once per
     * instance, even after another file is loaded.
     */
    private boolean firstUpdate = true;

    private final Runnable progressUpdate = new Runnable() {
        @Override
        public void run() {
            if (updateListener != null) {
                if (firstUpdate) {
                    firstUpdate = false;
                    updateListener.onFirstTimeUpdate(player.getCurrentPosition(), player.getDuration());
                }
                updateListener.onProgressUpdate(player.getCurrentPosition(), player.getDuration(), player.getBufferedPosition());
            }
            // When playback has stopped the task ends; onIsPlayingChanged posts it again on
            // resume.
            if (player.isPlaying()) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public interface OnProgressUpdateListener {
        void onProgressUpdate(long currentPosition, long duration, long bufferedPosition);

        void onFirstTimeUpdate(long currentPosition, long duration);
    }

    public VideoPlayer(Context context) {
        player = new SimpleExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Removing first leaves at most one pending task.
                handler.removeCallbacks(progressUpdate);
                if (isPlaying) {
                    handler.post(progressUpdate);
                }
            }
        });
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void initMediaSource(Context context, String path) {
        player.setMediaItem(MediaItem.fromUri(Uri.parse(path)));
        player.prepare();
    }

    public void play(boolean play) {
        player.setPlayWhenReady(play);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void release() {
        // The task is cancelled before release so it does not run against a released player.
        handler.removeCallbacks(progressUpdate);
        player.release();
    }

    public void setUpdateListener(OnProgressUpdateListener updateListener) {
        this.updateListener = updateListener;
    }
}
