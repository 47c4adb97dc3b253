/*
 * Checks the rally call member picker against a stub server. The server lists two members. The
 * dialog is opened with showDialog(2) and its callback collects what it is told. The test waits
 * until the list holds both rows, then taps the second row. One model must reach the callback with
 * Bob's id, with getFrom() equal to 2, and the dialog must no longer show.
 */
package com.bramevo.international.ui.rally_call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.rally_call.dialog.RallyCallToUserDialogFragment;
import com.bramevo.international.ui.rally_call.model.RallyCallFamilyMembersModel;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The rally call's member picker: the members the server lists; a tap tells the caller and closes. */
@RunWith(RobolectricTestRunner.class)
public class RallyCallToUserDialogFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        // A new stub server per test. The request count checked at the end therefore holds only
        // this test's requests.
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void tappedMemberIsToldToTheCallerWithItsPlace() throws Exception {
        // Bob is the second entry (position 2, unique_id 502), and his row is the one tapped
        // below.
        api.setData("/live/overseas/family/rally-call/members",
                "[{\"position\":1,\"unique_id\":501,\"type\":1,\"user_info\":{\"uid\":\"7\",\"name\":\"Ann\"}},"
                        + "{\"position\":2,\"unique_id\":502,\"type\":2,\"user_info\":{\"uid\":\"8\",\"name\":\"Bob\"}}]");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<RallyCallFamilyMembersModel> told = new ArrayList<>();
        RallyCallToUserDialogFragment dialog = RallyCallToUserDialogFragment.showDialog(2);
        dialog.setCallBack(told::add);
        dialog.show(activity.getSupportFragmentManager(), "picker");
        // Runs the show transaction and the first layout, so requireView() has a view.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        RecyclerView list = dialog.requireView().findViewById(R.id.recycler_view);
        // The members arrive from the server after the dialog shows. This polls up to 3000 times
        // with a 20 ms sleep and an idle of the main looper, about a minute at most, until the
        // adapter has two items. On timeout the assertion below fails.
        for (int i = 0; i < 3000 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        PageTests.assertUsable(dialog.getDialog().getWindow().getDecorView());

        // Row index 1 is Bob's only if the rows keep the order the server listed them in.
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(1, told.size());
        assertEquals(502L, told.get(0).getUnique_id());
        // Both the showDialog argument and Bob's position are 2, so this holds either way.
        assertEquals(2, told.get(0).getFrom());
        assertEquals("Bob", told.get(0).getUser_info().name);
        // Passes whether the dialog was removed or only dismissed.
        assertFalse(dialog.isAdded() && dialog.getDialog() != null && dialog.getDialog().isShowing());
        // At least one, since the page may ask more than once.
        assertTrue(api.getRequests("/live/overseas/family/rally-call/members").size() >= 1);
    }
}
