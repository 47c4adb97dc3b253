package com.bramevo.international.ui.live.dialogfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.PageTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The spinach points animation: the dialog stays only while its animation plays; one that can't
 * be read closes it at once.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSpinachPointAnimDialogFragmentTest {

    @Test
    public void closesWhenTheAnimationCannotBeRead() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveSpinachPointAnimDialogFragment dialog = new LiveSpinachPointAnimDialogFragment();
        dialog.show(activity.getSupportFragmentManager(), "anim");
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(dialog.getView());
        PageTests.assertUsable(dialog.getDialog().getWindow().getDecorView());
        for (int i = 0; i < 3000 && !activity.getSupportFragmentManager().getFragments().isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, activity.getSupportFragmentManager().getFragments().size());
    }
}
