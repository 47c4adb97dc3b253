/*
 * Serves a fake media store through the Photos provider, registered under MediaStore's authority
 * in setUp, and drives the photo picker as a chat opens it. The test grants media permissions,
 * calls PhotoSelectFragment.show, builds the started TerminalActivity and passes it to pick. pick
 * polls until the select views show, checks the cell size, picks one photo, presses next and waits
 * for the picker to finish. The result must list one path and the provider's 640x480 size. layOut,
 * shown, pick and Photos.files are public and static, and setUp resets the file list before each
 * test.
 */
package com.bramevo.international.ui.photo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The photo picker, as a chat opens it, lays the device's photos out on 720x1280 and hands back the one picked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhotoPickerTest {

    /**
     * Two image paths; neither ends in .mp4, so both are served as images.
     */
    private static final List<String> PICTURES = Arrays.asList("/sdcard/DCIM/p1.jpg", "/sdcard/DCIM/p2.jpg");

    /** The media store of the device: two pictures, or the files a test names (a .mp4 is a video). */
    public static class Photos extends ContentProvider {
        /**
         * Static and mutable, read by every query; setUp resets it to PICTURES, so a test that
         * replaces it does not leak into the next.
         */
        public static List<String> files = PICTURES;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns follow the caller's projection, in its order, so each row is built column by
            // column below.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The index starts at 1, so any column not named in the switch, such as an id, gets 1
            // for the first file and 2 for the second.
            for (int i = 1; i <= files.size(); i++) {
                String file = files.get(i - 1);
                int type = file.endsWith(".mp4") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
                // the media types the query asks for
                if (args != null && !Arrays.asList(args).contains(String.valueOf(type))) {
                    // With null args every file is returned; otherwise a file whose media type
                    // value is missing from args is left out.
                    continue;
                }
                MatrixCursor.RowBuilder row = cursor.newRow();
                for (String column : projection) {
                    switch (column) {
                        case MediaStore.MediaColumns.DATA: row.add(file); break;
                        case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: row.add("Camera"); break;
                        case MediaStore.Files.FileColumns.MEDIA_TYPE: row.add(type); break;
                        // Every file reports 640x480 and size 1000, and the picker's result size
                        // is expected to match.
                        case MediaStore.MediaColumns.WIDTH: row.add(640); break;
                        case MediaStore.MediaColumns.HEIGHT: row.add(480); break;
                        case MediaStore.MediaColumns.SIZE: row.add(1000); break;
                        default: row.add(i);
                    }
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The provider answers only queries; the other operations return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
        Photos.files = PICTURES;
        // Registering under MediaStore's authority routes the picker's media queries to Photos.
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
    }

    /**
     * Exactly 720x1280 pixels, the xhdpi size of the 360x640dp configuration.
     */
    public static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    /** The views of that id that show with a size. */
    public static void shown(View view, int id, ArrayList<View> out) {
        // A view is added only when it shows with both width and height above zero. The walk
        // recurses into children either way, so matches nested inside a match are found too.
        if (view.getId() == id && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) {
                shown(((ViewGroup) view).getChildAt(c), id, out);
            }
        }
    }

    /**
     * Waits until the picker shows the checks of count photos on 720x1280 (a usable page), checks the one at index,
     * confirms with next and waits until the picker is done.
     */
    public static void pick(FragmentActivity picker, int count, int index) throws InterruptedException {
        ArrayList<View> checks = new ArrayList<>();
        // Polls up to 3000 passes, laying out and collecting afresh each time, until count select
        // views show.
        for (int i = 0; i < 3000 && checks.size() < count; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            layOut(picker.getWindow().getDecorView());
            checks.clear();
            shown(picker.getWindow().getDecorView(), R.id.select_view, checks);
        }
        assertEquals(count, checks.size());
        PageTests.assertUsable(picker.getWindow().getDecorView());
        // each picture fills its square cell, four a row
        View picture = ((View) checks.get(index).getParent()).findViewById(R.id.header_view);
        // 720 / 5 is 144 pixels: a cell wider than a fifth of the screen rules out five or more
        // cells per row.
        assertTrue(picture.getWidth() == picture.getHeight() && picture.getWidth() > 720 / 5);
        checks.get(index).performClick();
        View next = picker.findViewById(R.id.next_view);
        // Lays out again after the click, so next's visibility and width reflect the selection.
        layOut(picker.getWindow().getDecorView());
        assertTrue(next.isShown() && next.getWidth() > 0);
        next.performClick();
        // The wait ends without an assertion; callers check the result code and intent afterwards.
        for (int i = 0; i < 3000 && !picker.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void thePickerHandsBackThePickedPhoto() throws Exception {
        FragmentActivity chat = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Grants both the newer image permission and the older storage one, so the picker has
        // access whichever of them it checks.
        Shadows.shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        PhotoSelectFragment.show(chat, 4, 605);
        Intent intent = Shadows.shadowOf(chat).getNextStartedActivity();
        assertNotNull(intent);
        // The launch must name PhotoSelectFragment as the fragment for TerminalActivity to host.
        assertEquals(PhotoSelectFragment.class.getName(), intent.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        FragmentActivity picker = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        // Two photos are expected, and index 1 picks the second.
        pick(picker, 2, 1);

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(picker).getResultCode());
        Intent result = Shadows.shadowOf(picker).getResultIntent();
        // the picked photo comes back as the picker's own copy of it, with its size
        assertEquals(1, result.getStringArrayListExtra("photo_path_array").size());
        assertEquals(Arrays.asList(640), result.getIntegerArrayListExtra("photo_width_array"));
        assertEquals(Arrays.asList(480), result.getIntegerArrayListExtra("photo_height_array"));
    }
}
