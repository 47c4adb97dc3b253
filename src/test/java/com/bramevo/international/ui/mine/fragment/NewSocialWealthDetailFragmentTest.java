/*
 * Robolectric tests of the wealth detail page against a canned /live/overseas/rich-level/info
 * answer with three levels (1, 2 and 8) and the user at level 2. open() starts the page from its
 * recorded intent and waits until the card in view shows the score 1200. shownCard(), tabs() and
 * onScreen() then read what the pager, the tab bar and the layout show on a 720x1280 window. The
 * first test checks the level-2 card, its task and the privileges grid, and that a tap on a locked
 * privilege opens its description page. The second moves to the level-8 tab and checks the locked
 * state.
 */
package com.bramevo.international.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.mine.bizview.WealthItemBannerView;
import com.bramevo.international.ui.web.WebViewAgreementFragment;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The older wealth detail page: a card for each level from /live/overseas/rich-level/info, opened
 * on the user's own level, with the privileges grid below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewSocialWealthDetailFragmentTest {

    /**
     * The one path the page loads its levels from; the tests count requests to it and set its
     * answer.
     */
    private static final String INFO = "/live/overseas/rich-level/info";

    /**
     * Both fields are set fresh for each test: api in setUp and page in open().
     */
    private ApiServer api;
    private Activity page;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
        // From this answer the tests expect a score of 1200, a progress of 60 from wealth_percent
        // 0.6, and a task progress of 40 from percent 0.4 with the "40" and "/100" beans texts.
        // Levels 1, 2 and 8 become three tabs.
        api.setEntity(INFO, 200, "{\"code\":200,\"message\":\"\",\"data\":["
                + "{\"level\":1,\"task_color\":\"#FF3377\",\"title\":\"Watch a live\",\"task_type\":1,\"task_status\":1},"
                + "{\"level\":2,\"task_color\":\"#A33A12\",\"title\":\"Send gifts\",\"content\":\"Send 100 beans of gifts\","
                + "\"task_type\":2,\"task_status\":2,\"consume_beans\":40,\"total_beans\":100,\"percent\":0.4},"
                + "{\"level\":8,\"task_color\":\"#A33A12\",\"title\":\"Keep going\",\"task_type\":1,\"task_status\":1}],"
                + "\"extra\":{\"level\":2,\"score\":\"1200\",\"score_desc\":\"Wealth points\",\"up_doc\":\"300 more to LV.3\","
                + "\"wealth_percent\":0.6}}");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Each round sleeps 20 ms of real time so background work can finish, then advances the main
     * looper by 20 ms so delayed posts run as well. After 3000 rounds the assertion fails with the
     * condition still false.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    private void open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NewSocialWealthDetailFragment.show(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        page = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        // contentEquals is used because getText returns a CharSequence; the points text appearing
        // shows the answer has been bound to the card in view.
        waitFor(() -> shownCard() != null && "1200".contentEquals(shownCard().tv_points.getText()));
    }

    /** The card that the pager shows on screen. */
    private WealthItemBannerView shownCard() {
        ViewPager pager = page.findViewById(R.id.view_pager);
        // A ViewPager keeps its neighbour pages as children too, so the page in view is the one
        // whose left edge equals the pager's scroll offset. The width check skips children that
        // are not laid out yet.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child instanceof WealthItemBannerView && child.getWidth() > 0 && child.getLeft() == pager.getScrollX()) {
                return (WealthItemBannerView) child;
            }
        }
        return null;
    }

    private List<TextView> tabs() {
        List<TextView> found = new ArrayList<>();
        // Visible texts are collected depth first, so the list follows the tab bar's child order:
        // index 0 is LV.1 and index 2 is LV.8.
        collectTexts(page.findViewById(R.id.tb_top), found);
        return found;
    }

    private static void collectTexts(View view, List<TextView> found) {
        // A visible TextView is added without looking inside it, and only ViewGroups are walked
        // further; only the view's own visibility is checked, not its parents'.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // Within the 720x1280 window the view's left edge must lie inside the width and its whole
        // height inside the screen height, so a view on a page beside the screen or below the fold
        // fails.
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && at[0] >= 0 && at[0] < 720
                && at[1] >= 0 && at[1] + view.getHeight() <= 1280;
    }

    @Test
    public void opensOnTheUsersLevelCardWithItsTaskAndPrivileges() throws Exception {
        open();
        // Opening the page asks for the levels exactly once.
        assertEquals(1, api.getRequests(INFO).size());

        List<TextView> tabs = tabs();
        // One tab for each level in the answer, so three.
        assertEquals(3, tabs.size());
        assertEquals("LV.1", tabs.get(0).getText().toString());
        assertEquals("LV.8", tabs.get(2).getText().toString());

        WealthItemBannerView card = shownCard();
        assertEquals("300 more to LV.3", card.tv_card_tips1.getText().toString());
        // The start level is the user's level 2 from extra, and the end level is the next one,
        // LV.3.
        assertEquals("LV.2", card.tv_start_level.getText().toString());
        assertEquals("LV.3", card.tv_end_level.getText().toString());
        // wealth_percent 0.6 shows as 60 on the level bar.
        assertEquals(60, card.progress.getProgress());
        PageTests.assertUsable(page.getWindow().getDecorView());
        assertEquals("Send gifts", card.tv_task_tips1.getText().toString());
        assertEquals("40", card.tv_consume_beans.getText().toString());
        assertEquals("/100", card.tv_total_beans.getText().toString());
        // The task's percent 0.4 shows as 40 on the task bar, next to the consume_beans and
        // total_beans texts.
        assertEquals(40, card.progress_task.getProgress());
        assertEquals(page.getString(R.string.bd_live_wealthlevel_mission_button1), card.btn_finish.getText().toString());
        assertTrue(onScreen(card.tv_points));
        assertTrue(onScreen(card.tv_task_tips1));
        assertTrue(onScreen(card.btn_finish));

        // level 2 has the badge (from level 1), not the mystery mode (from level 8)
        RecyclerView grid = page.findViewById(R.id.recycle);
        // The grid holds 10 privileges whatever level the card shows.
        assertEquals(10, grid.getAdapter().getItemCount());
        View badge = grid.getLayoutManager().findViewByPosition(0);
        assertTrue(onScreen(badge));
        assertEquals(page.getString(R.string.bd_live_wealthlevel_LevelBadge),
                ((TextView) badge.findViewById(R.id.tv_privileges_name)).getText().toString());
        assertEquals("Activated", ((TextView) badge.findViewById(R.id.tv_privileges_level)).getText().toString());
        View mystery = grid.getLayoutManager().findViewByPosition(1);
        // The level a privilege needs is shown with two digits, so level 8 reads LV.08.
        assertEquals("LV.08", ((TextView) mystery.findViewById(R.id.tv_privileges_level)).getText().toString());

        // below level 8 the mystery mode opens its description, not the invisibility settings
        mystery.findViewById(R.id.icd_view).performClick();
        // The web page is started from the activity, so its intent is read from the page's shadow
        // rather than the application's.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(WebViewShowInfoFragment.class.getName(), next.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        // The description page's address comes in the fragment arguments under WEB_URL and ends
        // with the stealth part.
        assertTrue(next.getBundleExtra(TerminalActivity.KEY_FRAGMENT_ARGS).getString(WebViewAgreementFragment.WEB_URL)
                .endsWith("?part=stealth"));
    }

    @Test
    public void aLevelAboveTheUsersShowsLockedWithItsPrivilegesLitButNotActivated() throws Exception {
        open();
        ViewPager pager = page.findViewById(R.id.view_pager);
        // a tap on the title lands on its tab
        ((View) tabs().get(2).getParent()).performClick();
        // The tap goes to the tab view holding the LV.8 text. The wait lasts until the pager
        // reaches item 2 and the card in view shows that level's task title, Keep going.
        waitFor(() -> pager.getCurrentItem() == 2 && shownCard() != null
                && "Keep going".contentEquals(shownCard().tv_task_tips1.getText()));

        WealthItemBannerView card = shownCard();
        // a locked card shows the user's progress only as the secondary bar, and no task button
        assertEquals(0, card.progress.getProgress());
        // On a locked card the main bar is 0, and the user's 0.6 shows as 60 only on the secondary
        // bar.
        assertEquals(60, card.progress.getSecondaryProgress());
        assertEquals(View.GONE, card.btn_finish.getVisibility());
        // A locked card's icon carries a color filter.
        assertTrue(card.im_icon.getColorFilter() != null);

        // the grid lights the privileges of level 8 while the mystery mode still asks for LV.08
        RecyclerView grid = page.findViewById(R.id.recycle);
        // The grid updates asynchronously after the page change, so the wait lasts until the
        // privilege at position 1 has its name drawn in opaque white (0xFFFFFFFF), which the test
        // takes as lit.
        waitFor(() -> grid.getLayoutManager().findViewByPosition(1) != null && ((TextView) grid.getLayoutManager()
                .findViewByPosition(1).findViewById(R.id.tv_privileges_name)).getCurrentTextColor() == 0xFFFFFFFF);
        assertEquals("LV.08", ((TextView) grid.getLayoutManager().findViewByPosition(1)
                .findViewById(R.id.tv_privileges_level)).getText().toString());
    }
}
