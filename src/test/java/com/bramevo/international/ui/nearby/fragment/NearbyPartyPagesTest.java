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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** The party page lists the server's groups and joins one; the discovery page shows its parties and feed tabs. */
@RunWith(RobolectricTestRunner.class)
public class NearbyPartyPagesTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "5";
        login.access_token = "token-5";
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static TerminalActivity openNext() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
    }

    private static <T extends Fragment> T find(Iterable<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void thePartyPageListsTheGroupsAndJoinsOne() throws Exception {
        api.setData("/groups/list", "[{\"group_id\":\"31\",\"group_name\":\"Hikers\",\"distance\":2.5,"
                + "\"group_setting\":{\"is_open_applied\":2},\"group_type\":{\"member_limit\":100},"
                + "\"group_member_nums\":{\"total\":3}}]");
        NearbyPartyFragment.Companion.show(RuntimeEnvironment.getApplication(), 0);
        TerminalActivity activity = openNext();
        NearbyPartyFragment page = find(activity.getSupportFragmentManager().getFragments(), NearbyPartyFragment.class);
        assertNotNull(page);
        waitFor(() -> {
            NearbyPartyChildFragment hot = find(page.getChildFragmentManager().getFragments(), NearbyPartyChildFragment.class);
            return hot != null && hot.getView() != null
                    && ((RecyclerView) hot.requireView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0;
        });
        assertTrue(api.getRequests("/groups/list").stream().anyMatch(r -> r.query.contains("sort_by=hot")));

        NearbyPartyChildFragment hot = find(page.getChildFragmentManager().getFragments(), NearbyPartyChildFragment.class);
        RecyclerView list = hot.requireView().findViewById(R.id.recycler_view);
        layOut(list);
        assertEquals("Hikers", ((TextView) list.findViewById(R.id.tv_name)).getText().toString());
        TextView join = list.findViewById(R.id.tv_join);
        assertEquals(activity.getString(R.string.bd_group_chat_page_nearby_join_btn), join.getText().toString());

        join.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !api.getRequests("/groups/31/members").isEmpty());
    }

    @Test
    public void theDiscoveryPageShowsItsPartiesAndFeedTabs() throws Exception {
        api.setData("/users/party/recommend", "[{\"id\":\"p1\",\"party_name\":\"Beach night\",\"address\":\"Pier 3\"}]");
        TerminalActivity.showFragment(RuntimeEnvironment.getApplication(), NearbyDiscoveryFragment.class, null);
        TerminalActivity activity = openNext();
        NearbyDiscoveryFragment page = find(activity.getSupportFragmentManager().getFragments(), NearbyDiscoveryFragment.class);
        assertNotNull(page);
        waitFor(() -> !api.getRequests("/users/party/recommend").isEmpty());
        RecyclerView parties = page.requireView().findViewById(R.id.header_view).findViewById(R.id.recycler_view);
        waitFor(() -> parties.getAdapter() != null && parties.getAdapter().getItemCount() == 1);
        layOut(parties);
        assertEquals("Beach night", ((TextView) parties.findViewById(R.id.tv_name)).getText().toString());
        waitFor(() -> find(page.getChildFragmentManager().getFragments(), FeedRecommendFragment.class) != null);
    }
}
