/*
 * Feeds VideoFreelyCardPayBeansPriceAdapter three cards of 1, 7 and 30 days. It checks the per-day
 * saving that setPriceData writes into each price and that only the 30-day card gets a discount.
 * It also checks that the card marked as recommended is the selected one.
 */
package com.bramevo.international.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.bramevo.international.ui.video.adapter.VideoFreelyCardPayBeansPriceAdapter;
import com.bramevo.international.ui.video.model.VideoPayPrice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The free-call card prices: savings per day against the shortest card, the best one marked, the recommended one chosen. */
@RunWith(RobolectricTestRunner.class)
public class VideoFreelyCardPayBeansPriceAdapterTest {

    /**
     * is_recommend 1 marks the card that getSelectData should return.
     */
    private static VideoPayPrice price(int days, int beans, int recommend) {
        VideoPayPrice price = new VideoPayPrice();
        price.days = days;
        price.beans = beans;
        price.is_recommend = recommend;
        return price;
    }

    @Test
    public void longerCardsShowTheirSavingAndTheBestIsMarked() {
        VideoFreelyCardPayBeansPriceAdapter adapter =
                new VideoFreelyCardPayBeansPriceAdapter(RuntimeEnvironment.getApplication());
        List<VideoPayPrice> prices = new ArrayList<>();
        prices.add(price(1, 100, 0));
        prices.add(price(7, 560, 1));
        prices.add(price(30, 1500, 0));
        // setPriceData writes save, save_tips and discount into these same objects, so the list is
        // read back directly.
        adapter.setPriceData(prices);

        // The shortest card is the base and saves nothing.
        assertEquals(0, prices.get(0).save);
        assertNull(prices.get(0).save_tips);
        // The 1-day card costs 100 beans a day. The 7-day card costs 560 / 7 = 80 a day and the
        // 30-day card 1500 / 30 = 50 a day. The asserted saves 20 and 50 equal 100 minus each
        // per-day cost.
        assertEquals(20, prices.get(1).save);
        assertEquals(50, prices.get(2).save);
        assertNull(prices.get(1).discount);
        // Only the 30-day card, which has the largest saving, gets a discount.
        assertNotNull(prices.get(2).discount);
        // The 7-day card is selected because it is the one with is_recommend set.
        assertEquals(prices.get(1), adapter.getSelectData());
    }
}
