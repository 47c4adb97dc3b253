/*
 * Wraps the given Slice in a new credential Action on every call.
 */
package unnamed;

import android.app.slice.Slice;
import android.service.credentials.Action;

public abstract class CredentialActions {
  public static Action fromSlice(Slice slice) {
    return new Action(slice);
  }
}
