/*
 * Tests FamilyRankAndJoinView against a local ApiServer. Each test builds the view on a fresh
 * FragmentActivity, sets the family-info answer, calls showFamily, and waits until the view has
 * one child. It then tells which content was added from which ids can be found: tv_family holding
 * the family's name, or iv_right for the join invitation, never both.
 */
package com.bramevo.international.ui.rally_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.international.R;
import com.bramevo.international.ui.rally_call.bizview.FamilyRankAndJoinView;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The family entry of a room's header: the user's family once the server names one, else the
 * invitation to join.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyRankAndJoinViewTest {

    private static final String FAMILY_INFO = "/live/overseas/user/family-info";

    private ApiServer api;
    private FragmentActivity activity;
    /**
     * A new view per test, since setUp runs before each one, so no children carry over from
     * another test.
     */
    private FamilyRankAndJoinView view;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        view = new FamilyRankAndJoinView(activity);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Waits for the content added after the answer arrives. It asserts exactly one child, so
     * adding a second one fails the test.
     */
    private void waitForChild() throws InterruptedException {
        for (int i = 0; i < 3000 && view.getChildCount() == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, view.getChildCount());
    }

    @Test
    public void userFamilyShowsItsName() throws Exception {
        api.setData(FAMILY_INFO, "{\"family_id\":12,\"custom_name\":\"Wolves\",\"badge\":\"\"}");
        view.showFamily(new ActivityFragmentActive(activity), 1);
        waitForChild();
        TextView name = view.findViewById(R.id.tv_family);
        assertEquals("Wolves", name.getText().toString());
        // With a family named, the invitation's iv_right is absent.
        assertNull(view.findViewById(R.id.iv_right));
    }

    @Test
    public void noFamilyShowsTheJoinInvitation() throws Exception {
        // An empty array stands for a user with no family.
        api.setData(FAMILY_INFO, "[]");
        view.showFamily(new ActivityFragmentActive(activity), 2);
        waitForChild();
        assertNotNull(view.findViewById(R.id.iv_right));
        // The invitation layout has no tv_family, so the two cases never share views.
        assertNull(view.findViewById(R.id.tv_family));
    }
}
