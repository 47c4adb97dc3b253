/*
 * Registers a Greeter implementation under two keys in ServiceLoader and reads it back through
 * Router.getService by interface and key. The key put with true is expected to return the same
 * instance on every lookup. The key put with false is expected to return a new instance on each
 * lookup. A key never put is expected to return null.
 */
package com.bramevo.android.module.serviceloader;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.bramevo.android.module.serviceloader.service.ServiceLoader;

import org.junit.Test;

public class RouterTest {

    public interface Greeter {
    }

    public static class Hello implements Greeter {
    }

    @Test
    public void registeredServicesAreFoundByInterfaceAndKey() {
        ServiceLoader.put(Greeter.class, "/test/single", Hello.class, true);
        ServiceLoader.put(Greeter.class, "/test/each", Hello.class, false);

        Greeter single = Router.getService(Greeter.class, "/test/single");
        assertNotNull(single);
        assertSame(single, Router.getService(Greeter.class, "/test/single"));
        assertNotSame(Router.getService(Greeter.class, "/test/each"), Router.getService(Greeter.class, "/test/each"));
        // "/test/none" was never registered, so the lookup must return null rather than throw.
        assertNull(Router.getService(Greeter.class, "/test/none"));
    }
}
