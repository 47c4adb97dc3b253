/*
 * Opens the feed's notices page from a plain host activity under Robolectric, with a local stub
 * API server as the app's hosts and user "7" logged in. Each test seeds the notices answer, calls
 * FeedNotifyMainFragment.show and builds a TerminalActivity from the intent the host was asked to
 * start. listedNotice finds the child list fragment and waits until its adapter holds the one
 * seeded notice. The tests then act on that list and check either the requests the server recorded
 * or the adapter's footer and paging state.
 */
package com.bramevo.international.ui.feed.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The feed's notices page: the notices the server lists, a reply to a comment from one of them, and the end-of-list footer. */
@RunWith(RobolectricTestRunner.class)
public class FeedNotifyMainFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "7";
        login.access_token = "token-7";
        // The uid "7" forms the notices path /ticktocks/users/7/notices that both tests seed.
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Runs up to 3000 rounds of a 20 ms sleep followed by a main looper idle, about a minute in
     * all. It returns either way without asserting, so the caller's next assertions carry the
     * check.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private static TerminalActivity openNext(FragmentActivity from) {
        // Takes the next started intent from the activity's shadow and builds a fully set-up
        // TerminalActivity from it. A null intent means the previous action started no page.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
    }

    /**
     * Returns the first fragment of the given type among the activity's top-level fragments. If
     * there is none, it fails the test with the type's name.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The notices page's list, once it shows its one notice. */
    private static FeedNotifyChildFragment listedNotice(TerminalActivity notices) throws InterruptedException {
        // The list fragment is a child of the main notices fragment, not of the activity, so it is
        // searched for in that fragment's child fragment manager.
        FeedNotifyChildFragment child = find(notices, FeedNotifyMainFragment.class).getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof FeedNotifyChildFragment)
                .map(f -> (FeedNotifyChildFragment) f).findFirst().orElseThrow(AssertionError::new);
        waitFor(() -> child.getMAdapter() != null && child.getMAdapter().getData().size() == 1);
        return child;
    }

    @Test
    public void listsTheNoticesAndRepliesToTheCommentOfOne() throws Exception {
        api.setData("/ticktocks/users/7/notices",
                "[{\"type\":0,\"feed_id\":\"f1\",\"comment_id\":\"c9\",\"content\":\"nice\",\"is_comment_reply\":0,"
                        + "\"users\":[{\"uid\":\"8\",\"name\":\"Ann\"}]}]");
        api.setData("/ticktocks/f1/comments", "[]");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        FeedNotifyMainFragment.show(host, 1);
        TerminalActivity notices = openNext(host);
        FeedNotifyChildFragment child = listedNotice(notices);
        assertEquals(1, child.getMAdapter().getData().size());
        PageTests.assertUsable(notices.getWindow().getDecorView());

        RecyclerView list = child.requireView().findViewById(R.id.rv_list);
        // The list is measured and laid out at 1080 by 1920 by hand so its first row has views and
        // bounds before the click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewById(R.id.reply_layout).performClick();

        TerminalActivity details = openNext(notices);
        FeedDetailsFragment_v2 detail = find(details, FeedDetailsFragment_v2.class);
        detail.requireView().<android.widget.EditText>findViewById(R.id.edit_view_public).setText("thanks");
        detail.requireView().findViewById(R.id.send_btn).performClick();
        // Waits until a POST shows up on the comments path.
        waitFor(() -> api.getRequests("/ticktocks/f1/comments").stream().anyMatch(r -> "POST".equals(r.method)));

        List<ApiServer.Request> requests = api.getRequests("/ticktocks/f1/comments");
        // The last request on the path is the one checked, because the details page may have used
        // the same path before the reply.
        ApiServer.Request post = requests.get(requests.size() - 1);
        assertEquals("POST", post.method);
        // The reply carries the notice's comment_id "c9", which ties it to that comment.
        assertEquals("c9", post.form().get("comment_id"));
        assertEquals("thanks", post.form().get("content"));
    }

    @Test
    public void aRefreshThatBringsMorePagesTakesAwayTheNoMoreFooter() throws Exception {
        String notice = "{\"type\":0,\"feed_id\":\"f1\",\"comment_id\":\"c9\",\"content\":\"nice\","
                + "\"users\":[{\"uid\":\"8\",\"name\":\"Ann\"}]}";
        // setEntity sets the whole response body, so extra.hasmore can be chosen. Here 0 means
        // there are no further pages.
        api.setEntity("/ticktocks/users/7/notices", 200,
                "{\"code\":200,\"message\":\"\",\"extra\":{\"hasmore\":0},\"data\":[" + notice + "]}");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeedNotifyMainFragment.show(host, 1);
        TerminalActivity notices = openNext(host);
        FeedNotifyChildFragment child = listedNotice(notices);
        // the end of the list: the "no more" footer shows
        assertEquals(1, child.getMAdapter().getFooterLayoutCount());

        // a pull to refresh now finds more pages: paging is back on and the footer is gone
        api.setEntity("/ticktocks/users/7/notices", 200,
                "{\"code\":200,\"message\":\"\",\"extra\":{\"hasmore\":1},\"data\":[" + notice + "]}");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        child.requireView().<SmartRefreshLayout>findViewById(R.id.refresh_view).autoRefresh();
        // Two requests are expected, the first load and the refresh. Load more is enabled again
        // once the hasmore 1 answer has been handled.
        waitFor(() -> api.getRequests("/ticktocks/users/7/notices").size() == 2 && child.getMAdapter().isLoadMoreEnable());
        assertEquals(0, child.getMAdapter().getFooterLayoutCount());
    }
}
