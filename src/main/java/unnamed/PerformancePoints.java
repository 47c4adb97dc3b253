/*
 * Static factory that passes width, height and frame rate unchanged to the PerformancePoint
 * constructor.
 */
package unnamed;

import android.media.MediaCodecInfo;

public abstract class PerformancePoints {

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }
}
