package com.bramevo.android.module.ads.util;

import com.bramevo.android.module.ads.serviceLoader.IAdsServiceLoader;
import com.bramevo.android.module.serviceloader.Router;

/**
 * The app's services for the ad module, looked up through the router.
 */
public class RouterUtils {
    public static final String ADS_SERVICE = "/app/service/IAdsServiceLoader";

    private static IAdsServiceLoader serviceLoader;

    public static IAdsServiceLoader getIAdsServiceLoader() {
        // Looked up once and kept; a failed lookup (null) is tried again on the next call.
        if (serviceLoader == null) {
            serviceLoader = Router.getService(IAdsServiceLoader.class, ADS_SERVICE);
        }
        return serviceLoader;
    }
}
