/*
 * Gives the ads module the app's HTTP host through the router, registered as a singleton under its
 * key; it reads the host from BluedHttpUrl on every call.
 */
package com.bramevo.international.router.serviceLoader;

import com.bramevo.android.module.interfaces.annotation.RouterService;
import com.bramevo.international.http.BluedHttpUrl;
import com.dalsano.android.ads.sdk.serviceLoader.IBoomServiceLoader;

@RouterService(interfaces = IBoomServiceLoader.class, key = "/app/service/IBoomServiceLoader", singleton = true)
public class BoomServiceLoader implements IBoomServiceLoader {
    @Override
    public String getHttpHost() {
        return BluedHttpUrl.getHttpHost();
    }
}
