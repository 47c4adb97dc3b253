package com.bramevo.international.ui.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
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
 * Registration's nation step lists one row for each of the 18 countries that it has codes and flags for; the steps'
 * count shows it, and back goes to the step before.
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
        RegisterUserInfoFragment.show(app, 0, "token", "me@example.com", "secret1", 0);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        FragmentActivity page = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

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
        assertEquals(18, list.getAdapter().getItemCount());

        ViewPager2 pager = page.findViewById(R.id.viewpager2_reg_edit_userinfo);
        pager.setCurrentItem(2, false);
        PageTests.assertUsable(page.getWindow().getDecorView());
        assertTrue(list.getHeight() > 0 && list.getChildCount() > 0);
        TextView first = list.getChildAt(0).findViewById(R.id.tv_nation_name);
        assertEquals("United Arab Emirates", first.getText().toString());
        assertTrue(first.getWidth() > 0 && first.getHeight() > 0);

        TextView count = page.findViewById(R.id.tv_page_index);
        assertEquals("3/4", count.getText().toString());
        page.findViewById(R.id.login_back).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/4", count.getText().toString());
    }
}
