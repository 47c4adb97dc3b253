/*
 * Checks the shared sign-in helpers in LoginRegisterTools. Each one opens a page by recording an
 * intent whose fragment class and arguments are checked, or posts the push token to a local
 * server. The page tests read the intent the application or activity recorded, and none of them
 * builds the started page.
 */
package com.bramevo.international.ui.login_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.ui.TransparentActivity;
import com.bramevo.international.ui.fcm.FCMPreferencesUtils;
import com.bramevo.international.ui.login_register.bindingaccount.LinkEmailSuccessFragment;
import com.bramevo.international.ui.web.WebViewAgreementFragment;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.stubs.server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The sign-in pages' shared steps: a third-party sign-in page, the bound email page, the terms page, the push token upload. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterToolsTest {

    /**
     * Page helpers that take a Context start their activity from the application, so the test
     * reads intents from its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void facebookOpensTheThirdPartySignInPageForFacebook() {
        Bundle args = new Bundle();
        // The alias is stored under RE_ALIAS_USER_NAME and read back from the page arguments as
        // "alias_user_name".
        args.putString(LoginRegisterTools.RE_ALIAS_USER_NAME, "ada");

        LoginRegisterTools.toFacebook(app, LoginV1ForThreeFragment.FROM_PAGE_LOGIN, args);

        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        // The third-party sign-in page runs in TransparentActivity, not TerminalActivity, though
        // it uses TerminalActivity's extras.
        assertEquals(TransparentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(LoginV1ForThreeFragment.class.getName(), intent.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        Bundle page = intent.getBundleExtra(TerminalActivity.KEY_FRAGMENT_ARGS);
        assertEquals(LoginV1ForThreeFragment.PLAT_FACEBOOK, page.getString(LoginV1ForThreeFragment.FROM_THREE_PLAT));
        // The page the call came from is passed through as an int argument.
        assertEquals(LoginV1ForThreeFragment.FROM_PAGE_LOGIN, page.getInt(LoginV1ForThreeFragment.FROM_PAGE));
        assertEquals("ada", page.getString("alias_user_name"));
    }

    @Test
    public void boundEmailOpensItsPageWithTheEmail() {
        // Started from an Activity, the intent is recorded on the activity's shadow rather than
        // the application's.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        LoginRegisterTools.toEmailSuccess(activity, "ada@example.org", 3);

        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LinkEmailSuccessFragment.class.getName(), intent.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        Bundle page = intent.getBundleExtra(TerminalActivity.KEY_FRAGMENT_ARGS);
        assertEquals("ada@example.org", page.getString(LoginRegisterTools.RE_EMAIL));
        // The 3 passed to toEmailSuccess arrives as the "from_code" argument.
        assertEquals(3, page.getInt("from_code"));
    }

    @Test
    public void termsOpenInTheInAppBrowser() {
        LoginRegisterTools.termsService(app);

        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewShowInfoFragment.class.getName(), intent.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        String url = intent.getBundleExtra(TerminalActivity.KEY_FRAGMENT_ARGS).getString(WebViewAgreementFragment.WEB_URL);
        // The URL is the failure message, so a wrong address is printed when the check fails.
        assertTrue(url, url.contains("/h5/"));
    }

    @Test
    public void uploadDeviceTokenPostsThePushToken() throws Exception {
        // This server is started only for this test and stopped in finally, because the other
        // tests need none.
        ApiServer api = ApiServer.start(0).useAsAppHosts();
        try {
            api.setData("/blued/device_token", "[]");
            // The saved token is "tok1"; the posted device_token is expected to be "FCM:tok1".
            FCMPreferencesUtils.setFCM_NEW_TOKEN("tok1");

            // Called with null; the upload still sends the request.
            LoginRegisterTools.uploadDeviceToken(null);

            List<ApiServer.Request> requests = api.getRequests("/blued/device_token");
            // Polls up to 3000 rounds of 20 ms for the request to reach the server, re-reading the
            // list on each round.
            for (int i = 0; i < 3000 && requests.isEmpty(); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                requests = api.getRequests("/blued/device_token");
            }
            for (int i = 0; i < 10; i++) { // the answer is handled before the server stops
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // Exactly one upload for one call.
            assertEquals(1, requests.size());
            assertEquals("FCM:tok1", requests.get(0).json().getAsJsonObject().get("device_token").getAsString());
        } finally {
            api.stop();
        }
    }
}
