/*
 * Checks the wealth detail page against a local API server. Setup saves a logged-in user with uid
 * 7, so the page requests that user's additional-lives data. One test serves a wealth record and
 * checks the level, the next level, the beans, the remaining amount and which privilege checkboxes
 * are ticked, then follows the settings button. The other test serves an HTTP 500 and checks that
 * the loading dialog closes and no level is shown. Both tests poll the main looper because the
 * response arrives asynchronously.
 */
package com.bramevo.international.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The wealth detail page shows the user's wealth level from the server with the privileges it reaches. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SocialWealthDetailFragmentTest {

    /**
     * Started fresh before each test and stopped after it, so data set in one test does not carry
     * into the next.
     */
    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        // The saved uid "7" is what puts 7 into the request path that the tests serve and count.
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void showsTheWealthLevelAndItsPrivileges() throws Exception {
        // This JSON array holds one record with level 12, 1234.5 beans, a 500 difference and 3
        // free flying comments. The assertions below trace back to these values.
        api.setData("/users/7/additional/lives",
                "[{\"uid\":\"7\",\"wealth_level\":12,\"wealth_beans\":1234.5,\"wealth_percent\":40,"
                        + "\"wealth_diff\":500,\"free_barrage\":3}]");
        Application app = RuntimeEnvironment.getApplication();
        SocialWealthDetailFragment.show(app);
        // show() only starts an activity from the application. The test reads that intent and
        // builds the TerminalActivity itself.
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        TextView level = activity.findViewById(R.id.tv_anchor_level_name_host);
        // Polls up to 6000 times with 10 ms sleeps, about 60 seconds, until the level text is
        // filled. Each pass runs the work that the response posted to the main thread.
        for (int i = 0; i < 6000 && level.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // Exactly one request is expected, so the page must not fetch the data twice.
        assertEquals(1, api.getRequests("/users/7/additional/lives").size());
        assertEquals("LV.12", level.getText().toString());
        assertTrue(level.isShown());
        // The end label shows the level after the current one: 12 becomes LV.13.
        assertEquals("LV.13", ((TextView) activity.findViewById(R.id.fragment_wealth_detail_end_host)).getText().toString());
        assertEquals("1234.5", ((TextView) activity.findViewById(R.id.fragment_wealth_detail_number)).getText().toString());
        // A wealth_diff of 500 is expected as "500.0" inside the formatted remaining-amount
        // string.
        assertEquals(activity.getString(R.string.wealth_detail_level_reamin, "500.0"),
                ((TextView) activity.findViewById(R.id.fragment_wealth_detail_upgrade_remain)).getText().toString());
        // level 12 reaches the free flying comments (12) and the entrance effect (8), not the rainbow ones (16)
        assertTrue(((CheckBox) activity.findViewById(R.id.wealth_detail_free_flying_cmt_check)).isChecked());
        assertEquals("Activated", ((TextView) activity.findViewById(R.id.wealth_detail_free_flying_cmt_status)).getText().toString());
        assertEquals("LV.12-15", ((TextView) activity.findViewById(R.id.wealth_detail_free_flying_cmt_range)).getText().toString());
        // free_barrage 3 fills the remaining-count string.
        assertEquals(activity.getString(R.string.free_danmu_left, "3"),
                ((TextView) activity.findViewById(R.id.wealth_detail_free_flying_cmt_remain)).getText().toString());
        assertTrue(((CheckBox) activity.findViewById(R.id.wealth_detail_enter_effect_check)).isChecked());
        assertFalse(((CheckBox) activity.findViewById(R.id.wealth_detail_rainbow_cmt_check)).isChecked());
        assertFalse(((CheckBox) activity.findViewById(R.id.wealth_detail_user_card_check)).isChecked());
        PageTests.assertUsable(activity.getWindow().getDecorView());

        // from level 8 its setting button opens the wealth invisibility page
        activity.findViewById(R.id.stv_setting).performClick();
        // The click starts a new activity. Its intent names the fragment class to host under
        // arg_fragment_class_name.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WealthInvisibleFragment.class.getName(),
                next.getStringExtra("arg_fragment_class_name"));
    }

    @Test
    public void aFailedRequestClosesTheLoadingDialogAndShowsNoLevel() throws Exception {
        // A 500 status with an error body makes the request fail.
        api.setEntity("/users/7/additional/lives", 500, "{\"code\":500,\"message\":\"busy\"}");
        Application app = RuntimeEnvironment.getApplication();
        SocialWealthDetailFragment.show(app);
        Activity activity = Robolectric.buildActivity(TerminalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The latest dialog at this point is the loading dialog that the page showed when it
        // started its request.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        // Same polling limit as above, here waiting for the dismissal instead of for text.
        for (int i = 0; i < 6000 && !shadowOf(loading).hasBeenDismissed(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(shadowOf(loading).hasBeenDismissed());
        assertFalse(loading.isShowing());
        assertEquals(1, api.getRequests("/users/7/additional/lives").size());
        // The level text stays empty because no wealth data was applied.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_anchor_level_name_host)).getText().toString());
    }
}
