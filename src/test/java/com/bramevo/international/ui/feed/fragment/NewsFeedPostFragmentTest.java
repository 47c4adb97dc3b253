package com.bramevo.international.ui.feed.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.function.BooleanSupplier;

/** Posting a feed with a topic and a place picked in their dialogs. */
@RunWith(RobolectricTestRunner.class)
public class NewsFeedPostFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        System.setProperty("bramevo.host.places", api.url());
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "7";
        login.access_token = "token-7";
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
    }

    @After
    public void tearDown() {
        System.clearProperty("bramevo.host.places");
        api.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The first row of the dialog's list, once the server's rows are in and laid out on the screen. */
    private static View firstRow(DialogFragment dialog) throws InterruptedException {
        RecyclerView list = dialog.requireView().<com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView>
                findViewById(R.id.rv_wrapper).getRefreshableView();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View root = dialog.requireView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return list.getChildAt(0);
    }

    @Test
    public void aTopicAndAPlacePickedInTheDialogsGoOutWithThePost() throws Exception {
        api.setData("/ticktocks/topics/hot", "[{\"name\":\"Sunset\"}]");
        api.setEntity("/maps/api/place/nearbysearch/json", 200, "{\"results\":[{\"name\":\"City Park\","
                + "\"vicinity\":\"Main St 1\",\"geometry\":{\"location\":{\"lat\":52.5,\"lng\":13.4}}}]}");
        api.setData("/ticktocks", "[]");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TerminalActivity.showFragment(host, NewsFeedPostFragment.class, null);
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        NewsFeedPostFragment post = null;
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewsFeedPostFragment) {
                post = (NewsFeedPostFragment) fragment;
            }
        }
        assertNotNull(post);
        View root = post.requireView();

        root.findViewById(R.id.tv_follow).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment topics = (DialogFragment) post.getChildFragmentManager().findFragmentByTag("TopicDialogFragment");
        View topicRow = firstRow(topics);
        assertEquals("#Sunset", ((TextView) topicRow).getText().toString());
        topicRow.performClick();
        ShadowLooper.idleMainLooper();

        root.findViewById(R.id.tv_address).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment places = (DialogFragment) post.getChildFragmentManager().findFragmentByTag("AddressSelectDialogFragment");
        firstRow(places).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("City Park", ((TextView) root.findViewById(R.id.tv_address)).getText().toString());

        EditText text = root.findViewById(R.id.et_news_feed);
        text.append("evening walk");
        root.findViewById(R.id.tv_send_post).performClick();
        waitFor(() -> api.getRequests("/ticktocks").stream().anyMatch(r -> "POST".equals(r.method)));
        Map<String, String> form = api.getRequests("/ticktocks").get(0).form();
        assertEquals("Sunset", form.get("topic"));
        assertEquals("#Sunset evening walk", form.get("content"));
        assertEquals("City Park", form.get("location"));
        assertEquals("52.5", form.get("location_lat"));
        assertEquals("13.4", form.get("location_lot"));
    }
}
