/*
 * Static helpers for a LocationListenerCompat where only notifyLocations does work, delivering
 * each location in a list to the listener one at a time in list order. The status, provider
 * enabled, provider disabled and legacy status methods have empty bodies and never reach the
 * listener.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

public abstract class LocationListenerHelpers {
  public static void notifyStatusChanged(LocationListenerCompat listener, int status) {
  }

  public static void notifyLocations(LocationListenerCompat listener, List locations) {
    // The size is read once, so if the listener shrinks the list mid-loop get throws
    // IndexOutOfBoundsException; an empty list delivers nothing, and a non-Location element throws
    // ClassCastException.
    for (int i = 0, size = locations.size(); i < size; i++) {
      listener.onLocationChanged((Location) locations.get(i));
    }
  }

  public static void notifyProviderEnabled(LocationListenerCompat listener, String provider) {
  }

  public static void notifyProviderDisabled(LocationListenerCompat listener, String provider) {
  }

  public static void notifyLegacyStatusChanged(
      LocationListenerCompat listener, String provider, int status, Bundle extras) {
  }
}
