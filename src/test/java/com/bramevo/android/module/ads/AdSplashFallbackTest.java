package com.bramevo.android.module.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.bramevo.android.module.ads.manager.AdLocalManager;
import com.bramevo.android.module.ads.manager.AdSplashDataManager;
import com.bramevo.android.module.ads.manager.data.biz.AdInterstitialDataManger;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.observer.ADDownloadObserver;
import com.bramevo.android.module.ads.serviceLoader.IAdsServiceLoader;
import com.bramevo.android.module.ads.util.AdPreferencesUtils;
import com.bramevo.android.module.ads.util.RouterUtils;
import com.bramevo.android.module.serviceloader.service.ServiceLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The splash ads of a launch, as the start-up asks for them: the ad server's list is tried in
 * order, and the ad networks (stand-ins) answer "no fill".
 */
@RunWith(RobolectricTestRunner.class)
public class AdSplashFallbackTest {

    /** The app's side of the ad module: a logged-in user and the ad server on this machine. */
    public static class TestAdsService implements IAdsServiceLoader {
        static volatile String host;

        @Override
        public String getHttpHost() {
            return host;
        }

        @Override
        public String getUserId() {
            return "1001";
        }

        @Override
        public boolean isLogin() {
            return true;
        }

        @Override
        public boolean isHoldLaunch() {
            return false;
        }

        @Override
        public boolean showRewardAd(Activity activity, int fromType, BluedAdsData adsData) {
            return false;
        }

        @Override
        public void showWebViewFragment(Context context, String url) {
        }

        @Override
        public void toBuyBluedX(BluedAdsData adsData) {
        }
    }

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        TestAdsService.host = server.url("").toString().replaceAll("/$", "");
        ServiceLoader.put(IAdsServiceLoader.class, RouterUtils.ADS_SERVICE, TestAdsService.class, true);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void splashTriesEveryAdOfTheListThenTellsTheSplashPageThereIsNone() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":["
                + "{\"ads_id\":11,\"ath_id\":\"native-unit\",\"put_type\":3},"
                + "{\"ads_id\":12,\"ath_id\":\"open-unit\",\"put_type\":2}],"
                + "\"extra\":{\"UNI_ID\":\"req-1\",\"RECALL\":5}}"));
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

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/blued/splash/v2"));
        assertEquals("1", request.getRequestUrl().queryParameter("coldboot"));
        long deadline = System.currentTimeMillis() + 10000;
        while (!finished[0] && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        AdSplashDataManager splash = AdSplashDataManager.get();
        assertTrue("the splash page is told that loading is over", finished[0]);
        assertEquals("no ad to show", -1, splash.getAdStatus());
        assertEquals("loading is over", 2, splash.getAdLoadStatus());
        assertEquals("the native ad failed, so the open ad was tried next", 12, splash.getCurrentAdData().ads_id);
        assertEquals(5f, splash.getShowInterval(), 0f);
        assertFalse(splash.needShowAd());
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
