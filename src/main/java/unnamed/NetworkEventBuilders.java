package unnamed;

import android.media.metrics.NetworkEvent;

public abstract class NetworkEventBuilders {

    /** Creates a {@link NetworkEvent.Builder} to construct a {@link NetworkEvent} object. */
    public static NetworkEvent.Builder createBuilder() {
        // Each call returns a new builder with no fields set.
        return new NetworkEvent.Builder();
    }
}
