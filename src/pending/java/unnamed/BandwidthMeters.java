/*
 * Returns media3's C.TIME_UNSET constant, never reading the given BandwidthMeter.
 */
package unnamed;

import androidx.media3.common.C;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public abstract class BandwidthMeters {
    public static long getTimeUnset(BandwidthMeter meter) {
        return C.TIME_UNSET;
    }
}
