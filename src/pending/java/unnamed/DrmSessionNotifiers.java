/*
 * Seven static DRM session notifiers built on the com.google.android.exoplayer2 listener and
 * period types; each takes a window index and a media period id, two add a state or an error, and
 * every body is empty, so calling any of them reaches no listener.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaSource;

public abstract class DrmSessionNotifiers {
  public static void notifyDrmKeysLoaded(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void notifyDrmKeysRestored(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void notifyDrmKeysRemoved(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }

  /**
   * Any window index, negative ones included, is accepted since nothing reads it.
   */
  public static void notifyDrmSessionReleased(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }

  public static void notifyDrmSessionAcquired(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {
  }

  /**
   * A null or non-null error alike is accepted and dropped; nothing is thrown back.
   */
  public static void notifyDrmSessionError(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
  }

  public static void notifyDrmSessionRemoved(DrmSessionEventListener listener, int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
  }
}
