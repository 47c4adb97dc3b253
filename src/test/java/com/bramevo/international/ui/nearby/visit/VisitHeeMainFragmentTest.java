package com.bramevo.international.ui.nearby.visit;

import static com.bramevo.international.PageTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.nearby.fragment.MyVisitorFragment;
import com.bramevo.international.ui.nearby.fragment.VisitMainFragment;
import com.bramevo.international.ui.nearby.fragment.visit.VisitHeeMainFragment;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The visitors tab of the visit records page shows the server's visitors on a 720x1280 screen. */
@RunWith(RobolectricTestRunner.class)
public class VisitHeeMainFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        PageTests.logIn("7");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void theVisitorsShow() throws Exception {
        api.setData("/users/7/visitors", "[{\"uid\":\"31\",\"name\":\"Ben\",\"distance\":\"1.5\",\"age\":\"25\",\"height\":\"178\",\"weight\":\"70\"},"
                + "{\"uid\":\"32\",\"name\":\"Carl\",\"distance\":\"2.5\",\"age\":\"31\",\"height\":\"182\",\"weight\":\"75\"}]");
        VisitHeeMainFragment.show(RuntimeEnvironment.getApplication());
        TerminalActivity page = PageTests.startedPage();
        RecyclerView visitors = page.findViewById(R.id.recycler_view);
        // Waits on the adapter count, which rises once the response arrives; the row views are
        // inspected only afterwards.
        waitFor(() -> visitors.getAdapter().getItemCount() >= 2);

        PageTests.assertUsable(page.getWindow().getDecorView());
        assertTrue(visitors.getHeight() > 0);
        // Only rows whose info contains 25 are counted, and none of Carl's seeded values (32, 2.5,
        // 31, 182, 75) contain it. An expected count of 1 therefore means Ben's row is laid out
        // exactly once.
        int shown = 0;
        for (int i = 0; i < visitors.getChildCount(); i++) {
            View row = visitors.getChildAt(i);
            TextView info = row.findViewById(R.id.tv_user_info);
            if (info != null && row.getHeight() > 0 && row.getTop() < visitors.getHeight()
                    && info.getText().toString().contains("25")) {
                shown++;
                // the visitor's age, height and weight lie beside the picture
                PageTests.assertBeside(row.findViewById(R.id.img_user_avatar), info);
            }
        }
        assertEquals("the first visitor's row is laid out", 1, shown);
        // get(0) is the first visitors request, so this checks that the first load starts at page
        // 1.
        assertTrue(api.getRequests("/users/7/visitors").get(0).query.contains("page=1"));
    }

    @Test
    public void theVipCentresVisitRecordsShowAVisitorWithoutAStatusPicture() throws Exception {
        // Seeds the whole response body with status 200: code, message, data and extra, where the
        // one visitor has only uid and name.
        api.setEntity("/users/7/visitors", 200, "{\"code\":200,\"message\":\"\",\"data\":[{\"uid\":\"31\",\"name\":\"Ben\"}],\"extra\":{}}");
        // the VIP centre's visit row opens the visit records, whose first tab lists the visitors
        TerminalActivity.showFragment(RuntimeEnvironment.getApplication(), VisitMainFragment.class, null);
        TerminalActivity page = PageTests.startedPage();
        RecyclerView[] rows = new RecyclerView[1];
        waitFor(() -> {
            // The visitor fragment sits among the child fragments of the first top-level fragment
            // and appears after the page starts, so it is looked up on every pass. The one-element
            // array lets the lambda store it.
            for (Fragment f : page.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
                if (f instanceof MyVisitorFragment && f.getView() != null) rows[0] = f.getView().findViewById(R.id.recycler_view);
            }
            return rows[0] != null && ((BaseQuickAdapter<?, ?>) rows[0].getAdapter()).getData().size() == 1;
        });
        PageTests.assertUsable(page.getWindow().getDecorView());
        View row = rows[0].getChildAt(0);
        assertTrue(((TextView) row.findViewById(R.id.name_view)).getText().toString().contains("Ben"));
        // A visitor without status data must have its state icon GONE, taking no space, not just
        // INVISIBLE.
        assertEquals(View.GONE, row.findViewById(R.id.img_user_state_icon).getVisibility());
        PageTests.assertBeside(row.findViewById(R.id.header_view), row.findViewById(R.id.name_view));
    }
}
