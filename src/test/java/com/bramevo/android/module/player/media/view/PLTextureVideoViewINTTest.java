/*
 * Plays a video in PLTextureVideoViewINT backed by Robolectric's ShadowMediaPlayer. The test
 * registers a 10 s clip, supplies the surface by hand, and starts playback. It then checks the
 * reported duration and that playback follows the pause-and-resume toggle and the page's onPause
 * and onResume.
 */
package com.bramevo.android.module.player.media.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.SurfaceTexture;

import com.bramevo.android.module.player.media.model.VideoPlayConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PLTextureVideoViewINTTest {

    @Test
    public void aLoadedVideoPlaysPausesAndPlaysOnAfterThePageResumes() {
        String url = "http://localhost/feed.mp4";
        // Registers the URL with the shadow player as a 10000 ms clip that prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        PLTextureVideoViewINT view = new PLTextureVideoViewINT(RuntimeEnvironment.getApplication());
        VideoPlayConfig config = new VideoPlayConfig();
        config.videoUrl = url;
        final long[] reported = new long[2];
        view.setOnVideoPlayingProgress((position, duration) -> {
            reported[0] = position;
            reported[1] = duration;
        });

        view.loadVideo(config);
        // The surface callback is called directly, because no window ever gives this TextureView a
        // surface.
        view.onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
        view.loadVideoWithPlay();
        // Runs the player's posted callbacks so that preparing and starting complete.
        ShadowLooper.idleMainLooper();
        assertTrue(view.isPlaying());
        // The progress listener must have reported the clip's 10000 ms duration.
        assertEquals(10_000, reported[1]);

        // Each doPauseResume call flips playback: the first one pauses, the second one plays
        // again.
        view.getProgress().doPauseResume();
        assertFalse(view.isPlaying());
        view.getProgress().doPauseResume();
        assertTrue(view.isPlaying());

        view.onPause();
        assertFalse(view.isPlaying());
        // After onResume, playback starts again once the looper has run.
        view.onResume();
        ShadowLooper.idleMainLooper();
        assertTrue(view.isPlaying());
    }
}
