/*
 * Returns the shared immutable empty map as the response headers for any ExoPlayer 2 DataSource,
 * ignoring the argument.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Collections;
import java.util.Map;

public abstract class EmptyResponseHeaders {
    public static Map emptyHeaders(DataSource dataSource) {
        return Collections.EMPTY_MAP;
    }
}
