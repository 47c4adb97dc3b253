/*
 * Returns the Class object of the GNSS measurements event callback type.
 */
package unnamed;

import android.location.GnssMeasurementsEvent;

public abstract class GnssCallbackClasses {
  public static Class getGnssCallbackClass() {
    return GnssMeasurementsEvent.Callback.class;
  }
}
