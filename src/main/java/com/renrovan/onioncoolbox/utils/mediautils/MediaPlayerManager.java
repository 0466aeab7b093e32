/*
 * Holds one shared manager that wraps a MediaPlayerUtils instance and forwards each call to it.
 * The wrapped player is created by init or lazily by the first onPlay. Every forwarding method
 * checks for null, so before init or after onRelease calls do nothing, or return 0 or false.
 * onRelease drops the wrapped player, and setIMediaPlayer only reaches an existing player, so a
 * listener must be attached again after each new init.
 */
package com.renrovan.onioncoolbox.utils.mediautils;

public class MediaPlayerManager {
    private MediaPlayerUtils utils;
    private static final String TAG = "MediaPlayerManager";
    private static MediaPlayerManager manager;

    public MediaPlayerManager() {
    }

    public static synchronized MediaPlayerManager getInstance() {
        if (manager == null) {
            manager = new MediaPlayerManager();
        }
        return manager;
    }

    public void clearPath() {
        if (utils != null) {
            utils.clearPath("");
        }

    }

    public long getDuration() {
        return utils != null ? utils.getDuration() : 0;
    }

    public void init() {
        // Each call builds a fresh wrapped player with its own MediaPlayer and listeners.
        utils = new MediaPlayerUtils();
        utils.init();
    }


    public boolean isPlay() {
        return utils != null ? utils.isPlay() : false;
    }

    public void onPause() {
        if (utils != null) {
            utils.onPause();
        }
    }


    /**
     * With no wrapped player, init runs first, so that player has no listener yet and this call's
     * loading callback goes nowhere.
     */
    public void onPlay(String path) {

        if (utils != null) {
            utils.onPlay(path);
        } else {
            init();
            if (utils != null) {
                utils.onPlay(path);
            }
        }
    }

    public void onRelease() {
        if (utils != null) {
            utils.onRelease();
            utils = null;
        }
    }


    public void onResume() {
        if (utils != null) {
            utils.onResume();
        }
    }

    public void onStop() {
        if (utils != null) {
            // Pauses rather than stops, so the position is kept and onPlay with the same path
            // resumes.
            utils.onPause();
        }
    }

    public void seekTo(int position) {
        if (utils != null) {
            utils.seekTo(position);
        }

    }

    public void setIMediaPlayer(IMediaPlayer iMediaPlayer) {
        if (utils != null) {
            utils.setiMediaPlayer(iMediaPlayer);
        }

    }


}
