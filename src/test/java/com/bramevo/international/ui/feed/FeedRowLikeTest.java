/*
 * Checks the like button of a feed list row. Each test builds a row in a fresh activity, sets its
 * liked state, records what the like listener gets, and taps after moving the main looper's clock
 * ahead. The static tap counter makes every tap, across tests, later than the last one, so the
 * app's double-click guard lets it through.
 */
package com.bramevo.international.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.bramevo.international.ui.feed.list.CommonFeedViewLayout2;
import com.bramevo.international.utils.PreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The like button of a feed list row: a tap on a liked row unlikes it, a tap on another likes it. */
@RunWith(RobolectricTestRunner.class)
public class FeedRowLikeTest {

    /**
     * Each listener call is kept as "count,selected".
     */
    private final List<String> calls = new ArrayList<>();

    /** The app's double-click guard keeps the last tap's clock time across tests: each tap comes later. */
    private static int taps;

    /**
     * The listener is set after changeLikeButtonSelect, so setting up the start state records no
     * call.
     */
    private CommonFeedViewLayout2 row(boolean liked) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CommonFeedViewLayout2 row = new CommonFeedViewLayout2(activity);
        row.changeLikeButtonSelect(liked);
        row.setOnLikeNumberClickListener((count, position, selected) -> calls.add(count + "," + selected));
        return row;
    }

    /**
     * The pause grows by one hour per tap: 1 h, then 2 h and so on, so each tap is later than any
     * earlier one.
     */
    private void tap(CommonFeedViewLayout2 row) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(++taps));
        row.getZan_view().performClick();
    }

    @Test
    public void tapOnLikedRowUnlikes() {
        CommonFeedViewLayout2 row = row(true);
        // With "3" shown, unliking passes "3" to the listener, as the check below expects.
        row.getZan_num_text().setText("3");
        tap(row);
        assertFalse(row.isSelect);
        assertEquals(List.of("3,false"), calls);
    }

    @Test
    public void tapLikesAtOnceWhenTheAnimationIsOff() {
        // commit writes the preference at once, so the row built next already reads the animation
        // as off.
        PreferencesUtils.getShare_pf_setting().edit().putBoolean("feed_auto_play_like", false).commit();
        CommonFeedViewLayout2 row = row(false);
        tap(row);
        assertTrue(row.isSelect);
        // The count is blank because this row's count text was never set.
        assertEquals(List.of(",true"), calls);
    }
}
