package com.bramevo.international.ui.group_vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.das.message.MessageProtos;
import com.bramevo.international.R;
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatProfileFragment;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

/** A group's profile page: a member leaves the group, its owner dissolves it. */
@RunWith(RobolectricTestRunner.class)
public class VipGroupChatProfileFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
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

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private TerminalActivity openProfile(int myRole) throws Exception {
        api.setData("/groups/12/profile", "{\"group_id\":\"12\",\"group_name\":\"Hikers\","
                + "\"group_member_nums\":{\"total\":2},\"group_members\":["
                + "{\"member_uid\":\"5\",\"member_role\":" + myRole + "},{\"member_uid\":\"8\",\"member_role\":0}]}");
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VipGroupChatProfileFragment.show(from, "12", MessageProtos.Page.UNKNOWN_PAGE);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        waitFor(() -> "Hikers".contentEquals(((TextView) activity.findViewById(R.id.g_detail_name)).getText()));
        return activity;
    }

    @Test
    public void aMemberLeavesTheGroup() throws Exception {
        TerminalActivity activity = openProfile(0);
        activity.findViewById(R.id.g_detail_quite).performClick();

        waitFor(activity::isFinishing);
        ApiServer.Request quit = api.getRequests("/groups/12/members/5").get(0);
        assertEquals("POST", quit.method);
        assertEquals("http_method_override=DELETE", quit.query);
    }

    @Test
    public void theOwnerDissolvesTheGroup() throws Exception {
        TerminalActivity activity = openProfile(5);
        activity.findViewById(R.id.g_detail_quite).performClick();

        waitFor(activity::isFinishing);
        assertEquals("http_method_override=DELETE", api.getRequests("/groups/12").get(0).query);
        assertTrue(api.getRequests("/groups/12/members/5").isEmpty());
    }
}
