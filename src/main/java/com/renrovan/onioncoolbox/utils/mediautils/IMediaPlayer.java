/*
 * Callbacks a player uses to report loading, playback, pause, completion and errors.
 */
package com.renrovan.onioncoolbox.utils.mediautils;

public interface IMediaPlayer {


    void onPlay();

    /**
     * 停止
     */
    void onStop();


    /**
     * 结束
     */
    void onCompletion();


    void onError(String info);


    void loading();

}
