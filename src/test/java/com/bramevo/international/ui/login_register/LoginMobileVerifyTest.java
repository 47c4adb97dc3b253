/*
 * Walks the mobile check used during login. The first page shows the masked mobile, and its OK
 * button opens a code page and posts a "send" action to /passport/sms. The code page's OK posts a
 * "verify" action with the same token. Its answer logs user 7 in and calls login-init, after which
 * both pages are finishing. Both pages are built from the intents the application records, and
 * request counts on the server are polled to follow the asynchronous calls.
 */
package com.bramevo.international.ui.login_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.fragment.LoginMobileVerifyFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/** Login answered 4035012: the account's mobile confirms it with a code, and the answer logs the user in. */
@RunWith(RobolectricTestRunner.class)
public class LoginMobileVerifyTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Each page is started by an intent, so the test builds the next recorded intent into a
     * resumed TerminalActivity.
     */
    private TerminalActivity next(Application app) {
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
    }

    /**
     * Polls until the path has at least count requests, about 60 s at most. It returns the list
     * without asserting, so a timeout shows up as an index error at the caller.
     */
    private List<ApiServer.Request> waitFor(String path, int count) throws InterruptedException {
        for (int i = 0; i < 3000 && api.getRequests(path).size() < count; i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return api.getRequests(path);
    }

    @Test
    public void theCodeSentToTheMobileLogsTheAccountIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Arguments in order: token, uid, a type, an email and the masked mobile. The test then
        // checks that the token and mobile travel to the sms requests.
        LoginMobileVerifyFragment.show(app, "tok-1", "7", "email", "ann@example.com", "138****99");
        TerminalActivity verify = next(app);
        // The mobile is shown exactly as passed, still masked.
        assertEquals("138****99", ((TextView) verify.findViewById(R.id.lr_tv_phone)).getText().toString());
        PageTests.assertUsable(verify.getWindow().getDecorView());

        verify.findViewById(R.id.tv_ok).performClick();
        // OK on the first page opens the code page; the send request follows in the background.
        TerminalActivity code = next(app);
        JsonObject send = waitFor("/passport/sms", 1).get(0).json().getAsJsonObject();
        assertEquals("send", send.get("action").getAsString());
        assertEquals("tok-1", send.get("token").getAsString());
        assertEquals("138****99", send.get("mobile").getAsString());
        PageTests.assertUsable(code.getWindow().getDecorView());

        // Answers are set before the second tap, so the verify request and the login-init call
        // both get data.
        api.setData("/passport/sms", "[{\"uid\":\"7\",\"access_token\":\"session-7\"}]");
        api.setData("/users/7/login-init", "[{\"uid\":\"7\",\"name\":\"Ann\",\"access_token\":\"session-7\"}]");
        code.findViewById(R.id.tv_ok).performClick();
        // Index 1 is the second sms request, the verify one; index 0 was the send.
        JsonObject check = waitFor("/passport/sms", 2).get(1).json().getAsJsonObject();
        assertEquals("verify", check.get("action").getAsString());
        assertEquals("tok-1", check.get("token").getAsString());
        // Polls until the code page finishes; the later assertions fail if it never does.
        for (int i = 0; i < 3000 && !code.isFinishing(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // The logged-in uid comes from the verify answer, "7".
        assertEquals("7", UserInfo.getInstance().getUserId());
        assertEquals(1, api.getRequests("/users/7/login-init").size());
        assertTrue(verify.isFinishing());
        assertTrue(code.isFinishing());
    }
}
