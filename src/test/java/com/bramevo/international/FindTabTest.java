/*
 * Starts the app from FirstActivity against an ApiServer on this machine, follows it to
 * HomeActivity and drives the nearby home fragment tagged "find". setUp signs in uid 7, serves
 * three users at /users, grants location permissions and enables GPS. waitFor runs the main looper
 * while StartApp gives location fixes, until a condition holds or its rounds run out. The tests
 * check the list and its ad row, a tap that opens a profile, an age filter saved from the filter
 * sheet, and a daily sign-in task that pops up once.
 */
package com.bramevo.international;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.ads.AdConstant;
import com.bramevo.android.module.ads.manager.data.biz.AdNearbyMrecsDataManager;
import com.bramevo.android.module.ads.modle.BluedAdsData;
import com.bramevo.android.module.location.LocationService;
import com.bramevo.international.customview.FilterScopeItemView;
import com.bramevo.international.app.BluedApplication;
import com.bramevo.international.ui.home.HomeActivity;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyHomeMRECView;
import com.bramevo.international.ui.nearby.dialog.FilterProgressDialog;
import com.bramevo.international.ui.nearby.fragment.NearbyChildFragment;
import com.bramevo.international.ui.nearby.fragment.NearbyHomeFragment;
import com.bramevo.international.ui.nearby.fragment.UserSignTaskFragment;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.ui.welcome.FirstActivity;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.PreferencesUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.stubs.server.ApiServer;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The home page's find tab is the nearby home: from the launcher, a signed-in user sees the users
 * the server gives near the location fix, with their distance, on a 720x1280 screen; a tap opens
 * the profile, a saved filter reloads the list with it, and the daily sign-in task pops up once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FindTabTest {

    /**
     * Three users with string distances and hasmore 0. The tests wait for all three to be laid
     * out, and they find Ann by name, with uid 21 and distance 1.2.
     */
    private static final String USERS = "{\"code\":200,\"message\":\"\",\"extra\":{\"hasmore\":0},\"data\":["
            + "{\"uid\":\"21\",\"name\":\"Ann\",\"distance\":\"1.2\"},"
            + "{\"uid\":\"22\",\"name\":\"Bob\",\"distance\":\"3.5\"},"
            + "{\"uid\":\"23\",\"name\":\"Cyd\",\"distance\":\"8\"}]}";

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        // a cold start: this process has shown no home page yet (an earlier test's start leaves it set) and has not
        // started the ad SDKs
        BluedApplication.homePageShowed = false;
        StartApp.adSdksNotStarted();
        api.setEntity("/users", 200, USERS);
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        // Signs in uid 7 with a token; the sign-in task test's preference key and task list path
        // use the same uid.
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locations = Shadows.shadowOf(StartApp.locationManager());
        locations.setLocationEnabled(true);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Runs the main looper until the condition holds; the device's location gives a fix meanwhile. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round gives a fix, sleeps 20 ms of real time and advances the main looper by 50 ms.
        // The 3000 rounds cap the wait at about 60 seconds of sleep, after which the final
        // assertion fails.
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            StartApp.giveLocationFix();
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static NearbyChildFragment shownList(NearbyHomeFragment home) {
        for (Fragment child : home.getChildFragmentManager().getFragments()) {
            if (child instanceof NearbyChildFragment && ((NearbyChildFragment) child).getFragmentResume()) {
                return (NearbyChildFragment) child;
            }
        }
        return null;
    }

    /** The user cells the list has laid out on the screen. */
    private static int laidOutUsers(NearbyHomeFragment home) {
        NearbyChildFragment list = shownList(home);
        if (list == null || list.getView() == null) {
            return 0;
        }
        RecyclerView rows = list.getView().findViewById(R.id.recycler_view);
        int users = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView distance = row.findViewById(R.id.tv_distance_online);
            // Only rows with a distance view are counted, so rows without one are skipped. The
            // height, width and isShown checks leave out rows that are bound but not yet laid out,
            // or hidden.
            if (distance != null && row.getHeight() > 0 && distance.getWidth() > 0 && distance.isShown()) {
                users++;
            }
        }
        return users;
    }

    private static NearbyHomeFragment openFindTab() {
        Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // the start page waits for the splash data at most this long
        ShadowLooper.idleMainLooper(AdConstant.WAIT_AD_LOAD_TSEC, java.util.concurrent.TimeUnit.SECONDS);
        // The activity that StartApp.follow returns must be HomeActivity; its class name is the
        // failure message.
        Activity home = StartApp.follow(first);
        assertTrue(home.getClass().getName(), home instanceof HomeActivity);
        Fragment find = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("find");
        assertTrue(String.valueOf(find), find instanceof NearbyHomeFragment);
        return (NearbyHomeFragment) find;
    }

    @Test
    public void findTabListsTheUsersNearTheFixAndATapOpensTheProfile() throws Exception {
        // Serves one banner ad entry for the nearby list before the tab opens, so the first ad
        // request gets it.
        api.setEntity("/blued/ads/list_banner", 200, "{\"code\":200,\"data\":[{\"ads_id\":21,\"ath_id\":\"mrec-unit\","
                + "\"put_type\":2,\"insert_row\":1}],\"extra\":{\"UNI_ID\":\"req-9\"}}");
        NearbyHomeFragment find = openFindTab();
        // Waits until all three served users are laid out and visible.
        waitFor(() -> laidOutUsers(find) >= 3);
        PageTests.assertUsable(find.requireActivity().getWindow().getDecorView());

        // the list asked with the location fix, never with the unknown place "0"
        List<ApiServer.Request> requests = api.getRequests("/users");
        for (ApiServer.Request request : requests) {
            // The request's query string is the failure message.
            assertNotEquals(request.query, "0", request.form().get("latitude"));
        }
        // The first list request uses the index_only sort and the latitude that LocationService
        // holds.
        ApiServer.Request first = requests.get(0);
        assertEquals(LocationService.getLatitude(), first.form().get("latitude"));
        assertEquals("index_only", first.form().get("sort_by"));
        // and asked for the nearby list's ads at the fix
        waitFor(() -> !api.getRequests("/blued/ads/list_banner").isEmpty());
        ApiServer.Request ads = api.getRequests("/blued/ads/list_banner").get(0);
        // The ad request names nearby as its source and carries the same latitude as the list
        // request.
        assertEquals("nearby", ads.form().get("from"));
        assertEquals(LocationService.getLatitude(), ads.form().get("latitude"));

        // This is the list of the resumed page, whose users were counted above.
        RecyclerView rows = shownList(find).getView().findViewById(R.id.recycler_view);
        // the ad's row (an MREC row) goes in first, empty while its ad network fills nothing
        waitFor(() -> rows.getAdapter().getItemViewType(0) == 6);
        // (an ad that goes in above the rows shown lies above the list's top until it is scrolled to)
        rows.scrollToPosition(0);
        // Waits until adapter position 0 is the first child on screen and has zero height.
        waitFor(() -> rows.getChildAdapterPosition(rows.getChildAt(0)) == 0 && rows.getChildAt(0).getHeight() == 0);
        // the row holds the banner loaded for an ad kept for the list's MREC rows (its network fills nothing here)
        NearbyHomeMRECView mrec = rows.getChildAt(0).findViewById(R.id.ads_mrec_view);
        // The banner view is set on the MREC view after a delay, so the test waits for it.
        waitFor(() -> mrec.getBannerAdView() != null);
        BluedAdsData shown = mrec.getBannerAdView().getMBluedAdsData();
        // The shown ad must be one of those that AdNearbyMrecsDataManager keeps for nearby,
        // matched by ads_id.
        assertTrue(AdNearbyMrecsDataManager.get().getBannerAds("nearby").stream().anyMatch(kept -> kept.ads_id == shown.ads_id));
        View annRow = null;
        // Scans the laid-out rows for the one named Ann; if several match, the last one wins.
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && "Ann".contentEquals(name.getText())) {
                annRow = rows.getChildAt(i);
            }
        }
        // Ann's row must exist, be wider than 100 px and end within the list's height, so it is
        // fully on screen to be tapped.
        assertTrue(annRow != null && annRow.getWidth() > 100 && annRow.getBottom() <= rows.getHeight());
        // The distance text must match ResourceUtils' formatting of Ann's served distance "1.2"
        // with 0 as its second argument.
        assertEquals(ResourceUtils.getDistanceString("1.2", 0),
                ((TextView) annRow.findViewById(R.id.tv_distance_online)).getText().toString());

        // Clears the activities started so far, so the next started activity is the one the tap
        // opens.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        annRow.performClick();
        Intent profile = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent names ProfileFragment as the fragment to host and carries Ann's uid 21 in its
        // fragment arguments.
        assertEquals(ProfileFragment.class.getName(), profile.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        assertEquals("21", profile.getBundleExtra(TerminalActivity.KEY_FRAGMENT_ARGS).getString("uid"));

        // the online list loads once it is shown
        assertEquals(1, api.getRequests("/users").size());
        ((androidx.viewpager.widget.ViewPager) find.getView().findViewById(R.id.viewpager)).setCurrentItem(1);
        // Showing pager page 1 must send a second /users request, and that request uses the
        // online_oversea sort.
        waitFor(() -> api.getRequests("/users").size() > 1);
        assertEquals("online_oversea", api.getRequests("/users").get(1).form().get("sort_by"));
    }

    @Test
    public void savingAnAgeFromTheFilterBarReloadsTheListWithIt() throws Exception {
        NearbyHomeFragment find = openFindTab();
        waitFor(() -> laidOutUsers(find) >= 3);
        // Counts the requests so far; the first request after saving sits at this index.
        int before = api.getRequests("/users").size();
        // the filter chips lie in one row
        assertEquals(find.getView().findViewById(R.id.ll_age).getTop(), find.getView().findViewById(R.id.ll_height).getTop());
        assertFalse(api.getRequests("/users").get(0).form().containsKey("filters"));

        find.getView().findViewById(R.id.ll_age).performClick();
        // Runs the main looper so the dialog fragment from the click is added before the fragment
        // manager is searched.
        ShadowLooper.idleMainLooper();
        FilterProgressDialog dialog = null;
        // Keeps the last FilterProgressDialog found. If none was added, dialog stays null and
        // getView below fails the test.
        for (Fragment fragment : find.requireActivity().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FilterProgressDialog) {
                dialog = (FilterProgressDialog) fragment;
            }
        }
        View sheet = dialog.getView();
        FilterScopeItemView ages = sheet.findViewById(R.id.filter_view);
        ((View) ages.titleView.getParent()).performClick();
        // Measures the sheet at the 720 px screen width with free height, then lays it out, so the
        // range bar has a size to aim touches at.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        sheet.layout(0, 0, 720, sheet.getMeasuredHeight());
        // the youngest age is dragged from its end of the bar to the middle
        View bar = ages.rangeBar;
        // All touches run along the bar's vertical middle.
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down at x=1, then a move to half the bar's width 50 ms later, then a lift there 10 ms
        // after that, all sharing one downTime.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        // The expected filter is the new youngest age up to 70, written as the string that is
        // sent. Dragging to the middle must have raised that age above 30.
        String age = ages.getDefaultStart() + "-70";
        assertTrue(age, ages.getDefaultStart() > 30);
        sheet.findViewById(R.id.tv_save).performClick();

        // Waits for the reload that saving triggers, beyond the requests counted before.
        waitFor(() -> api.getRequests("/users").size() > before);
        String filters = api.getRequests("/users").get(before).form().get("filters");
        // The filters form field must contain the JSON pair "age":"<start>-70"; a missing field
        // fails with null as the message.
        assertTrue(filters, filters != null && filters.contains("\"age\":\"" + age + "\""));
    }

    @Test
    public void theDailySignInTaskPopsUpOnTheFindTabOnceADay() throws Exception {
        // Turns the sign task on for this user; the key begins with the uid 7 that setUp signs in.
        PreferencesUtils.getShare_pf_config_set().edit().putInt("7is_open_sign_task", 1).apply();
        // Serves a task list whose extra push_title becomes the dialog's remind text; day 1 is
        // complete and day 2 is current.
        api.setEntity("/users/7/task/list", 200, "{\"code\":200,\"message\":\"\","
                + "\"extra\":{\"is_open_push\":0,\"push_title\":\"Remind me to sign\"},\"data\":["
                + "{\"task_id\":1,\"day\":1,\"content\":\"10 beans\",\"is_complete\":1},"
                + "{\"task_id\":2,\"day\":2,\"content\":\"20 beans\",\"is_current\":1}]}");
        NearbyHomeFragment find = openFindTab();
        FragmentActivity home = find.requireActivity();
        // Waits for a fragment tagged UserSignTaskFragment and then for its view, since both
        // appear only after looper turns.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("UserSignTaskFragment") != null);
        UserSignTaskFragment sign = (UserSignTaskFragment) home.getSupportFragmentManager().findFragmentByTag("UserSignTaskFragment");
        waitFor(() -> sign.getView() != null);
        assertEquals("Remind me to sign", ((TextView) sign.getView().findViewById(R.id.tv_remind_desc)).getText().toString());
        // The task list was fetched exactly once for this pop-up.
        assertEquals(1, api.getRequests("/users/7/task/list").size());

        // a later pop-up's turn does not bring it back the same day
        sign.dismissAllowingStateLoss();
        // With the sign task dismissed, posts 10 on the nearby home's event key and runs the
        // looper for one second; the fetch count must stay at one.
        LiveEventBus.get("key_event_nearby_home").post(10);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, api.getRequests("/users/7/task/list").size());
    }
}
