/*
 * Asks a Media3 HttpDataSource.Factory for a DataSource and returns that object unchanged.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.HttpDataSource;

public abstract class Media3DataSourceHelper {
    public static DataSource createDataSource(HttpDataSource.Factory factory) {
        return factory.createDataSource();
    }
}
