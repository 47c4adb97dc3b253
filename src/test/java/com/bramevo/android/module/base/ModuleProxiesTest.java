/*
 * Signs a user into the app's UserInfo and sets the API host property, then checks that the module
 * layer's UserProxy and HttpHostProxy report that user's uid and that host. Because the signed-in
 * user lives in process-wide singletons, an @After step clears them so later tests start signed
 * out.
 */
package com.bramevo.android.module.base;

import static org.junit.Assert.assertEquals;

import com.bramevo.android.module.base.http.HttpHostProxy;
import com.bramevo.android.module.base.user.UserProxy;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.db.UserAccountsVDao;
import com.bramevo.international.db.BluedBaseDataHelper;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModuleProxiesTest {

    /** The signed-in user lives in singletons: the next test starts without it. */
    @After
    public void signOutOfTheProcess() throws Exception {
        for (Class<?> singleton : new Class<?>[]{UserInfo.class, BluedBaseDataHelper.class}) {
            // Each class keeps its singleton in a private static field named "instance"; setting
            // it to null makes the next getInstance build a fresh one.
            Field field = singleton.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        // This singleton's field is reachable directly, so no reflection is needed.
        UserAccountsVDao.instance = null;
    }

    @Test
    public void theModulesSeeTheSignedInUserAndTheAppsHost() {
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "2002";
        login.access_token = "token-2";
        UserInfo.getInstance().saveUserInfo("you@example.com", 0, "", login);

        assertEquals("2002", UserProxy.getInstance().getUID());

        System.setProperty("bramevo.host.api", "http://localhost:8123");
        // The property is cleared in finally so that a failed assertion still leaves the host
        // unset for later tests.
        try {
            assertEquals("http://localhost:8123", HttpHostProxy.getInstance().getHttpHost());
        } finally {
            System.clearProperty("bramevo.host.api");
        }
    }
}
