package com.bramevo.android.module.serviceloader;

import com.bramevo.android.module.serviceloader.service.ServiceLoader;

/**
 * Finds the services that modules offer one another, by interface and route key.
 */
public class Router {

    public static <T> T getService(Class<T> service, String key) {
        return ServiceLoader.load(service, key);
    }
}
