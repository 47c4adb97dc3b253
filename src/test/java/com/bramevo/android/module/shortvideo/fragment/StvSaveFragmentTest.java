/*
 * Runs the feed's video flow end to end against a stub ApiServer. The flow goes through the
 * picker, the edit preview, the save page and the post page. Every page is a TerminalActivity
 * built from the intent the previous page started. Each result is handed back with receiveResult,
 * because Robolectric only records started activities. Media metadata comes from the
 * MediaMetadataRetriever shadow for both the source clip and the saved copy. The test ends with
 * the POST to /ticktocks and the uploads before it.
 */
package com.bramevo.android.module.shortvideo.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.modules.ModulesHelper;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.fragment.NewsFeedPostFragment;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.ShortVideoUtil;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** A video edited in the feed's picker is saved by the save page and posted to the feed. */
@RunWith(RobolectricTestRunner.class)
public class StvSaveFragmentTest {

    /**
     * The stub server is started before each test and stopped after it; requests it receives are
     * read back for the assertions.
     */
    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        // All app requests in this test go to this server, as the request checks at the end show.
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "7";
        login.access_token = "token-7";
        // The logged-in user has uid "7" and token "token-7", so the post page can send
        // authenticated requests.
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        ModulesHelper.initModules();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        // @After runs even when the test fails, so the server is always stopped.
        api.stop();
    }

    /**
     * Polls the condition up to 3000 times, sleeping 20 ms and then idling the main looper each
     * pass so work posted from background threads runs. That gives about 60 seconds. The final
     * assert fails the test if the condition never became true.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Registers shadow metadata for one path: 4000 ms, 720 x 1280, and a 9 x 16 frame at time 0.
     * The frame size, not the metadata size, is what the post form reports later.
     */
    private static void video(String path) {
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(9, 16, Bitmap.Config.ARGB_8888));
    }

    /**
     * Returns the first of the page's fragments that is an instance of the type, or fails with the
     * type's simple name.
     */
    private static <T extends Fragment> T fragment(FragmentActivity page, Class<T> type) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void anEditedVideoIsSavedAndPostedToTheFeed() throws Exception {
        // Canned replies: the cover and video uploads each return one URL, and the post itself
        // returns an empty list.
        api.setData("/ticktocks/pics", "[{\"url\":\"http://img/cover.jpg\"}]");
        api.setData("/ticktocks/videos", "[{\"url\":\"http://video/clip.mp4\"}]");
        api.setData("/ticktocks", "[]");
        File clip = File.createTempFile("clip", ".mp4");
        byte[] bytes = new byte[300 * 1024];
        // One nonzero byte inside 300 KB of zeros means the byte-for-byte compare below fails if
        // the copy is shifted or truncated.
        bytes[12345] = 7;
        Files.write(clip.toPath(), bytes);
        video(clip.getPath());
        // The save page is expected to write to cacheDir/shortvideo/save_<clip name>, for example
        // save_clip123.mp4.
        File saved = new File(new File(RuntimeEnvironment.getApplication().getCacheDir(), "shortvideo"), "save_" + clip.getName());
        // Later pages read the saved copy's metadata, so the saved path must be registered as
        // well.
        video(saved.getPath());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhotoSelectFragment.show(host, 0, 9);
        TerminalActivity selectPage = Robolectric.buildActivity(TerminalActivity.class,
                Shadows.shadowOf(host).getNextStartedActivityForResult().intent).setup().get();
        PhotoSelectFragment select = fragment(selectPage, PhotoSelectFragment.class);

        // The edit preview hands the edit back to the picker.
        ShortVideoUtil.showShortVideoEditPreview(select, 24, clip.getPath());
        // The request intent is kept because receiveResult needs it to route the result back to
        // the picker.
        ShadowActivity.IntentForResult toPreview = Shadows.shadowOf(selectPage).getNextStartedActivityForResult();
        TerminalActivity preview = Robolectric.buildActivity(TerminalActivity.class, toPreview.intent).setup().get();
        preview.findViewById(com.bramevo.android.module.shortvideo.R.id.activity_local_editor_send).performClick();
        waitFor(preview::isFinishing);
        // The preview's result is delivered to the picker by hand; the picker is expected to open
        // the save page next.
        Shadows.shadowOf(selectPage).receiveResult(toPreview.intent, Activity.RESULT_OK, Shadows.shadowOf(preview).getResultIntent());

        // The picker opens the save page, which writes the video and hands it back.
        ShadowActivity.IntentForResult toSave = Shadows.shadowOf(selectPage).getNextStartedActivityForResult();
        TerminalActivity savePage = Robolectric.buildActivity(TerminalActivity.class, toSave.intent).setup().get();
        assertNotNull(fragment(savePage, StvSaveFragment.class).getView().findViewById(
                com.bramevo.android.module.shortvideo.R.id.tv_progress));
        PageTests.assertUsable(savePage.getWindow().getDecorView());
        waitFor(savePage::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(savePage).getResultCode());
        // The saved file must match the source clip byte for byte.
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
        Shadows.shadowOf(selectPage).receiveResult(toSave.intent, Activity.RESULT_OK, Shadows.shadowOf(savePage).getResultIntent());

        // The post page shows the video's cover and posts it.
        Intent toPost = Shadows.shadowOf(selectPage).getNextStartedActivity();
        // The picker may start other activities too, so intents are skipped until one names
        // NewsFeedPostFragment as its fragment class.
        while (toPost != null && !NewsFeedPostFragment.class.getName().equals(toPost.getStringExtra("arg_fragment_class_name"))) {
            toPost = Shadows.shadowOf(selectPage).getNextStartedActivity();
        }
        // The post page must receive the saved copy's path, not the original clip's.
        assertEquals(saved.getPath(), toPost.getBundleExtra("arg_fragment_args").getString("video_path"));
        TerminalActivity postPage = Robolectric.buildActivity(TerminalActivity.class, toPost).setup().get();
        View root = fragment(postPage, NewsFeedPostFragment.class).requireView();
        PageTests.assertUsable(postPage.getWindow().getDecorView());
        assertTrue(root.findViewById(R.id.preview_Img).isShown());
        assertTrue(root.findViewById(R.id.tv_send_post).isEnabled());
        root.findViewById(R.id.tv_send_post).performClick();

        // The POST to /ticktocks comes after both uploads, so waiting for it also covers them.
        waitFor(() -> api.getRequests("/ticktocks").stream().anyMatch(r -> "POST".equals(r.method)));
        assertEquals(1, api.getRequests("/ticktocks/pics").size());
        assertEquals(1, api.getRequests("/ticktocks/videos").size());
        // The form comes from the first request recorded for /ticktocks.
        Map<String, String> form = api.getRequests("/ticktocks").get(0).form();
        assertEquals("1", form.get("is_videos"));
        assertEquals("http://video/clip.mp4", form.get("videos"));
        assertEquals("http://img/cover.jpg", form.get("videos_cover"));
        // 9 and 16 match the 9 x 16 frame registered by video(), not the 720 x 1280 metadata.
        assertEquals("9", form.get("videos_width"));
        assertEquals("16", form.get("videos_height"));
        // Once the post succeeds, the post page must finish.
        waitFor(postPage::isFinishing);
    }
}
