/*
 * Checks that the relationship picker, opened for result from a fragment, keeps Save disabled
 * until a row is picked and then returns the picked row's id. A plain BaseFragment is added to a
 * FragmentActivity to act as the caller, and showForResult starts the picker from it. The Intent
 * Robolectric recorded is then used to build the TerminalActivity that shows the picker.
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The relationship status field of the profile: a new pick enables Save, which returns its id. */
@RunWith(RobolectricTestRunner.class)
public class ModifyUserRelationshipFragmentTest {

    @Test
    public void aPickedStatusIsReturnedByItsId() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseFragment caller = new BaseFragment();
        // commitNow attaches the caller synchronously, so it is in place when showForResult starts
        // an activity from it on the next line.
        host.getSupportFragmentManager().beginTransaction().add(caller, "caller").commitNow();

        ModifyUserRelationshipFragment.Companion.showForResult(caller, 3, 0, true);

        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rl_type);
        // Polls up to 6000 rounds of 10 ms until the list has at least two rows. Each round
        // measures with unspecified sizes and lays the list out 480 px wide and 4000 px tall, so
        // rows are not clipped away.
        for (int i = 0; i < 6000 && list.getChildCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 480, 4000);
            Thread.sleep(10);
        }
        View save = activity.findViewById(R.id.ctt_right);
        assertFalse(save.isClickable());
        PageTests.assertUsable(activity.getWindow().getDecorView());

        // Picking the second row is what enables Save, and the expected returned id for it is "3",
        // read from the RELATIONSHIP_TYPE_PAIRS extra.
        list.getChildAt(1).performClick();
        assertTrue(save.isClickable());
        save.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("3", shadowOf(activity).getResultIntent().getStringExtra(ModifyUserRelationshipFragment.RELATIONSHIP_TYPE_PAIRS));
        assertTrue(activity.isFinishing());
    }
}
