/*
 * Follows the me tab's customer-service row into the web page. The home activity is built and
 * switched to its others tab, and the row's click records an intent naming
 * WebViewShowInfoFragment, from which TerminalActivity is built. The test checks the title and the
 * URL the WebView was asked to load. It then drives the WebView's chrome and page clients by hand
 * to see the loading bar at 40 percent and the page filling the space under the title once done.
 */
package com.bramevo.international.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.PageTests;
import com.bramevo.international.ui.home.HomeActivity;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The me page's customer-service row opens the web page (WebViewShowInfoFragment) with its title bar,
 * loading the service page from the H5 host (the API server here): a thin bar shows the loading under the title,
 * and the loaded page takes the room under the title.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServicePageTest {

    private ApiServer api;
    /**
     * Held so tearDown can pause, stop and destroy the home activity.
     */
    private ActivityController<HomeActivity> homePage;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        me.name = "Ada";
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
    }

    @After
    public void tearDown() {
        // the home page closes: its me page no longer refreshes on the user events of later tests
        if (homePage != null) {
            homePage.pause().stop().destroy();
        }
        api.stop();
    }

    @Test
    public void serviceRowOpensTheServicePage() throws Exception {
        homePage = Robolectric.buildActivity(HomeActivity.class).setup();
        FragmentActivity home = homePage.get();
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag("others");
        ShadowLooper.idleMainLooper();
        Fragment others = home.getSupportFragmentManager().findFragmentByTag("others");

        // Drops intents the home page may have started while setting up, so the next one taken is
        // the row's.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        others.getView().findViewById(R.id.ll_setting_service).performClick();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The intent names the fragment under TerminalActivity's class-name key; the activity
        // built from it shows that fragment in its content view.
        assertEquals(WebViewShowInfoFragment.class.getName(), next.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));

        TerminalActivity web = Robolectric.buildActivity(TerminalActivity.class, next).setup().get();
        Fragment page = web.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(page), page instanceof WebViewShowInfoFragment);
        TextView title = page.getView().findViewById(R.id.web_title).findViewById(R.id.ctt_center);
        // Before the page reports anything, the title's centre text is the biao_web_pageing
        // string.
        assertEquals(web.getString(R.string.biao_web_pageing), title.getText().toString());
        WebView webView = page.getView().findViewById(R.id.wv);
        // Robolectric's WebView only records what it was asked to load; the URL must start with
        // the H5 host's /h5/ path and carry protoFrom.
        String loaded = Shadows.shadowOf(webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(BluedHttpUrl.getH5Host() + "/h5/"));
        assertTrue(loaded, loaded.contains("protoFrom="));

        View titleBar = page.getView().findViewById(R.id.web_title);
        View bar = page.getView().findViewById(R.id.loading_progress);
        // No real loading happens, so progress is fed to the page's own chrome client; 40 is
        // partway through.
        Shadows.shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        PageTests.layOut(web.getWindow().getDecorView());
        // At 40 the bar must be visible, under 16 px high, and its top must sit on the title bar's
        // bottom.
        assertTrue("a thin loading bar under the title: " + bar.getHeight(), bar.isShown() && bar.getHeight() < 16
                && bar.getTop() == titleBar.getBottom());
        // Progress 100 followed by onPageFinished closes the load the way a real WebView reports
        // it.
        Shadows.shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        Shadows.shadowOf(webView).getWebViewClient().onPageFinished(webView, loaded);
        PageTests.assertUsable(web.getWindow().getDecorView());
        // Robolectric's WebView takes no frame (its setFrame does nothing): its room is what it measures.
        assertEquals("the page takes the room under the title", page.getView().getHeight() - titleBar.getBottom(),
                webView.getMeasuredHeight());
    }
}
