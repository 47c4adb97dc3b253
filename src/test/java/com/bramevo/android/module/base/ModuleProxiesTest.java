package com.bramevo.android.module.base;

import static org.junit.Assert.assertEquals;

import com.bramevo.android.module.base.http.HttpHostProxy;
import com.bramevo.android.module.base.user.UserProxy;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModuleProxiesTest {

    @Test
    public void theModulesSeeTheSignedInUserAndTheAppsHost() {
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "2002";
        login.access_token = "token-2";
        UserInfo.getInstance().saveUserInfo("you@example.com", 0, "", login);

        assertEquals("2002", UserProxy.getInstance().getUID());

        System.setProperty("bramevo.host.api", "http://localhost:8123");
        try {
            assertEquals("http://localhost:8123", HttpHostProxy.getInstance().getHttpHost());
        } finally {
            System.clearProperty("bramevo.host.api");
        }
    }
}
