/*
 * Passes the index to the given zzmk object's zzd method and returns its zzmn result; no bounds
 * check is done here.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmk;
import com.google.android.gms.internal.measurement.zzmn;

public abstract class MeasurementFieldLookupA {
    public static zzmn getItem(zzmk fieldDefinitions, int index) {
        return fieldDefinitions.zzd(index);
    }
}
