package com.bramevo.international.ui.nearby.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.fragment.FeedRecommendFragment;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The party page lists the server's groups and joins one; the discovery page shows its parties and feed tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NearbyPartyPagesTest {

    private ApiServer api;
    /**
     * Controller of the page that openNext built. It stays null when a test opened no page, and
     * then tearDown only stops the server.
     */
    private ActivityController<TerminalActivity> opened;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "5";
        login.access_token = "token-5";
        // Logs in as uid 5 with its token before any page is opened.
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
    }

    @After
    public void tearDown() {
        // the page closes: its group lists no longer follow the group events of later tests
        if (opened != null) {
            opened.pause().stop().destroy();
        }
        api.stop();
    }

    /**
     * Polls the condition up to 3000 times, sleeping 20 ms and draining the main looper on each
     * pass. It then asserts the condition once more, so a timeout fails instead of passing
     * silently.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Takes the intent the app asked to start. getNextStartedActivity removes it from
     * Robolectric's queue, and the null check fails plainly when the show call started nothing.
     */
    private TerminalActivity openNext() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        opened = Robolectric.buildActivity(TerminalActivity.class, intent).setup();
        return opened.get();
    }

    /**
     * Returns the first fragment that is an instance of type, subclasses included, or null when
     * none is, so callers can poll with it.
     */
    private static <T extends Fragment> T find(Iterable<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Lays the page out on a 720x1280 screen and returns the names of the list's rows that show in it. */
    private static List<String> shownNames(TerminalActivity page, RecyclerView list) {
        View root = page.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        List<String> names = new ArrayList<>();
        // A row counts only when it has a tv_name, a height, and a top and left edge inside the
        // list's bounds. The isShown check in the loop condition yields an empty list for a hidden
        // list.
        for (int c = 0; list.isShown() && c < list.getChildCount(); c++) {
            View row = list.getChildAt(c);
            TextView name = row.findViewById(R.id.tv_name);
            if (name != null && row.getHeight() > 0 && row.getTop() < list.getHeight() && row.getLeft() < list.getWidth()) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }

    @Test
    public void thePartyPageListsTheGroupsAndJoinsOne() throws Exception {
        // Two open groups, Hikers then Runners; the test expects them back in this order.
        api.setData("/groups/list", "[{\"group_id\":\"31\",\"group_name\":\"Hikers\",\"distance\":2.5,"
                + "\"group_setting\":{\"is_open_applied\":2},\"group_type\":{\"member_limit\":100},"
                + "\"group_member_nums\":{\"total\":3}},{\"group_id\":\"32\",\"group_name\":\"Runners\",\"distance\":3.5,"
                + "\"group_setting\":{\"is_open_applied\":2},\"group_type\":{\"member_limit\":100},"
                + "\"group_member_nums\":{\"total\":4}}]");
        NearbyPartyFragment.Companion.show(RuntimeEnvironment.getApplication(), 0);
        TerminalActivity activity = openNext();
        NearbyPartyFragment page = find(activity.getSupportFragmentManager().getFragments(), NearbyPartyFragment.class);
        assertNotNull(page);
        // The hot tab is a child fragment that appears later, so each pass rechecks the fragment,
        // its view and a non-empty adapter.
        waitFor(() -> {
            NearbyPartyChildFragment hot = find(page.getChildFragmentManager().getFragments(), NearbyPartyChildFragment.class);
            return hot != null && hot.getView() != null
                    && ((RecyclerView) hot.requireView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0;
        });
        assertTrue(api.getRequests("/groups/list").stream().anyMatch(r -> r.query.contains("sort_by=hot")));

        NearbyPartyChildFragment hot = find(page.getChildFragmentManager().getFragments(), NearbyPartyChildFragment.class);
        RecyclerView list = hot.requireView().findViewById(R.id.recycler_view);
        assertEquals(java.util.Arrays.asList("Hikers", "Runners"), shownNames(activity, list));
        PageTests.assertUsable(activity.getWindow().getDecorView());
        // findViewById returns the first tv_join in the list's tree; the members request awaited
        // below names group 31, Hikers.
        TextView join = list.findViewById(R.id.tv_join);
        assertEquals(activity.getString(R.string.bd_group_chat_page_nearby_join_btn), join.getText().toString());

        // Join first opens a confirm dialog; the next line presses its positive button, and only
        // after that is the members request awaited.
        join.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !api.getRequests("/groups/31/members").isEmpty());
    }

    @Test
    public void theDiscoveryPageShowsItsPartiesAndFeedTabs() throws Exception {
        api.setData("/users/party/recommend", "[{\"id\":\"p1\",\"party_name\":\"Beach night\",\"address\":\"Pier 3\"},"
                + "{\"id\":\"p2\",\"party_name\":\"Rooftop\",\"address\":\"Main St\"}]");
        TerminalActivity.showFragment(RuntimeEnvironment.getApplication(), NearbyDiscoveryFragment.class, null);
        TerminalActivity activity = openNext();
        NearbyDiscoveryFragment page = find(activity.getSupportFragmentManager().getFragments(), NearbyDiscoveryFragment.class);
        assertNotNull(page);
        // The party list sits inside the page's header view. Waiting first for the request and
        // then for two adapter items tells a request that never went out apart from an answer that
        // never reached the list.
        waitFor(() -> !api.getRequests("/users/party/recommend").isEmpty());
        RecyclerView parties = page.requireView().findViewById(R.id.header_view).findViewById(R.id.recycler_view);
        waitFor(() -> parties.getAdapter() != null && parties.getAdapter().getItemCount() == 2);
        assertEquals(java.util.Arrays.asList("Beach night", "Rooftop"), shownNames(activity, parties));
        PageTests.assertUsable(activity.getWindow().getDecorView());
        // The feed tab is a child fragment added on its own schedule, so the test waits for it
        // instead of checking once.
        waitFor(() -> find(page.getChildFragmentManager().getFragments(), FeedRecommendFragment.class) != null);
    }
}
