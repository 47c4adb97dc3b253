package com.bramevo.android.module.player.media.utils;

import com.bramevo.android.module.player.media.model.VideoPlayConfig;

/**
 * Sizes of the player module.
 */
public class Utils {

    /**
     * Fits the play window to the video inside the window's own size, keeping the video's aspect
     * ratio: a wider video keeps the width and takes a lower height, a taller one the reverse.
     */
    public static void resetViewSize(VideoPlayConfig config) {
        if (config == null || config.videoWidth <= 0 || config.videoHeight <= 0
                || config.viewWidth <= 0 || config.viewHeight <= 0) {
            return;
        }
        float videoRatio = config.videoWidth / (float) config.videoHeight;
        float viewRatio = config.viewWidth / (float) config.viewHeight;
        if (videoRatio > viewRatio) {
            config.viewHeight = Math.round(config.viewWidth / videoRatio);
        } else {
            config.viewWidth = Math.round(config.viewHeight * videoRatio);
        }
    }
}
