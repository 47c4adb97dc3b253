/*
 * Static notifiers for DRM session events, each taking a session event listener, a window index
 * and a media period id, plus a state or an exception for two of them. All seven bodies are empty,
 * so none calls the listener or reads its arguments.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.MediaSource;

public abstract class DrmSessionCallbacks {
    public static void notifyDrmKeysLoaded(DrmSessionEventListener drmSessionEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void notifyDrmKeysRestored(DrmSessionEventListener drmSessionEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void notifyDrmKeysRemoved(DrmSessionEventListener drmSessionEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    public static void notifyDrmSessionReleased(DrmSessionEventListener drmSessionEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    /**
     * Any int state is accepted; nothing is checked or stored.
     */
    public static void notifyDrmSessionAcquired(DrmSessionEventListener drmSessionEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {
    }

    /**
     * The exception is neither rethrown nor logged, so a caller sees no failure from this call.
     */
    public static void notifyDrmSessionError(DrmSessionEventListener drmSessionEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception exception) {
    }

    public static void notifyDrmSessionRemoved(DrmSessionEventListener drmSessionEventListener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }
}
