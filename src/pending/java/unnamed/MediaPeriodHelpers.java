/*
 * Returns Collections.EMPTY_LIST for any media3 MediaPeriod and list; neither argument is read.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

public abstract class MediaPeriodHelpers {

    public static List emptyStreamKeys(MediaPeriod period, List list) {
        return Collections.EMPTY_LIST;
    }
}
