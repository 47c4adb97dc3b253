/*
 * Robolectric tests of the private photos page with native graphics, so loaded bitmaps hold real
 * pixels that can be checked by color. Each test logs in uid 7, sets the server's album and share
 * answers, opens the page and waits for the tiles to show the colored photos. The first test
 * checks the shared users and revokes them all through the confirm dialog. The second feeds picked
 * photos straight to onActivityResult and checks the pid sent for a filled tile and an empty tile.
 */
package com.bramevo.international.ui.mine.fragment;

import static com.bramevo.international.PageTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.mine.constant.SystemSettingConsts;
import com.bramevo.stubs.server.ApiServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The older private photos page: the album's photos in their tiles, the users it is shared with, and revoking them
 * all; a photo picked for a filled tile replaces that photo (its pid), one for an empty tile is added (pid 0).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivatePhotoSettingFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        // The paths below are built from this uid, /users/7/....
        PageTests.logIn("7");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Writes a red test image named name and returns the string that goes into an avatar field.
     */
    private static String redPhoto(String name) throws Exception {
        return PageTests.photo(name, Color.RED);
    }

    private static boolean showsRed(ImageView tile) {
        return shows(tile, Color.RED);
    }

    /**
     * Reads the pixel at (5, 5), so a tile passes only once a bitmap of that color has loaded; a
     * placeholder that is not a BitmapDrawable fails.
     */
    private static boolean shows(ImageView tile, int color) {
        Drawable shown = tile.getDrawable();
        return shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap().getPixel(5, 5) == color;
    }

    /** The text view on the screen (not on a page of the pager beside it) that shows the text. */
    private static TextView onScreen(View view, String text) {
        // The search is depth first and returns the first match whose whole height lies within the
        // 720x1280 screen and whose left edge lies inside its width; a view on a neighbouring
        // pager page sits at x below 0 or at 720 or more, so it is skipped.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            if (at[0] >= 0 && at[0] < 720 && at[1] >= 0 && at[1] + view.getHeight() <= 1280 && view.getHeight() > 0) {
                return (TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = onScreen(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void showsThePhotosAndTheSharedUsersAndRevokesThemAll() throws Exception {
        // Two photos with pids 31 and 32 fill the first two tiles and leave the third empty;
        // share_with and shared_by each list users with names.
        api.setData("/users/7/additional/albums", "{\"privacy_photos\":[{\"pid\":31,\"avatar\":\"" + redPhoto("a.png")
                + "\"},{\"pid\":32,\"avatar\":\"" + redPhoto("b.png") + "\"}]}");
        api.setData("/users/7/privacy/share_with", "[{\"uid\":\"21\",\"name\":\"Ann\"},{\"uid\":\"22\",\"name\":\"Bob\"}]");
        api.setData("/users/7/privacy/shared_by", "[{\"uid\":\"23\",\"name\":\"Cid\"}]");
        // The show method sits on the Kotlin companion object, so Java reaches it through
        // Companion.
        PrivatePhotoSettingFragment.Companion.show(RuntimeEnvironment.getApplication());
        TerminalActivity page = PageTests.startedPage();
        View window = page.getWindow().getDecorView();
        ImageView first = page.findViewById(R.id.modifiy_userinfo_private_photo_00);
        ImageView second = page.findViewById(R.id.modifiy_userinfo_private_photo_01);
        ImageView third = page.findViewById(R.id.modifiy_userinfo_private_photo_02);
        // Photos and user lists load asynchronously, and on-screen positions need a fresh layout,
        // so each round lays the window out again before checking.
        waitFor(() -> {
            PageTests.layOut(window);
            return showsRed(first) && showsRed(second) && onScreen(window, "Bob") != null;
        });
        PageTests.assertUsable(window);
        assertNotNull(onScreen(window, "Ann"));
        // The shared_by user's name is not on screen, while both share_with names are.
        assertNull(onScreen(window, "Cid"));
        assertNotNull(third.getDrawable());
        // The empty tile holds a drawable that is not the red photo.
        assertTrue("an empty tile shows the add picture", !showsRed(third));

        // The right image in the title bar asks for confirmation in an AlertDialog, and its
        // positive button confirms the revoke.
        page.findViewById(R.id.ctt_right_img).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> {
            PageTests.layOut(window);
            // The wait ends once the first shared name is gone from the screen after a fresh
            // layout.
            return onScreen(window, "Ann") == null;
        });
        assertNull(onScreen(window, "Bob"));
        assertNotNull(onScreen(window, page.getString(R.string.bd_default_album_no_share)));
        // Only POST requests to share_with count as revokes; the GET that loaded the list is left
        // out, and one request revokes both users.
        long revokes = api.getRequests("/users/7/privacy/share_with").stream()
                .filter(request -> "POST".equals(request.method)).count();
        assertEquals(1, revokes);
    }

    @Test
    public void aPickedPhotoReplacesAFilledTileAndFillsAnEmptyOne() throws Exception {
        api.setData("/users/7/additional/albums", "{\"privacy_photos\":[{\"pid\":31,\"avatar\":\"" + redPhoto("a.png") + "\"}]}");
        PrivatePhotoSettingFragment.Companion.show(RuntimeEnvironment.getApplication());
        TerminalActivity page = PageTests.startedPage();
        View window = page.getWindow().getDecorView();
        // The page's only fragment is the photo settings one, so onActivityResult can be called on
        // it directly.
        PrivatePhotoSettingFragment fragment = (PrivatePhotoSettingFragment) page.getSupportFragmentManager().getFragments().get(0);
        ImageView first = page.findViewById(R.id.modifiy_userinfo_private_photo_00);
        ImageView second = page.findViewById(R.id.modifiy_userinfo_private_photo_01);
        SmartRefreshLayout refresh = page.findViewById(R.id.refresh_view);
        // the pull-down refresh that the page starts as it opens (the album asked again) is over: its answer comes no
        // later than the picked photos'
        waitFor(() -> {
            PageTests.layOut(window);
            // At least two albums requests and a finished refresh mean the refresh's red answer
            // can no longer overwrite the green photo expected later.
            return showsRed(first) && api.getRequests("/users/7/additional/albums").size() >= 2 && !refresh.isRefreshing();
        });
        String picked = PageTests.photo("picked.png", Color.BLUE);

        // The upload answer carries a green image, unlike the red album photo and the blue picked
        // one, so a green tile shows the server's answer was used.
        api.setData("/users/7/privacy_photos", "{\"pid\":31,\"avatar\":\"" + PageTests.photo("stored.png", Color.GREEN) + "\"}");
        // The request code at index 0 belongs to the first tile, and the picked file travels in
        // the photo_path extra.
        fragment.onActivityResult(SystemSettingConsts.REQUEST_CODE.UPLOAD_PRIVATE_PHOTO[0], Activity.RESULT_OK,
                new Intent().putExtra("photo_path", picked));
        waitFor(() -> shows(first, Color.GREEN) && !shows(second, Color.GREEN));
        // The first tile already held pid 31, so the upload sends 31 and replaces that photo.
        assertEquals("31", api.getRequests("/users/7/privacy_photos").get(0).json().getAsJsonObject().get("pid").getAsString());

        api.setData("/users/7/privacy_photos", "{\"pid\":42,\"avatar\":\"" + PageTests.photo("stored2.png", Color.GREEN) + "\"}");
        // Index 1 is the second tile, which is empty in this test's album.
        fragment.onActivityResult(SystemSettingConsts.REQUEST_CODE.UPLOAD_PRIVATE_PHOTO[1], Activity.RESULT_OK,
                new Intent().putExtra("photo_path", picked));
        waitFor(() -> api.getRequests("/users/7/privacy_photos").size() == 2 && shows(second, Color.GREEN));
        // For an empty tile the upload sends pid 0, so the photo is added; the first tile keeps
        // its green photo.
        assertEquals("0", api.getRequests("/users/7/privacy_photos").get(1).json().getAsJsonObject().get("pid").getAsString());
        assertTrue(shows(first, Color.GREEN));
    }
}
