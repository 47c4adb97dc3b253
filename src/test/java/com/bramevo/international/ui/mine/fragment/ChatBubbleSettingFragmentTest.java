/*
 * Checks the chat bubble page for user 4001 against a stub server that serves two bubbles, the
 * first one marked selected. The test waits until the adapter holds items, then lays out the list
 * by hand so it can read and click the second row. It then presses the page's button and polls the
 * recorded requests until a POST appears. posts() keeps only POSTs to the bubble path, so the GET
 * that loads the list is never counted as the wear request.
 */
package com.bramevo.international.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat bubble page lists the user's bubbles; a picked one is worn through the server. */
@RunWith(RobolectricTestRunner.class)
public class ChatBubbleSettingFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "4001";
        login.access_token = "token";
        // The uid saved here is the one the bubble path below is built from, so the two must stay
        // in step.
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
    }

    @After
    public void stopServer() {
        api.stop();
    }

    @Test
    public void bubblesAreListedAndThePickedOneIsWorn() throws Exception {
        // The data is set before the page opens so its first load sees it. Classic is already
        // selected, so picking Stars is a real change.
        api.setData("/users/4001/theme/bubble", "[{\"bubble_id\":1,\"name\":\"Classic\",\"selected\":true},"
                + "{\"bubble_id\":2,\"name\":\"Stars\"}]");
        Application app = RuntimeEnvironment.getApplication();
        ChatBubbleSettingFragment.show(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // The loop checks the adapter's item count rather than children, because the list has not
        // been laid out yet. getAdapter() is called directly, so the adapter must already exist
        // once setup() returns.
        for (int i = 0; i < 6000 && list.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, list.getAdapter().getItemCount());
        PageTests.assertUsable(activity.getWindow().getDecorView());
        // A measure spec of 0 means UNSPECIFIED. Laying the list out at 1000 by 2000 px then gives
        // it bounds, so it creates child views and getChildAt(1) is no longer null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Stars", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        // The row is picked first, then the button is pressed, so the request carries the picked
        // bubble.
        list.getChildAt(1).performClick();
        activity.findViewById(R.id.button).performClick();
        for (int i = 0; i < 6000 && posts().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<ApiServer.Request> posts = posts();
        assertEquals(1, posts.size());
        // The served id is the number 2, and getAsString turns it into the string "2".
        assertEquals("2", posts.get(0).json().getAsJsonObject().get("bubble_id").getAsString());
    }

    /**
     * Collects, in recorded order, the requests to the bubble path whose method is exactly "POST".
     * The list is empty if none has arrived yet.
     */
    private List<ApiServer.Request> posts() {
        List<ApiServer.Request> posts = new java.util.ArrayList<>();
        for (ApiServer.Request request : api.getRequests("/users/4001/theme/bubble")) {
            if ("POST".equals(request.method)) {
                posts.add(request);
            }
        }
        return posts;
    }
}
