/*
 * Checks the router service lookups against an ApiServer that each test starts and sets up as the
 * app's hosts through system properties, which tearDown clears. One test builds the start-up task
 * list, runs the splash ad task by itself and polls until the server records the splash request.
 * The other checks that each module's lookup returns the app's loader type or reports the server's
 * url as its host.
 */
package com.bramevo.international.router.serviceLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bramevo.android.framework.init.InitTask;
import com.bramevo.android.module.i1v1.chat_info.ChatInfoProxy;
import com.bramevo.international.app.InitTasksBuilder4BluedInternational;
import com.bramevo.international.manager.HostManagerLoader;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.profile.manager.UserDataService;
import com.bramevo.international.ui.sticker.presenter.StickerManager;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The app's router services, registered by the generated ServiceLoaderInit, as their callers find them. */
@RunWith(RobolectricTestRunner.class)
public class ServiceLoadersTest {

    /**
     * The path under which ApiServer records the splash ad request.
     */
    private static final String SPLASH = "/blued/splash/v2";

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port. The api, pay and h5 host properties that
        // tearDown clears go with it.
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
        System.clearProperty("bramevo.host.api");
        System.clearProperty("bramevo.host.pay");
        System.clearProperty("bramevo.host.h5");
    }

    /** Start-up task "下载WelcomeAD" asks the app's host for the splash ads of a signed-in user. */
    @Test
    public void welcomeAdTaskRequestsTheSplashAds() throws Exception {
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "1234";
        login.access_token = "token";
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        // The splash request is skipped within 2 s of the last one, which an earlier test may have made.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));

        ArrayList<InitTask> tasks = new ArrayList<>();
        // Builds the full start-up task list against the application so that one task can be
        // picked out by name.
        InitTasksBuilder4BluedInternational.generateTaskListBuilder().onBuild(RuntimeEnvironment.getApplication(), tasks);
        InitTask welcomeAd = null;
        for (InitTask task : tasks) {
            if ("下载WelcomeAD".equals(task.getName())) {
                welcomeAd = task;
            }
        }
        // Fails here if no task in the built list has that name.
        assertNotNull(welcomeAd);
        // Runs the task on the test thread instead of through the start-up manager, so only this
        // task's requests are made.
        welcomeAd.onExecute();

        List<ApiServer.Request> requests = api.getRequests(SPLASH);
        // Polls up to 3000 times with 20 ms sleeps, about 60 s, and idles the main looper each
        // time so that callbacks posted there can run. It stops at the first recorded request.
        for (int i = 0; i < 3000 && requests.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            requests = api.getRequests(SPLASH);
        }
        // Exactly one request, so a second splash call during this test would fail the check.
        assertEquals(1, requests.size());
    }

    /** Each module's own lookup reaches the app's loader registered for it. */
    @Test
    public void eachModuleFindsTheAppsLoader() {
        // Both ad modules' loaders report the ApiServer url as their HTTP host, which matches the
        // host set up in setUp.
        assertEquals(api.url(), com.bramevo.android.module.ads.util.RouterUtils.getIAdsServiceLoader().getHttpHost());
        assertEquals(api.url(), com.dalsano.android.ads.util.RouterUtils.getBoomIServiceLoader().getHttpHost());
        // The remaining lookups are checked only for the class of the object each one returns.
        assertTrue(com.bramevo.android.module.i1v1.utils.RouterUtils.getVideoCallServiceLoader() instanceof ChatVideoCallServiceLoader);
        assertTrue(com.bramevo.android.module.i1v1.utils.RouterUtils.getBasicUserInfo() instanceof BasicUserInfoServiceLoader);
        assertTrue(ChatInfoProxy.getInstance() instanceof Chat1v1ServiceLoader);
        assertTrue(com.bramevo.android.module.shortvideo.router_bridge.RouterUtils.INSTANCE.getShortVideoBridge() instanceof ShortVideoServiceLoader);
        assertTrue(com.bramevo.android.module.flashvideo.host.RouterUtils.getHostManager() instanceof HostManagerLoader);
        assertTrue(com.bramevo.android.module.flashvideo.host.RouterUtils.getStickerManager() instanceof StickerManager);
        assertTrue(com.bramevo.international.utils.RouterUtils.getPresenter() instanceof UserDataService);
    }
}
