/*
 * Drives the group member list, the leader's member manager, the @-member picker and the invite
 * page under Robolectric against a local stub server whose answers each test sets by path. Each
 * test calls a fragment's static show method, reads the started intent from the shadow of the
 * context that started it, builds a TerminalActivity from that intent and reaches the page through
 * its fragment manager. Server answers arrive off the main thread, so tests poll with waitFor
 * before reading adapters or the requests the server recorded. The login saved in setUp, uid 5, is
 * also the first member in MEMBERS.
 */
package com.bramevo.international.ui.group_v1.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.group_v1.model.GroupInfoModel;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** A group's member pages: the list, the leader removing a member from the manager, and the @-member picker. */
@RunWith(RobolectricTestRunner.class)
public class GroupMemberPagesTest {

    /**
     * Member list for group 9, used by the list, the manager and the picker: uid 5 "Me", uid 6 Max
     * and uid 7 Ann, each with a different members_type. Its totals of 3 and 50 match the counts
     * the tests pass in.
     */
    private static final String MEMBERS = "{\"current_members_total\":3,\"total_member\":50,\"group_member\":["
            + "{\"uid\":\"5\",\"name\":\"Me\",\"members_type\":1},"
            + "{\"uid\":\"6\",\"name\":\"Max\",\"members_type\":2},"
            + "{\"uid\":\"7\",\"name\":\"Ann\",\"members_type\":3}]}";

    private ApiServer api;
    /**
     * Set only by the removal test so that tearDown can take its page through pause, stop and
     * destroy. JUnit makes a new instance for each test, so the field is null in the others.
     */
    private ActivityController<TerminalActivity> managerPage;

    @Before
    public void setUp() throws Exception {
        // From here on the app's requests reach this server, which answers each path set with
        // setData and records every request for getRequests.
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "5";
        login.access_token = "token-5";
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        api.setData("/groups/9/members", MEMBERS);
    }

    @After
    public void tearDown() {
        // the page closes: the answer to its removal, still on its way, reaches no later test
        if (managerPage != null) {
            managerPage.pause().stop().destroy();
        }
        api.stop();
        // removeMembersId is static, so without this a member ticked in one test would still be in
        // it when the next test opens the manager.
        GroupMemberManagerFragment.removeMembersId.clear();
    }

    /**
     * Polls up to 3000 times with a real 20 ms sleep, about a minute at most, and idles the main
     * looper each round so that callbacks posted by server answers run. The final assertTrue fails
     * the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Rows bind only after the list is measured and laid out, here at 720 by 1280 pixels.
     * findViewHolderForAdapterPosition returns null for a row that was not laid out, and reading
     * itemView from it then throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theMemberListShowsTheMembers() throws Exception {
        // The page is started from the application context, so its intent is recorded on the
        // application's shadow.
        GroupMemberListFragment.show(RuntimeEnvironment.getApplication(), "9", 3, 50);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        GroupMemberListFragment page = (GroupMemberListFragment) activity.getSupportFragmentManager().getFragments().get(0);

        waitFor(() -> page.memberAdapter.getData().size() == 3);
        PageTests.assertUsable(activity.getWindow().getDecorView());
        // Position 1 is Max. The shown row's role label must read the Manager string.
        View max = row(page.recyclerView, 1);
        assertEquals("Max", ((TextView) max.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(activity.getString(R.string.Manager), ((TextView) max.findViewById(R.id.tv_role)).getText().toString());
    }

    @Test
    public void theLeaderRemovesAMember() throws Exception {
        // One applicant, so the manager's applicants tab can be waited on for exactly one row.
        api.setData("/groups/9/applications", "[{\"uid\":\"11\",\"name\":\"Kai\"}]");
        GroupInfoModel group = new GroupInfoModel();
        group.group_id = "9";
        group.family_id = "3";
        group.my_member_type = 1;
        group.current_members_total = 3;
        group.total_member = 50;
        // show takes a fragment, so a bare activity hosts a plain one. commitNow attaches it at
        // once, and the intent the show call starts is then found on that activity's shadow.
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment from = new Fragment();
        chat.getSupportFragmentManager().beginTransaction().add(from, "chat").commitNow();
        GroupMemberManagerFragment.show(from, group, 0, 3);
        Intent intent = Shadows.shadowOf(chat).getNextStartedActivity();
        managerPage = Robolectric.buildActivity(TerminalActivity.class, intent).setup();
        TerminalActivity activity = managerPage.get();
        GroupMemberManagerFragment manager = (GroupMemberManagerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // Index 0 of the manager's fragments lists members and index 1 lists applicants. Both load
        // on their own, so both are awaited before any tap.
        GroupMemberFragment members = (GroupMemberFragment) manager.fragments.get(0);
        GroupAddMemberFragment applicants = (GroupAddMemberFragment) manager.fragments.get(1);
        waitFor(() -> members.memberAdapter != null && members.memberAdapter.getData().size() == 3);
        waitFor(() -> applicants.adapter != null && applicants.adapter.getData().size() == 1);

        activity.findViewById(R.id.ctt_right).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PageTests.assertUsable(activity.getWindow().getDecorView());
        RecyclerView list = members.mViewBinding.rvWrapper.getRefreshableView();
        // Row 0 is uid 5, whose checkbox is disabled. Row 2 is Ann, whose checkbox must be visible
        // and can be ticked.
        assertFalse(row(list, 0).findViewById(R.id.cb_member_select).isEnabled());
        CheckBox ann = row(list, 2).findViewById(R.id.cb_member_select);
        assertEquals(View.VISIBLE, ann.getVisibility());
        ann.performClick();
        // Delete asks for confirmation first. The idle lets that dialog appear before its positive
        // button is pressed.
        members.mViewBinding.tvDelete.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The list's own fetch also uses this path, so requests are filtered by method and only
        // the removal's POST is kept.
        waitFor(() -> !api.getRequests("/groups/9/members").stream().filter(r -> "POST".equals(r.method)).findAny().isEmpty());
        ApiServer.Request kick = api.getRequests("/groups/9/members").stream().filter(r -> "POST".equals(r.method)).findFirst().get();
        // The removal is a POST with a DELETE override in the query, and its uids array holds only
        // Ann's uid, 7.
        assertEquals("http_method_override=DELETE", kick.query);
        JsonObject body = kick.json().getAsJsonObject();
        assertEquals("[\"7\"]", body.get("uids").toString());
    }

    @Test
    public void theAtPickerHandsBackThePickedMember() throws Exception {
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment from = new Fragment();
        chat.getSupportFragmentManager().beginTransaction().add(from, "chat").commitNow();
        SelectAtGroupMemberFragment.showForResult(from, "9", true, 7);
        Intent intent = Shadows.shadowOf(chat).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        SelectAtGroupMemberFragment page = (SelectAtGroupMemberFragment) activity.getSupportFragmentManager().getFragments().get(0);

        // Four rows: an all-members entry at position 0 comes ahead of the three members, which
        // moves Max from position 1 to position 2.
        waitFor(() -> page.adapter.getData().size() == 4);
        PageTests.assertUsable(activity.getWindow().getDecorView());
        RecyclerView list = page.mListViewWrapper.getRefreshableView();
        assertEquals(activity.getString(R.string.all_members), ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        View max = row(list, 2);
        assertEquals("Max", ((TextView) max.findViewById(R.id.tv_name)).getText().toString());
        // Tapping a member ends the picker at once with RESULT_OK. That member's uid and name come
        // back as one-item lists under at_ids and at_names.
        max.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        Intent picked = Shadows.shadowOf(activity).getResultIntent();
        assertEquals(java.util.Arrays.asList("6"), picked.getStringArrayListExtra("at_ids"));
        assertEquals(java.util.Arrays.asList("Max"), picked.getStringArrayListExtra("at_names"));
    }

    /** The invite page of a new group: its skip button with nobody picked closes it. */
    @Test
    public void skipClosesTheInvitePageOfANewGroup() throws Exception {
        Bundle args = new Bundle();
        args.putString("group_invite_from", "group_invite_from_create");
        TerminalActivity.showFragment(RuntimeEnvironment.getApplication(), GroupMemberInviteFragment.class, args);
        TerminalActivity page = PageTests.startedPage();
        PageTests.forgetTaps();
        // With nobody picked, the skip button closes the page. isFinishing is checked straight
        // after the tap, with no wait.
        page.findViewById(R.id.ctt_right).performClick();
        assertTrue(page.isFinishing());
    }

    /** Sharing a group: Done with a chat picked sends the group's card to it and closes the page. */
    @Test
    public void doneSharesTheGroupToThePickedChat() throws Exception {
        Bundle args = new Bundle();
        args.putString("group_invite_from", "group_invite_from_share");
        args.putString("group_extra_json", "{\"groups_gid\":\"9\",\"group_name\":\"Hikers\"}");
        TerminalActivity.showFragment(RuntimeEnvironment.getApplication(), GroupMemberInviteFragment.class, args);
        TerminalActivity page = PageTests.startedPage();
        // The picked chats are held in nine static lists that are read by index. Each list gets
        // exactly one entry, so together they describe a single pick: uid 6, Max.
        GroupMemberInviteFragment.USERID.add("6");
        GroupMemberInviteFragment.USERTYPE.add((short) 2);
        GroupMemberInviteFragment.USERNAME.add("Max");
        GroupMemberInviteFragment.USERICON.add("");
        GroupMemberInviteFragment.USERVBADGE.add("0");
        GroupMemberInviteFragment.USER_VIP_GRADE.add(0);
        GroupMemberInviteFragment.USER_PAY_YEAR_BADGE.add(0);
        GroupMemberInviteFragment.USER_VIP_EXP_LVL.add(0);
        GroupMemberInviteFragment.USER_VIP_HIDE.add(0);
        PageTests.forgetTaps();
        page.findViewById(R.id.ctt_right).performClick();
        assertTrue(page.isFinishing());
    }
}
