/*
 * Opens the special hobby picker with two hobbies already picked, unpicks the first, and checks
 * that Save returns only the second. As in the relationship test, a BaseFragment in a
 * FragmentActivity acts as the caller, and the recorded Intent is used to build the
 * TerminalActivity. layOut idles the main looper and lays the window out at a fixed 720x1280 px,
 * which matches the 360x640 dp xhdpi qualifier at a density of 2. Save starts disabled and only
 * becomes clickable once the choice differs from what was handed in.
 */
package com.bramevo.international.ui.mine.fragment.modifyuserinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.mine.model.SpecialHobbyModle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** The special hobby pick page: the hobbies handed to it show picked; Save returns those still picked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SpecialHobbyFragmentTest {

    @Test
    public void anUnpickedHobbyIsLeftOutOfTheSavedChoice() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseFragment caller = new BaseFragment();
        host.getSupportFragmentManager().beginTransaction().add(caller, "caller").commitNow();
        ArrayList<SpecialHobbyModle> hobbies = new ArrayList<>();
        hobbies.add(new SpecialHobbyModle(1, "3", 0, true));
        // Both hobbies are handed in picked. The values "5" and 2 appear only in this second
        // hobby, and the expected saved string "5_2" holds only them.
        hobbies.add(new SpecialHobbyModle(2, "5", 0, true));

        SpecialHobbyFragment.Companion.show(caller, hobbies, 7, true);

        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rl_type);
        // Polls up to 300 layout rounds, each sleeping about 5 ms, until the grid has a cell for
        // each of the two hobbies.
        for (int i = 0; i < 300 && grid.getChildCount() < 2; i++) {
            layOut(activity);
        }
        assertEquals(2, grid.getChildCount());
        PageTests.assertUsable(activity.getWindow().getDecorView());
        View save = activity.findViewById(R.id.ctt_right);
        assertFalse(save.isClickable());

        // Clicking the first cell unpicks that hobby. layOut then idles the looper, so any posted
        // state change runs before Save is checked.
        grid.getChildAt(0).performClick();
        layOut(activity);
        assertTrue(save.isClickable());
        save.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("5_2", shadowOf(activity).getResultIntent().getStringExtra("CHOSEN_STRING"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Idles the main looper, measures the decor view with EXACTLY 720x1280 px and lays it out at
     * that size, then sleeps 5 ms so background threads can make progress between polling rounds.
     */
    static void layOut(Activity activity) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Thread.sleep(5);
    }
}
