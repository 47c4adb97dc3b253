/*
 * Exercises three views on their own in a plain FragmentActivity, with no server: TimerFlipView's
 * countdown and its listener, SnackBarManager's top and bottom bars added to the activity's
 * content view, and NearbyHomeFilterView set up twice. Timing is driven by idleMainLooper, which
 * advances the main looper's clock rather than waiting in real time. digits reads the four
 * single-digit TextViews so the shown time can be compared as one MMSS string such as "0105".
 */
package com.bramevo.international.ui.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.R;
import com.bramevo.international.ui.nearby.bizview.TimerFlipView;
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyHomeFilterView;
import com.bramevo.international.ui.nearby.manager.SnackBarManager;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The boost countdown, the notice bars over a page and the find tab's filter bar. */
@RunWith(RobolectricTestRunner.class)
public class NearbyViewsTest {

    @Test
    public void flipCountdownShowsMinutesAndSecondsAndFinishesOnce() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TimerFlipView view = new TimerFlipView(activity);
        final List<String> events = new ArrayList<>();
        // The countdown starts at 65 seconds, which shows as 01:05.
        view.startTime(65, activity, new TimerFlipView.TimerFlipListener() {
            @Override
            public void onTimeUpdate(long timeSeconds) {
                events.add("update " + timeSeconds);
            }

            @Override
            public void onTimeFinish() {
                events.add("finish");
            }
        });
        assertEquals("0105", digits(view));
        // Six seconds of looper time take 65 down to 59, shown as "0059".
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("0059", digits(view));
        // 70 more seconds run well past zero, so any tick or finish scheduled after the end would
        // also have run by now.
        ShadowLooper.idleMainLooper(70, TimeUnit.SECONDS);
        assertEquals("0000", digits(view));
        assertEquals("update 0", events.get(events.size() - 2));
        assertEquals("finish", events.get(events.size() - 1));
        // The 66 events are 65 updates ending with "update 0", plus exactly one finish. A repeated
        // finish or a missed tick would change this count.
        assertEquals(66, events.size());
    }

    @Test
    public void topNoticeRunsItsActionOnATapAndGoes() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The bars are counted against the content view's existing children, so the test does not
        // depend on how many the layout already has.
        int before = content.getChildCount();
        final List<String> calls = new ArrayList<>();
        // The Kotlin callbacks are written as Java lambdas that must return Unit.INSTANCE. The
        // first callback records "open" and the last records "close".
        SnackBarManager.showTopSnackBar(R.string.msg_push_msg_notice, () -> {
            calls.add("open");
            return Unit.INSTANCE;
        }, false, () -> {
            calls.add("close");
            return Unit.INSTANCE;
        });
        assertEquals(before + 1, content.getChildCount());
        View bar = content.getChildAt(before);
        bar.performClick();
        assertEquals(before, content.getChildCount());
        // A tap removes the bar and runs only the action: "close" is not recorded.
        assertEquals("[open]", calls.toString());

        SnackBarManager.showBottomSnackBar(R.string.msg_session_delete_notice, true);
        assertEquals(before + 1, content.getChildCount());
        // Four seconds of looper time are enough for the bottom bar to remove itself.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(before, content.getChildCount());
        SnackBarManager.hideBottomSnackBar();
        // Hiding a bar that is already gone must not fail. getChildAt returns null for an index
        // past the last child, which shows nothing was re-added.
        assertNull(content.getChildAt(before));
    }

    @Test
    public void filterBarSetUpAgainKeepsItsItems() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NearbyHomeFilterView bar = new NearbyHomeFilterView(activity);
        bar.initView(null);
        // A second initView call must not add a second copy of the bar's content: the bar must
        // still have one child.
        bar.initView(null);
        assertEquals(1, bar.getChildCount());
        assertNotNull(bar.findViewById(R.id.ll_age));
    }

    private static String digits(TimerFlipView view) {
        // Reads the four digit views in this order, so "0105" means 01 minutes and 05 seconds.
        int[] ids = {R.id.tv_1_single, R.id.tv_2_single, R.id.tv_3_single, R.id.tv_4_single};
        StringBuilder sb = new StringBuilder();
        for (int id : ids) {
            sb.append(((TextView) view.findViewById(id)).getText());
        }
        return sb.toString();
    }
}
