/*
 * Opens the visit page on its visitors tab against a stub API that answers two visitors for user
 * 7, the uid saved in setUp. The test polls, laying the window out at 720x1280 on each pass and
 * searching the page's child fragments for MyVisitorFragment's list, until that list has two child
 * rows. It then checks that the visitors request went out, that the adapter holds both entries,
 * and that both rows are laid out inside the list's height.
 */
package com.bramevo.international.ui.nearby.fragment.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The visitors page (its visitors tab) lays out a row for each visitor that the server sends. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VisitorsPageTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.name = "Me";
        me.access_token = "t";
        // The uid 7 saved here is the one the visitors path carries.
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void visitorsPageShowsTheServersVisitors() throws Exception {
        api.setData("/users/7/visitors", "[{\"uid\":\"21\",\"name\":\"Ann\",\"age\":\"30\",\"distance\":\"1.2\"},"
                + "{\"uid\":\"22\",\"name\":\"Bo\",\"age\":\"31\",\"distance\":\"2.5\"}]");
        Application app = RuntimeEnvironment.getApplication();
        VisitHeeMainFragment.show(app, VisitHeeMainFragment.TAB_VISITOR, 0);
        FragmentActivity page = Robolectric.buildActivity(TerminalActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();

        RecyclerView rows = null;
        // The loop ends after 3000 passes of at least 20 ms each, or once the list has two
        // children. rows is looked up again on every pass, because the fragment and its view
        // appear only after the page starts.
        for (int i = 0; i < 3000 && (rows == null || rows.getChildCount() < 2); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            View root = page.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            // The visitor list lives one level down, in a child fragment of a top-level fragment,
            // so both fragment managers are walked; the last match wins.
            for (Fragment f : page.getSupportFragmentManager().getFragments()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof MyVisitorFragment && child.getView() != null) {
                        rows = child.getView().findViewById(R.id.recycler_view);
                    }
                }
            }
        }
        assertNotNull(rows);
        assertFalse(api.getRequests("/users/7/visitors").isEmpty());
        // The data size counts the entries received, whatever the layout; the loop below checks
        // which rows were actually laid out.
        assertEquals(2, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
        assertTrue(rows.isShown() && rows.getHeight() > 0);
        int laidOut = 0;
        for (int c = 0; c < rows.getChildCount(); c++) {
            View row = rows.getChildAt(c);
            // A row counts when it carries tv_online_time, has a height and starts above the
            // list's bottom edge.
            if (row.findViewById(R.id.tv_online_time) != null && row.getHeight() > 0 && row.getTop() < rows.getHeight()) {
                laidOut++;
            }
        }
        assertEquals(2, laidOut);
        PageTests.assertUsable(page.getWindow().getDecorView());
    }
}
