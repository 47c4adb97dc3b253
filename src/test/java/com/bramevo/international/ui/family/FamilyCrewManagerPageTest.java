/*
 * Checks that a family leader can appoint a crew manager from the management pages. A stub server
 * answers the family-info, member-list and operate calls. The leader's management page is opened,
 * its crew-manager row is tapped, and the crew page is opened from the intent that tap starts. Ann
 * is then appointed through the confirm dialog. The test checks the operate request the app sends
 * and waits for Ann's row to show the crew mark. Each page is built by hand from the intent the
 * previous step started, so the steps must run in this order.
 */
package com.bramevo.international.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.family.fragment.FamilyCrewManagerFragment;
import com.bramevo.international.ui.family.fragment.FamilyManagerFragment;
import com.bramevo.international.ui.family.model.MyFamilyExtra;
import com.bramevo.international.ui.family.model.MyFamilyModel;
import com.bramevo.stubs.server.ApiServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The family leader's management page opens the managers page, which lists the members but the
 * leader; appointing a member a manager tells the server and marks the row.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyCrewManagerPageTest {

    /**
     * Both paths carry family id 7, which has to match the family_id set on the model below, or
     * the pages would call paths the stub does not answer.
     */
    private static final String LIST = "/live/overseas/family-v2/7/list-collection";
    private static final String OPERATE = "/live/overseas/family-v2/7/operate";

    /**
     * A fresh stub server for each test; setUp starts it and tearDown stops it.
     */
    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the stub server take any free port, and the app's hosts are pointed at it so
        // page requests reach the stubs.
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Polls up to 3000 times, sleeping 20 ms and then advancing the main looper by 20 ms each
     * round, so it gives up after about a minute. The final assert fails the test if the condition
     * still does not hold.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // the managers page starts its refresh a moment after it opens
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void leaderAppointsAManagerFromTheManagersPage() throws Exception {
        // Role 1 in extra marks the signed-in user as this family's leader.
        api.setEntity("/live/overseas/user/family-info", 200, "{\"code\":200,\"message\":\"\",\"extra\":{\"role\":1},"
                + "\"data\":[{\"family_id\":7,\"level\":3,\"member_count\":3}]}");
        // Three members with roles 1, 3 and 2, and hasmore 0 so one page is the whole list; Lead
        // has role 1.
        api.setEntity(LIST, 200, "{\"code\":200,\"message\":\"\",\"extra\":{\"hasmore\":0},\"data\":["
                + "{\"role\":1,\"user_info\":{\"uid\":\"1\",\"name\":\"Lead\"}},"
                + "{\"role\":3,\"user_info\":{\"uid\":\"5\",\"name\":\"Max\"}},"
                + "{\"role\":2,\"user_info\":{\"uid\":\"6\",\"name\":\"Ann\"}}]}");
        api.setEntity(OPERATE, 200, "{\"code\":200,\"message\":\"\",\"data\":[]}");

        // The same family and role as the stubs, handed straight to the manager page instead of
        // being fetched.
        MyFamilyModel family = new MyFamilyModel();
        family.family_id = 7;
        family.level = 3;
        family.member_count = 3;
        MyFamilyExtra extra = new MyFamilyExtra();
        extra.role = 1;
        FamilyManagerFragment.show(RuntimeEnvironment.getApplication(), family, extra);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The page is built from the intent that show started; setup runs it up to resumed, so its
        // fragment already has a view.
        TerminalActivity managerPage = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        Fragment manager = managerPage.getSupportFragmentManager().findFragmentById(android.R.id.content);
        View crewManagerRow = manager.getView().findViewById(R.id.tv_crew_manager);
        // The crew-manager row is visible for a role-1 user; the click below would do nothing
        // useful on a hidden row.
        assertEquals(View.VISIBLE, crewManagerRow.getVisibility());

        crewManagerRow.performClick();
        Intent next = Shadows.shadowOf(managerPage).getNextStartedActivity();
        // The crew-manager page is the same container activity, told which fragment to host by a
        // string extra.
        assertEquals(FamilyCrewManagerFragment.class.getName(), next.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        TerminalActivity crewPage = Robolectric.buildActivity(TerminalActivity.class, next).setup().get();
        Fragment crew = crewPage.getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView list = crew.getView().findViewById(R.id.recycler_view);
        // header + Max + Ann: the leader is not listed
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        PageTests.assertUsable(crewPage.getWindow().getDecorView());

        // The list is measured and laid out at a fixed 480x2000 so its rows are bound and
        // findViewHolderForAdapterPosition can return them.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Position 0 is the header and 1 is Max, so 2 is Ann.
        View ann = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Ann", ((TextView) ann.findViewById(R.id.tv_name)).getText().toString());
        // Before the appointment, Ann's crew mark is hidden.
        assertEquals(View.GONE, ann.findViewById(R.id.tv_crew).getVisibility());
        ann.findViewById(R.id.right).performClick();
        // Lets the click's posted work run so the confirm dialog exists before its positive button
        // is pressed.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        waitFor(() -> api.getRequests(OPERATE).size() == 1);
        JsonObject body = api.getRequests(OPERATE).get(0).json().getAsJsonObject();
        // The body carries type 19 and Ann's uid "6" as target.
        assertEquals(19, body.get("type").getAsInt());
        assertEquals("6", body.get("target").getAsString());
        // Once the list is refreshed, Ann's holder can be missing until the next layout, so a
        // missing row triggers a relayout and another round instead of a failure.
        waitFor(() -> {
            View row = list.findViewHolderForAdapterPosition(2) == null ? null : list.findViewHolderForAdapterPosition(2).itemView;
            if (row == null) {
                list.layout(0, 0, 480, 2000);
                return false;
            }
            return row.findViewById(R.id.tv_crew).getVisibility() == View.VISIBLE;
        });
    }
}
