package unnamed;

import android.content.res.loader.ResourcesLoader;

public abstract class ResourcesLoaders {

    /** Create a new {@link ResourcesLoader} */
    public static ResourcesLoader createLoader() {
        // Each call returns a new, empty loader.
        return new ResourcesLoader();
    }
}
