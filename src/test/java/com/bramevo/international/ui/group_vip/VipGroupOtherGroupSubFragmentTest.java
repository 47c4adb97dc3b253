/*
 * Runs the other-groups page and the group search against a stub API server, each in a
 * TerminalActivity built from the intent that the page's show method started. Each test stores
 * stub responses by path before opening a page, polls with waitFor until an adapter or view fills,
 * reads the first row's name through rowName, and checks the requests the server recorded. setUp
 * starts the server and logs in user 5. tearDown takes down a group page if a test opened one,
 * then stops the server.
 */
package com.bramevo.international.ui.group_vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatProfileFragment;
import com.bramevo.international.ui.group_vip.fragment.VipGroupChatSearchFragment;
import com.bramevo.international.ui.group_vip.fragment.VipGroupOtherGroupSubFragment;
import com.bramevo.international.ui.group_vip.util.VipGroupPreferencesUtils;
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

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The other groups page lists the groups and opens the group search, which finds groups by name. */
@RunWith(RobolectricTestRunner.class)
public class VipGroupOtherGroupSubFragmentTest {

    private ApiServer api;
    /**
     * Only aFoundGroupOpensItsPage sets this, and tearDown tears that activity down only when it
     * is non-null.
     */
    private ActivityController<TerminalActivity> groupPage;

    @Before
    public void setUp() throws Exception {
        // start(0) lets the stub server take a free port, and useAsAppHosts points the app's
        // requests at it, so every path set below answers the page.
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "5";
        login.access_token = "token-5";
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
    }

    @After
    public void tearDown() {
        // the group's page closes: its notice, still on its way, reaches no later test
        if (groupPage != null) {
            // The lifecycle runs in order, pause then stop then destroy, as the system would take
            // the page down.
            groupPage.pause().stop().destroy();
        }
        api.stop();
    }

    /**
     * Each round sleeps 20 ms of real time and advances the main looper's clock by 50 ms, so
     * delayed posts run too. With 3000 rounds the wait ends after about 60 seconds, and the final
     * assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Measuring and laying out at 720x1280 makes the RecyclerView bind its rows. Before that,
     * findViewHolderForAdapterPosition(0) returns null and this line would throw.
     */
    private static String rowName(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.g_create_name)).getText().toString();
    }

    @Test
    public void theOtherGroupsPageSearches() throws Exception {
        // /groups/list feeds the page's own list and /groups answers the search, so each screen
        // gets its own group and the two names can be told apart.
        api.setData("/groups/list", "[{\"group_id\":\"31\",\"group_name\":\"Hikers\",\"group_member_nums\":{\"total\":12}}]");
        api.setData("/groups", "[{\"groups_gid\":\"41\",\"groups_name\":\"Sea Hikers\",\"groups_members_count\":\"8\"}]");
        Application app = RuntimeEnvironment.getApplication();
        VipGroupOtherGroupSubFragment.show(app);
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        VipGroupOtherGroupSubFragment page = (VipGroupOtherGroupSubFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The adapter fills only after the stubbed reply arrives, so the test waits for the single
        // group before reading its row.
        waitFor(() -> page.getMAdapterGroupOther().getData().size() == 1);
        assertEquals("Hikers", rowName(activity.findViewById(R.id.recycler_view)));

        activity.findViewById(R.id.root_search_view).performClick();
        // The search opens from the page's activity, so the next intent is taken from that
        // activity's shadow, not from the application's.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        TerminalActivity searchActivity = Robolectric.buildActivity(TerminalActivity.class, next).setup().get();
        VipGroupChatSearchFragment search = (VipGroupChatSearchFragment) searchActivity.getSupportFragmentManager().getFragments().get(0);
        // No search key is pressed, so typing alone has to start the query that the wait below
        // looks for.
        search.mViewBinding.searchBar.getEditView().setText("Sea");

        waitFor(() -> search.getSearchAdapter().getData().size() == 1);
        assertEquals("Sea Hikers", rowName(searchActivity.findViewById(R.id.recycler_view)));
        // the search bar is the page's top row, over the found groups
        PageTests.assertUsable(searchActivity.getWindow().getDecorView());
        assertTrue(search.mViewBinding.searchBar.getBottom() <= search.mViewBinding.content.getTop());
        // Only one /groups request is allowed for the typed text, and its query must carry
        // name=Sea.
        assertEquals(1, api.getRequests("/groups").size());
        assertTrue(api.getRequests("/groups").get(0).query.contains("name=Sea"));
    }

    @Test
    public void theFilterSheetNamesTheSavedTopic() throws Exception {
        // An empty group list keeps the page quiet, so the test sees only the label request.
        api.setData("/groups/list", "[]");
        api.setData("/groups/labels", "[{\"id\":1,\"name\":\"Hiking\"},{\"id\":2,\"name\":\"Music\"}]");
        // The filter is saved as on, with label id "1", before the page opens, so the sheet can
        // name the saved topic from the stubbed labels (id 1 is Hiking and id 2 is Music).
        VipGroupPreferencesUtils.setGroupFilter(true);
        VipGroupPreferencesUtils.setGroupFilterLabel("1");
        Application app = RuntimeEnvironment.getApplication();
        VipGroupOtherGroupSubFragment.show(app);
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        // the title's filter button opens the sheet, whose topic line names the one topic kept of two
        activity.findViewById(R.id.ctt_right_img).performClick();
        // The sheet is added by a fragment transaction and fills from a request, so the test polls
        // for the tagged fragment, then its view, then the topic text.
        waitFor(() -> {
            Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("VipGroupFilterFragment");
            return sheet != null && sheet.getView() != null
                    && "Hiking".contentEquals(((TextView) sheet.getView().findViewById(R.id.tv_selected_topic)).getText());
        });
    }

    @Test
    public void aFoundGroupOpensItsPage() throws Exception {
        api.setData("/groups", "[{\"groups_gid\":\"41\",\"groups_name\":\"Sea Hikers\",\"groups_members_count\":\"8\"}]");
        // The profile path carries the found group's id 41, so the group page opened from the row
        // gets this name.
        api.setData("/groups/41/profile", "[{\"group_id\":\"41\",\"group_name\":\"Sea Hikers\"}]");
        Application app = RuntimeEnvironment.getApplication();
        VipGroupChatSearchFragment.show(app);
        TerminalActivity searchActivity = Robolectric.buildActivity(TerminalActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        VipGroupChatSearchFragment search = (VipGroupChatSearchFragment) searchActivity.getSupportFragmentManager().getFragments().get(0);
        search.mViewBinding.searchBar.getEditView().setText("Sea");
        waitFor(() -> search.getSearchAdapter().getData().size() == 1);
        RecyclerView list = searchActivity.findViewById(R.id.recycler_view);
        assertEquals("Sea Hikers", rowName(list));

        // a tap a moment after the page opened (taps on views without an id within half a second count as one)
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The group page is started from the application context, so its intent is taken from the
        // application's shadow.
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(VipGroupChatProfileFragment.class.getName(), next.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        // The controller is kept in groupPage so tearDown can pause, stop and destroy this page.
        groupPage = Robolectric.buildActivity(TerminalActivity.class, next).setup();
        TerminalActivity group = groupPage.get();
        // The name on the group page comes from the /groups/41/profile stub, so seeing "Sea
        // Hikers" shows the profile request was made and handled.
        waitFor(() -> "Sea Hikers".contentEquals(((TextView) group.findViewById(R.id.g_detail_name)).getText()));
    }
}
