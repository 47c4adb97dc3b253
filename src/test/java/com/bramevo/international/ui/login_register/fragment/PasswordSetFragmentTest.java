/*
 * Opens the password page from the intent that PasswordSetFragment.show starts, types a password,
 * then polls a stub API server until a password check request arrives. The check must carry the
 * same account and token that were passed to show. A fresh server is started before each test and
 * stopped after it.
 */
package com.bramevo.international.ui.login_register.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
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

import java.time.Duration;
import java.util.List;

/** The password reset page: a typed password is checked against the account and token it was opened with. */
@RunWith(RobolectricTestRunner.class)
public class PasswordSetFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void checksThePasswordWithTheGivenAccountAndToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PasswordSetFragment.show(app, "tok1", "ann@example.com");
        // show only starts an activity, so the page is built from that intent and gets the same
        // arguments that show put in it.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();

        ((EditText) page.findViewById(R.id.et_password)).setText("Secret123");
        // Advancing the main looper by one second lets delayed main-thread work queued by the text
        // change run before the server is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<ApiServer.Request> asked = api.getRequests("/passport/password/check");
        // Polls up to 3000 times at 20 ms, about 60 seconds, and idles the main looper each round
        // so callbacks delivered there can run; it stops as soon as a request is recorded.
        for (int i = 0; i < 3000 && asked.isEmpty(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            asked = api.getRequests("/passport/password/check");
        }
        // Exactly one is expected, so typing the text once must not produce a second check.
        assertEquals(1, asked.size());
        JsonObject params = asked.get(0).json().getAsJsonObject();
        assertEquals("ann@example.com", params.get("account").getAsString());
        assertEquals("tok1", params.get("token").getAsString());
    }
}
