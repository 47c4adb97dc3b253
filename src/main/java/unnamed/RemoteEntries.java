/*
 * Static factory that wraps a Slice in a credential-service RemoteEntry.
 */
package unnamed;

import android.app.slice.Slice;
import android.service.credentials.RemoteEntry;

public abstract class RemoteEntries {
    public static RemoteEntry fromSlice(Slice slice) {
        return new RemoteEntry(slice);
    }
}
