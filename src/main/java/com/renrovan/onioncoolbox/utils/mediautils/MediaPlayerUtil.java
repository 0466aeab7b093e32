/*
 * Plays one audio file at a time through a MediaPlayer and, when a Handler is supplied, posts
 * UPDATE to it every 50 ms once the player is prepared. startMusic creates the player and starts
 * asynchronous preparation. Its prepared callback clears isRelease, which gates the timer's
 * messages, and playback itself starts only if the caller's prepared listener starts it. stopMusic
 * cancels the timer and frees and nulls the player; release sets isRelease, cancels the timer and
 * releases the player. playNewMusic chains stopMusic and startMusic for switching tracks. The
 * speed helpers step by 0.5 between 0.5 and 2.0.
 */
package com.renrovan.onioncoolbox.utils.mediautils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

//音乐播放工具，播放时定时通知handler更新播放信息
public class MediaPlayerUtil {

    private static final String TAG = "MediaPlayerUtil";
    /**
     * Starts true, so the timer sends nothing until the first prepare completes.
     */
    private Boolean isRelease = true;
    private Handler handler;
    private Timer timer;
    private TimerTask task;
    /**
     * The message code the timer task sends to the handler.
     */
    public static final int UPDATE = 0;
    private MediaPlayer mediaPlayer;

    public MediaPlayerUtil(Handler handler) {
        this.handler = handler;
    }

    /**
     * Changed only through setPlaybackSpeed; setSpeed leaves it untouched.
     */
    private float currentSpeed = 1.0f;

    private void setPlaybackSpeed(float speed) {
        // PlaybackParams exists from API 23; on older devices only currentSpeed changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlaybackParams params = new PlaybackParams();
            params.setSpeed(speed);
            mediaPlayer.setPlaybackParams(params);
        }
        currentSpeed = speed;
    }

    public void seekTo(int pos) {
        mediaPlayer.seekTo(pos);
    }

    public void decreaseSpeed() {
        // For example, 1.0 steps to 0.5, and at 0.5 nothing changes; 0.5 steps are exact in float,
        // so the comparison is exact.
        if (currentSpeed > 0.5f) {
            setPlaybackSpeed(currentSpeed - 0.5f);
        }
    }

    /**
     * This getter, getCurrentPosition, seekTo and the skip methods use the player directly, so
     * startMusic must have created it.
     */
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public void increaseSpeed() {
        // For example, 1.5 steps to 2.0, and at 2.0 nothing changes.
        if (currentSpeed < 2.0f) {
            setPlaybackSpeed(currentSpeed + 0.5f);
        }
    }

    //是否播放音乐
    public boolean isPlaying() {
        // isPlaying can throw IllegalStateException in some player states; that case is reported
        // as false.
        try {
            if (mediaPlayer != null) {
                return mediaPlayer.isPlaying();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isRelease() {
        return isRelease;
    }

    public boolean isPlayerNull() {
        return mediaPlayer == null;
    }

    /**
     * Reuses the current player with a blocking prepare and starts at once; it does not touch the
     * timer or isRelease, and on IOException the player is left unstarted.
     */
    public void next(String path) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void pauseMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();

        }
    }

    public void playNewMusic(String path, MediaPlayer.OnPreparedListener onPreparedListener, MediaPlayer.OnCompletionListener onCompletionListener) {
        // Stopping first frees the old player and timer, so startMusic creates both anew.
        stopMusic();
        startMusic(path, onPreparedListener, onCompletionListener);

    }

    public void rePlayMusic() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }

    }

    public void release() {

        // Set before cancelling, so a task that still fires sends no further message.
        isRelease = true;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }

    }

    public void setSpeed(float mSpeed) {
        if (mediaPlayer != null) {
            // Unlike setPlaybackSpeed, this does not update currentSpeed, and it leaves the player
            // paused after applying the speed.
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(mSpeed));
            mediaPlayer.pause();
        }
    }


    //设置音量
    public void setVolume(float left) {
        if (mediaPlayer != null) {
            // The same value is used for both channels.
            mediaPlayer.setVolume(left, left);
            Log.d(TAG, "setVolume: " + left);
        }
    }

    public void skipBackward() {
        int curentTime = mediaPlayer.getCurrentPosition();
        // Moves back 15000 ms; for example, from 20000 ms it lands on 5000 ms.
        mediaPlayer.seekTo(curentTime - 15000);
    }

    public void skipForward() {
        int curentTime = mediaPlayer.getCurrentPosition();
        // Moves forward only 5000 ms, a smaller step than skipBackward.
        mediaPlayer.seekTo(curentTime + 5000);
    }

    public void startMusic(String path, final MediaPlayer.OnPreparedListener onPreparedListener, final MediaPlayer.OnCompletionListener onCompletionListener) {
        try {
            // A new player on each call; playNewMusic calls stopMusic first so the previous one is
            // released.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(path);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Clearing the flag lets the timer start posting UPDATE messages.
                    isRelease = false;
                    if (onPreparedListener != null) {
                        onPreparedListener.onPrepared(mp);
                    }
                }
            });
            mediaPlayer.setOnCompletionListener(onCompletionListener);

            //每50毫秒通知handler更新播放进度
            if (handler != null && timer == null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        timer = new Timer();
                        task = new TimerTask() {
                            @Override
                            public void run() {
                                synchronized (isRelease) {
                                    if (!isRelease) {
                                        handler.sendEmptyMessage(UPDATE);
                                    } else {
                                        return;
                                    }
                                }
                            }
                        };
                        // No initial delay and a 50 ms period; messages flow only while isRelease
                        // is false.
                        timer.schedule(task, 0, 50);
                    }
                }).start();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopMusic() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (mediaPlayer != null) {
            // stop is only called while playing, but release always runs and the field is cleared,
            // so isPlayerNull reports true afterwards.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
