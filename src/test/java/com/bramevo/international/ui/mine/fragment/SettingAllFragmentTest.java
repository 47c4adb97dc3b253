/*
 * Robolectric tests of the settings page against the ApiServer, with uid 7 logged in. open()
 * starts the page from its recorded intent and keeps the activity controller in settings, so
 * tearDown can close it. The tests expand section headers and tap rows, then check what each tap
 * changes. They read the request sent, the login state, the next started intent, or the preference
 * that other pages read.
 */
package com.bramevo.international.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.customview.FilterScopeItemView;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.login_register.LoginV2Fragment;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;
import com.bramevo.international.ui.vip.fragment.UserInvisibleSettingFragment;
import com.bramevo.international.ui.vip.util.VipPreferencesUtils;
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils;
import com.bramevo.international.ui.web.WebViewAgreementFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AppUtils;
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

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The settings page: a section's header shows its rows, a toggle sends its request, log out leads to the login page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingAllFragmentTest {

    private ApiServer api;
    /**
     * Held so tearDown can run the page through pause, stop and destroy; null when a test never
     * opened it.
     */
    private ActivityController<TerminalActivity> settings;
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
        // the page closes: the answer to its privacy toggle, still on its way, reaches no later test
        if (settings != null) {
            // Pause, stop and destroy run in lifecycle order before the server stops.
            settings.pause().stop().destroy();
        }
        api.stop();
    }

    /**
     * Each round sleeps 20 ms and runs the main-looper tasks that are due, for at most 3000 rounds
     * (about 60 seconds); at the end the condition is asserted.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    private TerminalActivity open() {
        // The page is started through the application, and idling afterwards runs the work the
        // page posted while opening.
        SettingAllFragment.show(app, 0);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        settings = Robolectric.buildActivity(TerminalActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return settings.get();
    }

    @Test
    public void privacyToggleSendsItsRequest() throws Exception {
        TerminalActivity page = open();
        PageTests.assertUsable(page.getWindow().getDecorView());
        assertEquals(page.getString(R.string.bd_settings_title), ((TextView) page.findViewById(R.id.ctt_center)).getText().toString());
        View privacy = page.findViewById(R.id.setting_privacy);
        // The privacy section starts collapsed, and a tap on its header makes it visible.
        assertEquals(View.GONE, privacy.getVisibility());

        page.findViewById(R.id.ll_click_setting_privacy).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, privacy.getVisibility());
        View liveInvisible = privacy.findViewById(R.id.toggle_join_live_room_invisible);
        // The toggle's parent is the row, and the row's first child is its label.
        View row = (View) liveInvisible.getParent();
        assertTrue(row.getHeight() > 0 && row.getWidth() > 0);
        TextView label = (TextView) ((android.view.ViewGroup) row).getChildAt(0);
        assertEquals(page.getString(R.string.settings_join_live_invisible), label.getText().toString());

        liveInvisible.performClick();
        waitFor(() -> !api.getRequests("/live/overseas/chatroom/rich/invisible").isEmpty());
        Map<String, String> sent = api.getRequests("/live/overseas/chatroom/rich/invisible").get(0).form();
        // Turning on live-room invisibility sends 1 for that field while the chat-live field stays
        // 0.
        assertEquals("1", sent.get("rich_live_into_invisible"));
        assertEquals("0", sent.get("rich_chatlive_into_invisible"));
    }

    @Test
    public void logOutLeadsToTheLoginPage() throws Exception {
        TerminalActivity page = open();

        page.findViewById(R.id.me_set_log_out).performClick();
        // Logging out waits first for the logout request and then for the user to be logged out.
        waitFor(() -> !api.getRequests("/passport/logout").isEmpty());
        waitFor(() -> !UserInfo.getInstance().isLogin());

        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(LoginV2Fragment.class.getName(), next.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        TerminalActivity login = Robolectric.buildActivity(TerminalActivity.class, next).setup().get();
        // The login page's fragment sits in the content container.
        Fragment shown = login.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(shown), shown instanceof LoginV2Fragment);
        assertTrue(page.isFinishing());
        assertFalse(UserInfo.getInstance().isLogin());
    }

    @Test
    public void logOutLeadsToTheLoginPageWhenTheLogoutRequestFails() throws Exception {
        // With a 500 answer the logout still ends at the login page, and the settings page still
        // finishes.
        api.setEntity("/passport/logout", 500, "{\"code\":500,\"message\":\"\",\"data\":[]}");
        TerminalActivity page = open();

        page.findViewById(R.id.me_set_log_out).performClick();
        waitFor(() -> !api.getRequests("/passport/logout").isEmpty());
        waitFor(() -> !UserInfo.getInstance().isLogin());

        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(LoginV2Fragment.class.getName(), next.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        assertTrue(page.isFinishing());
    }

    /** Opens a section, taps one of its rows and builds the page that the tap started. */
    private TerminalActivity tapRow(int section, int row, Class<?> next) {
        TerminalActivity page = open();
        // The section header is tapped before the row inside it.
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
        // The linked accounts page shows the account row as unbound for this user.
        assertEquals(shown.getString(R.string.unbinded), facebook.getText().toString());
    }

    @Test
    public void invisibilityRowOpensTheInvisibilitySettings() {
        TerminalActivity page = open();
        page.findViewById(R.id.ll_click_setting_privacy).performClick();
        page.findViewById(R.id.me_set_Invisible_target).performClick();
        ShadowLooper.idleMainLooper();
        // The invisibility settings open as a fragment tagged with its class's simple name on the
        // same page, not as a new activity.
        Fragment dialog = page.getSupportFragmentManager().findFragmentByTag("UserInvisibleSettingFragment");
        assertTrue(String.valueOf(dialog), dialog instanceof UserInvisibleSettingFragment && dialog.isAdded());
    }

    @Test
    public void aNarrowedAgeRangeIsOfferedForSavingWhenTheInvisibilitySettingsClose() throws Exception {
        api.setData("/users/7/vip", "{\"age_range_stealth\":\"18-60\",\"stealth_distance\":\"0-100\",\"role_range_stealth\":\"\"}");
        TerminalActivity page = open();
        page.findViewById(R.id.ll_click_setting_privacy).performClick();
        page.findViewById(R.id.me_set_Invisible_target).performClick();
        ShadowLooper.idleMainLooper();
        Fragment dialog = page.getSupportFragmentManager().findFragmentByTag("UserInvisibleSettingFragment");
        FilterScopeItemView ages = dialog.requireView().findViewById(R.id.bar_age);
        // The age bar's end is 60 only after the loaded vip settings ("18-60") reach it.
        waitFor(() -> ages.getDefaultEnd() == 60);
        // an SVIP user's edits are asked about (set here, as the loaded config sets the grade it holds)
        VipPreferencesUtils.setVipGrade(1);

        // Narrowing the ages from 18-60 to 20-50 is the edit that closing should ask about; the
        // dialog still being added shows it did not simply close.
        ages.setDefaultValue(20, 50);
        dialog.requireView().findViewById(R.id.im_close).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("closed without asking to save", dialog.isAdded());
    }

    @Test
    public void giftSoundToggleSetsWhatTheLiveRoomsRead() {
        TerminalActivity page = open();
        page.findViewById(R.id.ll_click_setting_live).performClick();
        ToggleButton toggle = page.findViewById(R.id.me_set_live_gift_voice);
        // The gift sound toggle starts on, and one tap turns off what the live rooms read.
        assertTrue(toggle.isChecked());

        toggle.performClick();
        assertFalse(LivePreferencesUtils.getLiveGiftVoicePlayAll());
    }

    private static String text(TerminalActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** The page that a tap on the row opened: its fragment class and its arguments' url, if any. */
    private String tapOpens(TerminalActivity page, int row) {
        page.findViewById(row).performClick();
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        // Pages opened without arguments have no url, and then only the class name is returned.
        String url = next.getBundleExtra(TerminalActivity.KEY_FRAGMENT_ARGS) == null ? null
                : next.getBundleExtra(TerminalActivity.KEY_FRAGMENT_ARGS).getString(WebViewAgreementFragment.WEB_URL);
        // Returns "ClassName url" when there is a url, else just the class name.
        return next.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME) + (url == null ? "" : " " + url);
    }

    @Test
    public void eachShownRowOpensOrSendsWhatItNames() throws Exception {
        // A 2048-byte file under cache/images gives the cache row a known size; mkdirs must create
        // the folder, so it must not exist yet.
        File cached = new File(app.getCacheDir(), "images/a.png");
        assertTrue(cached.getParentFile().mkdirs());
        Files.write(cached.toPath(), new byte[2048]);
        TerminalActivity page = open();
        // Every section is expanded, so its rows can be laid out and checked.
        for (int header : new int[]{R.id.ll_click_setting_general, R.id.ll_click_setting_account,
                R.id.ll_click_setting_privacy, R.id.ll_click_setting_voice, R.id.ll_click_setting_help}) {
            page.findViewById(header).performClick();
        }
        PageTests.layOut(page.getWindow().getDecorView());
        // rows with nothing to reach are not shown
        for (int row : new int[]{R.id.account_delete_layout, R.id.me_set_debug, R.id.ll_click_setting_about,
                R.id.toggle_button_map_search, R.id.toggle_button_share}) {
            // Each of these rows stays hidden after every section is open.
            assertFalse(page.findViewById(row).isShown());
        }
        assertEquals("English", text(page, R.id.me_set_language_text));

        // the unit system and the theme that other pages read
        assertEquals("ft/lb", text(page, R.id.me_set_unit_system_text));
        // One tap switches from ft/lb to cm/kg and stores 1 as the unit setting.
        page.findViewById(R.id.me_set_unit_system).performClick();
        assertEquals("cm/kg", text(page, R.id.me_set_unit_system_text));
        assertEquals(1, MinePreferencesUtils.getUNIT_SETTING());
        assertEquals(page.getString(R.string.bd_settings_appearance_light), text(page, R.id.me_set_theme_text));
        page.findViewById(R.id.me_set_theme).performClick();
        // The theme goes to dark and then back to light, so this test leaves the light theme in
        // place.
        assertTrue(AppUtils.isDark());
        assertEquals(page.getString(R.string.bd_settings_appearance_dark), text(page, R.id.me_set_theme_text));
        page.findViewById(R.id.me_set_theme).performClick();
        assertFalse(AppUtils.isDark());

        // the cache's size, then cleared
        assertEquals(Formatter.formatFileSize(app, 2048), text(page, R.id.me_set_clear_cache_size));
        page.findViewById(R.id.me_set_clear_cache).performClick();
        assertFalse(cached.exists());
        assertEquals(Formatter.formatFileSize(app, 0), text(page, R.id.me_set_clear_cache_size));

        // the toggles keep what the pages read
        page.findViewById(R.id.me_set_mgan_tb).performClick();
        // One tap turns the sensitive content setting on.
        assertTrue(MinePreferencesUtils.getSensitiveContent());
        assertTrue(((ToggleButton) page.findViewById(R.id.me_set_voice_screen_on_tb)).isChecked());
        page.findViewById(R.id.me_set_voice_screen_on_tb).performClick();
        // The voice screen toggle starts checked, and one tap turns the voice room sound setting
        // off.
        assertFalse(AudioPreferencesUtils.getVoiceRoomSound());

        // the guide and health rows open their web pages, the linked accounts header its page
        String web = "com.bramevo.international.ui.web.WebViewShowInfoFragment " + api.url() + "/h5/";
        assertEquals(web + "UserGuide", tapOpens(page, R.id.me_set_user_guide));
        assertEquals(web + "HealthTips", tapOpens(page, R.id.me_set_health));
        assertEquals(MyAccountFragment.class.getName(), tapOpens(page, R.id.ll_click_setting_bind_user));
    }
}
