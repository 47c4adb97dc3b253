/*
 * Holds one static method taking a drm, session id and player id that does nothing.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.ExoMediaDrm;

public abstract class LegacyDrmHelpers {

    public static void releaseSession(ExoMediaDrm drm, byte[] sessionId, PlayerId playerId) {
    }
}
