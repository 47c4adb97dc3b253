/*
 * Opens chat pages through TerminalActivity. Each test has its own ApiServer and a ChatManager set
 * up for the international client. In one test a request message stored in the database is agreed
 * from its row. In another the settings page, reached from the chat's title, shows the peer's
 * private photo state from the server. In the third a note typed in a dialog replaces the empty
 * nickname line. Each page is started with showFragment and then built from the next started
 * intent. The tests poll the main looper until the page shows what the database or server
 * supplies.
 */
package com.bramevo.international.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bramevo.android.chat.ChatDBImpl;
import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.view.pulltorefresh.RenrenPullToRefreshListView;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.constant.ChatConstant;
import com.bramevo.international.ui.chat.fragment.MsgChattingFragment;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Private photos in a chat: a received request is agreed from its row; the chat's settings,
 * opened from the conversation's title, show the other side's private photos state.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "3301";
        login.access_token = "token-3301";
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        // Sets up chat with a new ChatDBImpl. tearDown logs out before stopping the server.
        ChatManager.getInstance().init(AppInfo.getAppContext(), ChatManager.ClientType.INTERNATIONAL, new ChatDBImpl(), false);
    }

    @After
    public void tearDown() {
        ChatManager.getInstance().logout();
        api.stop();
    }

    @Test
    public void anAlbumRequestIsAgreedFromItsRow() throws Exception {
        ChattingModel request = new ChattingModel();
        request.sessionType = 2;
        request.sessionId = 3303;
        request.fromId = 3303;
        request.msgType = 73;
        request.msgId = 1;
        request.msgContent = "apply";
        request.msgTimestamp = System.currentTimeMillis();
        // The message from peer 3303 in session 3303 is written directly into the chat database
        // before the page opens.
        new ChatDBImpl().insertChatting(request);
        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        args.putLong(ChatConstant.PASSBY_SESSION_ID, 3303);
        // The session id goes in as a long and the type as a short. The last test passes the id to
        // ChatSettingFragment as a string instead.
        args.putShort(ChatConstant.PASSBY_SESSION_TYPE, (short) 2);
        TerminalActivity.showFragment(app, MsgChattingFragment.class, args);
        // showFragment only records an intent on the shadow application. Building TerminalActivity
        // from the next started intent creates the page itself.
        TerminalActivity chat = Robolectric.buildActivity(TerminalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ListView list = ((RenrenPullToRefreshListView) chat.findViewById(R.id.msg_chatting_pullrefresh)).getRefreshableView();
        // The list's adapter is wrapped with header views, so rows are read from the wrapped
        // adapter to index the messages directly.
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        // Polls for up to about 60 s (3000 × 20 ms) until the stored message is loaded.
        for (int i = 0; i < 3000 && rows.getCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        PageTests.assertUsable(chat.getWindow().getDecorView());
        // The newest row is the last one, and it carries the request's action text.
        TextView agree = rows.getView(rows.getCount() - 1, null, list).findViewById(R.id.msg_notice_action);
        assertEquals(app.getString(R.string.bd_message_album_request_agree), agree.getText().toString());

        agree.performClick();
        String agreed = app.getString(R.string.bd_message_album_request_agreed);
        // The same polling, this time until the action text turns into the agreed text.
        for (int i = 0; i < 3000 && !agreed.contentEquals(agree.getText()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(agreed, agree.getText().toString());
        // The click sends a body containing "open" to the privacy path of this user (3301) and the
        // peer (3303).
        assertTrue(api.getRequests("/users/3301/privacy/3303").get(0).body.contains("open"));
    }

    @Test
    public void settingsOfferToAskForThePeersPrivatePhotos() throws Exception {
        // This user has no private photos. The peer has photos but does not share them, and the
        // settings page is expected to offer to ask to see them.
        api.setData("/users/3301/privacy/3302", "[{\"me\":{\"has_photo\":0,\"is_sharing\":0},\"target\":{\"has_photo\":1,\"is_sharing\":0}}]");
        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        args.putLong(ChatConstant.PASSBY_SESSION_ID, 3302);
        args.putShort(ChatConstant.PASSBY_SESSION_TYPE, (short) 2);
        // The nickname passed in the args becomes the title text checked below.
        args.putString(ChatConstant.PASSBY_NICK_NAME, "Cy");
        TerminalActivity.showFragment(app, MsgChattingFragment.class, args);
        TerminalActivity chat = Robolectric.buildActivity(TerminalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("Cy", ((TextView) chat.findViewById(R.id.ctt_center)).getText().toString());

        // The title's right button starts the settings activity, which is then built from the next
        // started intent.
        chat.findViewById(R.id.ctt_right).performClick();
        TerminalActivity settings = Robolectric.buildActivity(TerminalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView status = settings.findViewById(R.id.tv_req_pri_photo_status);
        String see = app.getString(R.string.bd_msg_chat_set_album_see);
        // Polls until the server's privacy data has set the status text.
        for (int i = 0; i < 3000 && !see.contentEquals(status.getText()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(see, status.getText().toString());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.chat_setting_request_photo).getVisibility());
        PageTests.assertUsable(settings.getWindow().getDecorView());
    }

    /** A note saved for a peer who has no nickname becomes the main line, with the peer's id under it. */
    @Test
    public void aNoteSavedForAPeerWithNoNicknameIsShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle args = new Bundle();
        // The session id is passed as a string here, unlike the long used for MsgChattingFragment.
        args.putString(ChatConstant.PASSBY_SESSION_ID, "3304");
        args.putShort(ChatConstant.PASSBY_SESSION_TYPE, (short) 2);
        TerminalActivity.showFragment(app, ChatSettingFragment.class, args);
        TerminalActivity settings = Robolectric.buildActivity(TerminalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.msg_ll_detail).performClick();
        // The detail row opens an AlertDialog whose view is the EditText for the note.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Gym pal");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TextView main = settings.findViewById(R.id.chat_setting_nickname_or_note);
        // The note shows later, so waitFor polls for it. The second line then holds the session id
        // 3304.
        PageTests.waitFor(() -> "Gym pal".contentEquals(main.getText()));
        assertEquals("3304", ((TextView) settings.findViewById(R.id.chat_setting_nickname)).getText().toString());
    }
}
