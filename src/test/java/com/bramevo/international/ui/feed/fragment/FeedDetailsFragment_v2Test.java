package com.bramevo.international.ui.feed.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.AttentionPicsView;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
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

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** A post's details as a feed row opens them: its photo, the comments with their replies, and a reply to one. */
@RunWith(RobolectricTestRunner.class)
public class FeedDetailsFragment_v2Test {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "7";
        login.access_token = "token-7";
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    @Test
    public void showsTheRepliesOfACommentAndSendsAReplyToIt() throws Exception {
        api.setData("/ticktocks/f1/comments",
                "[{\"feed_id\":\"f1\",\"feed_uid\":\"21\",\"feed_content\":\"hello\",\"feed_pics\":[\"/p1.jpg\"],"
                        + "\"feed_pics_width\":[\"600\"],\"feed_pics_height\":[\"400\"],\"feed_images\":[{\"url\":\"/p1.jpg\"}],\"comments\":["
                        + "{\"comment_id\":\"c1\",\"feed_id\":\"f1\",\"user_name\":\"Ann\",\"comment_content\":\"nice\","
                        + "\"secondary_comments\":[{\"comment_id\":\"c2\",\"feed_id\":\"f1\",\"user_name\":\"Bob\","
                        + "\"comment_content\":\"agreed\"}]}]}]");
        BluedIngSelfFeed feed = new BluedIngSelfFeed();
        feed.feed_id = "f1";
        feed.feed_uid = "21";
        feed.feed_content = "hello";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        FeedDetailsFragment_v2.show(host, feed, 42);
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull(intent);
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        FeedDetailsFragment_v2 details = null;
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FeedDetailsFragment_v2) {
                details = (FeedDetailsFragment_v2) fragment;
            }
        }
        assertNotNull(details);
        final FeedDetailsFragment_v2 shown = details;
        waitFor(() -> shown.comments.size() == 1);
        View root = page.getWindow().getDecorView();
        layOut(root);
        // the server's post, with its photo and no word of its kind, shows its photo
        View photo = ((AttentionPicsView) shown.attentionView).picImageView;
        assertTrue(photo.isShown() && photo.getHeight() > 0);
        RecyclerView replies = root.findViewById(R.id.rv_secondcomment);
        assertNotNull(replies);
        layOut(replies);
        assertEquals(1, replies.getAdapter().getItemCount());
        assertEquals("Bob", ((TextView) replies.getChildAt(0).findViewById(R.id.tv_comment_name)).getText().toString());

        api.setData("/ticktocks/f1/comments", "[{\"comment_id\":\"c3\",\"feed_id\":\"f1\",\"user_name\":\"me\","
                + "\"comment_content\":\"thanks\"}]");
        // a tap well after the page opened (the reply button ignores a second tap within a moment)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecyclerView commentRows = root.findViewById(R.id.rv_comment_list);
        commentRows.getChildAt(0).findViewById(R.id.tv_reply).performClick();
        ((EditText) root.findViewById(R.id.edit_view_public)).setText("thanks");
        root.findViewById(R.id.send_btn).performClick();
        waitFor(() -> api.getRequests("/ticktocks/f1/comments").stream().anyMatch(r -> "POST".equals(r.method)));

        List<ApiServer.Request> requests = api.getRequests("/ticktocks/f1/comments");
        ApiServer.Request post = requests.get(requests.size() - 1);
        assertEquals("POST", post.method);
        assertEquals("c1", post.form().get("comment_id"));
        assertEquals("thanks", post.form().get("content"));
        // the reply shows under the comment, after Bob's
        waitFor(() -> {
            layOut(root);
            RecyclerView shown2 = commentRows.getChildAt(0).findViewById(R.id.rv_secondcomment);
            return shown2.getAdapter().getItemCount() == 2;
        });
        RecyclerView after = commentRows.getChildAt(0).findViewById(R.id.rv_secondcomment);
        assertEquals(2, after.getAdapter().getItemCount());
    }

    @Test
    public void aReplyToACommentWithNoRepliesGoesOutAsAReply() throws Exception {
        // the server leaves out the replies of a comment that has none
        api.setData("/ticktocks/f1/comments", "[{\"feed_id\":\"f1\",\"feed_uid\":\"21\",\"comments\":["
                + "{\"comment_id\":\"c1\",\"feed_id\":\"f1\",\"user_name\":\"Ann\",\"comment_content\":\"nice\"}]}]");
        BluedIngSelfFeed feed = new BluedIngSelfFeed();
        feed.feed_id = "f1";
        feed.feed_uid = "21";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeedDetailsFragment_v2.show(host, feed, 42);
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        View root = page.getWindow().getDecorView();
        RecyclerView commentRows = root.findViewById(R.id.rv_comment_list);
        waitFor(() -> {
            layOut(root);
            return commentRows.getChildCount() == 1;
        });

        api.setData("/ticktocks/f1/comments", "[{\"comment_id\":\"c3\",\"feed_id\":\"f1\",\"user_name\":\"me\","
                + "\"comment_content\":\"thanks\"}]");
        // well after any earlier tap (the reply button ignores a tap within a moment of the last one, on any page)
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        commentRows.getChildAt(0).findViewById(R.id.tv_reply).performClick();
        ((EditText) root.findViewById(R.id.edit_view_public)).setText("thanks");
        root.findViewById(R.id.send_btn).performClick();
        waitFor(() -> api.getRequests("/ticktocks/f1/comments").stream().anyMatch(r -> "POST".equals(r.method)));

        List<ApiServer.Request> requests = api.getRequests("/ticktocks/f1/comments");
        ApiServer.Request post = requests.get(requests.size() - 1);
        assertEquals("POST", post.method);
        assertEquals("c1", post.form().get("comment_id"));
    }
}
