/*
 * Opens group pages against a stub API server with user 5 logged in. Pages open in a
 * TerminalActivity through open(), and the user card opens in a plain FragmentActivity. The
 * profile tests check the trimmed text sent to the keyword check and whether the page then
 * finishes with that text as its result. The reminder test checks that a picked radio button goes
 * back as its mode in the result intent. The card test checks the member's name and the follow
 * request that a tap sends.
 */
package com.bramevo.international.ui.group_vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.group_vip.fragment.GroupProfileFragment;
import com.bramevo.international.ui.group_vip.fragment.GroupUserCard;
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatReminderFragment;
import com.bramevo.international.ui.group_vip.model.VipGroupSetting;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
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
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

/** The group pages: a profile text goes through the keyword check, the reminder mode, the user card. */
@RunWith(RobolectricTestRunner.class)
public class VipGroupPagesTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        // start(0) picks a free port, and useAsAppHosts sends the app's requests to the stub.
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "5";
        login.access_token = "token-5";
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Unlike the other files' waits, idle() runs only tasks that are already due and never moves
     * the looper's clock forward. Each round sleeps 20 ms, for up to 3000 rounds, and the final
     * assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The raw Class cast lets any page class pass to showFragment. The intent showFragment started
     * is taken from the application's shadow, and setup() drives the activity through create,
     * start and resume.
     */
    private static TerminalActivity open(Class<?> page, Bundle args) {
        Application app = RuntimeEnvironment.getApplication();
        TerminalActivity.showFragment(app, (Class) page, args);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
    }

    @Test
    public void aProfileTextPassesTheCheckAndGoesBack() throws Exception {
        // A status of true in the reply's data lets the text through.
        api.setEntity("/groups/keyword/check", 200, "{\"code\":200,\"message\":\"\",\"data\":[{\"status\":true}]}");
        Bundle args = new Bundle();
        args.putString("title", "Profile");
        args.putString("content", "Old text");
        TerminalActivity activity = open(GroupProfileFragment.class, args);
        ((EditText) activity.findViewById(R.id.edit_view)).setText(" We hike on Sundays ");
        PageTests.assertUsable(activity.getWindow().getDecorView());
        activity.findViewById(R.id.ctt_right).performClick();

        // The page finishes only after the check's answer is handled, so waiting on isFinishing
        // also waits for the request.
        waitFor(activity::isFinishing);
        JsonObject body = api.getRequests("/groups/keyword/check").get(0).json().getAsJsonObject();
        assertEquals("We hike on Sundays", body.get("content").getAsString());
        // The request must carry type 41 next to the trimmed content.
        assertEquals(41, body.get("type").getAsInt());
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // The page returns RESULT_OK, and the same trimmed text goes back in the content extra.
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("We hike on Sundays", shadow.getResultIntent().getStringExtra("content"));
    }

    @Test
    public void aRefusedProfileTextKeepsThePageOpen() throws Exception {
        // The refused reply carries status false with a message, and the page must stay open.
        api.setEntity("/groups/keyword/check", 200,
                "{\"code\":200,\"message\":\"\",\"data\":[{\"status\":false,\"message\":\"Not allowed\"}]}");
        Bundle args = new Bundle();
        args.putString("content", "Old text");
        TerminalActivity activity = open(GroupProfileFragment.class, args);
        ((EditText) activity.findViewById(R.id.edit_view)).setText("Bad words");
        activity.findViewById(R.id.ctt_right).performClick();

        // Once the request is recorded, a 200 ms pause and a looper run give the answer time to be
        // handled. Without them, assertFalse could pass before the reply had any effect.
        waitFor(() -> !api.getRequests("/groups/keyword/check").isEmpty());
        Thread.sleep(200);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theReminderPickGoesBackAsItsMode() {
        Bundle args = new Bundle();
        // With a VipGroupSetting built as ("12", 0, 0), the page starts with rb_open checked, as
        // the next assert requires.
        args.putSerializable("setting_model", new VipGroupSetting("12", 0, 0));
        TerminalActivity activity = open(VipGroupChatReminderFragment.class, args);
        assertTrue(((android.widget.RadioButton) activity.findViewById(R.id.rb_open)).isChecked());
        PageTests.assertUsable(activity.getWindow().getDecorView());

        // Picking the shield option finishes the page by itself, with no save button tapped.
        activity.findViewById(R.id.rb_shield).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The default of -1 makes a missing extra fail the check, and the mode sent back for
        // rb_shield is 2.
        assertEquals(2, shadow.getResultIntent().getIntExtra("group_code_is_disable_push", -1));
    }

    @Test
    public void theUserCardShowsTheMemberAndFollowsThem() throws Exception {
        // The card path carries group 9 and member 77, the same ids passed to show below.
        api.setData("/groups/9/members/77/card", "[{\"uid\":77,\"name\":\"Kai\",\"age\":30,\"relationship\":\"0\"}]");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The card is a dialog shown on the plain activity's fragment manager, so it needs no
        // TerminalActivity.
        GroupUserCard card = GroupUserCard.show(activity.getSupportFragmentManager(), 9, 0, 77, false, false, 0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        waitFor(() -> card.getView() != null
                && "Kai".contentEquals(((TextView) card.getView().findViewById(R.id.tv_name)).getText()));
        PageTests.assertUsable(card.getDialog().getWindow().getDecorView());
        card.getView().findViewById(R.id.bg_follow).performClick();

        // The follow request's path joins the logged-in uid 5 with the member's uid 77.
        waitFor(() -> !api.getRequests("/users/5/followed/77").isEmpty());
        TextView follow = card.getView().findViewById(R.id.tv_follow);
        // After the follow, the button's text must change to the follow_copy2 string. The test
        // polls because the change waits on the reply.
        waitFor(() -> activity.getString(R.string.bd_voice_room_usercard_button_follow_copy2)
                .contentEquals(follow.getText()));
    }
}
