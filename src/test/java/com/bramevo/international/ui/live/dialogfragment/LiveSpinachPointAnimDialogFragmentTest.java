/*
 * Three Robolectric tests cover the spinach game's dialogs and list. The first shows
 * LiveSpinachPointAnimDialogFragment and polls the main looper until the fragment manager is
 * empty, showing that the dialog closes itself when its animation cannot be played here. The other
 * two build SpinachTroopsModel sides by hand. They compare the start and end point labels, made of
 * the points prefix string followed by the formatted number, with the totals of the cards each
 * side shows.
 */
package com.bramevo.international.ui.live.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.adapter.LiveSpinachAdapter;
import com.bramevo.international.ui.live.model.SpinachEuropeanEmperorModel;
import com.bramevo.international.ui.live.model.SpinachHistoryDetailModel;
import com.bramevo.international.ui.live.model.SpinachTroopsModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The spinach game's dialogs. The points animation stays only while its animation plays; one
 * that can't be read closes it at once. A game's detail counts only the cards shown.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSpinachPointAnimDialogFragmentTest {

    @Test
    public void closesWhenTheAnimationCannotBeRead() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveSpinachPointAnimDialogFragment dialog = new LiveSpinachPointAnimDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "anim");
        // executePendingTransactions makes the show take effect at once, so getView can be
        // checked.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(dialog.getView());
        PageTests.assertUsable(dialog.getDialog().getWindow().getDecorView());
        // Polls up to 3000 times with 20 ms sleeps, about a minute, idling the looper each round
        // so the dialog's own dismiss can run; the loop stops as soon as the manager holds no
        // fragment.
        for (int i = 0; i < 3000 && !activity.getSupportFragmentManager().getFragments().isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Asserting after the loop gives a clear failure if the dialog is still there when the
        // wait ends.
        assertEquals(0, activity.getSupportFragmentManager().getFragments().size());
    }

    /** The red side's mystery card was never opened (-1): its points are those of its three cards. */
    @Test
    public void aGamesDetailLeavesAnUnopenedMysteryCardOutOfThePoints() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SpinachTroopsModel red = new SpinachTroopsModel();
        red.card = Arrays.asList(1, 2, 3);
        red.mystery = Arrays.asList(-1);
        SpinachTroopsModel blue = new SpinachTroopsModel();
        blue.card = Arrays.asList(4, 5, 6);
        blue.mystery = Arrays.asList(2);
        SpinachHistoryDetailModel model = new SpinachHistoryDetailModel("7", 3L, "Al", "", "100", 2, 4, 0, 2, red, blue, null);
        LiveSpinachGameDetailDialogFragment.showDialog(activity.getSupportFragmentManager(), model, null);
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        LiveSpinachGameDetailDialogFragment dialog = (LiveSpinachGameDetailDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("LiveSpinachBuyPackageDialogFragment");
        String points = activity.getString(R.string.bd_live_gamble_history_detail_pop_points);
        String no = activity.getString(R.string.bd_live_gamble_history_detail_pop_no);
        // Red's total is 1 + 2 + 3 = 6, with the unopened -1 mystery card left out.
        assertEquals(points + String.format(no, "6"),
                ((TextView) dialog.getView().findViewById(R.id.tv_start_integral)).getText().toString());
        // Blue's cards give 4 + 5 + 6 = 15, and adding its opened mystery card 2 gives 17.
        assertEquals(points + String.format(no, "17"),
                ((TextView) dialog.getView().findViewById(R.id.tv_end_integral)).getText().toString());
    }

    /** A draw's board whose sides hold fewer than three cards counts the cards they hold. */
    @Test
    public void aDrawWithFewerThanThreeCardsCountsTheCardsItHas() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        LiveSpinachAdapter adapter = new LiveSpinachAdapter(() -> true, 0);
        list.setAdapter(adapter);
        activity.setContentView(list);
        SpinachTroopsModel red = new SpinachTroopsModel();
        red.card = Arrays.asList(4, 5);
        SpinachTroopsModel blue = new SpinachTroopsModel();
        blue.card = Collections.emptyList();
        adapter.setNewData(new ArrayList<>(Collections.singletonList(new SpinachEuropeanEmperorModel("7", 1, 2, 0, red, blue, null))));
        // Laying out the decor view makes the RecyclerView bind its one row, so the labels exist.
        PageTests.layOut(activity.getWindow().getDecorView());

        String points = activity.getString(R.string.bd_live_gamble_history_detail_pop_points);
        String no = activity.getString(R.string.bd_live_gamble_history_detail_pop_no);
        // Red holds two cards, 4 + 5 = 9, and blue holds none, so its end label reads 0.
        assertEquals(points + String.format(no, "9"), ((TextView) list.findViewById(R.id.tv_start_integral)).getText().toString());
        assertEquals(points + String.format(no, "0"), ((TextView) list.findViewById(R.id.tv_end_integral)).getText().toString());
    }
}
