/*
 * Drives the map search page under Robolectric against a stub API. The test seeds two users for
 * /users and opens the page through MapSearchUserFragment.show and the activity the app then
 * starts. It clicks the query view and finds the dialog fragment that click adds, by its tag. It
 * then polls, laying the dialog's window out 720 pixels wide, until the recursive names walk finds
 * both names, and finally checks the request's sort_by parameter and the dialog's usability.
 */
package com.bramevo.international.ui.nearby.fragment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The map search: its query button opens the list of the users around the map's centre, laid out on 720x1280. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MapSearchUserPageTest {

    /**
     * Stub server started in setUp and stopped in tearDown; the test seeds its responses and reads
     * back the requests it received.
     */
    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.name = "Me";
        me.access_token = "t";
        // The saved login must exist before any page is opened.
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Walks the view tree depth first and collects the text of each tv_user_name view that shows
     * with a height. A name counts only below a visible, laid-out RecyclerView, carried down as
     * list, so names outside a list are skipped.
     */
    private static void names(View view, ViewGroup list, List<String> out) {
        if (view instanceof RecyclerView && view.getHeight() > 0 && view.isShown()) {
            list = (ViewGroup) view;
        }
        if (view.getId() == R.id.tv_user_name && list != null && view.isShown() && view.getHeight() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) {
                names(((ViewGroup) view).getChildAt(c), list, out);
            }
        }
    }

    @Test
    public void theMapSearchListsTheUsersAroundTheMapsCentre() throws Exception {
        api.setData("/users", "[{\"uid\":21,\"name\":\"Ann\",\"distance\":1.2},{\"uid\":22,\"name\":\"Bo\",\"distance\":2.5}]");
        Application app = RuntimeEnvironment.getApplication();
        MapSearchUserFragment.show(app);
        FragmentActivity page = Robolectric.buildActivity(TerminalActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        // The click is what adds the dialog; idling the main looper lets that fragment transaction
        // run before the lookup by tag.
        page.findViewById(R.id.tv_query).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag("MapLocationSearchUserDialogFragment");
        assertNotNull(dialog);

        List<String> shown = new ArrayList<>();
        // Polls up to 3000 times with 20 ms sleeps, so at least a minute, and stops once two names
        // show. Each pass advances the main looper, lays the window out again and rebuilds the
        // list from scratch, so only the latest layout counts.
        for (int i = 0; i < 3000 && shown.size() < 2; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            View root = dialog.getDialog().getWindow().getDecorView();
            // The width is exactly 720 px (360dp at xhdpi's 2x). The height is AT_MOST 1280, so
            // the dialog keeps its own wrapped height, which the next line lays out.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, 720, root.getMeasuredHeight());
            shown.clear();
            names(root, null, shown);
        }
        // The list must have been requested with the map-find sort order, not only shown.
        assertTrue(api.getRequests("/users").stream().anyMatch(r -> r.query.contains("sort_by=map_find")));
        assertTrue(String.valueOf(shown), shown.contains("Ann") && shown.contains("Bo"));
        PageTests.assertUsable(dialog.getDialog().getWindow().getDecorView());
    }
}
