/*
 * Opens the registration page from the intent that BluedRegisterFragment.show starts with 0, on a
 * 360x640 dp xhdpi screen, which is 720x1280 pixels. It checks that the tips text and the visible
 * form are the email ones, then polls a stub API server for the identity token request and checks
 * its type. Last, the whole window goes through PageTests.assertUsable, and the next button and
 * the email field must both be shown.
 */
package com.bramevo.international.ui.login_register.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Sign-in's "register by email": the page shows the email form, which fits or scrolls on a 720x1280 screen,
 * and asks for an email identity token.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BluedRegisterFragmentTest {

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
    public void registerByEmailShowsTheEmailFormAndAsksForAnEmailToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluedRegisterFragment.show(app, 0);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();

        // Compared with the string resource, not a literal, so the check follows whatever locale
        // the resources resolve to.
        assertEquals(app.getString(R.string.bd_r_email), ((TextView) page.findViewById(R.id.tv_register_tips)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.fl_email_register).getVisibility());
        // GONE rather than INVISIBLE, so the mobile form takes no layout space.
        assertEquals(View.GONE, page.findViewById(R.id.fl_mobile_register).getVisibility());

        List<ApiServer.Request> asked = api.getRequests("/passport/identity/token");
        // Up to 3000 rounds of 20 ms, about 60 seconds, idling the main looper each round so the
        // request can be sent.
        for (int i = 0; i < 3000 && asked.isEmpty(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            asked = api.getRequests("/passport/identity/token");
        }
        assertEquals(1, asked.size());
        assertEquals("email", asked.get(0).json().getAsJsonObject().get("type").getAsString());
        PageTests.assertUsable(page.getWindow().getDecorView());
        // isShown needs the view and every ancestor to be visible, so a form hidden by a parent
        // fails here.
        assertTrue(page.findViewById(R.id.tv_to_next).isShown() && page.findViewById(R.id.et_email).isShown());
    }
}
