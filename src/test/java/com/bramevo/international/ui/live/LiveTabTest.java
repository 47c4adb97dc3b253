/*
 * Robolectric tests open HomeActivity on the live tab against a local ApiServer stub, where each
 * test sets replies by path before building the activity. The first test waits until the server's
 * lives show in the window text. It checks that the followed-anchors request is only sent once the
 * tab's view pager moves to page 2, then finds that page's anchor in its list. The second test
 * stubs the anchor-applied and open-init replies and clicks the start button. It builds
 * RecordingOnlineActivity from the intent the app started, and checks that a public start reaches
 * the members request of the live id that open-init returned.
 */
package com.bramevo.international.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.home.HomeActivity;
import com.bramevo.international.ui.home.HomeArgumentHelper;
import com.bramevo.international.ui.live.activity.RecordingOnlineActivity;
import com.bramevo.international.ui.live.fragment.FollowedAnchorsListFragment;
import com.bramevo.international.ui.live.fragment.LiveLocalFragment;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home page's live tab lists the lives that the server gives, and its followed page the followed anchors;
 * its start button leads an approved anchor through the start page to the host's room.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTabTest {

    /**
     * Started fresh in setUp and stopped in tearDown; tests register replies by path on it and
     * read back the requests it received.
     */
    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        // the animation clock's last reading is kept per thread across tests: read it now, or the live list's
        // fling to the top (on a scroll event that an earlier test left sticky) starts at a later test's time
        android.view.animation.AnimationUtils.currentAnimationTimeMillis();
    }

    @After
    public void tearDown() {
        // LiveFloatManager is a process-wide singleton, so its live-room flag is reset here;
        // without this, the start test's live would leak into the next test.
        api.stop();
        // the live the test started, as the app marks it: a later test is in no live
        LiveFloatManager.getInstance().setLiveRoomInit(false);
    }

    /**
     * Gives background work such as network replies about one second of real time (50 rounds of 20
     * ms) to arrive, and after each pause runs the main looper for up to 100 ms, so their
     * callbacks run on the main thread.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Collects the text of every TextView at or below view, depth-first in child order; visibility
     * is not checked, so hidden views count too.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void liveTabListsTheLivesOfTheServerAndTheFollowedPageTheFollowedAnchors() throws Exception {
        // Logs in as uid 77, the uid that appears in the followed-anchors path stubbed below.
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "77";
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        api.setData("/live/overseas/onair/v2", "[{\"lid\":\"11\",\"uid\":\"5\",\"title\":\"Evening songs\","
                + "\"realtime_count\":\"12\",\"anchor\":{\"uid\":\"5\",\"name\":\"Ann\"}},{\"lid\":\"12\",\"uid\":\"6\","
                + "\"title\":\"Morning talk\",\"realtime_count\":\"3\",\"anchor\":{\"uid\":\"6\",\"name\":\"Bob\"}}]");
        api.setData("/live/overseas/viewers/77/stars", "[{\"lid\":\"21\",\"uid\":\"8\",\"anchor\":{\"uid\":\"8\",\"name\":\"Cleo\"}}]");

        // The extra selects the live tab at launch, so the live fragment is added under the
        // TAB_LIVE tag used later.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra(HomeArgumentHelper.ARG_SELECT_TAB_TAG, HomeArgumentHelper.TAB_LIVE);
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Polls the whole window's text until the first stubbed live, its anchor name and title,
        // has been bound.
        PageTests.waitFor(() -> {
            List<String> all = new ArrayList<>();
            texts(home.getWindow().getDecorView(), all);
            return all.contains("Ann") && all.contains("Evening songs");
        });
        Fragment live = home.getSupportFragmentManager().findFragmentByTag(HomeArgumentHelper.TAB_LIVE);
        LiveLocalFragment local = null;
        FollowedAnchorsListFragment followed = null;
        // The live tab's pages are its child fragments; a page that is not found stays null and
        // fails the test with a NullPointerException below.
        for (Fragment page : live.getChildFragmentManager().getFragments()) {
            if (page instanceof LiveLocalFragment) {
                local = (LiveLocalFragment) page;
            } else if (page instanceof FollowedAnchorsListFragment) {
                followed = (FollowedAnchorsListFragment) page;
            }
        }
        List<String> shown = new ArrayList<>();
        // Searching only the local page's list proves the live came from that list, not from
        // another view in the window.
        texts(local.getView().findViewById(R.id.recyclerview_live_local), shown);
        assertTrue(shown.toString(), shown.contains("Ann") && shown.contains("Evening songs"));
        // The followed page has sent no request yet while it is not the current page.
        assertTrue(api.getRequests("/live/overseas/viewers/77/stars").isEmpty());
        PageTests.assertUsable(home.getWindow().getDecorView());

        // the followed page loads when its tab is chosen
        ((androidx.viewpager.widget.ViewPager) live.getView().findViewById(R.id.main_live_new_viewpager)).setCurrentItem(2);
        PageTests.waitFor(() -> {
            List<String> all = new ArrayList<>();
            texts(home.getWindow().getDecorView(), all);
            return all.contains("Cleo");
        });
        // The followed request is sent only after the page change.
        assertFalse(api.getRequests("/live/overseas/viewers/77/stars").isEmpty());
        RecyclerView list = followed.getView().findViewById(R.id.recyclerview_live_followed);
        shown.clear();
        texts(list, shown);
        assertTrue(shown.toString(), shown.contains("Cleo"));
    }

    @Test
    public void startButtonLeadsAnApprovedAnchorThroughTheStartPageToTheHostsRoom() throws Exception {
        // has_audited 1 is the approved-anchor reply; the lid 31 from open-init becomes the id in
        // the members path waited on below.
        api.setData("/live/overseas/user-applied", "{\"has_audited\":1,\"avatar\":1,\"type\":0}");
        api.setData("/live/overseas/open-init", "{\"lid\":31}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra(HomeArgumentHelper.ARG_SELECT_TAB_TAG, HomeArgumentHelper.TAB_LIVE);
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Lets the live tab finish its startup requests before the start button is clicked.
        settle();
        home.getSupportFragmentManager().findFragmentByTag(HomeArgumentHelper.TAB_LIVE).getView()
                .findViewById(R.id.iv_start_live).performClick();
        // peek leaves the intent in the queue; getNextStartedActivity then takes it.
        PageTests.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RecordingOnlineActivity.class.getName(), started.getComponent().getClassName());

        // The start page is built from the exact intent the app sent, so it gets the same extras.
        Activity start = Robolectric.buildActivity(RecordingOnlineActivity.class, started).setup().get();
        settle();
        start.findViewById(R.id.start_live_btn_public).performClick();
        PageTests.waitFor(() -> !api.getRequests("/live/overseas/31/members").isEmpty());
        // Exactly one open-init request: the public start opened the live once.
        assertEquals(1, api.getRequests("/live/overseas/open-init").size());
        assertFalse(api.getRequests("/live/overseas/31/members").isEmpty());
    }
}
