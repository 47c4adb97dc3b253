package com.bramevo.android.module.serviceloader.service;

import java.util.HashMap;
import java.util.Map;

/**
 * The registry of services: each interface and route key names an implementing class, made with its
 * no-argument constructor, once when it is a singleton, else on every request.
 */
public class ServiceLoader {

    private static final String GENERATED_INIT = "com.bramevo.android.module.serviceloader.generated.ServiceLoaderInit";

    private static final Map<String, Entry> entries = new HashMap<>();
    private static boolean initDone;

    private static final class Entry {
        final Class<?> implementation;
        final boolean singleton;
        Object instance;

        Entry(Class<?> implementation, boolean singleton) {
            this.implementation = implementation;
            this.singleton = singleton;
        }
    }

    public static synchronized void put(Class<?> service, String key, Class<?> implementation, boolean singleton) {
        entries.put(name(service, key), new Entry(implementation, singleton));
    }

    /** The service under the key, null when none is registered or it cannot be made. */
    public static synchronized <T> T load(Class<T> service, String key) {
        lazyInit();
        Entry entry = entries.get(name(service, key));
        if (entry == null || !service.isAssignableFrom(entry.implementation)) {
            return null;
        }
        if (entry.singleton && entry.instance != null) {
            return service.cast(entry.instance);
        }
        try {
            Object instance = entry.implementation.getDeclaredConstructor().newInstance();
            if (entry.singleton) {
                entry.instance = instance;
            }
            return service.cast(instance);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Runs the generated registrations once, found by their class name as the generator writes it. */
    private static void lazyInit() {
        if (initDone) {
            return;
        }
        initDone = true;
        try {
            Class.forName(GENERATED_INIT).getMethod("init").invoke(null);
        } catch (ReflectiveOperationException e) {
            // no generated registrations in this build
        }
    }

    private static String name(Class<?> service, String key) {
        return service.getName() + "|" + key;
    }
}
