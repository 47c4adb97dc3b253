/*
 * Drives the home page under Robolectric against a local stub API server to check the meet tab's
 * feed end to end. setUp starts the server, points the app's hosts at it, logs in user "7" and
 * sets the preferences the tab reads. Each test seeds server answers with setData before opening
 * the home page, because the feed loads as soon as it opens. openHome keeps the activity
 * controller so tearDown can destroy the page before stopping the server. waitFor and openFeed run
 * the main looper until the adapter holds the expected rows, and the tests then click views and
 * read the requests the stub server recorded.
 */
package com.bramevo.international.ui.feed.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.flashvideo.utils.FlashChatPreferencesUtils;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.bizview.AttentionPicsView;
import com.bramevo.international.ui.home.HomeActivity;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.photo.manager.SelectPhotoManager;
import com.bramevo.international.ui.photo.model.ChildImageInfo;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.PreferencesUtils;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The meet tab's feed: a post with photos, and one sent from the post page shows at its top; one's own post deleted
 * from its "more" sheet; the notices page that the tab's button opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedMainFragmentTest {

    private ApiServer api;
    /**
     * Set by openHome so tearDown can take the activity through pause, stop and destroy. It stays
     * null in a test that never opens the home page, which is why tearDown checks it.
     */
    private ActivityController<HomeActivity> homePage;

    private FragmentActivity openHome() {
        // setup() runs create, start, resume and visible, so the activity's views exist and its
        // fragments are attached when this returns.
        homePage = Robolectric.buildActivity(HomeActivity.class).setup();
        return homePage.get();
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the stub server take any free port, and useAsAppHosts sends the app's
        // requests there. Every setData for a page's first load must therefore come before that
        // page opens.
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        // The logged-in uid "7" is used elsewhere: the notices path /ticktocks/users/7/notices and
        // the delete test's feed_uid "7" both rely on it.
        me.uid = "7";
        me.access_token = "t";
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
        // quick chat and voice rooms off: the meet tab shows the feed
        FlashChatPreferencesUtils.setIsOpenFlashVideo(0);
        PreferencesUtils.getShare_pf_config_set().edit().putInt("chat_room_is_open", 0).apply();
    }

    @After
    public void tearDown() {
        // the home page's fragments listen on the app's event bus: a later test's posts must not reach them
        if (homePage != null) {
            homePage.pause().stop().destroy();
        }
        api.stop();
    }

    /**
     * Polls up to 3000 times. Each round sleeps 20 ms of real time so the server thread can
     * answer, then advances the main looper's clock by 20 ms so posted and delayed callbacks run.
     * That is at most about 60 seconds. The final assert fails the test if the condition never
     * held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The meet tab's feed, once it shows the one post the server has. */
    private static FeedMainFragment openFeed(FragmentActivity home) throws InterruptedException {
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag("tab_meet");
        // Selecting the tab posts fragment transactions, and idling the looper runs them so the
        // tab's fragment and its children exist before the lookup below.
        ShadowLooper.idleMainLooper();
        Fragment meet = home.getSupportFragmentManager().findFragmentByTag("tab_meet");
        // The feed is taken as the first child fragment of the meet tab's fragment. The cast fails
        // if the tab's first child is any other fragment.
        FeedMainFragment feed = (FeedMainFragment) meet.getChildFragmentManager().getFragments().get(0);
        // feedAdapter is created after the view, so the null check has to come first. The size of
        // 1 matches the single post that every caller seeds.
        waitFor(() -> feed.feedAdapter != null && feed.feedAdapter.getData().size() == 1);
        return feed;
    }

    @Test
    public void aPostSentFromThePostPageShowsAtTheTopOfTheFeedAndOpensItsDetails() throws Exception {
        // the server's post says nothing of its kind: its photos make it a photo row
        api.setData("/ticktocks/follows", "[{\"feed_id\":\"301\",\"feed_uid\":\"8\",\"user_name\":\"Ann\",\"feed_content\":\"Sunny walk\","
                + "\"feed_images\":[{\"url\":\"/p1.jpg\"},{\"url\":\"/p2.jpg\"},{\"url\":\"/p3.jpg\"}]}]");
        api.setData("/ticktocks", "[]");
        FragmentActivity home = openHome();
        FeedMainFragment feed = openFeed(home);
        PageTests.assertUsable(home.getWindow().getDecorView());
        // three photos in a row of squares, each a third of the row
        View photo = feed.requireView().findViewById(R.id.photo_view);
        // The @Config qualifiers give a screen 360dp wide at xhdpi, which is 720 px. A third of
        // that is 240 px at most, and the 150 px lower bound leaves room for margins.
        assertTrue(photo.isShown() && photo.getWidth() > 150 && photo.getWidth() < 240);
        assertEquals(photo.getWidth(), photo.getHeight());
        assertEquals(View.GONE, feed.requireView().findViewById(R.id.bottom_edit_view).getVisibility());

        // the new post has a photo picked; the server answers the post with its id
        ChildImageInfo picked = new ChildImageInfo();
        picked.mImagePath = new File(home.getFilesDir(), "swim.jpg").getPath();
        // Writing 64 zero bytes makes the picked path an existing file. Width and height are set
        // by hand below.
        Files.write(Paths.get(picked.mImagePath), new byte[64]);
        picked.width = 600;
        picked.height = 400;
        SelectPhotoManager.getInstance().getList().add(picked);
        // These replace the earlier answers. The photo upload returns a URL, and /ticktocks now
        // answers with id "302", which the details page must show later.
        api.setData("/ticktocks/pics", "[{\"url\":\"http://img/swim.jpg\"}]");
        api.setData("/ticktocks", "[{\"feed_id\":\"302\"}]");
        feed.requireView().findViewById(R.id.iv_go_send_feed).performClick();
        TerminalActivity post = PageTests.startedPage();
        ((EditText) post.findViewById(R.id.et_news_feed)).append("Evening swim");
        post.findViewById(R.id.tv_send_post).performClick();
        // The post page finishing shows that the send was answered; only then is the feed checked.
        waitFor(post::isFinishing);

        // The sent post is added next to the server's post, which gives two rows.
        waitFor(() -> feed.feedAdapter.getData().size() == 2);
        // Layout gives views real sizes for isShown, and the first content_view found is the top
        // row's text.
        PageTests.layOut(home.getWindow().getDecorView());
        TextView top = feed.requireView().findViewById(R.id.content_view);
        assertEquals("Evening swim", top.getText().toString());
        assertTrue(top.isShown());
        // The first request recorded on /ticktocks carries the typed text as the form field
        // "content".
        assertEquals("Evening swim", api.getRequests("/ticktocks").get(0).form().get("content"));

        // a tap on it opens its details, with its photo, under the id the server gave it
        ((View) top.getParent()).performClick();
        TerminalActivity page = PageTests.startedPage();
        FeedDetailsFragment_v2 details = (FeedDetailsFragment_v2) page.getSupportFragmentManager().getFragments().get(0);
        // The id "302" came only from the /ticktocks answer, so this shows the new row took the id
        // the server gave it.
        assertEquals("302", details.feed.feed_id);
        PageTests.layOut(page.getWindow().getDecorView());
        View photo2 = ((AttentionPicsView) details.attentionView).picImageView;
        assertTrue(photo2.isShown() && photo2.getHeight() > 0);
    }

    @Test
    public void theNoticesButtonOpensTheNoticesUnderTheTitleInLightTextOnTheirDarkRows() throws Exception {
        // Two notices of types 0 and 2 with different shapes of info. The wait below needs both as
        // adapter items.
        api.setData("/ticktocks/users/7/notices", "[{\"type\":0,\"info\":{\"uid\":\"8\",\"name\":\"Ann\","
                + "\"content\":\"nice\",\"feed_id\":\"f1\",\"feed_content\":\"Sunny walk\",\"timestamp\":1700000000}},"
                + "{\"type\":2,\"info\":{\"names\":[\"Bo\",\"Cy\"],\"uids\":[9,10],\"feed_id\":\"f1\","
                + "\"feed_pics\":[\"/p1.jpg\"],\"timestamp\":1700000000}}]");
        FragmentActivity home = openHome();
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag("tab_meet");
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.root_msg_notify).performClick();
        TerminalActivity notices = PageTests.startedPage();
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        PageTests.assertUsable(notices.getWindow().getDecorView());

        int[] title = new int[2];
        notices.findViewById(R.id.title).getLocationInWindow(title);
        int[] rows = new int[2];
        list.getLocationInWindow(rows);
        // The list's top edge lies below the title's top edge in window coordinates, so the rows
        // start beneath the title.
        assertTrue(title[1] < rows[1]);
        View row = list.getChildAt(0);
        TextView name = row.findViewById(R.id.msg_notification_name);
        assertEquals("Ann", name.getText().toString());
        // The cast needs the row's background to be a plain ColorDrawable. Its color is the
        // reference for each text color below.
        int background = ((ColorDrawable) row.getBackground()).getColor();
        for (int id : new int[]{R.id.msg_notification_name, R.id.msg_notification_desc, R.id.msg_notification_time}) {
            int text = ((TextView) row.findViewById(id)).getCurrentTextColor();
            // Color.luminance returns a value from 0 to 1, and each text must be more than 0.2
            // brighter than the row. For example, text at 1.0 on a background at 0.1 gives 0.9 and
            // passes. The hex color is the failure message.
            assertTrue(Integer.toHexString(text), Color.luminance(text) - Color.luminance(background) > 0.2f);
        }
    }

    @Test
    public void deletingOnesOwnPostFromTheSheetSendsTheDeleteAndDropsTheRow() throws Exception {
        // feed_uid "7" matches the logged-in uid, so the post is one's own and the sheet offers
        // delete.
        api.setData("/ticktocks/follows", "[{\"feed_id\":\"301\",\"feed_uid\":\"7\",\"feed_content\":\"Sunny walk\","
                + "\"user_name\":\"me\"}]");
        // An answer for the delete path lets that request succeed, so the row can be dropped.
        api.setData("/ticktocks/301/delete", "[]");

        FragmentActivity home = openHome();
        FeedMainFragment feed = openFeed(home);
        View root = feed.requireView();
        // The view is measured and laid out at 720 by 1280 by hand so the row and its more button
        // get real bounds before the click.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        View more = root.findViewById(R.id.iv_more_view);
        assertNotNull(more);
        more.performClick();
        ShadowLooper.idleMainLooper();
        // The sheet is added to the activity's fragment manager, not the feed's, under its class
        // name as the tag.
        FeedOpenDialogFragment sheet = (FeedOpenDialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag("FeedOpenDialogFragment");
        assertNotNull(sheet);
        View delete = sheet.requireView().findViewById(R.id.tv_bottom_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();

        // The test waits first for the request to be recorded, then for the row to go.
        waitFor(() -> !api.getRequests("/ticktocks/301/delete").isEmpty());
        // The delete is sent as a POST to the delete path.
        assertEquals("POST", api.getRequests("/ticktocks/301/delete").get(0).method);
        waitFor(() -> feed.feedAdapter.getData().isEmpty());
    }

    @Test
    public void theNextPageOfTheFeedComesBelowTheFirst() throws Exception {
        api.setData("/ticktocks/follows", "[{\"feed_id\":\"301\",\"feed_uid\":\"8\",\"feed_content\":\"Sunny walk\"}]");
        FeedMainFragment feed = openFeed(openHome());
        // Replacing the follows answer makes the next request return another post, so the second
        // page can be told apart from the first.
        api.setData("/ticktocks/follows", "[{\"feed_id\":\"302\",\"feed_uid\":\"9\",\"feed_content\":\"Evening swim\"}]");
        // The next page is asked for through the presenter directly, without scrolling the list.
        feed.getPresenter().fetchMoreData();
        waitFor(() -> feed.feedAdapter.getData().stream().anyMatch(post -> "302".equals(post.feed_id)));
        assertEquals(2, feed.feedAdapter.getData().size());
        // The first page's post stays first, so the second page is added below it.
        assertEquals("301", feed.feedAdapter.getData().get(0).feed_id);
    }

    @Test
    public void deletingTheSpaceBeforeAMentionKeepsTheTextBeforeIt() throws Exception {
        api.setData("/ticktocks/follows", "[{\"feed_id\":\"301\",\"feed_uid\":\"8\",\"feed_content\":\"Sunny walk\","
                + "\"user_name\":\"Ann\"}]");
        FragmentActivity home = openHome();
        FeedMainFragment feed = openFeed(home);
        // the keyboard opens for a comment
        feed.onKeyboardChanged(-3);
        Editable text = feed.editView.getText();
        text.append("hi @Ann ");
        // In "hi @Ann " index 2 is the space and indices 3 to 7 are "@Ann ", so the image span
        // covers the mention and its trailing space.
        text.setSpan(new ImageSpan(home, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)), 3, 8,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This removes only the space at index 2. The expected "hi@Ann " shows that "hi" survives
        // and the spanned mention keeps its text.
        text.delete(2, 3);
        assertEquals("hi@Ann ", text.toString());
    }
}
