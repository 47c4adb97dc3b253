package com.bramevo.international.ui.group.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.group.MyGroupListsFragment;
import com.bramevo.international.ui.group_v1.fragment.GroupInfoFragment;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The nearby groups page ("find groups" of my groups) loads the nearby groups from the API server
 * and lists them; a row opens the group's page, the title's menu the user's groups.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupNearbyRecommendFragmentTest {

    private ApiServer api;

    @Before
    public void startServer() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void nearbyGroupsPageListsTheGroupsAndARowOpensTheGroup() throws Exception {
        api.setEntity("/groups", 200, "{\"code\":200,\"message\":\"\",\"data\":[{\"nearby\":[{\"groups_gid\":501,"
                + "\"groups_name\":\"Hikers\",\"groups_members_count\":12,\"groups_description\":\"Weekend walks\"},"
                + "{\"groups_gid\":503,\"groups_name\":\"Runners\",\"groups_members_count\":8}]}],"
                + "\"extra\":{\"recommend_new\":[{\"groups_gid\":502,\"groups_name\":\"Cyclists\",\"groups_members_count\":30}]}}");
        // opened as "my groups" opens it
        TerminalActivity.showFragment(RuntimeEnvironment.getApplication(), GroupNearbyRecommendFragment.class, null);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FragmentActivity host = Robolectric.buildActivity(TerminalActivity.class, opened).setup().get();
        GroupNearbyRecommendFragment page = (GroupNearbyRecommendFragment)
                host.getSupportFragmentManager().findFragmentById(android.R.id.content);
        for (int i = 0; i < 6000 && page.groupNearbyListAdapter.getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        ApiServer.Request request = api.getRequests("/groups").get(0);
        assertTrue(request.query, request.query.contains("filter=location"));
        assertTrue(request.query, request.query.contains("page=1"));
        // the local header, the two groups, the new groups' header and their strip
        assertEquals(5, page.groupNearbyListAdapter.getCount());
        View row = page.groupNearbyListAdapter.getView(1, null, page.listView);
        assertEquals("Hikers", ((TextView) row.findViewById(R.id.tv_group_name)).getText().toString());
        // on the screen the group's row shows its name beside its avatar
        PageTests.assertUsable(host.getWindow().getDecorView());
        View shown = page.listView.getChildAt(2);
        TextView name = shown.findViewById(R.id.tv_group_name);
        assertEquals("Hikers", name.getText().toString());
        PageTests.assertBeside(shown.findViewById(R.id.iv_group_avatar), name);

        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GroupInfoFragment.class.getName(),
                next.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        assertEquals("501", next.getBundleExtra(TerminalActivity.KEY_FRAGMENT_ARGS).getString("gid"));

        // the title's menu drops down: create a group, my groups and scan, each a row with its icon and label
        host.findViewById(R.id.img_right_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.popMenu.isShowing());
        View menu = page.popMenu.getContentView();
        PageTests.assertUsable(menu.getRootView());
        // its panel stays white under the rows, over the page's group types
        View panel = (View) menu.findViewById(R.id.create_layout).getParent();
        assertEquals(Color.WHITE, ((ColorDrawable) panel.getBackground()).getColor());
        assertEquals("My groups", ((TextView) ((ViewGroup) menu.findViewById(R.id.my_group_layout)).getChildAt(1)).getText().toString());
        menu.findViewById(R.id.my_group_layout).performClick();
        assertEquals(MyGroupListsFragment.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
    }
}
