/*
 * Accepts a preload control and a media source and does nothing with either.
 */
package unnamed;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public abstract class PreloadControlNoOp {
    public static void ignorePreload(PreloadMediaSource.PreloadControl preloadControl, PreloadMediaSource source) {
    }
}
