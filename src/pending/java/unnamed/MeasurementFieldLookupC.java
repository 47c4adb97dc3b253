/*
 * Passes the index to the given zzmm object's zzd method and returns its zzmn result; no bounds
 * check is done here.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmm;
import com.google.android.gms.internal.measurement.zzmn;

public abstract class MeasurementFieldLookupC {
    public static zzmn getItem(zzmm fieldDefinitions, int index) {
        return fieldDefinitions.zzd(index);
    }
}
