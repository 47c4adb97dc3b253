/*
 * Returns the Media3 player's current playback error from getPlayerError, or null when it reports
 * none.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

public abstract class Media3PlayerErrors {

    public static PlaybackException getPlaybackError(ExoPlayer player) {
        return player.getPlayerError();
    }
}
