/*
 * Starts ChooseCountryFragment from a fragment attached to a Robolectric activity. The test builds
 * the picker page from the recorded start-for-result intent, taps the first row, and checks that
 * the picker sets RESULT_OK with "AS_AF" under AREACODE.
 */
package com.bramevo.international.ui.profile.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.TerminalActivity;

import com.bramevo.international.PageTests;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ChooseCountryFragmentTest {

    @Test
    public void aTappedCountryGoesBackWithItsContinent() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BaseFragment caller = new BaseFragment();
        // commitNow attaches the caller at once. The start-for-result request then goes through
        // the host activity, whose shadow records it.
        host.getSupportFragmentManager().beginTransaction().add(caller, "caller").commitNow();

        ChooseCountryFragment.show(caller, 1000, true);

        Intent intent = Shadows.shadowOf(host).getNextStartedActivityForResult().intent;
        TerminalActivity picker = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        // The fragment's root view is itself the RecyclerView, so its children are the country
        // rows.
        RecyclerView list = (RecyclerView) picker.getSupportFragmentManager()
                .findFragmentById(android.R.id.content).getView();
        PageTests.assertUsable(picker.getWindow().getDecorView());
        // The first row is what yields "AS_AF" below. A change in the list's order breaks this
        // test.
        list.getChildAt(0).performClick();

        ShadowActivity shadow = Shadows.shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("AS_AF", shadow.getResultIntent().getStringExtra(ChooseCountryFragment.AREACODE));
    }
}
