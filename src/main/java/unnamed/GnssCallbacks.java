/*
 * Casts any object to a GNSS measurements callback; an object of another type throws
 * ClassCastException.
 */
package unnamed;

import android.location.GnssMeasurementsEvent;

public abstract class GnssCallbacks {
  public static GnssMeasurementsEvent.Callback asGnssCallback(Object callback) {
    return (GnssMeasurementsEvent.Callback) callback;
  }
}
