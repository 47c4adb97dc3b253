/*
 * Runs the nearby banner flow against a MockWebServer that serves as the app's API host.
 * requestBannerAds sends the caller's place to the list_banner endpoint and hands the parsed ads
 * to the callback on the main looper. loadBannerADView then creates a view for each ad, keyed by
 * source name and insert row. The FragmentLifecycleCallbacks returned by the request are the page
 * hook that releases those views when a fragment is destroyed. A signed-in user and
 * not-yet-started ad SDKs are set up before each test.
 */
package com.bramevo.android.module.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bramevo.android.module.ads.manager.constant.IBannerCallback;
import com.bramevo.android.module.ads.manager.data.biz.AdNearbyBannerDataManager;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.ads.view.BannerADView;
import com.bramevo.international.StartApp;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The nearby list's banners: the data manager asks the ad server for them with the caller's
 * place, then each banner view loads its ad network's unit (a stand-in that never fills).
 */
@RunWith(RobolectricTestRunner.class)
public class AdNearbyBannerTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The trailing slash is stripped so the app's request paths, which start with "/", join
        // the host without a double slash.
        System.setProperty("bramevo.host.api", server.url("").toString().replaceAll("/$", ""));
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "1001";
        login.access_token = "token";
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        // the ad SDKs are not started yet, as in a new process
        StartApp.adSdksNotStarted();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        System.clearProperty("bramevo.host.api");
    }

    @Test
    public void bannersComeFromTheServerAndAnUnfilledBannerHides() throws Exception {
        // The single banner has insert_row 3, which is the row the view is looked up by later.
        final String banners = "{\"code\":200,\"data\":[{\"ads_id\":21,\"ath_id\":\"banner-unit\",\"put_type\":2,"
                + "\"insert_row\":3}],\"extra\":{\"UNI_ID\":\"req-9\"}}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request other than the banner list gets an empty success answer, so other
                // calls the signed-in app makes don't fail.
                boolean list = request.getPath().startsWith("/blued/ads/list_banner");
                return new MockResponse().setBody(list ? banners : "{\"code\":200,\"data\":[]}");
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous callback store the ads it receives.
        final List<?>[] received = {null};
        AdNearbyBannerDataManager manager = AdNearbyBannerDataManager.getInstance();

        // The arguments are the source name, then 116.4 and 39.9, which the assertions below read
        // back as the request's latitude.
        FragmentManager.FragmentLifecycleCallbacks page = manager.requestBannerAds("nearby", "116.4", "39.9", null, new IBannerCallback() {
            @Override
            public void onUIStart() {
            }

            @Override
            public void onUIUpdate(List<BluedAdsData> ads) {
                received[0] = ads;
            }

            @Override
            public boolean onUIFailure(int errorCode, String errorMessage, String responseContent) {
                return true;
            }

            @Override
            public void onUIFinish(boolean success) {
            }
        });

        RecordedRequest request = server.takeRequest(60, TimeUnit.SECONDS);
        // Skips other requests to the same server; takeRequest returns null after 60 seconds
        // without a request, which ends the loop and fails the assertNotNull.
        while (request != null && !request.getPath().startsWith("/blued/ads/list_banner")) {
            request = server.takeRequest(60, TimeUnit.SECONDS);
        }
        assertNotNull(request);
        assertEquals("nearby", request.getRequestUrl().queryParameter("from"));
        assertEquals("39.9", request.getRequestUrl().queryParameter("latitude"));
        long deadline = System.currentTimeMillis() + 60000;
        // The callback is delivered through the main looper, so it is idled repeatedly until the
        // ads arrive or 60 seconds pass.
        while (received[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1, received[0].size());

        manager.loadBannerADView(activity, "nearby");
        // Runs the view creation and ad load that loadBannerADView queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        BannerADView<?> view = manager.getBannerAdView("nearby", 3);
        assertNotNull("the banner of row 3 is kept for the page", view);
        assertEquals("the ad network did not fill", 3, view.getLoadStatus());
        // A load status of 3 goes together with the view being hidden.
        assertEquals(View.GONE, view.getVisibility());

        // the page goes: its banners are destroyed and no longer handed out
        FragmentActivity gone = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The callback is given a new Fragment from another activity's manager, and the "nearby"
        // banners are still released.
        page.onFragmentDestroyed(gone.getSupportFragmentManager(), new Fragment());
        assertNull(manager.getBannerAdView("nearby", 3));
    }
}
