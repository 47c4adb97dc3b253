/*
 * Drives the post page in a TerminalActivity opened from a plain host activity, against a local
 * stub API server that also answers the places requests through a system property. Tests seed
 * answers for uploads, topics, places and the post itself. They then work the page's dialogs or
 * the photo picker's chain of pages and read the form of the POST to /ticktocks from the server's
 * recorded requests. firstRow waits for a dialog's list to load and lays it out so its first row
 * can be clicked. Tests that post wait for the page to finish.
 */
package com.bramevo.international.ui.feed.fragment;

import static com.bramevo.international.PageTests.answer;
import static com.bramevo.international.PageTests.nextForResult;
import static com.bramevo.international.PageTests.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.imagecache.RecyclingUtils;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.utils.Md5;
import com.bramevo.android.modules.ModulesHelper;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.photo.fragment.PhotoPickerTest;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Posting a feed with a topic and a place picked in their dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NewsFeedPostFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        // The places searches use the host named by this property, so they also reach the stub
        // server. tearDown clears it so it does not carry into other tests.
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

    /**
     * Waits by the real clock for up to 60 seconds. Each round sleeps 20 ms and then runs the main
     * looper's due tasks, and the final assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The first row of the dialog's list, once the server's rows are in and laid out on the screen. */
    private static View firstRow(DialogFragment dialog) throws InterruptedException {
        // The dialog's list sits inside a pull-to-refresh wrapper, and the inner RecyclerView
        // holds the adapter.
        RecyclerView list = dialog.requireView().<com.bramevo.android.framework.view.pulltorefresh.PullToRefreshRecyclerView>
                findViewById(R.id.rv_wrapper).getRefreshableView();
        // Exactly one item is expected, matching the single topic or place each test seeds.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View root = dialog.requireView();
        // Laying the dialog out at 720 by 1280 makes the RecyclerView create its child views.
        // Without it getChildAt(0) would have no row to return.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return list.getChildAt(0);
    }

    private static TerminalActivity openPostPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TerminalActivity.showFragment(host, NewsFeedPostFragment.class, null);
        // showFragment starts the page for a result, so its intent is read from the host's
        // for-result queue and built into a set-up activity.
        Intent intent = Shadows.shadowOf(host).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
    }

    private static <T extends Fragment> T fragment(FragmentActivity page, Class<T> type) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The video's length, size and first frame, as the media retriever reads them. */
    private static void video(String path) {
        // Registers metadata for the exact path the retriever will open: 4000 ms long, 720 by
        // 1280, and a 9 by 16 frame at time 0.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888));
    }

    @Test
    public void aVideoPickedForThePostIsUploadedWithItsCoverAndPosted() throws Exception {
        api.setData("/ticktocks/pics", "[{\"url\":\"http://img/cover.jpg\"}]");
        api.setData("/ticktocks/videos", "[{\"url\":\"http://video/clip.mp4\"}]");
        api.setData("/ticktocks", "[]");
        ModulesHelper.initModules();
        Application app = RuntimeEnvironment.getApplication();
        // Media, storage and audio permissions are granted up front so the picker's pages open
        // without a permission request.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // the device's one video; the editor works on the picker's copy of it, which the save page saves
        File clip = new File(app.getFilesDir(), "DCIM/clip.mp4");
        clip.getParentFile().mkdirs();
        Files.write(clip.toPath(), new byte[64 * 1024]);
        // The picker's copy is named from the MD5 of the source path plus ".mp4" in the image
        // cache, so the metadata must be keyed by that same path.
        String copy = RecyclingUtils.getImageCachePath() + "/" + Md5.toMD5(clip.getPath()) + ".mp4";
        video(copy);
        // The save page's file, "save_" plus the copy's name in the cache's shortvideo folder,
        // gets the same metadata.
        video(new File(new File(app.getCacheDir(), "shortvideo"), "save_" + new File(copy).getName()).getPath());
        PhotoPickerTest.Photos.files = Collections.singletonList(clip.getPath());
        // Registering PhotoPickerTest.Photos under the MediaStore authority makes the picker's
        // media query list the single file set just above.
        Robolectric.setupContentProvider(PhotoPickerTest.Photos.class, MediaStore.AUTHORITY);

        TerminalActivity postPage = openPostPage();
        View root = fragment(postPage, NewsFeedPostFragment.class).requireView();
        root.findViewById(R.id.icon_feed_photo).performClick();
        // Each for-result intent is taken, opened and later answered to its caller in order:
        // editor to picker, save page to picker, then picker to post page.
        ShadowActivity.IntentForResult toPicker = nextForResult(postPage);
        TerminalActivity picker = open(toPicker);
        // the video shows in the picker (type 5); a tap opens the editor, whose edit is saved
        ArrayList<View> cells = new ArrayList<>();
        waitFor(() -> {
            PhotoPickerTest.layOut(picker.getWindow().getDecorView());
            cells.clear();
            PhotoPickerTest.shown(picker.getWindow().getDecorView(), R.id.header_view, cells);
            return cells.size() == 1;
        });
        cells.get(0).performClick();
        ShadowActivity.IntentForResult toPreview = nextForResult(picker);
        TerminalActivity preview = open(toPreview);
        preview.findViewById(com.bramevo.android.module.shortvideo.R.id.activity_local_editor_send).performClick();
        answer(picker, toPreview, preview);
        ShadowActivity.IntentForResult toSave = nextForResult(picker);
        answer(picker, toSave, open(toSave));
        answer(postPage, toPicker, picker);

        PhotoPickerTest.layOut(postPage.getWindow().getDecorView());
        // The post page shows the preview once the picker's result for the video has been handled.
        assertTrue(root.findViewById(R.id.preview_Img).isShown());
        root.findViewById(R.id.tv_send_post).performClick();
        waitFor(() -> api.getRequests("/ticktocks").stream().anyMatch(r -> "POST".equals(r.method)));
        // Exactly one picture upload and one video upload are made before the post.
        assertEquals(1, api.getRequests("/ticktocks/pics").size());
        assertEquals(1, api.getRequests("/ticktocks/videos").size());
        Map<String, String> form = api.getRequests("/ticktocks").get(0).form();
        // The post's form carries the URLs the stub server returned for those two uploads.
        assertEquals("http://video/clip.mp4", form.get("videos"));
        assertEquals("http://img/cover.jpg", form.get("videos_cover"));
        // the picked video's size, not its cover's (9x16)
        assertEquals("720", form.get("videos_width"));
        assertEquals("1280", form.get("videos_height"));
        // the server's answer closes the page: nothing of the post is left to run in a later test
        waitFor(postPage::isFinishing);
    }

    @Test
    public void aTopicAndAPlacePickedInTheDialogsGoOutWithThePost() throws Exception {
        api.setData("/ticktocks/topics/hot", "[{\"name\":\"Sunset\"}]");
        // setEntity sets the whole body because this answer is a bare "results" object, with the
        // name, vicinity and coordinates the picked place takes.
        api.setEntity("/maps/api/place/nearbysearch/json", 200, "{\"results\":[{\"name\":\"City Park\","
                + "\"vicinity\":\"Main St 1\",\"geometry\":{\"location\":{\"lat\":52.5,\"lng\":13.4}}}]}");
        api.setData("/ticktocks", "[]");
        TerminalActivity page = openPostPage();
        NewsFeedPostFragment post = fragment(page, NewsFeedPostFragment.class);
        View root = post.requireView();
        PageTests.assertUsable(page.getWindow().getDecorView());

        // The tv_follow click opens the topic dialog, which is added to the post fragment's child
        // fragment manager and found by its tag.
        root.findViewById(R.id.tv_follow).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment topics = (DialogFragment) post.getChildFragmentManager().findFragmentByTag("TopicDialogFragment");
        View topicRow = firstRow(topics);
        // The row shows the seeded topic with a leading "#".
        assertEquals("#Sunset", ((TextView) topicRow).getText().toString());
        topicRow.performClick();
        ShadowLooper.idleMainLooper();

        root.findViewById(R.id.tv_address).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment places = (DialogFragment) post.getChildFragmentManager().findFragmentByTag("AddressSelectDialogFragment");
        firstRow(places).performClick();
        ShadowLooper.idleMainLooper();
        // Picking the place writes its name into the address field.
        assertEquals("City Park", ((TextView) root.findViewById(R.id.tv_address)).getText().toString());

        EditText text = root.findViewById(R.id.et_news_feed);
        text.append("evening walk");
        root.findViewById(R.id.tv_send_post).performClick();
        waitFor(() -> api.getRequests("/ticktocks").stream().anyMatch(r -> "POST".equals(r.method)));
        Map<String, String> form = api.getRequests("/ticktocks").get(0).form();
        assertEquals("Sunset", form.get("topic"));
        // The topic goes out in its own field and also as "#Sunset " ahead of the typed text in
        // "content".
        assertEquals("#Sunset evening walk", form.get("content"));
        assertEquals("City Park", form.get("location"));
        // The place's geometry.location lat and lng go out as location_lat and location_lot.
        assertEquals("52.5", form.get("location_lat"));
        assertEquals("13.4", form.get("location_lot"));
        // the server's answer closes the page: nothing of the post is left to run in a later test
        waitFor(page::isFinishing);
    }

    @Test
    public void wordsTypedInThePlaceSearchAreSentWhole() throws Exception {
        TerminalActivity page = openPostPage();
        NewsFeedPostFragment post = fragment(page, NewsFeedPostFragment.class);
        post.requireView().findViewById(R.id.tv_address).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment places = (DialogFragment) post.getChildFragmentManager().findFragmentByTag("AddressSelectDialogFragment");
        ((EditText) places.requireView().findViewById(R.id.search_edt)).setText("Fish & Chips #1");
        waitFor(() -> !api.getRequests("/maps/api/place/textsearch/json").isEmpty());
        // The server reads back the whole phrase as "input", so both characters arrived as part of
        // the value.
        assertEquals("Fish & Chips #1", api.getRequests("/maps/api/place/textsearch/json").get(0).form().get("input"));
    }
}
