/*
 * Drives the profile edit page against a stub API as a logged-in user with uid "7". setUp starts
 * the stub and saves that user into the UserInfo singleton, and saved() finds the profile-save
 * POST among the requests recorded for /users/7. The first test follows the about-me row through
 * its text dialog to the body of that POST. The second serves a stored feed-sync setting and
 * checks that showing it sends nothing back.
 */
package com.bramevo.international.ui.mine.modify_user_info;

import static com.bramevo.international.PageTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.ui.TransparentActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.gift.view.ChatGiftBottomBtnView;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.mine.modify_user_info.fragment.ModifyUserInfoFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The edit page's about-me dialog saves the typed text to the user's profile. */
@RunWith(RobolectricTestRunner.class)
public class ModifyUserInfoFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        me.name = "Ada";
        // The uid "7" saved here is what saved() and the setting path below match on.
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The profile's save, a POST to the user (http_method_override=PUT). */
    private ApiServer.Request saved() {
        // Returns the first POST in recorded order, or null while none has arrived yet, so waitFor
        // can poll it.
        for (ApiServer.Request request : api.getRequests("/users/7")) {
            if (request.method.equals("POST")) {
                return request;
            }
        }
        return null;
    }

    @Test
    public void aboutMeDialogSavesTheText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ModifyUserInfoFragment.show(app);
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        PageTests.assertUsable(page.getWindow().getDecorView());
        // the rows follow the avatars: the about-me row is on the first screen
        View aboutMe = page.findViewById(R.id.ll_description);
        int[] at = new int[2];
        aboutMe.getLocationInWindow(at);
        // getLocationInWindow gives the row's top edge, and top plus height must stay within 1280
        // px for the row to be on the first screen. For example, a top of 1200 with a height of
        // 100 fails.
        assertTrue("about me at " + at[1], at[1] + aboutMe.getHeight() <= 1280);
        aboutMe.performClick();
        // The dialog opens as another activity, possibly after asynchronous work, so this waits
        // until Robolectric has recorded its start.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        TransparentActivity dialog = Robolectric.buildActivity(TransparentActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((EditText) dialog.findViewById(R.id.edit_view_public)).setText("Hiking and tea");
        ((ChatGiftBottomBtnView) dialog.findViewById(R.id.bottom_view)).getNextView().performClick();

        waitFor(() -> saved() != null);
        // The POST body is parsed as JSON, and its "description" field must equal exactly what was
        // typed.
        assertEquals("Hiking and tea", saved().json().getAsJsonObject().get("description").getAsString());
    }

    @Test
    public void theSavedPostToFeedSettingIsShownWithoutBeingSentBack() throws Exception {
        // The served is_sync_avatar value of 1 should turn the switch on, which shows that the
        // page has read the setting.
        api.setData("/users/7/setting", "{\"is_sync_avatar\":1}");
        Application app = RuntimeEnvironment.getApplication();
        ModifyUserInfoFragment.show(app);
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        CompoundButton toFeed = page.findViewById(R.id.btn_to_feed);
        waitFor(toFeed::isChecked);
        // Idling again runs any work posted after the switch changed, such as a change listener,
        // before the recorded requests are inspected.
        ShadowLooper.idleMainLooper();

        // only the page's own read of the setting; showing it posts nothing
        for (ApiServer.Request request : api.getRequests("/users/7/setting")) {
            assertFalse(request.toString(), request.method.equals("POST"));
        }
    }
}
