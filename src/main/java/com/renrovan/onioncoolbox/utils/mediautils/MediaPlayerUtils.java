/*
 * Drives one reusable MediaPlayer through a state machine kept in mCurrentState and reports
 * transitions to an IMediaPlayer listener. init must run first: it creates the player and installs
 * the prepared, completion and error listeners. onPlay acts as a toggle: a new path, or the idle
 * or missing-file state, leads to loadPath, which prepares asynchronously, and the prepared
 * listener then starts playback. For the same path, onPlay pauses while playing and restarts when
 * paused or completed. onRelease frees the player and drops the listener.
 */
package com.renrovan.onioncoolbox.utils.mediautils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

public class MediaPlayerUtils {
    private MediaPlayer mMediaPlayer;
    /**
     * 音频文件的路径
     */
    private String path;

    private String TAG = "MediaPlayerUtils";


    // all possible internal states
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_BUFFERING_PLAYING = 5;
    public static final int STATE_BUFFERING_PAUSED = 6;
    public static final int STATE_COMPLETED = 7;
    public static final int STATE_NULLFILE = -2;
    /**
     * Starts at STATE_IDLE so the first onPlay always loads its path.
     */
    public int mCurrentState = STATE_IDLE;
    private IMediaPlayer iMediaPlayer;


    private void loadPath() {
        // A null or empty path sets STATE_NULLFILE and reports an error without touching the
        // player.
        if (!TextUtils.isEmpty(path)) {
            try {

                mCurrentState = STATE_PREPARING;
                if (iMediaPlayer != null) {
                    iMediaPlayer.loading();
                }
                // reset returns the player to idle so a new data source can be set after earlier
                // playback.
                mMediaPlayer.reset();
                mMediaPlayer.setDataSource(path);
                mMediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
                // The player is idle again, so a later onPlay loads the path anew.
                mCurrentState = STATE_IDLE;
                if (iMediaPlayer != null) {
                    iMediaPlayer.onError("播放失败，请重试");
                }
            }
        } else {
            mCurrentState = STATE_NULLFILE;
            if (iMediaPlayer != null) {
                iMediaPlayer.onError("这不是一个正确的音频文件");
            }

        }

    }

    private void log(String msg) {
        Log.d(TAG, msg);
    }

    private void onStart() {
        // Only starts when not already playing, so repeated calls do not report onPlay twice.
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
            if (iMediaPlayer != null) {
                iMediaPlayer.onPlay();
            }
        }
    }

    public void clearPath(String path) {
        // After clearPath(""), onPlay with any non-empty path differs from the stored one and
        // reloads, even if that file was playing before.
        this.path = path;
    }

    public long getDuration() {
        // This and isPlay use the player directly, so init must have run.
        return mMediaPlayer.getDuration();
    }

    public void init() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mMediaPlayer.setOnPreparedListener(mOnPreparedListener);
        mMediaPlayer.setOnCompletionListener(mOnCompletionListener);
        mMediaPlayer.setOnErrorListener(mOnErrorListener);
    }

    public boolean isPlay() {
        return mMediaPlayer.isPlaying();
    }

    /**
     * 暂停
     */
    public void onPause() {

        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
            if (iMediaPlayer != null) {
                iMediaPlayer.onStop();
            }
        }
    }

    public void onPlay(String path) {
        log("xxxxxxxxx " + mCurrentState);

        // The idle check comes first, so the first call never calls equals on the still-null path.
        // With the same path, PLAYING pauses, PAUSED or COMPLETED starts, and PREPARING, PREPARED
        // or ERROR does nothing.
        if (mCurrentState == STATE_IDLE || mCurrentState == STATE_NULLFILE || !this.path.equals(path)) {
            this.path = path;
            loadPath();
        } else {
            if (mCurrentState == STATE_PLAYING) {
                onPause();
            } else if (mCurrentState == STATE_COMPLETED || mCurrentState == STATE_PAUSED) {
                onStart();
            }
        }

    }

    public void onRelease() {
        if (mMediaPlayer != null) {
            // The listener is dropped here, so setiMediaPlayer must be called again after a new
            // init.
            iMediaPlayer = null;
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }

            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * 未播放时重新定位到当前播放位置
     */
    public void onResume() {
        if (mMediaPlayer != null && !mMediaPlayer.isPlaying()) {
            log("xxxxxx " + mMediaPlayer.getCurrentPosition());
            mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition());
        }
    }

    public void onUnbind() {
        // Unbinding only pauses; the player and its state are kept.
        onPause();
    }

    public void seekTo(int position) {
        if (mMediaPlayer != null) {

            log("xxxxxx " + position);
            mMediaPlayer.seekTo(position);
        }
    }

    public void setPath(String path) {
        // In any state but idle, a repeated path is ignored; in idle, equals is not evaluated, so
        // a null stored path is allowed.
        if (mCurrentState != STATE_IDLE && this.path.equals(path)) {
            return;

        }

        this.path = path;

    }

    //准备完成后开始播放
    private MediaPlayer.OnPreparedListener mOnPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Playback begins as soon as preparation ends, so onPlay with a new path both loads
            // and starts.
            mp.start();
            mCurrentState = STATE_PLAYING;

            if (iMediaPlayer != null) {
                iMediaPlayer.onPlay();
            }
        }
    };

    private MediaPlayer.OnErrorListener mOnErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            log("onError: " + what + "__" + extra);
            // With the same path, onPlay takes no action in this state; a different path or
            // clearPath leads to a reload.
            mCurrentState = STATE_ERROR;
            if (iMediaPlayer != null) {
                iMediaPlayer.onError("播放失败，请重试");
            }
            // Returning false makes MediaPlayer also call the completion listener, which then sets
            // STATE_COMPLETED and reports onCompletion.
            return false;
        }
    };

    private MediaPlayer.OnCompletionListener mOnCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // COMPLETED lets a later onPlay with the same path call onStart, which plays the file
            // again.
            mCurrentState = STATE_COMPLETED;
            if (iMediaPlayer != null) {
                iMediaPlayer.onCompletion();
            }
        }
    };


    public void setiMediaPlayer(IMediaPlayer iMediaPlayer) {
        this.iMediaPlayer = iMediaPlayer;
    }
}
