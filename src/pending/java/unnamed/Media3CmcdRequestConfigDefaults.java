/*
 * Returns fixed answers for a Media3 CMCD request config: every key is allowed, the int lookup
 * returns Integer.MIN_VALUE + 1 for any default, and the custom multimap is empty.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.CmcdConfiguration;

import com.google.common.collect.ImmutableListMultimap;

public abstract class Media3CmcdRequestConfigDefaults {

    public static boolean isKeyAllowed(CmcdConfiguration.RequestConfig config, String key) {
        return true;
    }

    public static int getDefaultInt(CmcdConfiguration.RequestConfig config, int defaultValue) {
        return Integer.MIN_VALUE + 1;
    }

    public static ImmutableListMultimap<String,String> getDefaultCustomMultimap(CmcdConfiguration.RequestConfig config) {
        return ImmutableListMultimap.of();
    }
}
