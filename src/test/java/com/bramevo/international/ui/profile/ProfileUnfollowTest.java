/*
 * Opens a profile page against a local ApiServer with user 7 logged in and checks the header and
 * the unfollow flow. The first test answers the basic, albums, relationship and follow paths. It
 * waits for the follow button and for a drawn avatar in the pager, checks the layout of the name
 * and the pager, then taps follow and expects a confirm dialog before any request. OK must then
 * send the unfollow. The second test answers a live user's paths and waits for the loading
 * skeleton to hide. The helpers avatars and showsPicture reach into the page's view tree for those
 * waits.
 */
package com.bramevo.international.ui.profile;

import static com.bramevo.international.PageTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.profile.bizview.profile.NestedViewPager2;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * A profile with its data: the header shows the avatar pager, the name and the base info; the second tap on follow
 * asks first, and OK sends the unfollow.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileUnfollowTest {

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

    @Test
    public void unfollowIsSentAfterOk() throws Exception {
        // The avatar URL comes from PageTests.photo, made from a file name and a colour, so the
        // header has a real picture to load.
        api.setData("/users/21", "{\"uid\":\"21\",\"name\":\"Ann\",\"age\":\"27\",\"height\":\"178\",\"weight\":\"70\","
                + "\"description\":\"Hiking on weekends\",\"avatar\":\"" + PageTests.photo("ann.png", Color.BLUE) + "\"}");
        // One vice avatar with audited_status 1 gives the avatar pager a second picture.
        api.setData("/users/21/additional/albums", "{\"privacy_photos\":[],\"vice_avatar\":[{\"url\":\"" + PageTests.photo("ann2.png", Color.BLUE) + "\",\"audited_status\":1}]}");
        api.setData("/users/21/additional/relationship", "{\"relationship\":\"1\"}");
        // This is the answer to the unfollow request. The test also counts requests on this path
        // to see whether the unfollow was sent.
        api.setData("/users/7/followed/21", "{\"relationship\":\"0\"}");
        ProfileFragment.showFromUid(RuntimeEnvironment.getApplication(), "21", 0);
        TerminalActivity page = PageTests.startedPage();
        // the relationship's answer shows the follow button (followed)
        waitFor(() -> page.findViewById(R.id.img_follow) != null && page.findViewById(R.id.img_follow).isShown());
        // The pager may exist before any picture is loaded. This waits until some ImageView in it
        // holds a drawable.
        waitFor(() -> avatars(page) != null && showsPicture(avatars(page)));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PageTests.assertUsable(page.getWindow().getDecorView());
        TextView name = page.findViewById(R.id.tv_name);
        assertEquals("Ann", name.getText().toString());
        // The TextView is at least as wide as the measured text and uses one line, so the name is
        // neither cut nor wrapped.
        assertTrue(name.getWidth() >= name.getPaint().measureText("Ann") && name.getLineCount() == 1);
        assertTrue(avatars(page).isShown() && avatars(page).getWidth() == 720 && avatars(page).getHeight() > 400);
        View follow = page.findViewById(R.id.img_follow);
        assertNotNull(follow);
        follow.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The first tap only opens the dialog. No request has reached the follow path yet.
        assertEquals(0, api.getRequests("/users/7/followed/21").size());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> api.getRequests("/users/7/followed/21").size() == 1);
        // The unfollow goes to the same path with http_method_override=DELETE in its query string.
        assertTrue(api.getRequests("/users/7/followed/21").get(0).query.contains("http_method_override=DELETE"));
    }

    @Test
    public void aLiveUserWithoutPrivateClubShows() throws Exception {
        api.setData("/users/23", "{\"uid\":\"23\",\"name\":\"Ben\"}");
        api.setData("/users/23/additional/lives", "{\"live\":1}");
        api.setData("/users/23/additional/chatroom", "{\"chatroom_id\":0}");
        ProfileFragment.showFromUid(RuntimeEnvironment.getApplication(), "23", 0);
        TerminalActivity page = PageTests.startedPage();
        // basic, lives and chat room answered: the page's exposure is sent and the skeleton goes
        waitFor(() -> page.findViewById(R.id.shimmer_bg) != null && !page.findViewById(R.id.shimmer_bg).isShown());
        PageTests.assertUsable(page.getWindow().getDecorView());
        assertEquals("Ben", ((TextView) page.findViewById(R.id.tv_name)).getText().toString());
    }

    /**
     * Depth-first search. An ImageView counts only if it has a drawable. A ViewGroup counts if any
     * descendant does. Any other view, or an empty group, gives false because the loop never runs.
     */
    private static boolean showsPicture(View view) {
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsPicture(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null while the pager is not in the tree yet, so the wait conditions check for null
     * before calling showsPicture.
     */
    private static ViewPager2 avatars(TerminalActivity page) {
        NestedViewPager2 pager = page.findViewById(R.id.viewPage_avatar);
        return pager == null ? null : pager.getViewPager2();
    }
}
