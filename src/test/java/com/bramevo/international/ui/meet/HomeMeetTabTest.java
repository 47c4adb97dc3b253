/*
 * Builds the full HomeActivity over a stub API server with a stored login for uid 7, switches to
 * the meet tab and checks what it holds. With flash chat and chat rooms switched on, the first
 * test goes through the quick chat counts, opening flash chat, the voice room list, the language
 * filter and joining a room. With neither set, the second test expects the follow feed as the
 * tab's only child. Each test keeps its controller in homePage so that tearDown can destroy the
 * page before stopping the server.
 */
package com.bramevo.international.ui.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.international.utils.PreferencesUtils;
import com.bramevo.android.module.flashvideo.utils.FlashChatPreferencesUtils;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.home.HomeActivity;
import com.bramevo.international.ui.meet.fragment.HomeMeetFragmentV2;
import com.bramevo.international.ui.meet.fragment.OnLineAudioFragment;
import com.bramevo.international.ui.meet.fragment.OnLineFlashChatFragment;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.flashvideo.fragment.FlashChatFragment;
import com.bramevo.international.ui.feed.fragment.FeedMainFragment;
import com.bramevo.international.ui.voice.AudioConstant;
import com.bramevo.international.ui.voice.fragment.AudioRoomFragment;
import com.bramevo.international.ui.voice.manager.VoiceChatRoomManager;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The meet tab of the home page: with flash chat and voice rooms both on, it shows the quick chat
 * page (online count and match price from the API server) and, on the voice tab, the room list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeMeetTabTest {

    private ApiServer api;
    /**
     * Stays null if a test fails before building the page, which is why tearDown checks it.
     */
    private ActivityController<HomeActivity> homePage;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
    }

    @After
    public void tearDown() {
        // the home page's fragments listen on the app's event bus: a later test's posts must not reach them
        if (homePage != null) {
            homePage.pause().stop().destroy();
        }
        api.stop();
    }

    /**
     * Polls every 20 ms for up to 3000 rounds, moving the main looper's clock 20 ms each round;
     * the final assert fails if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void meetTabShowsQuickChatAndTheVoiceRoomList() throws Exception {
        // Both switches are on: flash chat through its own preference helper, and chat rooms
        // through the config key chat_room_is_open.
        FlashChatPreferencesUtils.setIsOpenFlashVideo(1);
        PreferencesUtils.getShare_pf_config_set().edit().putInt("chat_room_is_open", 1).apply();
        // The label is later matched with startsWith("37 "), so text follows the number 37.
        api.setData("/users/7/la_online", "{\"online_num\":37}");
        api.setData("/blued/sparkchat_oversea/vas_goods", "{\"balanco_beans\":120,\"consume_beans\":10}");
        // Two rooms, 11 with one member and 12 with none, so the list must reach at least two
        // rows.
        api.setEntity("/live/overseas/chatroom/list", 200, "{\"code\":200,\"message\":\"\",\"extra\":{\"hasmore\":0},"
                + "\"data\":[{\"room_id\":11,\"room_name\":\"Night talk\",\"room_owner\":21,"
                + "\"room_members\":[{\"uid\":21,\"avatar\":\"\"}]},"
                + "{\"room_id\":12,\"room_name\":\"Songs\",\"room_owner\":22,\"room_members\":[]}]}");

        // One server language, so the filter should show two chips: any language and English.
        api.setData("/live/overseas/chatroom/language", "{\"language\":[{\"lan\":\"en\",\"lan_sim\":\"English\"}]}");

        homePage = Robolectric.buildActivity(HomeActivity.class).setup();
        FragmentActivity home = homePage.get();
        TabHost tabHost = home.findViewById(android.R.id.tabhost);
        // The tab is picked by its tag, and the same tag finds its fragment below.
        tabHost.setCurrentTabByTag("tab_meet");
        // Idling runs the tab's pending fragment work, so findFragmentByTag can see the fragment.
        ShadowLooper.idleMainLooper();
        Fragment meet = home.getSupportFragmentManager().findFragmentByTag("tab_meet");
        // String.valueOf puts the fragment found, or null, into the failure message.
        assertTrue(String.valueOf(meet), meet instanceof HomeMeetFragmentV2);

        OnLineFlashChatFragment quickChat = null;
        // Every child is scanned, and if there were more than one quick chat fragment the last
        // would be kept.
        for (Fragment child : meet.getChildFragmentManager().getFragments()) {
            if (child instanceof OnLineFlashChatFragment) {
                quickChat = (OnLineFlashChatFragment) child;
            }
        }
        final OnLineFlashChatFragment page = quickChat;
        // The page must be resumed, not just added.
        assertTrue(page != null && page.isResumed());
        TextView online = page.getView().findViewById(R.id.flash_chat_online_num);
        waitFor(() -> online.getText().toString().startsWith("37 "));
        TextView beans = page.getView().findViewById(R.id.flash_chat_beans_num);
        waitFor(() -> "120".contentEquals(beans.getText()));
        PageTests.assertUsable(home.getWindow().getDecorView());

        // the balance covers the price: a click on match opens flash chat
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        page.getView().findViewById(R.id.flash_chat_layout_match).performClick();
        // Opening flash chat shows up as a started activity whose fragment extra names
        // FlashChatFragment.
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(FlashChatFragment.class.getName(), Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));

        // Switches to the voice page, whose room list sits in a grandchild fragment that roomList
        // finds.
        meet.getView().findViewById(R.id.meet_tab_view_voice_chat).performClick();
        ShadowLooper.idleMainLooper();
        // roomList is called again each round because the list exists only once the voice page has
        // resumed with a view.
        waitFor(() -> roomList(meet) != null && ((BaseQuickAdapter<?, ?>) roomList(meet).getAdapter()).getData().size() >= 2);
        PageTests.assertUsable(home.getWindow().getDecorView());
        // the room list has the room that the followed rooms' part (empty) leaves: both rooms show whole
        for (int row = 0; row < 2; row++) {
            // A null holder means the row was never laid out; PageTests.inside must also hold for
            // the row inside the list.
            RecyclerView.ViewHolder shown = roomList(meet).findViewHolderForAdapterPosition(row);
            assertTrue("room " + row + " shows whole", shown != null && PageTests.inside(shown.itemView, roomList(meet)));
        }

        // the language filter lists "any language" and the server's languages; English reloads the rooms in English
        meet.getView().findViewById(R.id.audio_sort_filter).performClick();
        ShadowLooper.idleMainLooper();
        // The dialog is a platform DialogFragment, so it is found through the activity's platform
        // fragment manager, not the support one.
        android.app.DialogFragment languages = (android.app.DialogFragment) home.getFragmentManager()
                .findFragmentByTag("AudioLanguageDialogFragment");
        ViewGroup chips = languages.getView().findViewById(R.id.root_language);
        // The any-language chip is at index 0 and English at index 1.
        assertEquals(2, chips.getChildCount());
        assertEquals("English", ((TextView) chips.getChildAt(1)).getText().toString());
        chips.getChildAt(1).performClick();
        languages.getView().findViewById(R.id.tv_done).performClick();
        // Earlier list requests stay recorded, so anyMatch looks for one whose query has both
        // language=en and sort=0.
        waitFor(() -> api.getRequests("/live/overseas/chatroom/list").stream()
                .anyMatch(r -> r.query.contains("language=en") && r.query.contains("sort=0")));

        // a click on a room joins it and opens the room page
        api.setData("/live/overseas/chatroom/11/join", "{\"room_id\":11,\"room_name\":\"Night talk\",\"room_owner\":21}");
        RecyclerView rooms = roomList(meet);
        // measure(0, 0) measures with unspecified sizes, and the layout at 480x2000 makes child 0
        // exist to be clicked.
        rooms.measure(0, 0);
        rooms.layout(0, 0, 480, 2000);
        // the room manager has taken no join yet, as the app starts with it (one of an earlier test would make this one
        // look a repeat tap)
        VoiceChatRoomManager.getInstance().lastJoinClickTime = 0;
        rooms.getChildAt(0).findViewById(R.id.sll_audio_content_view).performClick();
        // The join request comes first, then the room page is started.
        waitFor(() -> !api.getRequests("/live/overseas/chatroom/11/join").isEmpty());
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AudioRoomFragment.class.getName(), opened.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        AudioRoomChatExtraData room = (AudioRoomChatExtraData) opened.getBundleExtra(TerminalActivity.KEY_FRAGMENT_ARGS)
                .getSerializable(AudioConstant.AUDIO_ROOM_MODEL);
        // The room model in the fragment arguments is room 11, the first row that was clicked.
        assertEquals(11L, room.room_id);
    }

    @Test
    public void withQuickAndVoiceChatOffTheMeetTabShowsTheFollowFeed() throws Exception {
        // Four posts by user 21: plain text, a video, a repost (is_repost 2) quoting a link, and a
        // link post. These feed the four row checks below.
        api.setData("/ticktocks/follows", "[{\"feed_id\":\"301\",\"feed_uid\":\"21\",\"feed_content\":\"Sunny walk\","
                + "\"user_name\":\"Ann\"},{\"feed_id\":\"302\",\"feed_uid\":\"21\",\"user_name\":\"Ann\","
                + "\"feed_videos\":[{\"cover\":\"/c.jpg\",\"url\":\"/v.mp4\",\"width\":720,\"height\":1280}]},"
                + "{\"feed_id\":\"303\",\"feed_uid\":\"21\",\"user_name\":\"Ann\",\"is_repost\":2,\"repost\":{\"feed_id\":\"290\","
                + "\"user_name\":\"Bo\",\"feed_extras\":{\"url\":\"https://x.org/a\",\"description\":\"Read this\","
                + "\"domain\":\"x.org\"}}},{\"feed_id\":\"304\",\"feed_uid\":\"21\",\"user_name\":\"Ann\","
                + "\"feed_extras\":{\"url\":\"https://x.org/b\",\"description\":\"See this\",\"domain\":\"x.org\"}}]");

        homePage = Robolectric.buildActivity(HomeActivity.class).setup();
        FragmentActivity home = homePage.get();
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag("tab_meet");
        ShadowLooper.idleMainLooper();
        Fragment meet = home.getSupportFragmentManager().findFragmentByTag("tab_meet");
        // With both features off, the first child is the feed, and the last line checks that it is
        // the only one.
        FeedMainFragment feed = (FeedMainFragment) meet.getChildFragmentManager().getFragments().get(0);
        // Waits until the adapter exists and holds all four posts.
        waitFor(() -> feed.feedAdapter != null && feed.feedAdapter.getData().size() == 4);
        assertEquals("Sunny walk", feed.feedAdapter.getData().get(0).feed_content);
        // the title row (the post tab, the notices button) at the top, the pager under it
        PageTests.assertUsable(home.getWindow().getDecorView());
        android.view.View title = meet.requireView().findViewById(R.id.title);
        // The title must touch the top and end at or above the pager's top.
        assertTrue(title.getTop() == 0 && title.getBottom() <= meet.requireView().findViewById(R.id.meet_viewpager).getTop());
        assertTrue(meet.requireView().findViewById(R.id.root_tab_post).isShown());
        // the text, video, quoting and link rows (after the list's header) each fit the list
        RecyclerView list = feed.feedAdapter.getRecyclerView();
        // Rows 1 to 4, because position 0 is the list's header. Each row is scrolled to and laid
        // out before its height is compared with the list's.
        for (int row = 1; row <= 4; row++) {
            list.scrollToPosition(row);
            PageTests.layOut(home.getWindow().getDecorView());
            PageTests.assertUsable(home.getWindow().getDecorView());
            assertTrue(list.findViewHolderForAdapterPosition(row).itemView.getHeight() <= list.getHeight());
        }
        // No quick chat or voice page was added next to the feed.
        assertEquals(1, meet.getChildFragmentManager().getFragments().size());
    }

    /** The room list of the shown voice page, if it is there. */
    private static RecyclerView roomList(Fragment meet) {
        // Searches two levels down, from the meet fragment's children to their children, for a
        // resumed OnLineAudioFragment that has a view.
        for (Fragment child : meet.getChildFragmentManager().getFragments()) {
            for (Fragment page : child.getChildFragmentManager().getFragments()) {
                if (page instanceof OnLineAudioFragment && page.isResumed() && page.getView() != null) {
                    return page.getView().findViewById(R.id.rv_wrapper);
                }
            }
        }
        // Returns null until the voice page is resumed, which the room list waits above rely on.
        return null;
    }
}
