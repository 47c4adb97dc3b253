/*
 * Drives the voice room's PK dialogs on a bare FragmentActivity against a local stub server. Each
 * dialog is opened through its companion's show() and found again by its tag in the activity's
 * fragment manager. The start test stubs the room's pk info and friends answers and shows the
 * toast when nobody is on a mic. It then puts user 7 into VoiceChatRoomInfoManager's shared anchor
 * map, invites a room and cancels the invitation; the second test cancels a match. Requests are
 * checked in the server's log, and tearDown clears the singleton's anchor map so no later test
 * starts with someone on a mic.
 */
package com.bramevo.international.ui.voice.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager;
import com.bramevo.international.ui.voice.pk.fragment.VoicePkInvitingDialogFragment;
import com.bramevo.international.ui.voice.pk.fragment.VoicePkMatchingDialogFragment;
import com.bramevo.international.ui.voice.pk.fragment.VoicePkStartDialogFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The voice room's cross-room PK dialogs, each through its own show(): the start dialog lists the rooms that can be
 * invited and invites one (then the inviting dialog waits), and the inviting and matching dialogs cancel.
 */
@RunWith(RobolectricTestRunner.class)
public class VoicePkDialogsTest {

    private ApiServer api;
    /**
     * A plain activity built and resumed in setUp; every dialog is added to its support fragment
     * manager.
     */
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        // The logged-in uid 7 is the same uid the test later places on a mic.
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        VoiceChatRoomInfoManager.getInstance().getCurrentAnchorMembersMap().clear();
        api.stop();
    }

    /**
     * Each round sleeps 20 ms of real time for the server thread, then advances the main looper 20
     * ms so posted callbacks and delays run. The final assert makes a timeout fail instead of
     * passing quietly.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    private Fragment shown(String tag) {
        return host.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Needs the tag to be showing as a DialogFragment with its dialog created; the decor view is
     * the whole dialog window, as assertUsable checks it.
     */
    private View window(String tag) {
        return ((DialogFragment) shown(tag)).getDialog().getWindow().getDecorView();
    }

    /**
     * A fixed exact size of 720 by 1280 gives the dialog's lists room to lay out their rows, so
     * names inside them can be found.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    @Test
    public void theStartDialogListsRoomsAndInvitesOneThenTheInvitationWaits() throws Exception {
        // The paths use whatever room id the singleton holds, so the stubs and the request checks
        // agree on it.
        String room = "/live/overseas/chatroom/" + VoiceChatRoomInfoManager.getInstance().getRoomId();
        api.setData(room + "/pk/info", "{\"pk_is_open_time\":1,\"open_countdown\":0,\"invite_ttl\":30,\"room_id\":0,"
                + "\"room_name\":\"My room\",\"rank\":\"12\",\"score\":340}");
        api.setData(room + "/pk/friends", "[{\"uid\":31,\"name\":\"Cat\",\"room_id\":301,\"room_name\":\"Cat's room\"},"
                + "{\"uid\":32,\"name\":\"Dan\",\"room_id\":302,\"room_name\":\"Dan's room\"}]");

        VoicePkStartDialogFragment.Companion.show(host);
        ShadowLooper.idleMainLooper();
        View start = shown("VoicePkStartDialogFragment").getView();
        // The friends answer arrives asynchronously, so each round lays the view out again until
        // the score 340 and both names are there.
        waitFor(() -> {
            layout(start);
            return hasText(start, "340") && findText(start, "Cat") != null && findText(start, "Dan") != null;
        });
        PageTests.assertUsable(window("VoicePkStartDialogFragment"));
        assertEquals("My room", ((TextView) start.findViewById(R.id.tv_user_name)).getText().toString());

        // nobody is on a mic: no match is asked for
        start.findViewById(R.id.tv_start_match).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(start.getContext().getString(R.string.bd_voice_pk_toast_2), ShadowToast.getTextOfLatestToast());
        assertTrue(api.getRequests(room + "/pk/match").isEmpty());

        // with someone on a mic, Cat's room is invited and the inviting dialog takes over
        AudioRoomChatExtraData.RoomMember onMic = new AudioRoomChatExtraData.RoomMember();
        onMic.uid = 7;
        VoiceChatRoomInfoManager.getInstance().getCurrentAnchorMembersMap().put("7", onMic);
        // The name's parent is Cat's row, so the start button found inside it belongs to Cat, not
        // Dan.
        View row = findText(start, "Cat");
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // past the button's double-tap guard
        ((View) row.getParent()).findViewById(R.id.tv_start_pk).performClick();
        waitFor(() -> !api.getRequests(room + "/pk/invite").isEmpty());
        // 301 is Cat's room_id from the friends stub, sent as the invitation's target.
        assertEquals("301", api.getRequests(room + "/pk/invite").get(0).form().get("target_room_id"));
        waitFor(() -> shown("VoicePkInvitingDialogFragment") != null && shown("VoicePkStartDialogFragment") == null);

        // the invitation is cancelled: the server hears it and the dialog closes
        View inviting = shown("VoicePkInvitingDialogFragment").getView();
        // The start dialog made the first pk/info request; the test waits for a second one before
        // checking the inviting dialog's window.
        waitFor(() -> api.getRequests(room + "/pk/info").size() >= 2);
        PageTests.assertUsable(window("VoicePkInvitingDialogFragment"));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // past the button's double-tap guard
        inviting.findViewById(R.id.tv_cancel).performClick();
        waitFor(() -> !api.getRequests(room + "/pk/invite/cancel").isEmpty());
        waitFor(() -> shown("VoicePkInvitingDialogFragment") == null);
    }

    @Test
    public void aMatchUnderWayIsCancelled() throws Exception {
        String room = "/live/overseas/chatroom/" + VoiceChatRoomInfoManager.getInstance().getRoomId();
        VoicePkMatchingDialogFragment.Companion.show(host);
        ShadowLooper.idleMainLooper();
        PageTests.assertUsable(window("VoicePkMatchingDialogFragment"));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // past the button's double-tap guard
        shown("VoicePkMatchingDialogFragment").getView().findViewById(R.id.tv_cancel).performClick();
        // The cancel reaches the server for the same room, and only then is the dialog expected to
        // close.
        waitFor(() -> !api.getRequests(room + "/pk/match/cancel").isEmpty());
        waitFor(() -> shown("VoicePkMatchingDialogFragment") == null);
    }

    /**
     * Same search as findText, reduced to found or not.
     */
    private static boolean hasText(View view, String text) {
        return findText(view, text) != null;
    }

    /**
     * Depth-first over the view tree, returning the first TextView whose text equals the given
     * string character for character, or null when none does.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
