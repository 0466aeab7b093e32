/*
 * Plays one audio file passed in as a FileHandleEntity extra, with a play/pause button, a seek bar
 * and elapsed and total time labels. initView hands the file path to MediaPlayerUtil, and the
 * prepared callback sets the total time label and the seek bar range in milliseconds. play()
 * toggles between resuming and pausing. While audio plays, a self-reposting Runnable on the main
 * Handler advances the seek bar and elapsed label. onPause pauses playback and onDestroy releases
 * the player.
 */
package com.renrovan.onioncoolbox.ui.mime.play;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import com.feisha.csjshzlgj.R;
import com.brarefen.common.base.BaseView;
import com.brarefen.common.base.WrapperBaseActivity;
import com.renrovan.onioncoolbox.databinding.ActivityAudioShowBinding;
import com.renrovan.onioncoolbox.entitys.FileHandleEntity;
import com.renrovan.onioncoolbox.utils.VTBStringUtils;
import com.renrovan.onioncoolbox.utils.mediautils.MediaPlayerUtil;

public class AudioShowActivity extends WrapperBaseActivity<ActivityAudioShowBinding, BaseView> {

    String path;
    MediaPlayerUtil playerUtil;
    /**
     * Tracks the state the button should show. It is flipped at the start of play() and cleared on
     * completion, in onPause and in onDestroy.
     */
    boolean isPlay = false;


    private Handler handler;
    private Runnable updateRunnable;

    /**
     * Set only inside the prepared callbacks. Until then, play() asks the player to load the file
     * again instead of resuming it.
     */
    boolean isAddSuccess;

    /**
     * Multiplier on the refresh interval; at 1 the progress refreshes every 1000 ms.
     */
    float speed = 1;

    /**
     * Turns milliseconds into mm:ss and drops partial seconds. For example, 125000 ms gives 125 s,
     * which is 2 min and 5 s, so "02:05". Minutes are not wrapped at 60, so 3725000 ms gives
     * "62:05".
     */
    private String formatTime(int milliseconds) {
        int seconds = milliseconds / 1000;
        int minutes = seconds / 60;
        seconds %= 60;
        return String.format("%02d:%02d", minutes, seconds);
    }


    private void play() {
         // The state is flipped first, so the branch below acts on the new value: true means start
         // or resume, false means pause.
         isPlay=!isPlay;
        if (isPlay) {
            // If the file was prepared earlier, playback resumes and the periodic progress refresh
            // is restarted.
            if (isAddSuccess) {
                playerUtil.rePlayMusic();
                binding.ivStart.setImageResource(R.mipmap.aa_play);
                handler.post(updateRunnable);
            } else {
                playerUtil.playNewMusic(path, new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        isAddSuccess = true;
                        Log.e("TAG", "onPrepared: 11");
                        int duration = mediaPlayer.getDuration();
                        String durationInFormattedTime = formatTime(duration);
                        binding.tvEndTime.setText(durationInFormattedTime);
                        binding.progress.setMax(duration);
                        // 在这里获取音乐的时长
                    }
                }, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        isPlay = false;
                        binding.ivStart.setImageResource(R.mipmap.aa_stop);
                    }
                });
            }
        } else {
            // Removing the pending callback stops the refresh loop, so the seek bar stays still
            // while paused.
            playerUtil.pauseMusic();
            binding.ivStart.setImageResource(R.mipmap.aa_stop);
            handler.removeCallbacks(updateRunnable);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_start) {
            play();
        }
    }


    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_audio_show);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags should seek. The setProgress calls made by updateAudioInfo also
                // reach this listener, with fromUser false, and must not seek. Progress is in
                // milliseconds because the max is set to the duration.
                if (fromUser) {
                    playerUtil.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initView() {
        initToolBar("");
        Intent intent = getIntent();
        // The "data" extra must hold a FileHandleEntity; without it, entity is null and reading
        // the path throws.
        FileHandleEntity entity = (FileHandleEntity) intent.getSerializableExtra("data");
        path = entity.getRealPath();
        String name = VTBStringUtils.getName(entity.getFileName());
        binding.tvTitle.setText(name);
        playerUtil = new MediaPlayerUtil(new Handler(Looper.myLooper()));
        playerUtil.playNewMusic(path, new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                isAddSuccess = true;
                int duration = mediaPlayer.getDuration();
                String durationInFormattedTime = formatTime(duration);
                binding.tvEndTime.setText(durationInFormattedTime);
                binding.progress.setMax(duration);
                // 在这里获取音乐的时长
            }
        }, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isPlay = false;
                binding.ivStart.setImageResource(R.mipmap.aa_stop);
            }
        });
        handler = new Handler(Looper.myLooper());
        // 定义定时任务
        updateRunnable = new Runnable() {
            @Override
            public void run() {
                // 定时更新音频信息
                if (playerUtil != null) {
                    // The runnable reposts itself only while audio is playing, so the loop ends on
                    // its own after a pause or on completion.
                    if (playerUtil.isPlaying()) {
                        // 在这里调用获取音频信息的方法
                        updateAudioInfo();
                        // 设置定时任务的执行间隔，每秒执行一次
                        int time = (int) (speed * 1000);
                        handler.postDelayed(this, time); // time毫秒后再次执行任务
                    }
                }
            }
        };

    }

    private void updateAudioInfo() {

        // 获取当前播放时间并更新进度
        int currentPosition = playerUtil.getCurrentPosition();
        // The seek bar max is the duration in milliseconds, so the position maps directly onto it.
        binding.progress.setProgress(currentPosition);

        String currentTimeInFormattedTime = formatTime(currentPosition);
        binding.tvNowTime.setText(currentTimeInFormattedTime);

        Log.e("TAG", "updateAudioInfo: " + currentTimeInFormattedTime);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Acts only when audio is actually playing. Clearing isPlay makes the next tap on the
        // button resume instead of pause.
        if (playerUtil != null) {
            if (playerUtil.isPlaying()) {
                isPlay = false;
                playerUtil.pauseMusic();
                binding.ivStart.setImageResource(R.mipmap.aa_stop);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isPlay = false;
        if (playerUtil != null) {
            // Frees the underlying player once the screen is destroyed.
            playerUtil.release();
        }
    }
}
