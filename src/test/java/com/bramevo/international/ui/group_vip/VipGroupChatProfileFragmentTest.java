/*
 * Tests the profile page of group 12 against a stub server while logged in as uid 5. setProfile
 * writes the profile answer with the user's role in it, and openProfile starts the page from a
 * bare activity and waits until the name has loaded. Pages opened for a result are built from the
 * intent recorded on the caller's shadow. Their results are handed back by hand through
 * callOnActivityResult or receiveResult, because Robolectric does not deliver results between
 * activities. The notice and rename tests follow a change through a chain of pages and check that
 * it reaches the page that started the chain.
 */
package com.bramevo.international.ui.group_vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.das.message.MessageProtos;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.constant.ChatConstant;
import com.bramevo.international.ui.chat.fragment.MsgChattingFragment;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

/** A group's profile page: a member leaves the group, its owner dissolves it, renames it or deletes and writes notices. */
@RunWith(RobolectricTestRunner.class)
public class VipGroupChatProfileFragmentTest {

    private ApiServer api;
    /**
     * Set only by the rename test so that tearDown can destroy its group page. It is null in the
     * other tests, since each test runs on a new instance.
     */
    private ActivityController<TerminalActivity> groupPage;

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
        // the group's page closes: the refresh that the edit's result started answers no later test
        if (groupPage != null) {
            groupPage.pause().stop().destroy();
        }
        api.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Profile of group 12 with two members: uid 5, the logged-in user, with role myRole, and uid 8
     * with role 0. The name is spliced into the JSON unescaped, so it must not contain quotes.
     */
    private void setProfile(String name, int myRole) {
        api.setData("/groups/12/profile", "{\"group_id\":\"12\",\"group_name\":\"" + name + "\","
                + "\"group_desc\":\"Walks at weekends\","
                + "\"group_member_nums\":{\"total\":2},\"group_members\":["
                + "{\"member_uid\":\"5\",\"member_role\":" + myRole + "},{\"member_uid\":\"8\",\"member_role\":0}]}");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The label shown in a row: its first text, or the text beside it. */
    private static String label(View row) {
        ViewGroup group = row instanceof ViewGroup ? (ViewGroup) row : (ViewGroup) row.getParent();
        TextView label = (TextView) group.getChildAt(0);
        // Fails for a label that is hidden or has not been laid out, so only text that is actually
        // visible is returned.
        assertTrue(label.isShown() && label.getWidth() > 0);
        return label.getText().toString();
    }

    private TerminalActivity openProfile(int myRole) throws Exception {
        setProfile("Hikers", myRole);
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VipGroupChatProfileFragment.show(from, "12", MessageProtos.Page.UNKNOWN_PAGE);
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        // The name shows Hikers only after the profile answer has been applied, so callers always
        // start from a loaded page.
        waitFor(() -> "Hikers".contentEquals(((TextView) activity.findViewById(R.id.g_detail_name)).getText()));
        return activity;
    }

    @Test
    public void aMemberLeavesTheGroup() throws Exception {
        // With role 0 the quit button makes uid 5 leave the group. That sends a POST with a DELETE
        // override on the member's own path.
        TerminalActivity activity = openProfile(0);
        PageTests.assertUsable(activity.getWindow().getDecorView());
        activity.findViewById(R.id.g_detail_quite).performClick();

        waitFor(activity::isFinishing);
        ApiServer.Request quit = api.getRequests("/groups/12/members/5").get(0);
        assertEquals("POST", quit.method);
        assertEquals("http_method_override=DELETE", quit.query);
    }

    @Test
    public void theOwnerDissolvesTheGroup() throws Exception {
        // With role 5 the same button dissolves the group instead. The DELETE override goes to the
        // group's path, and the member path gets no request.
        TerminalActivity activity = openProfile(5);
        activity.findViewById(R.id.g_detail_quite).performClick();

        waitFor(activity::isFinishing);
        assertEquals("http_method_override=DELETE", api.getRequests("/groups/12").get(0).query);
        assertTrue(api.getRequests("/groups/12/members/5").isEmpty());
    }

    @Test
    public void theGroupShowsItsLatestNoticeAndTheOwnerDeletesAndWritesNotices() throws Exception {
        // Every keyword check is answered with a status of true.
        api.setEntity("/groups/keyword/check", 200, "{\"code\":200,\"message\":\"\",\"data\":[{\"status\":true}]}");
        String latest = "{\"id\":\"3\",\"content\":\"Walk on Sunday\",\"created_time\":30}";
        // The latest notice is served on its own path for the group page, and again at the head of
        // the full list.
        api.setData("/groups/12/notice", latest);
        api.setData("/groups/12/notices", "[" + latest + ",{\"id\":\"2\",\"content\":\"Bring water\",\"created_time\":20},"
                + "{\"id\":\"1\",\"content\":\"Meet at nine\",\"created_time\":10}]");
        TerminalActivity group = openProfile(5);
        waitFor(() -> "Walk on Sunday".equals(text(group, R.id.g_detail_notice)));
        PageTests.assertUsable(group.getWindow().getDecorView());

        // the owner opens the notices and deletes one: an older one leaves the shown one on the group's page,
        // the shown one gives way to the latest one left, and the last one leaves the page without one
        String[] shown = {"Walk on Sunday", "Bring water", ""};
        // Round 0 deletes row 2, "Meet at nine", and "Walk on Sunday" stays shown. Round 1 deletes
        // row 0, "Walk on Sunday", and "Bring water" is shown. In round 2 the stub holds only
        // "Bring water", so there is one row, and deleting it leaves "".
        for (int i = 0; i < 3; i++) {
            if (i == 2) {
                api.setData("/groups/12/notices", "[{\"id\":\"2\",\"content\":\"Bring water\",\"created_time\":20}]");
            }
            // Deleting does not change the stub, so rounds 0 and 1 reopen the page with all three
            // rows again.
            int rows = i == 2 ? 1 : 3;
            group.findViewById(R.id.notice_layout).performClick();
            // The group page starts the notices page for a result. Its request code is kept so the
            // result can be passed back to the group page.
            ShadowActivity.IntentForResult again = Shadows.shadowOf(group).getNextStartedActivityForResult();
            TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, again.intent).setup().get();
            RecyclerView list = page.findViewById(R.id.recycler_view);
            // Rows fill after the list answer arrives. Waiting for the last expected row's delete
            // button ensures every row is bound.
            waitFor(() -> list.getChildCount() >= rows && list.getChildAt(rows - 1).findViewById(R.id.iv_delete) != null);
            if (i == 0) {   // each notice shows its text, and its time beside the writer's avatar
                PageTests.assertUsable(page.getWindow().getDecorView());
                TextView content = list.getChildAt(0).findViewById(R.id.tv_content);
                assertEquals("Walk on Sunday", content.getText().toString());
                assertTrue(content.getWidth() > 0);
                assertEquals(3, list.getChildCount());   // and no more: the server has no next page
                PageTests.assertBeside(list.getChildAt(0).findViewById(R.id.iv_avatar), list.getChildAt(0).findViewById(R.id.tv_time));
            }
            list.getChildAt(i == 0 ? 2 : 0).findViewById(R.id.iv_delete).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The notices page sets its result after the confirmed deletion. The test polls for
            // that result, then passes it to the group page under its request code.
            waitFor(() -> Shadows.shadowOf(page).getResultIntent() != null);
            Shadows.shadowOf(group).callOnActivityResult(again.requestCode, Shadows.shadowOf(page).getResultCode(),
                    Shadows.shadowOf(page).getResultIntent());
            // Checked with no wait, while the single-notice path still serves "Walk on Sunday".
            // The shown text must therefore come from the returned result.
            assertEquals(shown[i], text(group, R.id.g_detail_notice));
        }

        // the owner opens the notices and writes one on the note page; back on the group's page it shows
        group.findViewById(R.id.notice_layout).performClick();
        ShadowActivity.IntentForResult toNotices = Shadows.shadowOf(group).getNextStartedActivityForResult();
        TerminalActivity notices = Robolectric.buildActivity(TerminalActivity.class, toNotices.intent).setup().get();
        // The notices page's image button opens the note page for a result.
        notices.findViewById(R.id.ctt_right_img).performClick();
        Intent toNote = Shadows.shadowOf(notices).getNextStartedActivityForResult().intent;
        TerminalActivity note = Robolectric.buildActivity(TerminalActivity.class, toNote).setup().get();
        ((EditText) note.findViewById(R.id.edit_view)).setText("Meet at ten");
        note.findViewById(R.id.ctt_right).performClick();
        waitFor(note::isFinishing);
        // The note page's result goes to the notices page by its intent. The notices page then
        // sets its own result, which is still there after the back button at ctt_left and is
        // passed on to the group page.
        Shadows.shadowOf(notices).receiveResult(toNote, Shadows.shadowOf(note).getResultCode(), Shadows.shadowOf(note).getResultIntent());
        waitFor(() -> Shadows.shadowOf(notices).getResultIntent() != null);
        notices.findViewById(R.id.ctt_left).performClick();
        Shadows.shadowOf(group).callOnActivityResult(toNotices.requestCode, Shadows.shadowOf(notices).getResultCode(),
                Shadows.shadowOf(notices).getResultIntent());
        assertEquals("Meet at ten", text(group, R.id.g_detail_notice));
    }

    @Test
    public void theEditRowRenamesTheGroupInThePageAndTheChat() throws Exception {
        setProfile("Hikers", 5);
        api.setEntity("/groups/keyword/check", 200, "{\"code\":200,\"message\":\"\",\"data\":[{\"status\":true}]}");
        // the group's chat; its title's right button opens the group's page
        Bundle args = new Bundle();
        // Session id 12 matches the group whose profile is stubbed.
        args.putLong(ChatConstant.PASSBY_SESSION_ID, 12);
        args.putShort(ChatConstant.PASSBY_SESSION_TYPE, (short) 3);
        args.putString(ChatConstant.PASSBY_NICK_NAME, "Hikers");
        TerminalActivity.showFragment(RuntimeEnvironment.getApplication(), MsgChattingFragment.class, args);
        TerminalActivity chat = PageTests.startedPage();
        chat.findViewById(R.id.msg_chatting_title).findViewById(R.id.ctt_right).performClick();
        ShadowActivity.IntentForResult toGroup = Shadows.shadowOf(chat).getNextStartedActivityForResult();
        groupPage = Robolectric.buildActivity(TerminalActivity.class, toGroup.intent).setup();
        TerminalActivity group = groupPage.get();
        waitFor(() -> "Hikers".equals(text(group, R.id.g_detail_name)));
        PageTests.assertUsable(group.getWindow().getDecorView());
        // Runs pending layout work so the rows have widths before their labels are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Walks at weekends", text(group, R.id.g_detail_desc));
        assertEquals("Pin to top", label(group.findViewById(R.id.g_detail_toggle_lie_top)));
        assertEquals("Clear chat history", label(group.findViewById(R.id.g_detail_clear)));
        assertEquals("Report", label(group.findViewById(R.id.g_detail_report)));
        assertEquals("Message reminder", label(group.findViewById(R.id.ll_msg_group_setting)));

        // the owner's edit button opens the edit page with the name and description, where the name is changed
        group.findViewById(R.id.g_detail_edit_to).performClick();
        ShadowActivity.IntentForResult toEdit = Shadows.shadowOf(group).getNextStartedActivityForResult();
        TerminalActivity edit = Robolectric.buildActivity(TerminalActivity.class, toEdit.intent).setup().get();
        assertEquals("Hikers", text(edit, R.id.tv_name));
        assertEquals("Walks at weekends", text(edit, R.id.tv_desc));
        // The name row opens a dialog fragment tagged MsgChattingAddPhrasesFragment. The idle lets
        // it show before its window is searched.
        edit.findViewById(R.id.root_name).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) edit.getSupportFragmentManager()
                .findFragmentByTag("MsgChattingAddPhrasesFragment")).getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.edt_summary)).setText("Climbers");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "Climbers".equals(text(edit, R.id.tv_name)));
        // the chat asked for the group (GET); the edit page stores the new name (POST)
        waitFor(() -> api.getRequests("/groups/12").stream().anyMatch(r -> "POST".equals(r.method)));
        ApiServer.Request rename = api.getRequests("/groups/12").stream().filter(r -> "POST".equals(r.method)).findFirst().get();
        assertEquals("Climbers", rename.json().getAsJsonObject().get("group_name").getAsString());
        // Served before the edit page is left, so any profile reload after its result also reads
        // Climbers.
        setProfile("Climbers", 5);
        edit.findViewById(R.id.ctt_left).performClick();
        assertTrue(edit.isFinishing());

        // its result renames the group on the page, and the page hands it on to the chat's title
        Shadows.shadowOf(group).receiveResult(toEdit.intent, Shadows.shadowOf(edit).getResultCode(),
                Shadows.shadowOf(edit).getResultIntent());
        // Checked with no wait, so the new name comes from the edit page's result intent rather
        // than from a reload.
        assertEquals("Climbers", text(group, R.id.g_detail_name));
        // (by its own request code: Robolectric's receiveResult keys requests by the intent's filter, which
        // the chat's and the page's TerminalActivity intents share)
        Shadows.shadowOf(chat).callOnActivityResult(toGroup.requestCode, Shadows.shadowOf(group).getResultCode(),
                Shadows.shadowOf(group).getResultIntent());
        TextView title = chat.findViewById(R.id.msg_chatting_title).findViewById(R.id.ctt_center);
        // The chat's title center text now carries the name passed on in the group page's result.
        assertEquals("Climbers", title.getText().toString());
    }
}
