/*
 * Checks that the wish gift picker lists the wish gifts and count options from two server paths.
 * Picking a gift and confirming posts it on "LIVE_WISH_GIFT_RESULT". A server is started before
 * the test and stopped after it. The test polls, laying out the window on each round, until both
 * lists have bound their rows, then taps the second gift and the enter button.
 */
package com.bramevo.international.ui.live.live_wish;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.gift.model.LiveGiftModel;
import com.bramevo.stubs.server.ApiServer;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The wish's gift picker shows the server's wish gifts and counts; the gift picked with the wish's count goes back to the wish. */
@RunWith(RobolectricTestRunner.class)
public class LiveWishGiftPanelDialogTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void theGiftPickedWithTheWishsCountGoesBackToTheWish() throws Exception {
        // One category named Wishes holding two gifts, Rose (101) and Star (102), so the gift list
        // should show 2 rows.
        api.setData("/goods/wish", "[{\"name\":\"Wishes\",\"goods\":[{\"goods_id\":\"101\",\"name\":\"Rose\",\"beans\":1},"
                + "{\"goods_id\":\"102\",\"name\":\"Star\",\"beans\":10}]}]");
        // Three count options, the third marked editable, so the count list should show 3 rows.
        api.setData("/goods/wish/config", "[{\"id\":1,\"count\":1},{\"id\":2,\"count\":10},{\"id\":3,\"count\":99,\"is_editable\":1}]");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<LiveGiftModel> picked = new ArrayList<>();
        // Every result the dialog posts is collected here in arrival order.
        LiveEventBus.get("LIVE_WISH_GIFT_RESULT", LiveGiftModel.class).observe(activity, picked::add);

        // The 10 passed here is the count the posted gift is expected to carry as max.
        LiveWishGiftPanelDialog dialog = LiveWishGiftPanelDialog.show(activity.getSupportFragmentManager(), 10, 0);
        ShadowLooper.idleMainLooper();
        View window = dialog.getDialog().getWindow().getDecorView();
        // A one-element array lets the polling lambda store the gift list. The list is looked up
        // from the window on each round because it may not exist yet on the first one.
        RecyclerView[] gifts = new RecyclerView[1];
        RecyclerView counts = dialog.getView().findViewById(R.id.recycle_view_count_select);
        PageTests.waitFor(() -> {
            // Laying out the window is what makes the RecyclerViews create their child rows;
            // without it the child counts stay 0.
            PageTests.layOut(window);
            gifts[0] = window.findViewById(R.id.recycle_view);
            // The condition matches the two answers: 2 gift rows and 3 count rows.
            return gifts[0] != null && gifts[0].getChildCount() == 2 && counts.getChildCount() == 3;
        });
        PageTests.assertUsable(window);
        // Child index 1 is the second gift in the answer, checked by its name on the next line.
        View star = gifts[0].getChildAt(1);
        assertEquals("Star", ((TextView) star.findViewById(R.id.gift_name)).getText().toString());
        star.performClick();
        // Selection may be applied after the click returns, so the test waits for it before
        // confirming.
        PageTests.waitFor(() -> dialog.getCurrentSelectGift() != null);
        dialog.getView().findViewById(R.id.tv_enter).performClick();
        PageTests.waitFor(() -> picked.size() == 1);
        // The posted model is the Star gift, id 102.
        assertEquals("102", picked.get(0).goods_id);
        // max equals the 10 passed to show, so the wish's count goes back with the gift.
        assertEquals(10, picked.get(0).max);
    }
}
