package com.bramevo.international.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.login_register.LoginV2Fragment;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.vip.fragment.UserInvisibleSettingFragment;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.function.BooleanSupplier;

/** The settings page: a section's header shows its rows, a toggle sends its request, log out leads to the login page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingAllFragmentTest {

    private ApiServer api;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        me.name = "Ada";
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    private TerminalActivity open() {
        SettingAllFragment.show(app, 0);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void privacyToggleSendsItsRequest() throws Exception {
        TerminalActivity page = open();
        View privacy = page.findViewById(R.id.setting_privacy);
        assertEquals(View.GONE, privacy.getVisibility());

        page.findViewById(R.id.ll_click_setting_privacy).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, privacy.getVisibility());
        View liveInvisible = privacy.findViewById(R.id.toggle_join_live_room_invisible);
        View row = (View) liveInvisible.getParent();
        assertTrue(row.getHeight() > 0 && row.getWidth() > 0);
        TextView label = (TextView) ((android.view.ViewGroup) row).getChildAt(0);
        assertEquals(page.getString(R.string.settings_join_live_invisible), label.getText().toString());

        liveInvisible.performClick();
        waitFor(() -> !api.getRequests("/live/overseas/chatroom/rich/invisible").isEmpty());
        Map<String, String> sent = api.getRequests("/live/overseas/chatroom/rich/invisible").get(0).form();
        assertEquals("1", sent.get("rich_live_into_invisible"));
        assertEquals("0", sent.get("rich_chatlive_into_invisible"));
    }

    @Test
    public void logOutLeadsToTheLoginPage() throws Exception {
        TerminalActivity page = open();

        page.findViewById(R.id.me_set_log_out).performClick();
        waitFor(() -> !api.getRequests("/passport/logout").isEmpty());
        waitFor(() -> !UserInfo.getInstance().isLogin());

        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(LoginV2Fragment.class.getName(), next.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        TerminalActivity login = Robolectric.buildActivity(TerminalActivity.class, next).setup().get();
        Fragment shown = login.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(shown), shown instanceof LoginV2Fragment);
        assertTrue(page.isFinishing());
        assertFalse(UserInfo.getInstance().isLogin());
    }

    /** Opens a section, taps one of its rows and builds the page that the tap started. */
    private TerminalActivity tapRow(int section, int row, Class<?> next) {
        TerminalActivity page = open();
        page.findViewById(section).performClick();
        page.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(next.getName(), intent.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        TerminalActivity shown = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return shown;
    }

    @Test
    public void passwordRowOpensTheChangePasswordPage() {
        TerminalActivity shown = tapRow(R.id.ll_click_setting_account, R.id.account_rest_layout, ModifyPasswordFragment.class);
        assertTrue(shown.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof ModifyPasswordFragment);
    }

    @Test
    public void snsRowOpensTheLinkedAccountsPage() {
        TerminalActivity shown = tapRow(R.id.ll_click_setting_privacy, R.id.me_set_sns_account, MyAccountFragment.class);
        TextView facebook = shown.findViewById(R.id.account_tv_facebook);
        assertEquals(shown.getString(R.string.unbinded), facebook.getText().toString());
    }

    @Test
    public void invisibilityRowOpensTheInvisibilitySettings() {
        TerminalActivity page = open();
        page.findViewById(R.id.ll_click_setting_privacy).performClick();
        page.findViewById(R.id.me_set_Invisible_target).performClick();
        ShadowLooper.idleMainLooper();
        Fragment dialog = page.getSupportFragmentManager().findFragmentByTag("UserInvisibleSettingFragment");
        assertTrue(String.valueOf(dialog), dialog instanceof UserInvisibleSettingFragment && dialog.isAdded());
    }

    @Test
    public void giftSoundToggleSetsWhatTheLiveRoomsRead() {
        TerminalActivity page = open();
        page.findViewById(R.id.ll_click_setting_live).performClick();
        ToggleButton toggle = page.findViewById(R.id.me_set_live_gift_voice);
        assertTrue(toggle.isChecked());

        toggle.performClick();
        assertFalse(LivePreferencesUtils.getLiveGiftVoicePlayAll());
    }
}
