package com.bramevo.international.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.LocaleList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.imagecache.RecyclingUtils;
import com.bramevo.android.module.ads.manager.AdSplashDataManager;
import com.bramevo.international.PageTests;
import com.bramevo.international.StartApp;
import com.bramevo.international.app.BluedApplication;
import com.bramevo.international.R;
import com.bramevo.international.ui.home.BluedConfigHelper;
import com.bramevo.international.ui.home.HomeActivity;
import com.bramevo.international.ui.sign.SignInActivity;
import com.bramevo.international.ui.sign.fragment.SignInFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start as a user meets it: a fresh install reaches the sign-in page, its log in and sign up apart
 * on the screen (the Korean notice first, once, on a KR device); a logged-in start shows the server's own splash picture with its countdown,
 * then the home page, which asks for the app's config.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeStartTest {

    private static ApiServer api;
    private LocaleList locales;

    /**
     * Before the application starts, so that its start-up tasks reach the server: the server's own
     * splash picture for the start on StartApp's device, which keeps user 7's login.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        api.setEntity("/blued/splash/v2", 200, "{\"code\":200,\"message\":\"\",\"data\":[{\"ads_id\":1,"
                + "\"put_type\":0,\"image\":\"pic.png\",\"splash_time\":3,\"show_url\":[\"" + api.url() + "/splash/show?id=1\"]}],"
                + "\"extra\":{\"UNI_ID\":\"u1\",\"RECALL\":30,\"IMGURL\":\"" + api.url() + "/splash/\"}}");
        System.setProperty("login", "7");
        PageTests.forgetTaps();   // as a new process: the guard against asking for the splash twice in 2 s has seen no ask
    }

    @AfterClass
    public static void stopServer() {
        api.stop();
        System.clearProperty("login");
    }

    @Before
    public void setUp() throws Exception {
        locales = LocaleList.getDefault();
        // a new process: the splash data has not been answered yet
        AdSplashDataManager.get().setAdStatus(-2);
    }

    @After
    public void tearDown() throws Exception {
        LocaleList.setDefault(locales);
        // the splash data and the shown home page stay in this JVM's statics: later tests' pages
        // would get the splash again on coming to the foreground
        AdSplashDataManager.get().clearCacheData();
        BluedApplication.homePageShowed = false;
        PageTests.forgetTaps();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A fresh install's start: nobody logged in. */
    private static Activity start() {
        UserInfo.getInstance().logout(true);
        return StartApp.follow(Robolectric.buildActivity(FirstActivity.class).setup().get());
    }

    @Test
    public void freshStartEndsOnTheSignInPage() {
        Activity page = start();
        assertTrue(page.getClass().getName(), page instanceof SignInActivity);
        Fragment signIn = ((FragmentActivity) page).getSupportFragmentManager()
                .findFragmentByTag(SignInFragment.class.getSimpleName());
        assertTrue(signIn != null && signIn.isResumed());
        assertEquals(View.VISIBLE, signIn.getView().findViewById(R.id.tv_sign_up).getVisibility());
        assertEquals(View.VISIBLE, signIn.getView().findViewById(R.id.tv_log_in).getVisibility());
        // on a 720x1280 screen both are there to read and tap, neither over the other
        PageTests.layOut(page.getWindow().getDecorView());
        Rect logIn = onScreen(signIn.getView().findViewById(R.id.tv_log_in));
        Rect signUp = onScreen(signIn.getView().findViewById(R.id.tv_sign_up));
        assertFalse(logIn + " " + signUp, Rect.intersects(logIn, signUp));
        PageTests.assertUsable(page.getWindow().getDecorView());
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect r = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        assertTrue(r.toString(), view.isShown() && !r.isEmpty() && new Rect(0, 0, 720, 1280).contains(r));
        return r;
    }

    @Test
    public void krDeviceShowsTheKoreanNoticeOnceThenSignIn() {
        LocaleList.setDefault(new LocaleList(Locale.KOREA));
        Activity notice = start();
        Fragment shown = ((FragmentActivity) notice).getSupportFragmentManager().getFragments().get(0);
        assertTrue(String.valueOf(shown), shown instanceof PermissionKrFragment);
        TextView done = notice.findViewById(R.id.tv_done);
        assertEquals(View.VISIBLE, done.getVisibility());
        PageTests.assertUsable(notice.getWindow().getDecorView());

        done.performClick();
        Activity signIn = StartApp.follow(notice);
        assertTrue(signIn.getClass().getName(), signIn instanceof SignInActivity);

        // the notice was accepted: the next start goes to sign-in at once
        Activity again = start();
        assertTrue(again.getClass().getName(), again instanceof SignInActivity);
    }

    /** The start on a device that keeps the user's login: the application's start-up task asks for the splash. */
    @Test
    @Config(application = StartApp.Device.class)
    public void loggedInStartShowsTheOwnSplashPictureWithItsCountdownThenHome() throws Exception {
        // the find tab's list asks for the device's place: this device allows it
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        String picture = api.url() + "/splash/pic.png";
        api.setData("/blued/config", "{\"vip_lower_price_area\":1}");
        // the picture is in the download cache, as a real picture would be once downloaded
        File cached = new File(RecyclingUtils.getFileCachePath(picture));
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        waitFor(() -> first.findViewById(R.id.ad_picture_view) != null
                && first.findViewById(R.id.ad_picture_view).getVisibility() == View.VISIBLE);
        ImageView ad = first.findViewById(R.id.ad_picture_view);
        waitFor(() -> ad.getDrawable() != null);
        TextView countdown = first.findViewById(R.id.ads_countdown_view);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertEquals(first.getString(R.string.welcome_ad_skip, 3), countdown.getText().toString());
        assertTrue(WelcomeFragment.advertShowing);
        PageTests.assertUsable(first.getWindow().getDecorView());
        waitFor(() -> !api.getRequests("/splash/show").isEmpty());
        assertEquals("1", api.getRequests("/blued/splash/v2").get(0).query.replaceAll(".*coldboot=(\\d).*", "$1"));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(first.getString(R.string.welcome_ad_skip, 2), countdown.getText().toString());
        waitFor(first::isFinishing);
        Activity home = StartApp.follow(first);
        assertTrue(home.getClass().getName(), home instanceof HomeActivity);
        assertTrue(first.isFinishing());

        // the home page's opening asks for the app's config, which the pages then read
        waitFor(() -> !api.getRequests("/blued/config").isEmpty());
        waitFor(() -> BluedConfigHelper.getInstance().getBluedConfig().vip_lower_price_area == 1);
        assertNotNull(home.findViewById(android.R.id.tabhost));
    }
}
