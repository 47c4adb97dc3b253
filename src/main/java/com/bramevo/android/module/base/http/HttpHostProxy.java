package com.bramevo.android.module.base.http;

import com.bramevo.international.http.BluedHttpUrl;

/**
 * The API host, for the modules: answered by the app's {@link BluedHttpUrl}.
 */
public class HttpHostProxy {

    private static final HttpHostProxy INSTANCE = new HttpHostProxy();

    public static HttpHostProxy getInstance() {
        return INSTANCE;
    }

    public String getHttpHost() {
        return BluedHttpUrl.getHttpHost();
    }
}
