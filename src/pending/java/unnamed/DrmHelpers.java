/*
 * Helpers for an ExoMediaDrm in which listing sessions and restoring keys throw
 * UnsupportedOperationException on every call, while setting a player id does nothing.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.ExoMediaDrm;

import java.util.List;

public abstract class DrmHelpers {

    public static List listSessions(ExoMediaDrm manager) {
        throw new UnsupportedOperationException();
    }

    public static void restoreKeys(ExoMediaDrm manager, byte[] sessionId) {
        throw new UnsupportedOperationException();
    }

    public static void setPlayerId(ExoMediaDrm drm, byte[] sessionId, PlayerId playerId) {}
}
