package com.bramevo.international.ui.feed.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.international.R;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;

/** A post's details: the comments the server lists, and a comment sent from the box. */
@RunWith(RobolectricTestRunner.class)
public class FeedDetailsFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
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
    }

    @Test
    public void showsTheCommentsAndSendsANewOneFirst() throws Exception {
        api.setData("/ticktocks/f1/comments",
                "[{\"comment_id\":\"c1\",\"user_name\":\"Ann\",\"comment_content\":\"nice\"}]");
        BluedIngSelfFeed feed = new BluedIngSelfFeed();
        feed.feed_id = "f1";
        feed.feed_content = "hello";
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeedDetailsFragment fragment = new FeedDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable("feed", feed);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecyclerView list = fragment.requireView().findViewById(R.id.feed_detail_comments);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());

        ((EditText) fragment.requireView().findViewById(R.id.feed_detail_input)).setText("great post");
        fragment.requireView().findViewById(R.id.feed_detail_send).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        List<ApiServer.Request> requests = api.getRequests("/ticktocks/f1/comments");
        ApiServer.Request post = requests.get(requests.size() - 1);
        assertEquals("POST", post.method);
        assertEquals("great post", post.form().get("content"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(((EditText) fragment.requireView().findViewById(R.id.feed_detail_input)).getText().length() == 0);
    }
}
