package com.bramevo.international.ui.mine.fragment;

import static com.bramevo.international.PageTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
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
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** The older private photos page: the album's photos in their tiles, the users it is shared with, and revoking them all. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivatePhotoSettingFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        PageTests.logIn("7");
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private static String redPhoto(String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static boolean showsRed(ImageView tile) {
        Drawable shown = tile.getDrawable();
        return shown instanceof BitmapDrawable
                && ((BitmapDrawable) shown).getBitmap().getPixel(5, 5) == Color.RED;
    }

    /** The text view on the screen (not on a page of the pager beside it) that shows the text. */
    private static TextView onScreen(View view, String text) {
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
        api.setData("/users/7/additional/albums", "{\"privacy_photos\":[{\"pid\":31,\"avatar\":\"" + redPhoto("a.png")
                + "\"},{\"pid\":32,\"avatar\":\"" + redPhoto("b.png") + "\"}]}");
        api.setData("/users/7/privacy/share_with", "[{\"uid\":\"21\",\"name\":\"Ann\"},{\"uid\":\"22\",\"name\":\"Bob\"}]");
        api.setData("/users/7/privacy/shared_by", "[{\"uid\":\"23\",\"name\":\"Cid\"}]");
        PrivatePhotoSettingFragment.Companion.show(RuntimeEnvironment.getApplication());
        TerminalActivity page = PageTests.startedPage();
        View window = page.getWindow().getDecorView();
        ImageView first = page.findViewById(R.id.modifiy_userinfo_private_photo_00);
        ImageView second = page.findViewById(R.id.modifiy_userinfo_private_photo_01);
        ImageView third = page.findViewById(R.id.modifiy_userinfo_private_photo_02);
        waitFor(() -> {
            PageTests.layOut(window);
            return showsRed(first) && showsRed(second) && onScreen(window, "Bob") != null;
        });
        assertTrue(first.getWidth() > 150 && first.getBottom() < 1280);
        assertNotNull(onScreen(window, "Ann"));
        assertNull(onScreen(window, "Cid"));
        assertNotNull(third.getDrawable());
        assertTrue("an empty tile shows the add picture", !showsRed(third));

        page.findViewById(R.id.ctt_right_img).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> {
            PageTests.layOut(window);
            return onScreen(window, "Ann") == null;
        });
        assertNull(onScreen(window, "Bob"));
        assertNotNull(onScreen(window, page.getString(R.string.bd_default_album_no_share)));
        long revokes = api.getRequests("/users/7/privacy/share_with").stream()
                .filter(request -> "POST".equals(request.method)).count();
        assertEquals(1, revokes);
    }
}
