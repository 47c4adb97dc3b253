/*
 * Derives a cache key from a DataSpec, preferring its explicit key and falling back to the string
 * form of its URI.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;

public abstract class CacheKeys {

    static {
        CacheKeyFactory factory = CacheKeyFactory.DEFAULT;
    }

    public static String getCacheKey(DataSpec dataSpec) {
        // Any non-null key wins, even an empty one; only a null key falls back to the URI.
        return dataSpec.key != null
                ? dataSpec.key : dataSpec.uri.toString();
    }
}
