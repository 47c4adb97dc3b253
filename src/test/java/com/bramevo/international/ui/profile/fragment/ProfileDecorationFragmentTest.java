/*
 * Tests the profile decoration page against a local ApiServer. setUp saves a logged-in user and
 * answers the dress path with two items: Gold, worn, and Blue, not worn. The test builds the page
 * from the recorded intent, waits for two rows, checks that Blue is not marked, taps it, then
 * waits for the wear request and for the marks to move. The same path serves both the list and the
 * wear request, so the requests are counted together.
 */
package com.bramevo.international.ui.profile.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TransparentActivity;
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

import java.util.List;

/** The profile decorations: the list comes from the API, and tapping one wears it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileDecorationFragmentTest {

    /**
     * A single path for listing and wearing. Request 0 is the list fetch and request 1 is the
     * wear.
     */
    private static final String DRESS = "/blued/homepage_dress";

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        // Saves user 7 with a token straight through UserInfo, so the page's requests go out as a
        // logged-in user.
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
        api.setData(DRESS, "[{\"dress_id\":1,\"name\":\"Gold\",\"is_wear\":1},{\"dress_id\":2,\"name\":\"Blue\",\"is_wear\":0}]");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private void settle(RecyclerView list, int rows) throws InterruptedException {
        // Up to 6000 rounds of 10 ms. Each round idles the looper and lays out the window, because
        // the RecyclerView creates its rows only during layout.
        for (int i = 0; i < 6000 && list.getChildCount() != rows; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // the whole window, so that the page check's layout of it finds the list in its place
            PageTests.layOut(list.getRootView());
            Thread.sleep(10);
        }
        assertEquals(rows, list.getChildCount());
    }

    @Test
    public void showsTheDecorationsAndWearsTheTappedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ProfileDecorationFragment.show(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        TransparentActivity activity = Robolectric.buildActivity(TransparentActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        settle(list, 2);
        assertEquals("Blue", ((TextView) list.getChildAt(1).findViewById(R.id.tv_decoration_name)).getText().toString());
        // Blue starts unworn, so its mark is hidden before the tap.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.iv_decoration_worn).getVisibility());
        PageTests.assertUsable(activity.getWindow().getDecorView());

        list.getChildAt(1).performClick();
        List<ApiServer.Request> requests = api.getRequests(DRESS);
        // The tap sends the wear request off the main thread. This polls until a second request on
        // the path is recorded.
        for (int i = 0; i < 6000 && requests.size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            requests = api.getRequests(DRESS);
        }
        assertEquals(2, requests.size());
        // The wear request's JSON body names the tapped decoration, Blue, by dress_id 2.
        assertEquals(2, requests.get(1).json().getAsJsonObject().get("dress_id").getAsInt());
        // The mark changes only after the answer is handled and the rows are laid out again, so
        // this waits with the same bound.
        for (int i = 0; i < 6000 && list.getChildAt(1).findViewById(R.id.iv_decoration_worn).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            PageTests.layOut(list.getRootView());
        }
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.iv_decoration_worn).getVisibility());
        // After wearing Blue, Gold's mark is hidden. Only one row shows as worn.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_decoration_worn).getVisibility());
    }
}
