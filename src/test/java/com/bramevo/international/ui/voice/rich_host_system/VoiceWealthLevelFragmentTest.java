/*
 * Opens the wealth level page through VoiceWealthLevelFragment.show(), which starts
 * TerminalActivity. The test builds that activity from the recorded intent, against a stub server
 * answering the wealth level endpoint. It waits for the user's card to show the score and for a
 * tab for each level with the active level's privileges. Last, it checks the pager's height
 * against one row of privileges.
 */
package com.bramevo.international.ui.voice.rich_host_system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.voice.rich_host_system.fragment.VoiceWealthLevelFragment;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The voice room's wealth level page, opened through its show(): the user's card and a tab for each level. */
@RunWith(RobolectricTestRunner.class)
public class VoiceWealthLevelFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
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
     * Sleeps 20 ms for the server thread and advances the main looper 20 ms each round, at most
     * 3000 rounds, then asserts so a timeout fails.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void thePageShowsTheCardAndTheActiveLevelsPrivileges() throws Exception {
        // The extra object is the user's card (level 3, score 1200); data holds two levels, of
        // which level 3 is marked active and carries two privileges, level 1 one.
        api.setEntity("/live/overseas/chatroom/wealth/level", 200, "{\"code\":200,\"message\":\"\","
                + "\"extra\":{\"level\":3,\"next_level\":4,\"score\":1200,\"diff_score\":300,\"percent\":40,"
                + "\"start_color\":\"#FF8800\",\"end_color\":\"#FFCC00\",\"text_color\":\"#FFFFFF\"},"
                + "\"data\":[{\"level\":1,\"privileges\":[{\"pid\":1,\"title\":\"Badge\"}]},"
                + "{\"level\":3,\"is_active\":1,\"privileges\":[{\"pid\":2,\"title\":\"Entrance\"},{\"pid\":3,\"title\":\"Frame\"}]}]}");

        VoiceWealthLevelFragment.show(RuntimeEnvironment.getApplication());
        // Robolectric records the started intent without launching it, so the test builds
        // TerminalActivity from that intent itself.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        TextView total = page.findViewById(R.id.tv_exp_top);
        // The card is filled only once the answer arrives, hence the wait on the score.
        waitFor(() -> total.getText().toString().contains("1200"));
        // The second progress label must not be left empty.
        assertTrue(((TextView) page.findViewById(R.id.tv_progress_2)).getText().length() > 0);

        View root = page.getWindow().getDecorView();
        // The tabs and pages come in after the load, so each round lays the window out again at
        // 720 by 1280 before searching.
        waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            return hasText(root, "Lv.1") && hasText(root, "Lv.3") && hasText(root, "Entrance");
        });
        PageTests.assertUsable(root);
        // the active level is chosen: the pager is as high as its one row of privileges (25dp + 125dp)
        View pager = page.findViewById(R.id.view_pager);
        float density = page.getResources().getDisplayMetrics().density;
        // 150 dp converted with the display's density and rounded; for a density of 2 that is 300
        // px. The delta of 1 allows a pixel of difference from rounding.
        assertEquals(Math.round(150 * density), pager.getLayoutParams().height, 1);
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
