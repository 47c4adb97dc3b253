/*
 * Returns the shared immutable empty map as the response headers, whatever DataSource is passed.
 */
package unnamed;

import androidx.media3.datasource.DataSource;

import java.util.Collections;
import java.util.Map;

public abstract class EmptyMediaHeaders {
    public static Map emptyHeaders(DataSource dataSource) {
        return Collections.EMPTY_MAP;
    }
}
