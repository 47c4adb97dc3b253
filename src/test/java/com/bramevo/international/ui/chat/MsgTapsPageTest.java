/*
 * Tests the msg tab's Taps page and its row adapter. setUp starts a stub API server on a free port
 * for the app's hosts, saves login 3101 and connects the chat to a closed local port; tearDown
 * logs the chat out and stops the server. The first test serves a tap list of two users, switches
 * the msg pager to its second page, and keeps laying out the window at 720x1280 until both names
 * sit in visible rows. The second test binds one view holder to two models in turn, as a recycled
 * row would be.
 */
package com.bramevo.international.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.chat.ChatDBImpl;
import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.core.AppInfo;
import com.bramevo.international.utils.PreferencesUtils;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.adapter.TapsMsgAdapter;
import com.bramevo.international.ui.chat.model.TapUserModel;
import com.bramevo.international.ui.home.HomeActivity;
import com.bramevo.international.ui.home.HomeArgumentHelper;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The msg tab's Taps page lists the users who tapped the user, laid out on a 720x1280 screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MsgTapsPageTest {

    private static final long ME = 3101;
    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        // Port 0 gives the stub a free port; useAsAppHosts makes the app's API requests go to it,
        // where getRequests can read them back.
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult login = new BluedLoginResult();
        login.uid = String.valueOf(ME);
        login.access_token = "token-" + ME;
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        // Binding to port 0 and closing the socket leaves a free port that nothing listens on, so
        // the chat's connection attempts find no server.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        ChatManager.getInstance().init(AppInfo.getAppContext(), ChatManager.ClientType.INTERNATIONAL, new ChatDBImpl(), false);
        ChatManager.getInstance().setServerInfo("127.0.0.1", closedPort, closedPort, null, false, false);
        ChatManager.getInstance().connect(ME, "token-" + ME);
    }

    @After
    public void tearDown() {
        // The chat is logged out first, then the API server is stopped.
        ChatManager.getInstance().logout();
        api.stop();
    }

    @Test
    public void theTapsPageListsWhoTappedTheUser() throws Exception {
        PreferencesUtils.getShare_pf_config_set().edit().putInt("is_open_tap", 1).apply();
        // Two users, uid 21 Ann and uid 22 Bo, both with tap_status 1, which the test expects to
        // see as rows.
        api.setData("/users/tap/tap_list", "[{\"uid\":21,\"name\":\"Ann\",\"tap_status\":1},"
                + "{\"uid\":22,\"name\":\"Bo\",\"tap_status\":1}]");
        Application app = RuntimeEnvironment.getApplication();
        HomeArgumentHelper.openHomeActivityWithTab(app, HomeArgumentHelper.TAB_MSG, new Bundle());
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((ViewPager) home.findViewById(R.id.vp_msg)).setCurrentItem(1);

        List<String> names = new ArrayList<>();
        // Up to 3000 rounds of a 20 ms sleep plus 50 ms of looper time; it stops early once two
        // visible names are seen.
        for (int i = 0; i < 3000 && names.size() < 2; i++) {
            Thread.sleep(20);
            // Advances the main looper's clock by 50 ms and runs every task due within it,
            // including delayed ones.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            View root = home.getWindow().getDecorView();
            // 720x1280 pixels matches the config qualifiers: 360dp and 640dp at xhdpi, which is
            // 2x, give 360 × 2 = 720 and 640 × 2 = 1280.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            RecyclerView rows = root.findViewById(R.id.rv_msg_taps);
            // The names are rebuilt on each pass, so only rows visible in the latest layout count.
            names.clear();
            // The list is skipped while it is missing or not yet shown on the selected page.
            for (int c = 0; rows != null && rows.isShown() && c < rows.getChildCount(); c++) {
                View row = rows.getChildAt(c);
                TextView name = row.findViewById(R.id.name_view);
                // A row counts only when it has a height and its top lies within the list's
                // height, so rows laid out off screen are left out.
                if (name != null && row.getHeight() > 0 && row.getTop() < rows.getHeight()) {
                    names.add(name.getText().toString());
                }
            }
        }
        // At least one tap list request carried type=1 in its query.
        assertTrue(api.getRequests("/users/tap/tap_list").stream().anyMatch(r -> r.query.contains("type=1")));
        // The message shows the names that were seen, should either be missing.
        assertTrue(String.valueOf(names), names.contains("Ann") && names.contains("Bo"));
        PageTests.assertUsable(home.getWindow().getDecorView());
    }

    /** A row rebound to a user who gives no age, height or weight keeps none of the last user's. */
    @Test
    public void aRecycledRowShowsNoAgeHeightOrWeightOfItsLastUser() {
        // A plain FragmentActivity is enough to host the adapter; no home page or server is
        // involved.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TapUserModel ann = new TapUserModel();
        ann.name = "Ann";
        ann.age = "25";
        ann.height = "170";
        ann.weight = "60";
        TapUserModel bo = new TapUserModel();
        bo.name = "Bo";
        TapsMsgAdapter adapter = new TapsMsgAdapter(host, null);
        // Ann has age, height and weight; Bo has only a name, so any text left on his row would be
        // Ann's.
        adapter.setNewData(new ArrayList<>(Arrays.asList(ann, bo)));
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        // The holder is created once and bound twice below, which is what happens when a row is
        // recycled.
        BaseViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        // The first bind fills the age, so the emptiness checked after the second bind is a real
        // reset.
        assertTrue(((TextView) row.getView(R.id.tv_user_age)).getText().length() > 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("", ((TextView) row.getView(R.id.tv_user_age)).getText().toString());
        assertEquals("", ((TextView) row.getView(R.id.tv_user_height)).getText().toString());
        assertEquals("", ((TextView) row.getView(R.id.tv_user_weight)).getText().toString());
    }
}
