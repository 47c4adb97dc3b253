/*
 * Checks LoginUtils.loginInBackground against a stub server. With a saved login it posts uid, the
 * old token and a type to /passport/renew and then stores the renewed token; with no login it
 * sends nothing. The server starts on a free port and becomes the app's hosts before each test.
 * tearDown stops it and clears the three host system properties, so later tests do not keep
 * pointing at a stopped server.
 */
package com.bramevo.international.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


/** Coming back to the foreground renews the kept session with the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginUtilsTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("bramevo.host.api");
        System.clearProperty("bramevo.host.pay");
        System.clearProperty("bramevo.host.h5");
    }

    private void waitForAnswer() throws InterruptedException {
        // Polls every 30 ms, up to 2000 times (about a minute), until the saved token is no longer
        // "old-token", idling the main looper so callbacks posted there run; on time-out it
        // returns quietly and the asserts fail.
        for (int i = 0; i < 2000 && UserInfo.getInstance().getLoginUserInfo().access_token.equals("old-token"); i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void loginInBackgroundRenewsTheKeptSessionAndKeepsTheRenewedToken() throws Exception {
        BluedLoginResult kept = new BluedLoginResult();
        kept.uid = "1001";
        kept.access_token = "old-token";
        // An account like "+86-…" saved with type 1 is expected to reach the server as type
        // "mobile", and the account name must survive the renewal.
        UserInfo.getInstance().saveUserInfo("+86-13800000000", 1, "", kept);
        server.setData("/passport/renew", "{\"uid\":\"1001\",\"access_token\":\"new-token\"}");

        LoginUtils.loginInBackground();
        waitForAnswer();

        JsonObject sent = server.getRequests("/passport/renew").get(0).json().getAsJsonObject();
        assertEquals("1001", sent.get("uid").getAsString());
        assertEquals("old-token", sent.get("access_token").getAsString());
        assertEquals("mobile", sent.get("type").getAsString());
        assertEquals("new-token", UserInfo.getInstance().getLoginUserInfo().access_token);
        assertEquals("+86-13800000000", UserInfo.getInstance().getAccountName());
    }

    @Test
    public void loginInBackgroundSendsNothingWithoutALogin() throws Exception {
        UserInfo.getInstance().logout(true);
        LoginUtils.loginInBackground();
        // There is no answer to wait for, so a fixed 100 ms pause only checks that no renew
        // request arrived in that time.
        Thread.sleep(100);
        assertTrue(server.getRequests("/passport/renew").isEmpty());
    }
}
