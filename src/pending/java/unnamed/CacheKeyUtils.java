package unnamed;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;

/**
 * Derives cache keys from a DataSpec.
 */
public abstract class CacheKeyUtils {
  // Touches the library's default cache key factory when this class is initialized.
  static {
    CacheKeyFactory factory = CacheKeyFactory.DEFAULT;
  }

  /**
   * Uses the explicit key when it is set, otherwise the URI string. For example, a null key with
   * uri "a/b" gives "a/b".
   */
  public static String getCacheKey(DataSpec dataSpec) {
    String key = dataSpec.key;
    return key != null ? key : dataSpec.uri.toString();
  }
}
