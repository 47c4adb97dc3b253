/*
 * Builds a new MediaSession from a context, a tag and a session info bundle, passing each through
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public abstract class MediaSessions {
  public static MediaSession createMediaSession(Context context, String tag, Bundle sessionInfo) {
    return new MediaSession(context, tag, sessionInfo);
  }
}
