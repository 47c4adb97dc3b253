package com.bramevo.international.ui.group_v1.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.chat.ChatDBImpl;
import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.ui.group_v1.contact.Group1Contacts;
import com.bramevo.international.ui.group_v1.model.GroupInfoModel;
import com.bramevo.international.ui.group_vip.fragment.VipGroupInviteFriendsMemberFragment;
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

import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

/** Inviting into a group: the VIP group invite's friends tab picks a friend. */
@RunWith(RobolectricTestRunner.class)
public class GroupInviteMembersFragmentTest {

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
        ChatManager.getInstance().logout();
        Group1Contacts.sInviteMemberIds.clear();
        api.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theVipGroupFriendsTabPicksAFriend() throws Exception {
        api.setData("/users/5/friends", "[{\"uid\":\"21\",\"name\":\"Kai\"}]");
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        TerminalActivity.showFragment(app, VipGroupInviteFriendsMemberFragment.class, null);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        VipGroupInviteFriendsMemberFragment page = (VipGroupInviteFriendsMemberFragment) activity.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> page.getFriendsAdapter() != null && page.getFriendsAdapter().getData().size() == 1);
        View kai = row(page.recyclerView, 0);
        assertEquals("Kai", ((TextView) kai.findViewById(R.id.tv_name)).getText().toString());
        kai.performClick();
        assertTrue(Group1Contacts.sInviteMemberIds.contains("21"));
    }
}
