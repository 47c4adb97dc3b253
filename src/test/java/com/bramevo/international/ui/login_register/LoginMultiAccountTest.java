/*
 * Checks that accounts which turned on the quit reminder in settings and then logged out are
 * offered again on the sign-in page. The helper logs each account in, waits until it is saved,
 * opens the settings' account section, turns on the reminder and logs out. The test then opens the
 * multi-account list from the sign-in page's login button and checks the names and row layout. It
 * finally opens the other-account login and its phone form.
 */
package com.bramevo.international.ui.login_register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.db.UserAccountsVDao;
import com.bramevo.international.db.model.UserAccountsModel;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.mine.fragment.SettingAllFragment;
import com.bramevo.international.ui.sign.SignInActivity;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Two accounts that turned on "remind me when I quit" in the settings, then logged out: the login
 * button of the sign-in page lists both, with their names; another account logs in by email or phone.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginMultiAccountTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Polls up to 3000 rounds of 20 ms, advancing the main looper each round, then fails if the
     * condition is still false.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Scans a copy of the saved account list for the uid; an empty list gives false.
     */
    private static boolean saved(String uid) {
        for (UserAccountsModel account : UserAccountsVDao.getInstance().getAllAccountListCopy()) {
            if (uid.equals(account.getUid())) {
                return true;
            }
        }
        return false;
    }

    /** Logs in, turns the quit remind on in the settings' account section, logs out. */
    private static void loginRemindAndQuit(String uid, String name) throws Exception {
        // The access token is "t" plus the uid, for example "t51".
        BluedLoginResult user = new BluedLoginResult();
        user.uid = uid;
        user.access_token = "t" + uid;
        user.name = name;
        // The email is the lowercased name at example.com, for example Ann gives ann at
        // example.com.
        UserInfo.getInstance().saveUserInfo(name.toLowerCase() + "@example.com", 0, "", user);
        // Saving the account happens asynchronously, so the settings step waits for it.
        waitFor(() -> saved(uid));
        Application app = RuntimeEnvironment.getApplication();
        SettingAllFragment.show(app, 0);
        TerminalActivity settings = Robolectric.buildActivity(TerminalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Opening the account section is what makes the reminder toggle reachable; the next
        // assertion checks that its row is visible.
        settings.findViewById(R.id.ll_click_setting_account).performClick();
        ToggleButton remind = settings.findViewById(R.id.me_set_quit_remind_tb);
        assertEquals(View.VISIBLE, ((View) remind.getParent()).getVisibility());
        remind.performClick();
        // The tap must leave the toggle on before logging out, since only reminded accounts are
        // listed later.
        assertTrue(remind.isChecked());
        UserInfo.getInstance().logout(false);
        // Runs work that the logout posted before the next account logs in.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theAccountListShowsBothAccountsThatAskedToBeReminded() throws Exception {
        loginRemindAndQuit("51", "Ann");
        loginRemindAndQuit("52", "Bob");

        Application app = RuntimeEnvironment.getApplication();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        signIn.findViewById(R.id.tv_log_in).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // The login button of a device with saved accounts opens the multi-account page.
        assertEquals(LoginMultiAccountFragment.class.getName(), next.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        View root = page.getWindow().getDecorView();
        // An exact 720 by 1280 measure and layout give the list real bounds, so its rows are
        // created with nonzero heights.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        RecyclerView list = page.findViewById(R.id.rv_multi_account);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            assertTrue(row.getHeight() > 0);
            // The avatar and the name must sit side by side in every row.
            PageTests.assertBeside(row.findViewById(R.id.multi_account_header_img), row.findViewById(R.id.multi_account_name));
            names.add(((TextView) row.findViewById(R.id.multi_account_name)).getText().toString());
        }
        // Names are sorted because the list's order is not what is being checked.
        names.sort(null);
        assertEquals(Arrays.asList("Ann", "Bob"), names);
        // The page must stay open with two accounts listed.
        assertTrue(!page.isFinishing());
        PageTests.assertUsable(page.getWindow().getDecorView());

        // another account: the email login, then its phone form, each usable on the phone's screen
        page.findViewById(R.id.login_multi_account_other_btn).performClick();
        // The other-account button starts a new page, which opens on the email form.
        TerminalActivity login = PageTests.startedPage();
        ShadowLooper.idleMainLooper();
        assertTrue(login.findViewById(R.id.et_email).isShown());
        PageTests.assertUsable(login.getWindow().getDecorView());
        // The phone radio button switches the same page to the phone form.
        login.findViewById(R.id.rb_phone).performClick();
        assertTrue(login.findViewById(R.id.et_phone).isShown());
        PageTests.assertUsable(login.getWindow().getDecorView());
    }
}
