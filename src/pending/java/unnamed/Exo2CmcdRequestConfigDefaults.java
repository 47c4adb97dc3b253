/*
 * Returns fixed answers for a CMCD request config: every key is allowed, the int lookup returns
 * Integer.MIN_VALUE + 1 whatever default is passed, and the custom map is empty.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.CmcdConfiguration;
import com.google.common.collect.ImmutableMap;

public abstract class Exo2CmcdRequestConfigDefaults {

    public static boolean isKeyAllowed(CmcdConfiguration.RequestConfig config, String key) {
        return true;
    }

    public static int getDefaultInt(CmcdConfiguration.RequestConfig config, int defaultValue) {
        return Integer.MIN_VALUE + 1;
    }

    public static ImmutableMap<String,String> getDefaultCustomMap(CmcdConfiguration.RequestConfig config) {
        return ImmutableMap.of();
    }
}
