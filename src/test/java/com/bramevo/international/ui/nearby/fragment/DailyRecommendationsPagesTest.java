/*
 * Runs the daily recommendations page against a stub API as a logged-in user, in both of its
 * modes. By default it shows a grid; with is_recommend_card set to 1 in the FlexDebugSevConfig
 * singleton it shows a card stack fed from a different endpoint. Each test serves the two users in
 * USERS, opens the page with show, and builds the TerminalActivity from the Intent Robolectric
 * recorded. shownNames then lays the page out at 720x1280 until named rows appear, using listIn to
 * find the list and centre for button geometry. tearDown resets is_recommend_card to 0, because
 * that config is a singleton that would otherwise carry card mode into later tests.
 */
package com.bramevo.international.ui.nearby.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.config.FlexDebugSevConfig;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.PreferencesUtils;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The daily recommendations (a grid, or swipe cards where the config says so) show the server's users on a 720x1280 screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DailyRecommendationsPagesTest {

    /**
     * Ann (uid 21) comes first in USERS and Bo (uid 22) second. Card order and the later order of
     * target_uid values both follow this.
     */
    private static final String ANN = "{\"uid\":\"21\",\"name\":\"Ann\",\"age\":\"30\",\"source\":\"newFace\"}";
    private static final String USERS = "[" + ANN + ",{\"uid\":\"22\",\"name\":\"Bo\",\"age\":\"31\",\"source\":\"greatUser\"}]";

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.name = "Me";
        me.access_token = "t";
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
    }

    @After
    public void tearDown() {
        // Resets the shared config so that a card-mode test does not leave the next test in card
        // mode.
        FlexDebugSevConfig.getInstance().getConfigModel().is_recommend_card = 0;
        api.stop();
    }

    /** Lays the page out on 720x1280 until its list shows names, and returns the names of the rows laid out in it. */
    private static List<String> shownNames(FragmentActivity page, int listId, int wanted) throws InterruptedException {
        List<String> names = new ArrayList<>();
        // Polls up to 3000 rounds. Each round sleeps 20 ms in real time, advances the looper 50
        // ms, and lays the window out at 720x1280. names is cleared and rebuilt each round, so the
        // result holds only what the last round saw, and it can be shorter than wanted on timeout,
        // which the caller's assertion reports.
        for (int i = 0; i < 3000 && names.size() < wanted; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            View root = page.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            // The id can name the RecyclerView itself or a container around it, so listIn searches
            // down from that view.
            RecyclerView rows = listIn(root.findViewById(listId));
            names.clear();
            for (int c = 0; rows != null && rows.isShown() && c < rows.getChildCount(); c++) {
                View row = rows.getChildAt(c);
                TextView name = row.findViewById(R.id.tv_name);
                // A row counts only if its name view is shown and non-empty, the row has a height,
                // and its top lies above the list's bottom edge, so rows laid out off the visible
                // area are skipped.
                if (name != null && name.isShown() && row.getHeight() > 0 && row.getTop() < rows.getHeight()
                        && name.getText().length() > 0) {
                    names.add(name.getText().toString());
                }
            }
        }
        return names;
    }

    /** Where the view's middle lies in the window. */
    private static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Adds half the size to the window position: a view at (100, 200) that is 60 px wide and
        // 40 px tall gives (130, 220).
        return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    private static RecyclerView listIn(View view) {
        // A RecyclerView is returned as it is, and a leaf that is not a ViewGroup gives null.
        // Otherwise children are searched depth first in child order, and the first match wins.
        if (view instanceof RecyclerView || !(view instanceof android.view.ViewGroup)) {
            return view instanceof RecyclerView ? (RecyclerView) view : null;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int c = 0; c < group.getChildCount(); c++) {
            RecyclerView found = listIn(group.getChildAt(c));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theDailyRecommendationsPageShowsTheServersUsers() throws Exception {
        api.setData("/users/recommend/today/top", USERS);
        Application app = RuntimeEnvironment.getApplication();
        DailyRecommendationsFragment.show(app);
        FragmentActivity page = Robolectric.buildActivity(TerminalActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();

        List<String> names = shownNames(page, R.id.rv_wrapper, 2);
        // Checks that the grid's endpoint was actually requested, so the names cannot have come
        // from anywhere else.
        assertFalse(api.getRequests("/users/recommend/today/top").isEmpty());
        assertTrue(String.valueOf(names), names.contains("Ann") && names.contains("Bo"));
        PageTests.assertUsable(page.getWindow().getDecorView());
        // The title bar must end at or above the list's top edge, so the two do not overlap.
        assertTrue("the title bar tops the list", page.findViewById(R.id.title).getBottom() <= page.findViewById(R.id.rv_wrapper).getTop());
    }

    @Test
    public void theSwipeCardsShowTheServersUsers() throws Exception {
        // Card mode reads /users/recommend/today/cards instead of the grid's endpoint.
        FlexDebugSevConfig.getInstance().getConfigModel().is_recommend_card = 1;
        api.setData("/users/recommend/today/cards", USERS);
        Application app = RuntimeEnvironment.getApplication();
        DailyRecommendationsFragment.show(app);
        FragmentActivity page = Robolectric.buildActivity(TerminalActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();

        List<String> names = shownNames(page, R.id.cardView_recommend_user, 2);
        assertFalse(api.getRequests("/users/recommend/today/cards").isEmpty());
        assertTrue(String.valueOf(names), names.contains("Ann") && names.contains("Bo"));
        // Ann's card, laid last, is opaque: Bo's under it does not show through
        RecyclerView stack = page.findViewById(R.id.cardView_recommend_user);
        // The last child is drawn on top, and the expected top card is Ann, the first user served.
        View top = stack.getChildAt(stack.getChildCount() - 1);
        assertEquals("Ann", ((TextView) top.findViewById(R.id.tv_name)).getText().toString());
        // A full alpha of 255 means the top card's color background hides the card beneath it.
        assertEquals(255, Color.alpha(((ColorDrawable) top.getBackground()).getColor()));
        // disliked, Ann's card leaves: Bo's is the one card, checked as a user sees it
        page.findViewById(R.id.img_cancel).performClick();
        PageTests.waitFor(() -> {
            PageTests.layOut(page.getWindow().getDecorView());
            return stack.getChildCount() == 1;
        });
        assertEquals("Bo", ((TextView) stack.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        PageTests.assertUsable(page.getWindow().getDecorView());
        int[] cards = centre(page.findViewById(R.id.cardView_recommend_user));
        int[] rewind = centre(page.findViewById(R.id.img_rewound));
        int[] cancel = centre(page.findViewById(R.id.img_cancel));
        int[] message = centre(page.findViewById(R.id.img_send_message));
        // The three buttons must share one centre height and run left to right as rewind, cancel,
        // message. Cancel's centre must also lie more than half the stack's height below the
        // stack's centre, which places it below the stack's bottom edge.
        assertTrue("the buttons lie in one row under the cards: " + cancel[1] + " " + rewind[1] + " " + message[1],
                rewind[1] == cancel[1] && message[1] == cancel[1] && rewind[0] < cancel[0] && cancel[0] < message[0]
                        && cancel[1] - cards[1] > page.findViewById(R.id.cardView_recommend_user).getHeight() / 2);
    }

    @Test
    public void tappingTheLastCardTapsItsUser() throws Exception {
        // commit writes the preference synchronously, so it is already set when the page starts.
        PreferencesUtils.getShare_pf_config_set().edit().putInt("is_open_tap", 1).commit();
        FlexDebugSevConfig.getInstance().getConfigModel().is_recommend_card = 1;
        api.setData("/users/recommend/today/cards", USERS);
        Application app = RuntimeEnvironment.getApplication();
        DailyRecommendationsFragment.show(app);
        FragmentActivity page = Robolectric.buildActivity(TerminalActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits for both cards to be laid out before tapping, so the first tap hits Ann's card.
        shownNames(page, R.id.cardView_recommend_user, 2);
        RecyclerView stack = page.findViewById(R.id.cardView_recommend_user);

        // Ann tapped, then Bo, the last card: each gets its tap request
        page.findViewById(R.id.img_tap).performClick();
        PageTests.waitFor(() -> {
            PageTests.layOut(page.getWindow().getDecorView());
            return stack.getChildCount() == 1;
        });
        page.findViewById(R.id.img_tap).performClick();
        PageTests.waitFor(() -> {
            PageTests.layOut(page.getWindow().getDecorView());
            return stack.getChildCount() == 0;
        });
        // Tap requests may arrive asynchronously after the cards leave, so this waits until both
        // have been recorded.
        PageTests.waitFor(() -> api.getRequests("/users/tap").size() == 2);
        List<String> tapped = new ArrayList<>();
        for (ApiServer.Request request : api.getRequests("/users/tap")) {
            tapped.add(request.json().getAsJsonObject().get("target_uid").getAsString());
        }
        // The request order must match the card order: Ann's uid 21, then Bo's uid 22.
        assertEquals("[21, 22]", tapped.toString());
    }
}
