/*
 * Passes the index to the given zzml object's zze method and returns its zzmn result; no bounds
 * check is done here.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzml;
import com.google.android.gms.internal.measurement.zzmn;

public abstract class MeasurementFieldLookupB {
    public static zzmn getItem(zzml fieldDefinitions, int index) {
        return fieldDefinitions.zze(index);
    }
}
