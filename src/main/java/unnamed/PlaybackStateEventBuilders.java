/*
 * Returns a new PlaybackStateEvent builder on every call, leaving all of its fields for the caller
 * to set.
 */
package unnamed;

import android.media.metrics.PlaybackStateEvent;

public abstract class PlaybackStateEventBuilders {

    public static PlaybackStateEvent.Builder newBuilder() {
        return new PlaybackStateEvent.Builder();
    }
}
