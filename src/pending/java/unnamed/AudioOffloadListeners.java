/*
 * Provides three static methods that mirror the audio offload listener callbacks. Each has an
 * empty body, so the listener and the boolean flag it receives are never touched.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

public abstract class AudioOffloadListeners {

    public static void notifySleepingForOffload(ExoPlayer.AudioOffloadListener listener, boolean isSleeping) {
        // do nothing
    }

    public static void notifyOffloadedPlayback(ExoPlayer.AudioOffloadListener listener, boolean isOffloadedPlayback) {
        // do nothing
    }

    public static void notifyOffloadSupport(ExoPlayer.AudioOffloadListener listener, boolean offloadSchedulingEnabled) {
        // do nothing
    }
}
