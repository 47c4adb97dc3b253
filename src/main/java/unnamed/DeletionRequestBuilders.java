/*
 * Returns a fresh, empty DeletionRequest.Builder on every call.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;

public abstract class DeletionRequestBuilders {
    public static DeletionRequest.Builder newBuilder() {
        return new DeletionRequest.Builder();
    }
}
