/*
 * Stores a signed-in user, serves a bean balance, grants camera and microphone, then calls
 * FlashChatManager.showFlashChat and waits for it to start an activity. The intent must name
 * FlashChatFragment. The page is built from that intent, its balance label must read 120, the
 * window must pass the PageTests layout check, and a click on start must reach the stub server's
 * match path. At the end the controller is paused, stopped and destroyed.
 */
package com.bramevo.international.ui.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.flashvideo.fragment.FlashChatFragment;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.nearby.manager.FlashChatManager;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The flash chat page, as the meet tab's match button opens it, lays out on 720x1280 and its start button sends a match request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FlashChatPageTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        // A login with uid 7 and access token t is saved before any page opens.
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Polls every 20 ms for up to 3000 rounds, advancing the main looper's clock by 20 ms each
     * time so delayed tasks come due. The final assert fails if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theFlashChatPageSendsItsMatchRequest() throws Exception {
        // 120 is the value tv_balance must end up showing.
        api.setData("/blued/sparkchat_oversea/vas_goods", "{\"balanco_beans\":120,\"consume_beans\":10}");
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        FlashChatManager.showFlashChat(app);
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity can
        // still take it on the next line.
        waitFor(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        // The page's fragment class comes from this extra on TerminalActivity's intent.
        assertEquals(FlashChatFragment.class.getName(), intent.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        ActivityController<TerminalActivity> controller = Robolectric.buildActivity(TerminalActivity.class, intent).setup();
        FragmentActivity page = controller.get();
        View root = page.getWindow().getDecorView();
        waitFor(() -> "120".contentEquals(((TextView) root.findViewById(R.id.tv_balance)).getText()));
        PageTests.assertUsable(root);
        View start = root.findViewById(R.id.tv_start_flash);
        // A non-zero width and height mean the button was really laid out, not only marked
        // visible.
        assertTrue(start.isShown() && start.getWidth() > 0 && start.getHeight() > 0);
        start.performClick();
        waitFor(() -> !api.getRequests("/blued/sparkchat_oversea/match").isEmpty());
        // The page's lifecycle is ended before tearDown stops the stub server.
        controller.pause().stop().destroy();
    }
}
