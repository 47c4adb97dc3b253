/*
 * Declares an audio player that is driven by a data path, playback calls and volume, with
 * listeners for prepare, completion and error. The setters and start return IAudioPlayer so calls
 * can be chained, and each callback receives the player it came from.
 */
package com.bramevo.android.module.player.audio;

/**
 * 音频播放器接口
 */
public interface IAudioPlayer {


    IAudioPlayer setDataSource(String path);

    String getDataSource();

    IAudioPlayer start();

    IAudioPlayer setLooping(boolean looping);

    IAudioPlayer setOnErrorListener(OnErrorListener onErrorListener);

    IAudioPlayer setOnCompletionListener(OnCompletionListener onCompletionListener);

    IAudioPlayer setOnPreparedListener(OnPreparedListener onPreparedListener);

    void pause();

    void stop();

    boolean isPlaying();

    void seekTo(int msec);

    void setVolume(int percent);

    interface OnErrorListener  {

        boolean onError(IAudioPlayer player, int what, int extra);
    }

    interface OnCompletionListener {

        void onCompletion(IAudioPlayer player);
    }

    interface OnPreparedListener {

        void onPrepared(IAudioPlayer player);
    }
}
