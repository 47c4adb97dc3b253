/*
 * Wraps the given Slice in a new CreateEntry on every call.
 */
package unnamed;

import android.app.slice.Slice;
import android.service.credentials.CreateEntry;

public abstract class CreateEntries {
  public static CreateEntry fromSlice(Slice slice) {
    return new CreateEntry(slice);
  }
}
