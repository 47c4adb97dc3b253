/*
 * Drives two sign-up flows against a stub server. setUp serves the identity-token answer: an
 * encrypted payload carrying token "tk" and a captcha address on the stub server. The requests
 * checked later must carry that token. Pages the app starts are recorded as intents, and each one
 * is started by hand with Robolectric.buildActivity, mostly through nextPage. The phone test ends
 * by saving a registered uid and calling loginInit itself. The email test goes from the sign-in
 * page through the code page and the four profile steps to the terms, and checks the register
 * request.
 */
package com.bramevo.international.ui.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.utils.AesCrypto;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.fragment.AppetizerRecommendFragment;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.login_register.presenter.LoginOrRegisterBasePresenter;
import com.bramevo.international.ui.login_register.util.CountDownUtils;
import com.bramevo.international.ui.sign.SignInActivity;
import com.bramevo.international.ui.sign.fragment.BluedRegisterFragment;
import com.bramevo.international.ui.sign.fragment.RegisterUserInfoFragment;
import com.bramevo.international.ui.sign.fragment.RegisterVerificationCodeFragment;
import com.bramevo.international.ui.sign.fragment.register.RegisterUserAgeFragment;
import com.bramevo.international.ui.sign.fragment.register.RegisterUserAvatarFragment;
import com.bramevo.international.ui.sign.fragment.register.RegisterUserNameFragment;
import com.bramevo.international.ui.sign.fragment.register.RegisterUserNationFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Signing up by phone: the number and its country go to the server as it reads them, the code is
 * asked with the captcha's type, and once registered the new user sees the day's recommendations.
 * Signing up by email from the sign-in page goes through the code and the profile steps to the
 * register request with the typed name and the picked nation.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignUpTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        // The captcha address points at the stub server, so loading the picture reaches it.
        String check = "{\"token\":\"tk\",\"captcha\":\"" + api.url() + "/captcha.png\"}";
        // The answer's data holds one object whose "encrypted" field is the AES-encrypted check
        // JSON. Later answers below are built the same way.
        api.setData("/passport/identity/token", "[{\"encrypted\":\"" + AesCrypto.encryptBlued(check) + "\"}]");
        // Logs out any user an earlier test left signed in, so each flow starts signed out.
        UserInfo.getInstance().logout(true);
    }

    @After
    public void tearDown() {
        api.stop();
        // the code page's resend countdown is the app's, and would skip the next sign-up's code request
        CountDownUtils.getInstance().endCountDownTime();
    }

    /**
     * Up to 3000 rounds of a 20 ms sleep, so network threads move on, and 20 ms of main-looper
     * time, so their posted results and timers run. The last assertion fails if the condition
     * never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void phoneSignUpSendsTheNumberAndCountryThenShowsTheRecommendations() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as in the program, the app has come to the front (the sign-in page) before the form opens
        Robolectric.buildActivity(SignInActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Clears the sign-in page's own starts, so the next started activity is the form that show
        // records.
        shadowOf(app).clearNextStartedActivities();
        BluedRegisterFragment.Companion.show(app, 1);
        // show(app, 1) only records the intent; the form page exists once this builds it.
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // the server's token answered: its captcha shows
        waitFor(() -> page.findViewById(R.id.iv_ver_code).isShown());
        // the phone form (item_1) with the area picked, the password and the captcha's answer (item_3)
        android.view.View phoneForm = page.findViewById(R.id.item_1);
        ((android.widget.TextView) phoneForm.findViewById(R.id.tv_abbr)).setText("US");
        ((android.widget.TextView) phoneForm.findViewById(R.id.tv_areacode)).setText("+1");
        ((EditText) phoneForm.findViewById(R.id.et_phone)).setText("5551234");
        ((EditText) page.findViewById(R.id.et_password)).setText("Abcdef12");
        ((EditText) page.findViewById(R.id.item_3).findViewById(R.id.et_input_ver_code)).setText("4821");
        // Runs the work the text changes posted before the page is checked.
        ShadowLooper.idleMainLooper();
        PageTests.assertUsable(page.getWindow().getDecorView());
        assertTrue(page.findViewById(R.id.tv_to_next).isShown() && page.findViewById(R.id.iv_ver_code).isShown());
        // Next sends the number check first and the code request after it. Both are awaited below.
        page.findViewById(R.id.tv_to_next).performClick();

        waitFor(() -> !api.getRequests("/passport/mobile/valid").isEmpty());
        JsonObject valid = api.getRequests("/passport/mobile/valid").get(0).json().getAsJsonObject();
        // The area code and number are joined with a hyphen: "+1" and "5551234" give "+1-5551234".
        assertEquals("+1-5551234", valid.get("mobile").getAsString());
        // The country is the abbreviation typed into tv_abbr.
        assertEquals("US", valid.get("country").getAsString());
        waitFor(() -> !api.getRequests("/passport/identity/identify").isEmpty());
        JsonObject identify = api.getRequests("/passport/identity/identify").get(0).json().getAsJsonObject();
        assertEquals("+1-5551234", identify.get("account").getAsString());
        assertEquals("captcha", identify.get("captcha_type").getAsString());
        assertEquals("4821", identify.get("captcha").getAsString());
        // "tk" is the token from the encrypted answer served in setUp.
        assertEquals("tk", identify.get("token").getAsString());
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The code page is a TerminalActivity, told apart by the fragment class name in its
        // extras.
        assertEquals(RegisterVerificationCodeFragment.class.getName(),
                shadowOf(app).getNextStartedActivity().getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));

        // the last sign-up step has registered the user: the login's start asks for the guide
        BluedLoginResult registered = new BluedLoginResult();
        registered.uid = "41";
        registered.access_token = "t41";
        // Saves the uid and token that the register answer would give, so loginInit's request goes
        // to /users/41/login-init.
        UserInfo.getInstance().saveUserUidOrToken("+1-5551234", 1, "", registered);
        // is_guide_show 1 is the answer under which the app is expected to open the
        // recommendations guide.
        api.setData("/users/41/login-init", "[{\"uid\":\"41\",\"access_token\":\"t41\",\"name\":\"New\",\"is_guide_show\":1}]");
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginOrRegisterBasePresenter.loginInit(page, "+1-5551234", 1, "", "register");
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        // The recommendations guide opens in a TerminalActivity, named by its fragment class.
        assertEquals(AppetizerRecommendFragment.class.getName(), next.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        FragmentActivity recommendations = Robolectric.buildActivity(TerminalActivity.class, next).setup().get();
        assertTrue(recommendations.getSupportFragmentManager().getFragments().get(0) instanceof AppetizerRecommendFragment);
        assertTrue(recommendations.getSupportFragmentManager().getFragments().get(0).isResumed());
        // The phone form page is finished once the guide opens.
        assertTrue(page.isFinishing());
    }

    /** Waits for the page that the program opens next and starts it. */
    private static TerminalActivity nextPage(Application app) throws InterruptedException {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(TerminalActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** A user's tap, a second after the last: the app takes a quick second tap on a button of the same id as a double tap. */
    private static void tap(View button) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        button.performClick();
    }

    /** The view of the register step of a type. */
    private static View step(Fragment host, Class<? extends Fragment> type) {
        for (Fragment child : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return child.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void emailSignUpFromSignInRegistersWithTheTypedName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An encrypted empty object, served as the success answer of the code check and the
        // nickname check.
        String accepted = "[{\"encrypted\":\"" + AesCrypto.encryptBlued("{}") + "\"}]";
        api.setData("/passport/identity/verify", accepted);
        api.setData("/passport/check/nickname", accepted);
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // The sign-in page's sign-up link opens the form that nextPage starts.
        signIn.findViewById(R.id.tv_sign_up).performClick();
        TerminalActivity form = nextPage(app);
        // the server's token answered: its captcha shows
        waitFor(() -> form.findViewById(R.id.iv_ver_code).isShown());
        ((EditText) form.findViewById(R.id.item_2).findViewById(R.id.et_email)).setText("new@example.com");
        ((EditText) form.findViewById(R.id.et_password)).setText("Abcdef12");
        ((EditText) form.findViewById(R.id.item_3).findViewById(R.id.et_input_ver_code)).setText("4821");
        PageTests.assertUsable(form.getWindow().getDecorView());
        form.findViewById(R.id.tv_to_next).performClick();

        // the code page: the six digits, whose last one verifies; the server asks for the picture's code once,
        // which shows with Next
        TerminalActivity codePage = nextPage(app);
        String picture = AesCrypto.encryptBlued("{\"captcha\":\"" + api.url() + "/captcha.png\"}");
        // Served before the digits are typed because the last digit sends the verify request at
        // once. That request gets this 400 answer carrying an encrypted picture address.
        api.setEntity("/passport/identity/verify", 400, "{\"code\":4036205,\"data\":[{\"encrypted\":\"" + picture + "\"}]}");
        ViewGroup code = codePage.findViewById(R.id.et_ver_code);
        // Each box gets its index plus one, so a six-box view holds 1 to 6, and the last setText
        // sends the check.
        for (int i = 0; i < code.getChildCount(); i++) {
            ((EditText) code.getChildAt(i)).setText(String.valueOf(i + 1));
        }
        // Next shows once the picture-check answer has been handled.
        waitFor(() -> codePage.findViewById(R.id.tv_to_next).isShown());
        // Switched back before Next, so the second verify, with the picture's code, gets the
        // success answer.
        api.setData("/passport/identity/verify", accepted);
        ((EditText) codePage.findViewById(R.id.ver_code_view).findViewById(R.id.et_input_ver_code)).setText("4821");
        PageTests.assertUsable(codePage.getWindow().getDecorView());
        tap(codePage.findViewById(R.id.tv_to_next));

        // the profile steps: name, birthday, nation, picture
        TerminalActivity info = nextPage(app);
        Fragment host = info.getSupportFragmentManager().getFragments().get(0);
        assertTrue(host instanceof RegisterUserInfoFragment);
        PageTests.assertUsable(info.getWindow().getDecorView());
        // The name step's Next stays disabled until a name is typed.
        assertFalse(step(host, RegisterUserNameFragment.class).findViewById(R.id.tv_to_next).isEnabled());
        ViewPager2 pager = host.getView().findViewById(R.id.viewpager2_reg_edit_userinfo);
        View name = step(host, RegisterUserNameFragment.class);
        ((EditText) name.findViewById(R.id.et_nickname)).setText("Alex");
        name.findViewById(R.id.tv_to_next).performClick();
        // The pager reaches index 1, the birthday step, only after the nickname check has
        // answered.
        waitFor(() -> pager.getCurrentItem() == 1);
        // The check carries the typed name and the token from setUp.
        JsonObject check = api.getRequests("/passport/check/nickname").get(0).json().getAsJsonObject();
        assertEquals("tk", check.get("token").getAsString());
        assertEquals("Alex", check.get("name").getAsString());
        // The birthday step is passed with the value it starts with.
        tap(step(host, RegisterUserAgeFragment.class).findViewById(R.id.tv_to_next));
        View nation = step(host, RegisterUserNationFragment.class);
        // Gives the nation list a second to bind and lay out its rows before the first one is
        // tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        PageTests.assertUsable(info.getWindow().getDecorView());
        ((RecyclerView) nation.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        nation.findViewById(R.id.tv_to_next).performClick();
        // The pager moves to index 3, the picture step, right away, with no looper idle needed.
        assertEquals(3, pager.getCurrentItem());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        PageTests.assertUsable(info.getWindow().getDecorView());
        // no picture: the guide's skip goes on to the terms, whose agree registers
        tap(step(host, RegisterUserAvatarFragment.class).findViewById(R.id.tv_to_next));
        // The negative button of the guide's dialog is its skip.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The terms page: its Next is the agree that sends the register request.
        tap(nextPage(app).findViewById(R.id.tv_to_next));

        waitFor(() -> !api.getRequests("/passport/register").isEmpty());
        JsonObject register = api.getRequests("/passport/register").get(0).json().getAsJsonObject();
        assertEquals("Alex", register.get("name").getAsString());
        assertEquals("tk", register.get("token").getAsString());
        assertEquals("1_784", register.get("nation").getAsString());
    }
}
