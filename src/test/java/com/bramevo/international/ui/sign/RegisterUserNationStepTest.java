/*
 * Opens the registration info page directly with RegisterUserInfoFragment.show and starts its
 * TerminalActivity from the recorded intent. It checks the step counter and markers, and that the
 * nation step lists 18 rows with a laid-out first row. It checks that after picking a nation, Next
 * can be scrolled fully onto a 720x1280 screen and is enabled. Finally, back moves the pager one
 * step back and the counter follows.
 */
package com.bramevo.international.ui.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.sign.fragment.RegisterUserInfoFragment;
import com.bramevo.international.ui.sign.fragment.register.RegisterUserNationFragment;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Registration's steps open on the first one, counted and lit; the nation step lists one row for each of the 18
 * countries that it has codes and flags for, picking one leaves its Next on the screen, and back goes to the step
 * before.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterUserNationStepTest {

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
    public void nationStepShowsItsEighteenCountries() {
        Application app = RuntimeEnvironment.getApplication();
        // show only records an intent for a TerminalActivity, which the next two lines pick up and
        // start.
        RegisterUserInfoFragment.show(app, 0, "token", "me@example.com", "secret1", 0);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        FragmentActivity page = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        TextView count = page.findViewById(R.id.tv_page_index);
        // The counter reads the pager index plus one over the four steps, so index 0 gives "1/4".
        assertEquals("1/4", count.getText().toString());
        assertTrue(page.findViewById(R.id.view_step_1).isSelected());
        assertFalse(page.findViewById(R.id.view_step_2).isSelected());

        // The steps are child fragments of the page's fragment, so each top fragment's children
        // are searched.
        RegisterUserNationFragment nation = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof RegisterUserNationFragment) {
                    nation = (RegisterUserNationFragment) child;
                }
            }
        }
        assertNotNull(nation);
        RecyclerView list = nation.getView().findViewById(R.id.recycler_view);
        // The adapter holds all 18 countries whether or not the step is on screen yet.
        assertEquals(18, list.getAdapter().getItemCount());

        ViewPager2 pager = page.findViewById(R.id.viewpager2_reg_edit_userinfo);
        // Index 2 is the nation step, the third of four. Passing false skips the smooth scroll, so
        // there is no animation to wait on.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        PageTests.assertUsable(page.getWindow().getDecorView());
        // Rows exist only once the step is laid out on screen, which the pager move allows.
        assertTrue(list.getHeight() > 0 && list.getChildCount() > 0);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_nation_name);
        // The first row, as asserted, is United Arab Emirates.
        assertEquals("United Arab Emirates", first.getText().toString());
        assertTrue(first.getWidth() > 0 && first.getHeight() > 0);

        assertEquals("3/4", count.getText().toString());

        // picking a nation leaves the step in its place: scrolled down, its Next lies on the screen
        list.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        PageTests.assertUsable(page.getWindow().getDecorView());
        View next = nation.getView().findViewById(R.id.tv_to_next);
        ((ScrollView) next.getParent().getParent()).scrollTo(0, next.getBottom());
        // getLocationOnScreen fills x then y.
        int[] at = new int[2];
        next.getLocationOnScreen(at);
        // Next must be enabled, and both its top-left and bottom-right corners must fall within
        // the 720x1280 screen.
        assertTrue(next.isEnabled() && at[0] >= 0 && at[0] + next.getWidth() <= 720 && at[1] >= 0 && at[1] + next.getHeight() <= 1280);
        // Back from index 2 goes to index 1, and the counter becomes "2/4".
        page.findViewById(R.id.login_back).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/4", count.getText().toString());
    }
}
