/*
 * Asks the given HttpDataSource.Factory for a DataSource and returns it as is.
 */
package unnamed;

import com.mbridge.msdk.playercommon.exoplayer2.upstream.DataSource;
import com.mbridge.msdk.playercommon.exoplayer2.upstream.HttpDataSource;

public abstract class ExoDataSourceHelper {
    public static DataSource createDataSource(HttpDataSource.Factory factory) {
        return factory.createDataSource();
    }
}
