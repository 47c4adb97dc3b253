/*
 * For any exoplayer2 MediaPeriod and list, returns the shared Collections.EMPTY_LIST, ignoring
 * both.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

public abstract class LegacyMediaPeriodHelpers {

    public static List emptyStreamKeys(MediaPeriod period, List list) {
        return Collections.EMPTY_LIST;
    }
}
