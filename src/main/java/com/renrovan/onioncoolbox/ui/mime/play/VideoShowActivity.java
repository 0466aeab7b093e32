/*
 * Plays a video file whose path arrives in the launching Intent. startActivity packs the path and
 * a type string as extras, and initView reads them back, shows the player view and hides the image
 * view. initVideo then builds a VideoPlayer, binds its player to the view, loads the path and
 * starts playback. onDestroy releases that player.
 */
package com.renrovan.onioncoolbox.ui.mime.play;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.feisha.csjshzlgj.R;
import com.brarefen.common.base.BaseView;
import com.brarefen.common.base.WrapperBaseActivity;
import com.renrovan.onioncoolbox.databinding.VbvActivityVideoShowBinding;
import com.renrovan.onioncoolbox.utils.VideoPlayer;

public class VideoShowActivity extends WrapperBaseActivity<VbvActivityVideoShowBinding, BaseView> {

    private String path, type;
    private VideoPlayer mVideoPlayer;

    /**
     * Launch through this helper, because initView reads the "path" and "type" extras by exactly
     * these keys.
     */
    public static void startActivity(Context context, String path, String type) {
        Intent intent = new Intent(context, VideoShowActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_show);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        path = getIntent().getStringExtra("path");
        type = getIntent().getStringExtra("type");
        initToolBar("视频");
        binding.playerView.setVisibility(View.VISIBLE);
        binding.iv.setVisibility(View.GONE);
        initVideo();

    }
    private void initVideo() {
        // Tears down an earlier player only when one exists and is playing, before a new instance
        // replaces the field.
        if (mVideoPlayer != null && mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(false);
            mVideoPlayer.release();
            mVideoPlayer = null;
        }
        mVideoPlayer = new VideoPlayer(this);
        binding.playerView.setPlayer(mVideoPlayer.getPlayer());

        // Loads the path read from the Intent; play(true) then starts playback.
        mVideoPlayer.initMediaSource(this, path);
        mVideoPlayer.play(true);
        mVideoPlayer.setUpdateListener(new VideoPlayer.OnProgressUpdateListener() {
            @Override
            public void onProgressUpdate(long currentPosition, long duration, long bufferedPosition) {

            }

            @Override
            public void onFirstTimeUpdate(long currentPosition, long duration) {
            }
        });
    }
}
