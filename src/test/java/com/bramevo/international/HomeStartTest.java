/*
 * Robolectric tests drive the home page in three ways: a cold launch from the start page, a start
 * with a chosen tab and its arguments, and a link routed to a home page that is already open. The
 * first test saves a logged-in user, lets the start page's wait run out, follows the activities it
 * starts with StartApp.follow, then walks the tab host and checks each tab with
 * PageTests.assertUsable before clicking between tabs. The tests share process state through
 * UserInfo, BluedApplication.homePageShowed and the application's queue of started intents, so
 * each test reads the next started intent right after the call that queues it.
 */
package com.bramevo.international;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.bramevo.android.framework.urlroute.BluedURIRouter;
import com.bramevo.android.module.ads.AdConstant;
import com.bramevo.international.app.BluedApplication;
import com.bramevo.international.ui.home.HomeActivity;
import com.bramevo.international.ui.home.HomeArgumentHelper;
import com.bramevo.international.ui.home.HomeTabClick;
import com.bramevo.international.ui.live.fragment.LiveMainFragment;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.nearby.fragment.NearbyHomeFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.ui.welcome.FirstActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** For a logged-in user the launcher leads through the start page to the home page, whose tabs switch on a click. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {

    @Test
    public void launcherOpensHomeWithFiveTabsThatSwitchOnClick() {
        // the find tab's list asks for the device's place: this device allows it
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        // With a saved uid and token the start page hands over to the home page rather than the
        // sign-in page.
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
        // a cold start: this process has shown no home page yet (the class's other tests open one)
        BluedApplication.homePageShowed = false;
        Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // no splash data comes (no server here): the start page waits for it at most this long
        ShadowLooper.idleMainLooper(AdConstant.WAIT_AD_LOAD_TSEC, TimeUnit.SECONDS);
        // follow starts each activity the current one opens, up to ten hops, and returns the
        // activity in front.
        Activity activity = StartApp.follow(first);
        assertTrue(activity.getClass().getName(), activity instanceof HomeActivity);
        // The start page finishes itself once it has handed over, so it does not stay under the
        // home page.
        assertTrue(first.isFinishing());

        TabHost tabHost = activity.findViewById(android.R.id.tabhost);
        List<String> tags = new ArrayList<>();
        // TabHost ignores an index past its last tab, so the current tab stays put and the loop
        // stops. With five tabs, i = 5 leaves tab 4 current and five tags are collected; 10 only
        // bounds the probe.
        for (int i = 0; i < 10; i++) {
            tabHost.setCurrentTab(i);
            if (tabHost.getCurrentTab() != i || tabHost.getCurrentTabTag() == null) {
                break;
            }
            tags.add(tabHost.getCurrentTabTag());
        }
        // The list's order is the tabs' order in the host, so it also checks their positions.
        assertEquals(Arrays.asList("find", "live", "tab_meet", "msg", "others"), tags);
        // each tab as the home page opens it can be used on the screen (the meet tab is checked by its own test)
        for (String tag : Arrays.asList("find", "live", "msg", "others")) {
            tabHost.setCurrentTabByTag(tag);
            // Idling lets the tab's fragment create its views before they are laid out and
            // checked.
            ShadowLooper.idleMainLooper();
            PageTests.assertUsable(activity.getWindow().getDecorView());
        }
        // Returning to find makes the click below a real switch from one tab to another.
        tabHost.setCurrentTabByTag("find");
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.ll_main_live).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("live", tabHost.getCurrentTabTag());
        Fragment live = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("live");
        Fragment find = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("find");
        // Switching tabs hides the old fragment rather than removing it, so both stay in the
        // fragment manager under their tags.
        assertTrue(live.isAdded() && !live.isHidden());
        assertTrue(find.isHidden());
        assertTrue(live instanceof LiveMainFragment);
        assertTrue(find instanceof NearbyHomeFragment);

        // a click on the tab shown goes to the page registered under its tag
        final List<String> clicks = new ArrayList<>();
        // The listener is registered under the live tag, so only clicks on the live tab's button
        // reach it.
        HomeTabClick.registerTabClickListener("live", live, new HomeTabClick.TabClickListener() {
            @Override
            public void onTabClick(String tabTag) {
                clicks.add("click " + tabTag);
            }

            @Override
            public void onTabDoubleClick(String tabTag) {
                clicks.add("double " + tabTag);
            }
        });
        // Advancing the clock a second puts the earlier click on this button out of reach, so the
        // next click counts as a first one. The two clicks after it come with no time between
        // them, giving a click and then a double click.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.ll_main_live).performClick();
        activity.findViewById(R.id.ll_main_live).performClick();
        assertEquals(Arrays.asList("click live", "double live"), clicks);
        // Clicks on the tab already shown must not bring the find tab back.
        assertFalse(find.isAdded() && !find.isHidden());
    }

    @Test
    public void openHomeActivityWithTabShowsThatTabWithItsArguments() {
        Bundle args = new Bundle();
        args.putString(HomeArgumentHelper.ARG_OPEN_HOMEACTIVITY_OPE, HomeArgumentHelper.OPE_MSG_CONVERSATION);
        args.putLong("session_id", 42L);
        // The helper starts HomeActivity through the application context, so the intent lands in
        // the application's queue read below.
        HomeArgumentHelper.openHomeActivityWithTab(RuntimeEnvironment.getApplication(), "msg", args);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // Building the activity from that intent makes the home page pick its tab and arguments
        // from it.
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        TabHost tabHost = home.findViewById(android.R.id.tabhost);
        assertEquals("msg", tabHost.getCurrentTabTag());
        Fragment msg = home.getSupportFragmentManager().findFragmentByTag("msg");
        // The msg fragment gets the caller's bundle values unchanged.
        assertEquals(HomeArgumentHelper.OPE_MSG_CONVERSATION,
                msg.getArguments().getString(HomeArgumentHelper.ARG_OPEN_HOMEACTIVITY_OPE));
        assertEquals(42L, msg.getArguments().getLong("session_id"));
    }

    @Test
    public void liveListLinkOnTheOpenHomeShowsThatList() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Null arguments open the home page on the find tab with nothing extra.
        HomeArgumentHelper.openHomeActivityWithTab(app, HomeArgumentHelper.TAB_FIND, null);
        ActivityController<HomeActivity> home =
                Robolectric.buildActivity(HomeActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup();

        // the followed anchors' list, as a web page's link asks for it
        assertTrue(BluedURIRouter.getInstance().distribute(app,
                BluedURIRouter.getInstance().parseUrl("iblued://common.app.example/?action=live_follow")));
        // The router queued a new intent for the home page; it is delivered to the activity that
        // is already open instead of building another one.
        home.newIntent(Shadows.shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper();

        TabHost tabHost = home.get().findViewById(android.R.id.tabhost);
        assertEquals("live", tabHost.getCurrentTabTag());
        Fragment live = home.get().getSupportFragmentManager().findFragmentByTag("live");
        ViewPager pager = live.getView().findViewById(R.id.main_live_new_viewpager);
        // The live tab's pager moves to its follow page, as the link's action asks.
        assertEquals(LiveMainFragment.POSITION_FOLLOW, pager.getCurrentItem());
    }
}
