/*
 * Checks the statistics events sent by RegisterUserInfoFragment's steps, which arrive at a stub
 * statistics server started for each test. setUp starts that server first and only then
 * initializes BluedStatistics with the data host and port read from BluedHttpUrl. The first test
 * moves to the second step and reads events until one of the two step-show events appears, which
 * must be the looking-for one. The second test hides the terms, jumps to the last step, taps next,
 * picks the dialog's negative button, and waits for both the register request and that step's show
 * event.
 */
package com.bramevo.international.ui.login_register.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.HappyDnsUtils;
import com.bramevo.android.statistics.BluedStatistics;
import com.bramevo.das.login.LoginAndRegisterProtos;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.login_register.model.PassportConfig;
import com.bramevo.international.ui.login_register.util.LoginRegisterPreferencesUtils;
import com.bramevo.stubs.server.ApiServer;
import com.bramevo.stubs.server.StatisticsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The three registration steps after the account: each step, when shown, is reported as itself. */
@RunWith(RobolectricTestRunner.class)
public class RegisterUserInfoFragmentTest {

    private StatisticsServer server;

    @Before
    public void setUp() throws Exception {
        server = StatisticsServer.start(0).useAsDataHost();
        // The host and port are read after useAsDataHost has run, so statistics go to the server
        // just started.
        BluedStatistics.init(BluedHttpUrl.getDataHostAddr(), BluedHttpUrl.getDataHostPort(), HappyDnsUtils.getMyDnsManager());
    }

    @After
    public void tearDown() {
        server.stop();
        // The data host properties are cleared, so a later test does not keep reporting to this
        // stopped server.
        System.clearProperty("bramevo.host.data");
        System.clearProperty("bramevo.port.data");
    }

    @Test
    public void theSecondStepIsReportedAsTheLookingForPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Passes 0, token tok1, an empty string, the account, the password and 0, the same values
        // the other registration tests use.
        RegisterUserInfoFragment.show(app, 0, "tok1", "", "ann@example.com", "Secret123", 0);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        // The steps fragment is the one in the content view, so the test can reach its fields
        // directly.
        RegisterUserInfoFragment steps = (RegisterUserInfoFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);

        // Calls the next-step callback directly instead of tapping, then idles the looper so the
        // switch and its show report run.
        steps.onSwitchNextCallback();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // "2/3" means the second of three steps.
        assertEquals("2/3", steps.tv_page_index.getText().toString());
        // Waits for 1, then 2, then more events, each wait up to 60 seconds. Earlier events of
        // other kinds are skipped, and the first show event of either kind decides the result, so
        // an upload-photo show found first fails the test. The loop ends only by returning or by a
        // failed assertion.
        for (int count = 1; ; count++) {
            List<LoginAndRegisterProtos.LoginAndRegisterProto> arrived = server.awaitClientEvents(LoginAndRegisterProtos.LoginAndRegisterProto.class, count, 60000);
            // Fewer events than asked means the wait ran out, and the test fails instead of
            // looping forever.
            assertTrue(arrived.size() >= count);
            for (LoginAndRegisterProtos.LoginAndRegisterProto one : arrived) {
                if (one.getEvent() == LoginAndRegisterProtos.Event.UNIFY_REGISTER_LOOKING_FOR_PAGE_SHOW
                        || one.getEvent() == LoginAndRegisterProtos.Event.UNIFY_REGISTER_UPLOAD_PHOTO_PAGE_SHOW) {
                    assertEquals(LoginAndRegisterProtos.Event.UNIFY_REGISTER_LOOKING_FOR_PAGE_SHOW, one.getEvent());
                    return;
                }
            }
        }
    }

    /** With the terms hidden, skipping the picture on the last step sends the registration. */
    @Test
    public void skippingThePictureWithTermsHiddenRegisters() throws Exception {
        ApiServer api = ApiServer.start(0).useAsAppHosts();
        try {
            PassportConfig config = new PassportConfig();
            // 1 hides the terms, which is the case this test covers.
            config.is_hidden_terms = 1;
            LoginRegisterPreferencesUtils.setPassportConfig(config);
            Application app = RuntimeEnvironment.getApplication();
            RegisterUserInfoFragment.show(app, 0, "tok1", "", "ann@example.com", "Secret123", 0);
            TerminalActivity page = PageTests.startedPage();
            RegisterUserInfoFragment steps = (RegisterUserInfoFragment) page.getSupportFragmentManager().findFragmentById(android.R.id.content);
            // Item 2 is the third and last step, set without animation.
            steps.viewpager2RegEditUserinfo.setCurrentItem(2, false);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            PageTests.forgetTaps();

            steps.uploadAvatarFragment.getView().findViewById(R.id.tv_to_next).performClick();
            // The tap on next raises an alert dialog, and its negative button is the choice the
            // test's name calls skipping the picture.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

            PageTests.waitFor(() -> !api.getRequests("/passport/register").isEmpty());
            // the step's show report arrives here, not at the next test's server
            PageTests.waitFor(() -> server.getClientEvents(LoginAndRegisterProtos.LoginAndRegisterProto.class).stream()
                    .anyMatch(one -> one.getEvent() == LoginAndRegisterProtos.Event.UNIFY_REGISTER_UPLOAD_PHOTO_PAGE_SHOW));
        } finally {
            // This API server belongs to this test alone, so it is stopped in finally even when an
            // assertion fails.
            api.stop();
        }
    }
}
