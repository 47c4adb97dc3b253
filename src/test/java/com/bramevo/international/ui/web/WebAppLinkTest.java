/*
 * Checks that an iblued app link tapped inside the in-app web page is taken by the page's
 * WebViewClient and turned into a start of the home activity on its message tab. Before the test,
 * a stub API server starts and becomes the app's hosts, and a logged-in user is saved. The test
 * opens the web page through WebViewShowInfoFragment.show, builds the TerminalActivity from the
 * intent that call started, and hands the WebView's client a made-up tap request. tearDown stops
 * the server after each test.
 */
package com.bramevo.international.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.home.HomeActivity;
import com.bramevo.international.ui.home.HomeArgumentHelper;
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

import java.util.Collections;
import java.util.Map;

/** A web page's app link that the page itself does not handle opens the app page it names. */
@RunWith(RobolectricTestRunner.class)
public class WebAppLinkTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, and useAsAppHosts points the app's hosts at
        // it, so the H5 host used below belongs to this local server.
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        me.name = "Ada";
        // Saves user 7 with token "t" as the current login before any page is opened.
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void appLinkInAPageOpensItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        WebViewShowInfoFragment.show(app, BluedHttpUrl.getH5Host() + "/h5/event");
        // show only asks for an activity to start; the shadow application records that intent, and
        // building TerminalActivity from it is what creates the web page here.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        TerminalActivity web = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        // The web fragment sits in the activity's content container, so its view holds the WebView
        // with id wv.
        Fragment page = web.getSupportFragmentManager().findFragmentById(android.R.id.content);
        WebView webView = page.getView().findViewById(com.bramevo.international.R.id.wv);

        // Calls the client's shouldOverrideUrlLoading directly, as the WebView would on a link
        // tap; the iblued-scheme URL with action home_message and page 0 is the link under test.
        boolean handled = Shadows.shadowOf(webView).getWebViewClient()
                .shouldOverrideUrlLoading(webView, tap("iblued://common.app.example/?action=home_message&page=0"));

        // true means the WebView does not load the link itself; the client starts another activity
        // instead, which is the next intent the shadow records after the web page's own.
        assertTrue(handled);
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("msg", next.getStringExtra(HomeArgumentHelper.ARG_SELECT_TAB_TAG));
    }

    /** The page's request when the user taps a link. */
    private static WebResourceRequest tap(String url) {
        // The request is for the main frame, is not a redirect and carries a user gesture, so it
        // looks like a tap on the page rather than a redirect or a frame load.
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
