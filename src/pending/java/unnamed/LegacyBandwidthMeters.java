/*
 * Returns the exoplayer2 C.TIME_UNSET constant; the meter argument is never read.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

public abstract class LegacyBandwidthMeters {

    public static long getTimeUnset(BandwidthMeter meter) {
        return C.TIME_UNSET;
    }
}
