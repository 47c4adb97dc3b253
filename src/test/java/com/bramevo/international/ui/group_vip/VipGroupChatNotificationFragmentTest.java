/*
 * Opens the group notifications page from the application and waits for Kai's stubbed join request
 * to show in the first row. It then taps agree and checks both the request sent to the server and
 * the row's new state. The list is read through row, which lays the RecyclerView out on every
 * call. Each check therefore sees rows bound from the latest adapter data.
 */
package com.bramevo.international.ui.group_vip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatNotificationFragment;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

/** The group notifications page (from the nearby party tab): a join request is listed and agreed to. */
@RunWith(RobolectricTestRunner.class)
public class VipGroupChatNotificationFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Polls up to 3000 times, 20 ms apart, and idles the main looper each round so callbacks from
     * server answers run. It fails if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Measures and lays out the list at 1080 by 1920 so rows bind, then returns the first child.
     * It returns null while nothing has loaded, which lets waitFor keep polling instead of
     * throwing.
     */
    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildCount() > 0 ? list.getChildAt(0) : null;
    }

    @Test
    public void aJoinRequestIsListedAndAgreedTo() throws Exception {
        // Two pending requests to group 9. Kai's, with notification id 3, comes first and is the
        // one agreed to.
        api.setData("/groups/notifications", "[{\"id\":\"3\",\"info_type\":1,\"group_id\":\"9\","
                + "\"group_name\":\"Hikers\",\"source_uid\":\"77\",\"source_name\":\"Kai\",\"status\":0},"
                + "{\"id\":\"4\",\"info_type\":1,\"group_id\":\"9\",\"group_name\":\"Hikers\",\"source_uid\":\"78\",\"source_name\":\"Lee\",\"status\":0}]");
        Application app = RuntimeEnvironment.getApplication();
        VipGroupChatNotificationFragment.show(app);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        waitFor(() -> {
            View row = row(list);
            return row != null && row.findViewById(R.id.g_notice_p_name) != null
                    && "Kai".contentEquals(((TextView) row.findViewById(R.id.g_notice_p_name)).getText());
        });
        PageTests.assertUsable(activity.getWindow().getDecorView());
        row(list).findViewById(R.id.g_notice_btn_agree).performClick();

        // The agree path is built from group id 9 and notification id 3.
        waitFor(() -> !api.getRequests("/groups/9/applications/3/agree").isEmpty());
        // After the answer, the row's agree button turns disabled and its ignore button is no
        // longer shown.
        waitFor(() -> !row(list).findViewById(R.id.g_notice_btn_agree).isEnabled());
        assertFalse(row(list).findViewById(R.id.g_notice_btn_ignore).isShown());
    }
}
