/*
 * Binds RankingAreaSelectorAdapter to two regions in a RecyclerView that is laid out by hand. It
 * taps the second row and checks that the area stored in RankingConsts' companion is that same
 * object, and that the adapter's callback ran once.
 */
package com.bramevo.international.ui.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.international.R;
import com.bramevo.international.ui.ranking.adapter.RankingAreaSelectorAdapter;
import com.bramevo.international.ui.ranking.constant.RankingConsts;
import com.bramevo.international.ui.ranking.model.RankingArea;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import kotlin.Unit;

/** The ranking's region menu: a tapped region becomes the chosen one and the menu is told. */
@RunWith(RobolectricTestRunner.class)
public class RankingAreaSelectorAdapterTest {

    @Test
    public void tappingARegionChoosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] told = {0};
        // The callback is a Kotlin no-argument function and must return Unit. The count is kept in
        // an array because a Java lambda cannot assign a local.
        RankingAreaSelectorAdapter adapter = new RankingAreaSelectorAdapter(() -> {
            told[0]++;
            return Unit.INSTANCE;
        });
        RankingArea global = new RankingArea("Global", "1", "global", "");
        RankingArea arab = new RankingArea("Arab", "2", "ar", "");
        adapter.setNewData(Arrays.asList(global, arab));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // RecyclerView creates its row views only during layout. Without these two calls
        // getChildAt(1) would be null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);

        assertEquals("Arab", ((TextView) list.getChildAt(1).findViewById(R.id.tv_item_title)).getText().toString());
        list.getChildAt(1).performClick();

        // assertSame asks for the very instance passed to setNewData, not an equal copy.
        assertSame(arab, RankingConsts.Companion.getMRankingArea());
        assertEquals(1, told[0]);
    }
}
