/*
 * Checks the game centre page using the shared PageTests helpers to log in, get the started page
 * and wait. The first test serves two games, waits for them in the adapter and finds the Dice row.
 * It then dispatches a real down and up touch through the window to open that game. It checks that
 * the next started activity is a TerminalActivity page for WebViewShowInfoFragment whose arguments
 * contain the Dice link. The second test serves two banners with empty show lists, then advances
 * the main looper's clock by 4 s so the banner turns by itself, and checks that the banner stays
 * visible.
 */
package com.bramevo.international.ui.mine.fragment;

import static com.bramevo.international.PageTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

/** The game centre lists the hub's games; a tap on one opens the page its item names. */
@RunWith(RobolectricTestRunner.class)
public class MineGameCenterFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        PageTests.logIn("7");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Only laid-out children are searched, so the method returns null until rows are bound. Rows
     * without a text view are skipped.
     */
    private static View rowNamed(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_text);
            if (text != null && name.contentEquals(text.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void aTapOnAGameOpensItsPage() throws Exception {
        api.setEntity("/live/overseas/activity-item/hub", 200, "{\"code\":200,\"message\":\"\",\"extra\":{\"hasmore\":0},"
                + "\"data\":[{\"id\":\"1\",\"name\":\"Lucky wheel\",\"image\":\"\",\"link\":\"https://games.example.com/wheel\"},"
                + "{\"id\":\"2\",\"name\":\"Dice\",\"image\":\"\",\"link\":\"https://games.example.com/dice\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        MineGameCenterFragment.Companion.show(app, "");
        TerminalActivity page = PageTests.startedPage();
        RecyclerView games = page.findViewById(R.id.recycle_view);
        // the server's games (the list's count holds its header and footer too)
        waitFor(() -> ((BaseQuickAdapter<?, ?>) games.getAdapter()).getData().size() == 2);

        View window = page.getWindow().getDecorView();
        PageTests.assertUsable(window);
        View dice = rowNamed(games, "Dice");
        assertNotNull(dice);
        // A non-zero size shows the row is laid out. Otherwise the touch point computed below
        // would not fall inside it.
        assertTrue(dice.getHeight() > 0 && dice.getWidth() > 0);

        // a finger on the game's picture
        int[] at = new int[2];
        dice.getLocationInWindow(at);
        // The point is the row's centre across and one third of its height down. For example, a
        // row at y 400 and 300 px tall gives y = 400 + 100 = 500.
        float x = at[0] + dice.getWidth() / 2f;
        float y = at[1] + dice.getHeight() / 3f;
        assertTrue(y < 1280);
        long now = SystemClock.uptimeMillis();
        // Sending down and up at the same point 50 ms apart through the decor view makes the touch
        // pass through the view hierarchy as a tap, not as a direct performClick.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the click work that the tap posted before the started activity is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(WebViewShowInfoFragment.class.getName(),
                opened.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        // The arguments are checked through the Bundle's string form, so this only proves the link
        // appears somewhere in them.
        assertTrue(opened.getBundleExtra(TerminalActivity.KEY_FRAGMENT_ARGS).toString()
                .contains("https://games.example.com/dice"));
    }

    @Test
    public void bannersWithoutShowReportsTurnByThemselves() throws Exception {
        api.setEntity("/blued/adms/banner/gc", 200, "{\"code\":200,\"message\":\"\",\"extra\":{\"title_a\":\"Hot\"},"
                + "\"data\":[{\"image\":\"\",\"url\":\"https://games.example.com/a\",\"show_url\":[]},"
                + "{\"image\":\"\",\"url\":\"https://games.example.com/b\",\"show_url\":[]}]}");
        MineGameCenterFragment.Companion.show(RuntimeEnvironment.getApplication(), "");
        TerminalActivity page = PageTests.startedPage();
        // The banner root may not exist until the page loads, so the wait checks for it before
        // reading its visibility.
        waitFor(() -> page.findViewById(R.id.ll_banner_root) != null
                && page.findViewById(R.id.ll_banner_root).getVisibility() == View.VISIBLE);
        // the banner turns to its second page by itself, which reports its (empty) show urls
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The test passes only if turning the banner by itself, with empty show lists, neither
        // throws nor hides the banner.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_banner_root).getVisibility());
    }
}
