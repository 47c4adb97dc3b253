package com.bramevo.android.module.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.bramevo.android.module.ads.manager.AdLocalManager;
import com.bramevo.android.module.ads.manager.AdSplashDataManager;
import com.bramevo.android.module.ads.manager.data.biz.AdInterstitialDataManger;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.observer.ADDownloadObserver;
import com.bramevo.android.module.ads.util.AdPreferencesUtils;
import com.bramevo.international.StartApp;
import com.bramevo.international.app.BluedApplication;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The splash ads of a launch, as the start-up asks for them: the ad server's list is tried in
 * order, and the ad networks (stand-ins) answer "no fill".
 */
@RunWith(RobolectricTestRunner.class)
public class AdSplashFallbackTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The app's ads service (AdsServiceLoader) answers: a signed-in user, the ad server on this machine.
        System.setProperty("bramevo.host.api", server.url("").toString().replaceAll("/$", ""));
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "1001";
        login.access_token = "token";
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        BluedApplication.homePageShowed = false;
        // The splash request is skipped within 2 s of the last one, which an earlier test may have made.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        // The splash manager lives as long as the app: a launch's splash starts as the app's first one does, with no
        // answer yet (-2), not with the status an earlier test's splash left; the ad SDKs are not started yet.
        AdSplashDataManager.get().setAdStatus(-2);
        StartApp.adSdksNotStarted();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("bramevo.host.api");
    }

    @Test
    public void splashTriesEveryAdOfTheListThenTellsTheSplashPageThereIsNone() throws Exception {
        RecordedRequest request = loadSplash("{\"code\":200,\"data\":["
                + "{\"ads_id\":11,\"ath_id\":\"native-unit\",\"put_type\":3},"
                + "{\"ads_id\":12,\"ath_id\":\"open-unit\",\"put_type\":2}],"
                + "\"extra\":{\"UNI_ID\":\"req-1\",\"RECALL\":5}}");
        assertEquals("1", request.getRequestUrl().queryParameter("coldboot"));

        AdSplashDataManager splash = AdSplashDataManager.get();
        assertEquals("no ad to show", -1, splash.getAdStatus());
        assertEquals("loading is over", 2, splash.getAdLoadStatus());
        assertEquals("the native ad failed, so the open ad was tried next", 12, splash.getCurrentAdData().ads_id);
        assertEquals(5f, splash.getShowInterval(), 0f);
        assertFalse(splash.needShowAd());
    }

    @Test
    public void aPictureAdWithoutAPictureIsNotShown() throws Exception {
        loadSplash("{\"code\":200,\"data\":[{\"ads_id\":10,\"put_type\":0}],\"extra\":{\"UNI_ID\":\"req-2\"}}");
        assertFalse(AdSplashDataManager.get().needShowAd());
    }

    @Test
    public void aPictureAdWithoutThePictureHostIsNotShown() throws Exception {
        loadSplash("{\"code\":200,\"data\":[{\"ads_id\":10,\"put_type\":0,\"image\":\"a.png\"}],\"extra\":{\"UNI_ID\":\"req-3\"}}");
        assertFalse(AdSplashDataManager.get().needShowAd());
    }

    /** The app asks for the splash list, which the ad server answers with splashList; waits until the splash page is told loading is over. */
    private RecordedRequest loadSplash(final String splashList) throws Exception {
        // Other requests of the signed-in user (the session renewal) reach the same host; only the
        // splash list is answered with ads.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                boolean splash = request.getPath().startsWith("/blued/splash/v2");
                return new MockResponse().setBody(splash ? splashList : "{\"code\":200,\"data\":[]}");
            }
        });
        Robolectric.buildActivity(Activity.class).setup();
        final boolean[] finished = {false};
        ADDownloadObserver.getInstance().registorObserver(new ADDownloadObserver.IADDownloadObserver() {
            @Override
            public void notifyHTTPFinish() {
                finished[0] = true;
            }

            @Override
            public void notifyHTTPTimeOut() {
            }
        });

        AdLocalManager.getInstance().updateSplashAdData(true, false, true);

        RecordedRequest request = server.takeRequest(60, TimeUnit.SECONDS);
        while (request != null && !request.getPath().startsWith("/blued/splash/v2")) {
            request = server.takeRequest(60, TimeUnit.SECONDS);
        }
        assertTrue(request.getPath(), request.getPath().startsWith("/blued/splash/v2"));
        long deadline = System.currentTimeMillis() + 60000;
        while (!finished[0] && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the splash page is told that loading is over", finished[0]);
        return request;
    }

    @Test
    public void interstitialShowsAtMostOnceInItsFrequencyInterval() {
        BluedAdsData ad = new BluedAdsData();
        ad.frequency_interval = 2;
        long now = System.currentTimeMillis();
        long day = AdInterstitialDataManger.DAY_MILLIS;
        AdInterstitialDataManger manager = AdInterstitialDataManger.get();

        AdPreferencesUtils.setInterstitialAdShowTime(now - day);
        assertFalse(manager.isFrequencyAllowed(ad, now));
        AdPreferencesUtils.setInterstitialAdShowTime(now - 2 * day);
        assertTrue(manager.isFrequencyAllowed(ad, now));
        ad.frequency_interval = 0;
        AdPreferencesUtils.setInterstitialAdShowTime(now);
        assertTrue(manager.isFrequencyAllowed(ad, now));
    }
}
