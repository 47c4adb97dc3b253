package com.bramevo.international.customview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.bramevo.international.ui.live.contact.LiveConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The banner of ads and family lists: the pages turn by themselves and run round, and a click or a
 * shown page reports its index in the url list, which the pages use to pick the ad to open and to
 * count.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerLayoutTest {

    @Test
    public void pagesTurnRoundAndReportTheirIndex() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BannerLayout banner = new BannerLayout(activity);
        activity.setContentView(banner, new FrameLayout.LayoutParams(300, 100));
        List<Integer> selected = new ArrayList<>();
        List<Integer> clicked = new ArrayList<>();
        banner.setOnBannerItemSelectListener(selected::add);
        banner.setOnBannerItemClickListener(clicked::add);
        banner.setViewUrls(Arrays.asList("https://a/1.png", "https://a/2.png", "https://a/3.png"));
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(0), selected);

        // three turns: the second, the third, then round to the first
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(BannerLayout.AUTO_PLAY_INTERVAL + 10, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertEquals(Arrays.asList(0, 1, 2, 0), selected);

        shownPage(banner).performClick();
        assertEquals(Arrays.asList(0), clicked);
    }

    /** The page of the pager that is at the pager's current item. */
    private static View shownPage(BannerLayout banner) {
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        pager.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 300, 100);
        int left = pager.getScrollX();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == left) {
                return child;
            }
        }
        throw new AssertionError("no page at the current item among " + ((ViewGroup) pager).getChildCount());
    }

    /**
     * The live room header's banner: its views show in the order of the sort key each keeps (one
     * without a key last), turn round, and removeAllViews drops the pages but keeps the pager.
     */
    @Test
    public void headerViewsShowInSortOrderAndTurnRound() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BannerLayout banner = new BannerLayout(activity);
        activity.setContentView(banner, new FrameLayout.LayoutParams(300, 100));
        View unsorted = new View(activity);
        View wish = new View(activity);
        wish.setTag(LiveConstants.BANNER_SORT.KEY, 3);
        View box = new View(activity);
        box.setTag(LiveConstants.BANNER_SORT.KEY, 0);
        banner.setViewsByOrder(new ArrayList<>(Arrays.asList(unsorted, wish, box)));
        ShadowLooper.idleMainLooper();
        List<View> shown = new ArrayList<>();
        shown.add(shownPage(banner));
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(BannerLayout.AUTO_PLAY_INTERVAL + 10, java.util.concurrent.TimeUnit.MILLISECONDS);
            shown.add(shownPage(banner));
        }
        assertEquals(Arrays.asList(box, wish, unsorted, box), shown);

        banner.removeAllViews();
        assertEquals(0, ((ViewPager) banner.getChildAt(0)).getChildCount());
    }
}
