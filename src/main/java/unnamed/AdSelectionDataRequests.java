/*
 * Creates a fresh GetAdSelectionDataRequest builder on every call, with nothing preset by this
 * code.
 */
package unnamed;

import android.adservices.adselection.GetAdSelectionDataRequest;

public abstract class AdSelectionDataRequests {
  public static GetAdSelectionDataRequest.Builder createBuilder() {
    return new GetAdSelectionDataRequest.Builder();
  }
}
