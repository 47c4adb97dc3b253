/*
 * Checks that Utils.resetViewSize shrinks the view's size to the video's aspect ratio, keeping the
 * limiting side.
 */
package com.bramevo.android.module.player.media.utils;

import static org.junit.Assert.assertEquals;

import com.bramevo.android.module.player.media.model.VideoPlayConfig;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void theWindowKeepsTheVideoRatioInsideItsSize() {
        VideoPlayConfig wide = new VideoPlayConfig();
        wide.videoWidth = 1920;
        wide.videoHeight = 1080;
        wide.viewWidth = 1080;
        wide.viewHeight = 2340;
        // A 1920x1080 video in 1080x2340: the width stays 1080 and the height becomes 1080 × 1080
        // / 1920 = 607.5, expected as 608.
        Utils.resetViewSize(wide);
        assertEquals(1080, wide.viewWidth);
        assertEquals(608, wide.viewHeight);

        VideoPlayConfig tall = new VideoPlayConfig();
        tall.videoWidth = 720;
        tall.videoHeight = 1600;
        tall.viewWidth = 1080;
        tall.viewHeight = 2000;
        // A 720x1600 video in 1080x2000: the height stays 2000 and the width becomes 2000 × 720 /
        // 1600 = 900.
        Utils.resetViewSize(tall);
        assertEquals(900, tall.viewWidth);
        assertEquals(2000, tall.viewHeight);
    }
}
