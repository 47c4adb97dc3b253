/*
 * Runs a post's details page as users reach it. The stub server answers the app's calls, and setUp
 * logs in as uid 7 and turns quick chat and voice rooms off so the home page's meet tab shows the
 * feed. openFeed starts the home page and waits for the feed's posts, and tapRow opens a post's
 * details from its row. The tests check the photos, comments, replies and a reply sent, the photos
 * of a repost reached from a row and from a notice, a reply to a comment that has no replies, and
 * video playback over pause and resume.
 */
package com.bramevo.international.ui.feed.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.imagecache.RecyclingUtils;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.player.media.view.PLTextureVideoViewINT;
import com.bramevo.android.module.flashvideo.utils.FlashChatPreferencesUtils;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.AttentionPicsView;
import com.bramevo.international.ui.feed.bizview.AttentionVideoView;
import com.bramevo.international.ui.feed.model.BluedFeedVideo;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.international.ui.home.HomeActivity;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.PreferencesUtils;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A post's details as a feed row opens them: its photo, the comments with their replies, and a reply to one; the
 * photos of a repost (from its row and from a notice) and of a post that gives them only in feed_images.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedDetailsFragment_v2Test {

    /**
     * Stubs for every call the pages make, one server per test.
     */
    private ApiServer api;
    /**
     * Kept so tearDown can take the home page through pause, stop and destroy; it stays null in
     * tests that never open the feed.
     */
    private ActivityController<HomeActivity> homePage;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        // Uid 7 is also the uid in the notices path used by the repost test.
        PageTests.logIn("7");
        // quick chat and voice rooms off: the meet tab shows the feed
        FlashChatPreferencesUtils.setIsOpenFlashVideo(0);
        // Saved with apply; these settings have to be in place before a home page is built.
        PreferencesUtils.getShare_pf_config_set().edit().putInt("chat_room_is_open", 0).apply();
    }

    @After
    public void tearDown() {
        // Only the tests that open the feed have a home page to close.
        if (homePage != null) {
            homePage.pause().stop().destroy();
        }
        api.stop();
    }

    /** The meet tab's feed, once it shows the server's posts. */
    private FeedMainFragment openFeed(int posts) throws InterruptedException {
        // setup runs the home page up to resumed, and it is kept in the field for tearDown.
        homePage = Robolectric.buildActivity(HomeActivity.class).setup();
        ((TabHost) homePage.get().findViewById(android.R.id.tabhost)).setCurrentTabByTag("tab_meet");
        // Runs the tab switch's posted work so the meet fragment and its child feed are attached
        // before they are looked up.
        ShadowLooper.idleMainLooper();
        Fragment meet = homePage.get().getSupportFragmentManager().findFragmentByTag("tab_meet");
        // The feed is the meet fragment's first child fragment.
        FeedMainFragment feed = (FeedMainFragment) meet.getChildFragmentManager().getFragments().get(0);
        // The adapter is made only after the first load, so it is checked for null before its size
        // is read.
        PageTests.waitFor(() -> feed.feedAdapter != null && feed.feedAdapter.getData().size() == posts);
        return feed;
    }

    /** The details that a tap on the post's row opens. */
    private static FeedDetailsFragment_v2 tapRow(FeedMainFragment feed, int post) {
        RecyclerView list = feed.feedAdapter.getRecyclerView();
        // Header rows come before the posts, so a post's adapter position is its index plus the
        // header count; with two headers, post 1 is row 3.
        int row = post + feed.feedAdapter.getHeaderLayoutCount();
        // Scrolls to the row and lays out the window so its view holder exists before it is looked
        // up.
        list.scrollToPosition(row);
        PageTests.layOut(feed.requireActivity().getWindow().getDecorView());
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ll_content).performClick();
        // The tap starts the details page; its first fragment is the details fragment.
        return (FeedDetailsFragment_v2) PageTests.startedPage().getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void showsTheRepliesOfACommentAndSendsAReplyToIt() throws Exception {
        // The feed row gives the photo only in feed_images.
        api.setData("/ticktocks/follows", "[{\"feed_id\":\"f1\",\"feed_uid\":\"21\",\"feed_content\":\"hello\","
                + "\"feed_images\":[{\"url\":\"http://img/p1.jpg\"}]}]");
        // The details response adds feed_pics with their size, and two comments, c1 and c4, with
        // c2 nested as Bob's reply to c1.
        api.setData("/ticktocks/f1/comments",
                "[{\"feed_id\":\"f1\",\"feed_uid\":\"21\",\"feed_content\":\"hello\",\"feed_pics\":[\"http://img/p1.jpg\"],"
                        + "\"feed_pics_width\":[\"600\"],\"feed_pics_height\":[\"400\"],\"feed_images\":[{\"url\":\"http://img/p1.jpg\"}],\"comments\":["
                        + "{\"comment_id\":\"c1\",\"feed_id\":\"f1\",\"user_name\":\"Ann\",\"comment_content\":\"nice\","
                        + "\"secondary_comments\":[{\"comment_id\":\"c2\",\"feed_id\":\"f1\",\"user_name\":\"Bob\","
                        + "\"comment_content\":\"agreed\"}]},"
                        + "{\"comment_id\":\"c4\",\"feed_id\":\"f1\",\"user_name\":\"Cy\",\"comment_content\":\"where is it?\"}]}]");
        // the photo is in the download cache, as once downloaded
        File cached = new File(RecyclingUtils.getFileCachePath(ImageUtils.getFeedUrl("http://img/p1.jpg")));
        // Writes a 60x40 PNG where the cache keeps this URL, so the photo loads from disk and no
        // download is needed.
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        final FeedDetailsFragment_v2 shown = tapRow(openFeed(1), 0);
        // Two top-level comments are expected; the reply c2 is not counted here.
        PageTests.waitFor(() -> shown.comments.size() == 2);
        View root = shown.requireActivity().getWindow().getDecorView();
        // the server's post, with its photo and no word of its kind, shows its photo
        ImageView photo = ((AttentionPicsView) shown.attentionView).picImageView;
        // The photo's drawable arrives some time after the page shows, so the test waits for it.
        PageTests.waitFor(() -> photo.getDrawable() != null);
        PageTests.assertUsable(root);
        // The photo has to be both shown and laid out with height; a drawable alone does not prove
        // it is visible.
        assertTrue(photo.isShown() && photo.getHeight() > 0);
        RecyclerView replies = root.findViewById(R.id.rv_secondcomment);
        assertNotNull(replies);
        // Lays the replies out so the child read below exists.
        PageTests.layOut(replies);
        assertEquals(1, replies.getAdapter().getItemCount());
        assertEquals("Bob", ((TextView) replies.getChildAt(0).findViewById(R.id.tv_comment_name)).getText().toString());

        // The next answer from this path is the new reply c3, which the app gets after it posts.
        api.setData("/ticktocks/f1/comments", "[{\"comment_id\":\"c3\",\"feed_id\":\"f1\",\"user_name\":\"me\","
                + "\"comment_content\":\"thanks\"}]");
        // a tap well after the page opened (the reply button ignores a second tap within a moment)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecyclerView commentRows = root.findViewById(R.id.rv_comment_list);
        // Ann's comment is the first row.
        TextView reply = commentRows.getChildAt(0).findViewById(R.id.tv_reply);
        assertEquals("Reply", reply.getText().toString());
        reply.performClick();
        EditText input = root.findViewById(R.id.edit_view_public);
        // Replying to Ann puts "@Ann:" as the input's hint.
        assertEquals("@Ann:", input.getHint().toString());
        // Send reads once the box is emptied again and once it holds the reply
        input.setText("thanks");
        input.setText("");
        PageTests.assertUsable(root);
        input.setText("thanks");
        PageTests.assertUsable(root);
        root.findViewById(R.id.send_btn).performClick();
        // Earlier requests to this path were GETs; the wait ends once any POST has gone out.
        PageTests.waitFor(() -> api.getRequests("/ticktocks/f1/comments").stream().anyMatch(r -> "POST".equals(r.method)));

        List<ApiServer.Request> requests = api.getRequests("/ticktocks/f1/comments");
        // The last request is the one the send made.
        ApiServer.Request post = requests.get(requests.size() - 1);
        assertEquals("POST", post.method);
        // comment_id c1 makes the new comment a reply to Ann's comment rather than a comment on
        // the post.
        assertEquals("c1", post.form().get("comment_id"));
        assertEquals("thanks", post.form().get("content"));
        // the reply shows under the comment, after Bob's
        PageTests.waitFor(() -> {
            // The reply is added after the send, so each round lays the window out again before it
            // counts the replies under Ann's comment.
            PageTests.layOut(root);
            RecyclerView shown2 = commentRows.getChildAt(0).findViewById(R.id.rv_secondcomment);
            return shown2.getAdapter().getItemCount() == 2;
        });
    }

    @Test
    public void theDetailsOfARepostAndOfAPostWithOnlyFeedImagesShowTheirPhotos() throws Exception {
        // the server gives the pictures in feed_images alone, as in its lists
        api.setData("/ticktocks/follows", "[{\"feed_id\":\"401\",\"feed_uid\":\"21\",\"user_name\":\"Ann\",\"is_repost\":1,"
                + "\"repost\":{\"feed_id\":\"290\",\"feed_uid\":\"22\",\"user_name\":\"Bo\",\"feed_images\":[{\"url\":\"/r1.jpg\"}]}},"
                + "{\"feed_id\":\"402\",\"feed_uid\":\"22\",\"user_name\":\"Bo\","
                + "\"feed_images\":[{\"url\":\"/q1.jpg\"},{\"url\":\"/q2.jpg\"}]}]");
        FeedMainFragment feed = openFeed(2);
        // the repost's row shows the post it reposts, and opens its details
        FeedDetailsFragment_v2 repost = tapRow(feed, 0);
        assertEquals("290", repost.feed.feed_id);
        PageTests.layOut(repost.requireActivity().getWindow().getDecorView());
        View photo = ((AttentionPicsView) repost.attentionView).picImageView;
        // One image shows as the single photo view.
        assertTrue(photo.isShown() && photo.getHeight() > 0);

        // Both detail pages come from the same feed, which was loaded once.
        FeedDetailsFragment_v2 photos = tapRow(feed, 1);
        PageTests.layOut(photos.requireActivity().getWindow().getDecorView());
        View grid = ((AttentionPicsView) photos.attentionView).getPhotoGridView();
        assertTrue(grid.isShown() && grid.getHeight() > 0);
        // Two images show as a grid, with one cell for each image.
        assertEquals(2, ((AttentionPicsView) photos.attentionView).getPhotoGridView().getAdapter().getCount());

        // a notice of a comment on the repost opens the repost itself, as the server gives it
        api.setData("/ticktocks/users/7/notices", "[{\"type\":0,\"info\":{\"uid\":\"8\",\"name\":\"Cy\",\"feed_id\":\"401\"}}]");
        // The details call for 401 answers with the repost wrapping 290, and its picture comes
        // only from feed_images.
        api.setData("/ticktocks/401/comments", "[{\"feed_id\":\"401\",\"feed_uid\":\"21\",\"is_repost\":1,\"repost\":"
                + "{\"feed_id\":\"290\",\"feed_uid\":\"22\",\"feed_images\":[{\"url\":\"/r1.jpg\"}]}}]");
        // Opens the notices page from the home page.
        homePage.get().findViewById(R.id.root_msg_notify).performClick();
        RecyclerView notices = PageTests.startedPage().findViewById(R.id.recycler_view);
        // The notices adapter may not exist yet at first, so the wait checks for it before its
        // count.
        PageTests.waitFor(() -> notices.getAdapter() != null && notices.getAdapter().getItemCount() == 1);
        PageTests.layOut(notices.getRootView());
        notices.getChildAt(0).performClick();
        // Tapping the notice starts the details page for that post.
        FeedDetailsFragment_v2 own = (FeedDetailsFragment_v2) PageTests.startedPage().getSupportFragmentManager().getFragments().get(0);
        // The post's view is made only after the details load, so the test waits for it before the
        // photo is read.
        PageTests.waitFor(() -> own.attentionView != null);
        PageTests.layOut(own.requireActivity().getWindow().getDecorView());
        View reposted = ((AttentionPicsView) own.attentionView).picImageView;
        // The repost opened from a notice still shows the reposted photo.
        assertTrue(reposted.isShown() && reposted.getHeight() > 0);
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
        // Opens the details from a bare host; the page is built from the intent that show started.
        FeedDetailsFragment_v2.show(host, feed, 42);
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        View root = page.getWindow().getDecorView();
        RecyclerView commentRows = root.findViewById(R.id.rv_comment_list);
        // Each round lays the page out again so the comment row appears once the details have
        // loaded.
        PageTests.waitFor(() -> {
            PageTests.layOut(root);
            return commentRows.getChildCount() == 1;
        });

        api.setData("/ticktocks/f1/comments", "[{\"comment_id\":\"c3\",\"feed_id\":\"f1\",\"user_name\":\"me\","
                + "\"comment_content\":\"thanks\"}]");
        // well after any earlier tap (the reply button ignores a tap within a moment of the last one, on any page)
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        commentRows.getChildAt(0).findViewById(R.id.tv_reply).performClick();
        ((EditText) root.findViewById(R.id.edit_view_public)).setText("thanks");
        root.findViewById(R.id.send_btn).performClick();
        PageTests.waitFor(() -> api.getRequests("/ticktocks/f1/comments").stream().anyMatch(r -> "POST".equals(r.method)));

        List<ApiServer.Request> requests = api.getRequests("/ticktocks/f1/comments");
        ApiServer.Request post = requests.get(requests.size() - 1);
        assertEquals("POST", post.method);
        // Even without a replies list, the send goes out as a reply to c1.
        assertEquals("c1", post.form().get("comment_id"));
    }

    /** A video post's details on Wi-Fi play the video; leaving the page stops it, and coming back plays it again. */
    @Test
    public void leavingAVideoPostsDetailsOnWifiStopsItsVideo() throws Exception {
        String url = "http://localhost/v1.mp4";
        // Registers the video with a 10 s length so the shadow media player can prepare this URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        // Marks the active network as Wi-Fi, the condition under which the details page plays the
        // video.
        Shadows.shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        api.setData("/ticktocks/f1/comments", "[{\"feed_id\":\"f1\",\"feed_uid\":\"21\",\"feed_videos\":[{\"url\":\"" + url + "\"}],"
                + "\"feed_videos_width\":[\"480\"],\"feed_videos_height\":[\"480\"]}]");
        BluedIngSelfFeed feed = new BluedIngSelfFeed();
        feed.feed_id = "f1";
        feed.feed_uid = "21";
        // The post given to show already carries the video, so the video view is chosen as soon as
        // the page shows.
        feed.feed_videos = Collections.singletonList(new BluedFeedVideo(null, url, 480F, 480F, 0, "", 0, 0, 0L));
        feed.feed_videos_width = new String[]{"480"};
        feed.feed_videos_height = new String[]{"480"};
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FeedDetailsFragment_v2.show(host, feed, 42);
        ActivityController<TerminalActivity> page = Robolectric.buildActivity(TerminalActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup();
        FeedDetailsFragment_v2 details = (FeedDetailsFragment_v2) page.get().getSupportFragmentManager().getFragments().get(0);
        PageTests.waitFor(() -> details.attentionView instanceof AttentionVideoView);
        PLTextureVideoViewINT video = ((AttentionVideoView) details.attentionView).getVideoView();
        // Playback waits for a surface, so one is handed to the view by hand and the looper is
        // idled to let it start.
        video.onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
        ShadowLooper.idleMainLooper();
        assertTrue(video.isPlaying());

        // Pausing the page stops the video; resuming plays it again.
        page.pause();
        ShadowLooper.idleMainLooper();
        assertFalse(video.isPlaying());
        page.resume();
        ShadowLooper.idleMainLooper();
        assertTrue(video.isPlaying());
        // The page is closed here because tearDown only closes the home page.
        page.pause().stop().destroy();
    }
}
