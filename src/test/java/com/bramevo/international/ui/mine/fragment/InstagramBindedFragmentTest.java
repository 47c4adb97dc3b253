/*
 * Checks the linked Instagram page. The stored login carries a bound account named ann.insta, and
 * the page must show that name. Tapping the action sends the unbinding request to the stub server.
 * The test treats the page finishing as the sign that the flow is done, then checks the request
 * body, the stored bind flag and the result code.
 */
package com.bramevo.international.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.InstagramConfig;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The linked Instagram page: unlinking asks the server, forgets the link and closes with RESULT_OK. */
@RunWith(RobolectricTestRunner.class)
public class InstagramBindedFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        InstagramConfig config = new InstagramConfig();
        config.setBinded(true);
        config.setUsername("ann.insta");
        // The config is attached before saveUserInfo, so the bound state and username are stored
        // with the login that the page reads.
        me.setInstagramConfig(config);
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void unlinkForgetsTheAccountAndReturnsOk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TerminalActivity.showFragment(app, InstagramBindedFragment.class, null);
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("ann.insta", ((TextView) activity.findViewById(R.id.tv_instagram_name)).getText().toString());
        PageTests.assertUsable(activity.getWindow().getDecorView());

        activity.findViewById(R.id.tv_instagram_action).performClick();
        // Polls up to 6000 rounds of 10 ms until the page finishes. On timeout, the assertions
        // below report what went wrong.
        for (int i = 0; i < 6000 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // get(0) throws if no unbinding request was recorded. The body's type field names the
        // provider being unlinked.
        assertEquals("instagram", api.getRequests("/passport/unbinding/third").get(0).json().getAsJsonObject().get("type").getAsString());
        assertFalse(UserInfo.getInstance().getLoginUserInfo().getInsBind());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
