/*
 * isClearSession returns false for any session. replaceSession acquires the new session, then
 * releases the old one, and does neither when both arguments are the same reference, both null
 * included.
 */
package unnamed;

import com.google.android.exoplayer2.drm.DrmSession;

public abstract class Exo2DrmSessions {

    public static boolean isClearSession(DrmSession sessionOrNull) {
        return false;
    }

    public static void replaceSession(DrmSession currentSession, DrmSession newSession) {
        if (currentSession != newSession) {
            if (newSession != null) {
                newSession.acquire(null);
            }
            if (currentSession != null) {
                currentSession.release(null);
            }
        }
    }
}
