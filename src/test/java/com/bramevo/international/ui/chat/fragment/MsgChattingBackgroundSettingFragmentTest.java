/*
 * Tests the chat background page against a stub API server that serves the background list. setUp
 * saves login 3201, and each test opens the page with show(app, 21) in a TerminalActivity and
 * waits for the list to fill. It then taps a row and the setting button, and reads the stored
 * choice back from ChatPreferencesUtils. tearDown stops the server.
 */
package com.bramevo.international.ui.chat.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.util.ChatPreferencesUtils;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The chat background setting lists the server's backgrounds; the picked one is saved as the chat background. */
@RunWith(RobolectricTestRunner.class)
public class MsgChattingBackgroundSettingFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        // The stub takes a free port and receives the app's API requests, including the background
        // list.
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "3201";
        login.access_token = "token-3201";
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void pickedBackgroundIsSavedForTheChats() throws Exception {
        // Two backgrounds, each with a normal and a black image URL and privilege 0.
        api.setData("/blued/background_img", "[{\"id\":1,\"img\":\"http://127.0.0.1/a.png\",\"img_black\":\"http://127.0.0.1/a_b.png\",\"privilege\":0},"
                + "{\"id\":2,\"img\":\"http://127.0.0.1/b.png\",\"img_black\":\"http://127.0.0.1/b_b.png\",\"privilege\":0}]");
        Application app = RuntimeEnvironment.getApplication();
        MsgChattingBackgroundSettingFragment.show(app, 21);
        Intent intent = shadowOf(app).getNextStartedActivity();
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Up to 3000 rounds of a 20 ms sleep and a looper idle, so about a minute, until the
        // adapter is set and has both rows.
        for (int i = 0; i < 3000 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        PageTests.assertUsable(activity.getWindow().getDecorView());
        // Child 1 is the second background, b.png.
        list.getChildAt(1).performClick();
        // A second of looper time lets the work posted by the click run before save is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.tv_setting).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // Both URLs of the picked entry are stored: img as the chat background and img_black as
        // its black variant.
        assertEquals("http://127.0.0.1/b.png", ChatPreferencesUtils.getMsgChattingBgSelected());
        assertEquals("http://127.0.0.1/b_b.png", ChatPreferencesUtils.getMsgChattingBgSelectedBlack());
        // Picking the second entry clears the default flag; the next test shows that picking the
        // first entry keeps it set.
        assertFalse(ChatPreferencesUtils.getMSG_BG_DEFAULT());
        // With privilege 0 served for the picked entry, the stored photo privilege reads
        // "NET_NORMAL".
        assertEquals("NET_NORMAL", ChatPreferencesUtils.getMsgChattingPhotoPrivileges());
    }

    @Test
    public void theDefaultBackgroundStaysTheDefaultBesideAStoredOwnPhoto() throws Exception {
        api.setData("/blued/background_img", "[{\"id\":1,\"img\":\"http://127.0.0.1/a.png\",\"img_black\":\"http://127.0.0.1/a_b.png\",\"privilege\":0}]");
        // A photo of the user's own is stored as the chosen background before the page opens.
        ChatPreferencesUtils.setMsgAppChattingBgSelected("/data/own.jpg");
        Application app = RuntimeEnvironment.getApplication();
        MsgChattingBackgroundSettingFragment.show(app, 21);
        TerminalActivity activity = Robolectric.buildActivity(TerminalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        PageTests.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 1);
        // Child 0 is the only served entry, a.png.
        list.getChildAt(0).performClick();
        activity.findViewById(R.id.tv_setting).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals("http://127.0.0.1/a.png", ChatPreferencesUtils.getMsgChattingBgSelected());
        // Picking that entry sets the default flag again, even with the user's own photo stored.
        assertTrue(ChatPreferencesUtils.getMSG_BG_DEFAULT());
    }
}
