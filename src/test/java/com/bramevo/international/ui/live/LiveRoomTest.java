/*
 * Robolectric tests drive the live room screen from end to end. Most tests stub replies on the
 * ApiServer fake and open the room through openRoom, as a list would. They then wait until the
 * room has asked for its gifts, tap views, and check both what shows and what requests reached the
 * server. The server fake and the room's activity controller are per-test fields. setUp must run
 * before openRoom so the stubs exist while the room starts, and tearDown destroys the room before
 * it stops the server. PageTests supplies the waiting, layout and usability checks, and page()
 * finds the room fragment under its activity.
 */
package com.bramevo.international.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveUserCard;
import com.bramevo.international.ui.live.dialogfragment.LiveFansPlayingDialogFragment;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.gift.constant.LiveGiftConstant;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.room_rank.fragment.ChildRankListFragment;
import com.bramevo.international.ui.room_rank.fragment.RoomRankDialogFragment;
import com.bramevo.stubs.server.ApiServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A live room opened from a list shows its anchor and asks the server for the anchor's card and the room's gifts.
 * Native graphics: under the legacy mode the rank dialog's pager, scrolled to a tapped tab, springs back to its page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveRoomTest {

    /**
     * Created afresh in setUp for each test and stopped in tearDown; every stub and every request
     * check in the tests goes through it.
     */
    private ApiServer api;
    /**
     * Stays null unless openRoom runs, which is why tearDown checks it:
     * aFanClubSheetRecreatedWithoutItsListenerCloses never opens a room.
     */
    private ActivityController<TerminalActivity> roomPage;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, so requests sent while the room starts up reach
        // these stubs and are recorded for getRequests.
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        // the room page is left as a viewer leaves it: its dialogs close and a later test is in no live room
        if (roomPage != null) {
            // Walks the activity back from the resumed state that setup() left it in, in lifecycle
            // order.
            roomPage.pause().stop().destroy();
        }
        api.stop();
    }

    /** Opens room 11 of anchor 5 ("Ann") from a list, as a list row does. */
    private FragmentActivity openRoom() {
        // Stubbed before the room opens because the room asks for the anchor's card while
        // starting; the first test reads this request's body back.
        api.setData("/users/5/card", "[{\"uid\":\"5\",\"name\":\"Ann\"}]");
        // setEntity takes an HTTP status and a whole response body, here an envelope with code 200
        // and an empty data array.
        api.setEntity("/goods/danmu-count", 200, "{\"code\":200,\"message\":\"\",\"data\":[],\"extra\":{}}");
        // A plain FragmentActivity plays the list screen; show only needs an activity to start the
        // room from.
        FragmentActivity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlayingOnliveFragment.show(list, new LiveRoomData(11L, "live_list", "5", "Ann", null), null, "", 1, 9999);
        // show starts an activity instead of adding the fragment here; Robolectric records the
        // intent without launching it, so the test takes that intent and builds the activity
        // itself.
        Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
        // Checks that the started activity is told, by class name, to host the room fragment.
        assertEquals(PlayingOnliveFragment.class.getName(), intent.getStringExtra("arg_fragment_class_name"));
        // setup() runs create, start and resume, so the room fragment is on screen when this
        // returns; the controller is kept for tearDown.
        roomPage = Robolectric.buildActivity(TerminalActivity.class, intent).setup();
        return roomPage.get();
    }

    @Test
    public void roomOpenedFromAListShowsItsAnchor() throws Exception {
        Activity room = openRoom();
        // The gifts request is sent off the main thread, so real time must pass as well as looper
        // time: each try sleeps 20 ms and then idles 100 ms of looper time, and 3000 tries give up
        // after at least 60 s of sleeping.
        for (int i = 0; i < 3000 && api.getRequests("/goods/v3").isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // Runs what the replies posted to the main thread, so the name view holds the card's name
        // before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Ann", ((TextView) room.findViewById(R.id.name_view)).getText().toString());
        PageTests.assertUsable(room.getWindow().getDecorView());
        // The room id 11 given in LiveRoomData travels as session_id in the anchor card request.
        assertEquals("11", api.getRequests("/users/5/card").get(0).json().getAsJsonObject().get("session_id").getAsString());
        // Only false if the loop ran out of tries, so a timeout above fails here instead of
        // passing unnoticed.
        assertFalse(api.getRequests("/goods/v3").isEmpty());
    }

    /** Chat messages that reach the room show as rows of its message list (LiveMsgContentAdapter), each text beside its avatar. */
    @Test
    public void chatMessagesShowAsRowsInTheRoom() throws Exception {
        FragmentActivity room = openRoom();
        // Lets the fragment attach before page() looks for it.
        ShadowLooper.idleMainLooper();
        PlayingOnliveFragment page = page(room);
        List<String> said = Arrays.asList("Hello room", "Nice song", "Where are you from?");
        for (int i = 0; i < said.size(); i++) {
            ChattingModel msg = new ChattingModel();
            msg.msgType = 1;
            // Senders 21 to 23 with names Bo0 to Bo2 give each row a distinct sender.
            msg.fromId = 21 + i;
            msg.fromNickName = "Bo" + i;
            msg.msgContent = said.get(i);
            // Messages go straight into the fragment's message manager, so no server stub is
            // needed for them.
            page.liveMsgManager.addTextMsg(msg);
        }
        RecyclerView rows = page.liveMsgManager.lv_content;
        View window = room.getWindow().getDecorView();
        List<String> shown = new ArrayList<>();
        // Each pass lays the window out again, because rows only appear after layout, and rebuilds
        // shown from nothing so text from earlier passes or recycled rows is not kept.
        PageTests.waitFor(() -> {
            PageTests.layOut(window);
            shown.clear();
            for (int c = 0; c < rows.getChildCount(); c++) {
                TextView text = rows.getChildAt(c).findViewById(R.id.live_msg_content_text);
                // Only text that is visible and within the list's bounds counts, so a message
                // scrolled out or clipped does not pass.
                if (text != null && text.isShown() && PageTests.inside(text, rows)) {
                    PageTests.assertBeside(rows.getChildAt(c).findViewById(R.id.live_msg_avatar_avatar_new), text);
                    shown.add(text.getText().toString());
                }
            }
            // containsAll, not equality, because the list may hold rows besides these three.
            return shown.containsAll(said);
        });
        PageTests.assertUsable(window);
    }

    /**
     * Returns the first PlayingOnliveFragment in the activity's fragment manager, or null when
     * none is attached yet; the callers then fail with a NullPointerException.
     */
    private static PlayingOnliveFragment page(FragmentActivity room) {
        for (Fragment f : room.getSupportFragmentManager().getFragments()) {
            if (f instanceof PlayingOnliveFragment) {
                return (PlayingOnliveFragment) f;
            }
        }
        return null;
    }

    /** The viewer count opens the room's rank dialog on the room's viewers; its send-gift tab lists the room's ranked users from the server. */
    @Test
    public void theRoomsRankDialogListsItsUsers() throws Exception {
        // Four ranked users with falling scores; the send-gift tab must end up showing all four
        // names.
        api.setData("/live/overseas/fixed-rank/live-inner", "[{\"uid\":21,\"name\":\"Al\",\"rank\":1,\"score\":40},"
                + "{\"uid\":22,\"name\":\"Bea\",\"rank\":2,\"score\":30},{\"uid\":23,\"name\":\"Cal\",\"rank\":3,\"score\":20},"
                + "{\"uid\":24,\"name\":\"Dot\",\"rank\":4,\"score\":10}]");
        // Two viewers, which is why the viewers list waits for exactly 2 children.
        api.setData("/live/overseas/live-members", "[{\"uid\":31,\"name\":\"Viv\"},{\"uid\":32,\"name\":\"Wes\"}]");
        FragmentActivity room = openRoom();
        // The gifts request serves as the sign that the room has finished starting before its
        // controls are tapped.
        PageTests.waitFor(() -> !api.getRequests("/goods/v3").isEmpty());
        room.findViewById(R.id.onlive_all_count).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog must be shown in the room fragment's child manager under its simple class
        // name, or this lookup returns null.
        RoomRankDialogFragment rank = (RoomRankDialogFragment) page(room).getChildFragmentManager()
                .findFragmentByTag(RoomRankDialogFragment.class.getSimpleName());
        View window = rank.getDialog().getWindow().getDecorView();
        // it opens on the viewers tab, each viewer's name beside the avatar
        RecyclerView[] viewers = new RecyclerView[1];
        PageTests.waitFor(() -> {
            // Looked up again on each pass, as the list may not exist yet on the first one.
            viewers[0] = window.findViewById(R.id.rv_list);
            PageTests.layOut(window);
            return viewers[0] != null && viewers[0].isShown() && viewers[0].getChildCount() == 2;
        });
        // Child 1 is the second viewer row.
        PageTests.assertBeside(viewers[0].getChildAt(1).findViewById(R.id.live_iv_avatar), viewers[0].getChildAt(1).findViewById(R.id.live_tv_name));
        PageTests.assertUsable(window);
        // the first tab is the send-gift rank
        ((ViewGroup) ((ViewGroup) rank.getDialog().findViewById(R.id.tab_view)).getChildAt(0)).getChildAt(0).performClick();
        RecyclerView[] rows = new RecyclerView[1];
        PageTests.waitFor(() -> {
            // Scans every child fragment, and the last ChildRankListFragment that has a view wins.
            for (Fragment f : rank.getChildFragmentManager().getFragments()) {
                if (f instanceof ChildRankListFragment && f.getView() != null) {
                    rows[0] = f.getView().findViewById(R.id.recycler_view);
                }
            }
            // Counts adapter items rather than children because rows are only laid out as children
            // after the next layOut.
            return rows[0] != null && rows[0].getAdapter() != null && rows[0].getAdapter().getItemCount() >= 4;
        });
        PageTests.layOut(window);
        Set<String> names = new HashSet<>();
        // Only rows laid out and shown are read, so all four names must fit on screen at once.
        for (int i = 0; i < rows[0].getChildCount(); i++) {
            TextView name = rows[0].getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && name.isShown()) {
                names.add(name.getText().toString());
            }
        }
        assertTrue(names.containsAll(Arrays.asList("Al", "Bea", "Cal", "Dot")));
        PageTests.assertUsable(window);
        // The rank request's query carries live_id=11, the room's id.
        assertTrue(api.getRequests("/live/overseas/fixed-rank/live-inner").get(0).query.contains("live_id=11"));
    }

    /** Once the viewer follows the anchor, the header's fan club button opens the club: the viewer's level and points, its fans. */
    @Test
    public void theFanClubSheetShowsTheViewersLevelAndTheFans() throws Exception {
        // relation_limit 100 is the value the privileges page shows as "/100", which the test
        // waits for below.
        api.setEntity("/live/overseas/anchor-fans", 200, "{\"code\":200,\"message\":\"\",\"data\":[],\"extra\":{\"status\":4,"
                + "\"name\":\"Owls\",\"count\":\"50\",\"level\":3,\"level_next\":4,\"relation\":640,\"relation_next_level\":1000,"
                + "\"relation_today\":30,\"relation_limit\":100,\"gift_count\":2,\"goods_count\":1}}");
        // Two fans, matched by the fans page waiting for two children.
        api.setData("/live/overseas/anchor-fans/11/fans-list", "[{\"uid\":\"21\",\"name\":\"Al\",\"relation\":\"30\",\"beans\":5},"
                + "{\"uid\":\"22\",\"name\":\"Bea\",\"relation\":\"10\",\"beans\":1}]");
        // The follow relation of viewer 7 to anchor 5; logIn("7") makes 7 the viewer whose follow
        // this stub answers.
        api.setData("/users/7/followed/5", "[{\"relationship\":\"1\",\"followed_users_info\":{\"uid\":\"5\"}}]");
        PageTests.logIn("7");
        FragmentActivity room = openRoom();
        PageTests.waitFor(() -> !api.getRequests("/goods/v3").isEmpty());
        room.findViewById(R.id.live_follow_anchor).performClick();
        View fanClub = room.findViewById(R.id.iv_fan_club);
        PageTests.waitFor(fanClub::isShown);
        fanClub.performClick();
        ShadowLooper.idleMainLooper();
        LiveFansPlayingDialogFragment sheet = (LiveFansPlayingDialogFragment) page(room).getChildFragmentManager()
                .findFragmentByTag(LiveFansPlayingDialogFragment.class.getSimpleName());
        View window = sheet.getDialog().getWindow().getDecorView();
        // The privileges page's text fields are null until its view exists, so the null check must
        // come before reading the text.
        PageTests.waitFor(() -> sheet.privilegeFragment.relationLimitText != null
                && "/100".contentEquals(sheet.privilegeFragment.relationLimitText.getText()));
        PageTests.assertUsable(window);
        assertEquals("Owls", sheet.nameText.getText().toString());
        // the level on the badge, today's points and their limit show whole on the privileges page
        for (TextView text : new TextView[]{sheet.privilegeFragment.fanClubLevelText, sheet.privilegeFragment.relationText,
                sheet.privilegeFragment.relationLimitText}) {
            // The failure message starts with the text itself, so a failure names which field did
            // not show.
            assertTrue(text.getText() + " shows", text.isShown() && text.getHeight() > 0 && PageTests.inside(text, sheet.viewPager));
        }

        sheet.viewPager.setCurrentItem(1);
        // Read once, before the wait, so the fans page's list must already be set when the pager
        // moves; the wait only lays out and counts its rows.
        RecyclerView fans = sheet.rankFragment.recyclerView;
        PageTests.waitFor(() -> {
            PageTests.layOut(window);
            return fans.getChildCount() == 2;
        });
        PageTests.assertUsable(window);
    }

    /** A fan club sheet that the system makes again, with no listener for its buttons, closes instead of staying with buttons that do nothing. */
    @Test
    public void aFanClubSheetRecreatedWithoutItsListenerCloses() {
        // A bare host with no room: the sheet gets only its arguments, lid and sessionid, as after
        // the system makes it again, and no listener is ever set.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveFansPlayingDialogFragment sheet = new LiveFansPlayingDialogFragment();
        Bundle args = new Bundle();
        args.putString("lid", "5");
        args.putString("sessionid", "11");
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "dialog");
        // show only commits a transaction; idling runs it, and with it the sheet's removal of
        // itself.
        ShadowLooper.idleMainLooper();
        assertFalse(sheet.isAdded());
    }

    /** The room's gift button opens the panel with the server's gifts; a gift chosen there and sent is bought for the anchor. */
    @Test
    public void aGiftChosenInThePanelIsBoughtForTheAnchor() throws Exception {
        // Two gifts, 101 Rose at 1 bean and 102 Star at 10 beans, in a single panel listed under
        // extra.goods_list.
        api.setEntity("/goods/v3", 200, "{\"code\":200,\"message\":\"\",\"data\":[{\"goods_id\":\"101\",\"name\":\"Rose\","
                + "\"beans\":1},{\"goods_id\":\"102\",\"name\":\"Star\",\"beans\":10}],"
                + "\"extra\":{\"goods_list\":[{\"name\":\"Gifts\",\"panel_type\":1,\"panel_id\":1}]}}");
        FragmentActivity room = openRoom();
        PageTests.waitFor(() -> !api.getRequests("/goods/v3").isEmpty());
        room.findViewById(R.id.live_gift_view).performClick();
        // No looper idle comes between the click and this lookup, so the panel fragment must be
        // findable right after the click.
        View panel = page(room).getChildFragmentManager().findFragmentByTag(LiveGiftConstant.GIFT_FRAGMENT_TAG).getView();
        RecyclerView[] gifts = new RecyclerView[1];
        PageTests.waitFor(() -> {
            PageTests.layOut(room.getWindow().getDecorView());
            gifts[0] = panel.findViewById(R.id.recycle_view);
            return gifts[0] != null && gifts[0].getChildCount() == 2;
        });
        // the panel lies over the room, whose own controls it covers: the check looks at the panel
        PageTests.assertUsable(panel);
        // Child 1 is the second gift, Star, goods_id 102.
        View star = gifts[0].getChildAt(1);
        assertEquals("Star", ((TextView) star.findViewById(R.id.gift_name)).getText().toString());
        star.performClick();
        panel.findViewById(R.id.tv_sent_root).performClick();
        PageTests.waitFor(() -> !api.getRequests("/buy/goods").isEmpty());
        // Each field is checked against the setup: goods_id 102 is Star, target_uid 5 is the
        // anchor and live_id 11 is the room.
        JsonObject sent = api.getRequests("/buy/goods").get(0).json().getAsJsonObject();
        assertEquals("102", sent.get("goods_id").getAsString());
        assertEquals("5", sent.get("target_uid").getAsString());
        assertEquals("11", sent.get("live_id").getAsString());
        // a tap beside the panel closes it
        panel.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(panel.isShown());
    }

    /** A user's card closed with back and another user's card opened at once: the new card stays, the closed one goes. */
    @Test
    public void aUserCardOpenedRightAfterAnotherClosesStaysOpen() throws Exception {
        // Both cards carry relationship "0".
        api.setData("/users/21/card", "[{\"uid\":\"21\",\"name\":\"Al\",\"relationship\":\"0\"}]");
        api.setData("/users/22/card", "[{\"uid\":\"22\",\"name\":\"Bea\",\"relationship\":\"0\"}]");
        PageTests.logIn("7");
        openRoom();
        PageTests.waitFor(() -> !api.getRequests("/goods/v3").isEmpty());
        // The card shows as a popup window, which Robolectric's application shadow records;
        // getLatestPopupWindow returns the most recently shown one.
        LiveUserCard.show(null, "21");
        PopupWindow first = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        PageTests.waitFor(() -> !api.getRequests("/users/21/card").isEmpty());
        assertTrue(first.isShowing());

        first.dismiss();
        // No idle comes between the dismiss and the new show, which is the close-then-open timing
        // under test.
        LiveUserCard.show(null, "22");
        PopupWindow second = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Idling one second of looper time runs whatever the dismiss and the new show posted
        // before the checks.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(second.isShowing());
        assertFalse(first.isShowing());
    }
}
