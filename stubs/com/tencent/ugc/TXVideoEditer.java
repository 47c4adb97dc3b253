/*
 * Stand-in for Tencent's UGC SDK video editor (com.tencent.ugc.TXVideoEditer), which no Maven
 * registry serves. It keeps what the pages set (the volume, the previewed time, playing or
 * paused); there is no decoder or preview surface behind it.
 */
package com.tencent.ugc;

import android.content.Context;

public class TXVideoEditer {

    private float videoVolume = 1.0f;
    private long previewTime;
    private boolean playing;

    public TXVideoEditer(Context context) {
    }

    public void setVideoVolume(float volume) {
        videoVolume = volume;
    }

    /** Shows the frame at timeMs and stops playing. */
    public void previewAtTime(long timeMs) {
        previewTime = timeMs;
        playing = false;
    }

    public void pausePlay() {
        playing = false;
    }

    public void resumePlay() {
        playing = true;
    }
}
