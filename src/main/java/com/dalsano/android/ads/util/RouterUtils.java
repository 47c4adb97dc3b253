/*
 * Looks up the ads service implementation from the router by its interface and a fixed path, and
 * caches it in a static field so later calls reuse it.
 */
package com.dalsano.android.ads.util;

import com.bramevo.android.module.serviceloader.Router;
import com.dalsano.android.ads.sdk.serviceLoader.IBoomServiceLoader;

public class RouterUtils {
    public static final String BOOM_ADS_SERVICE = "/app/service/IBoomServiceLoader";

    private static IBoomServiceLoader serviceLoader;

    public static IBoomServiceLoader getBoomIServiceLoader() {

        // A null lookup result is not cached, so the next call asks the router again.
        if (serviceLoader== null) {
            serviceLoader = Router.getService(IBoomServiceLoader.class, BOOM_ADS_SERVICE);
        }
        return serviceLoader;
    }
}
