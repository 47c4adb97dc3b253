/*
 * Two Robolectric tests of the account page's email row and the link-email page it opens. Each
 * test starts an ApiServer that the app's requests go to and saves a logged-in user with uid 7
 * first. The first test taps the email row and builds the next page from the intent Robolectric
 * recorded. It then fills in the email and password, taps next and polls the server for the
 * binding request. The second test opens the link-email page directly and checks that its next
 * button follows both inputs.
 */
package com.bramevo.international.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.login_register.bindingaccount.LinkEmailFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

/** The me page's account page shows the unbound email row; a tap opens the link-email page, which sends the typed email. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyAccountLinkEmailTest {

    /**
     * A fresh server for each test, started in setUp and stopped in tearDown so one test's answers
     * and recorded requests never reach the next.
     */
    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        // Every request the pages send goes to this server, so the test can read them back with
        // getRequests.
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.name = "Me";
        me.access_token = "t";
        // Pages that need a logged-in user find uid 7 with the access token "t" from here on.
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Lays the window out at 720x1280 pixels, the size the w360dp-h640dp-xhdpi qualifier gives
     * (360 and 640 dp at 2x), so views get real widths and screen positions.
     */
    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
    }

    @Test
    public void accountPageOpensTheLinkEmailPageWhichSendsTheEmail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // show only starts an activity on the application, and Robolectric records it instead of
        // running it, so the next line builds the page from that recorded intent.
        MyAccountFragment.show(app);
        FragmentActivity account = Robolectric.buildActivity(TerminalActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        // setup() has already taken the activity through create, start and resume, so the page is
        // checked as it stands once opened.
        PageTests.assertUsable(account.getWindow().getDecorView());
        TextView email = account.findViewById(R.id.account_tv_email);
        assertEquals(app.getString(R.string.unbinded), email.getText().toString());
        assertTrue(email.isShown() && email.getWidth() > 0);

        // getNextStartedActivity hands each recorded intent out once, so it is read straight after
        // the tap that started it.
        account.findViewById(R.id.account_ll_email).performClick();
        Intent next = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(LinkEmailFragment.class.getName(), next.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        FragmentActivity link = Robolectric.buildActivity(TerminalActivity.class, next).setup().get();
        // The link page is laid out by hand before the input's width is checked, because the check
        // needs a width above 0.
        layOut(link.getWindow().getDecorView());
        TextView emailInput = link.findViewById(R.id.et_email);
        assertTrue(emailInput.isShown() && emailInput.getWidth() > 0);
        emailInput.setText("me@example.com");
        ((TextView) link.findViewById(R.id.lr_et_secret)).setText("secret12");
        PageTests.assertUsable(link.getWindow().getDecorView());
        // The binding request is sent off the main thread, so it can arrive after performClick
        // returns.
        link.findViewById(R.id.tv_to_next).performClick();

        // Polls every 20 ms, idling the main looper each round, for at most 3000 rounds (about 60
        // seconds), and stops as soon as a request shows up.
        List<ApiServer.Request> sent = api.getRequests("/passport/binding/email");
        for (int i = 0; i < 3000 && sent.isEmpty(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            sent = api.getRequests("/passport/binding/email");
        }
        // Exactly one request, so a double send also fails.
        assertEquals(1, sent.size());
        // The email may travel in the raw body or as a form value, and either one passes; on
        // failure the message shows the body.
        assertTrue(String.valueOf(sent.get(0).body), sent.get(0).body.contains("me@example.com")
                || sent.get(0).form().containsValue("me@example.com"));
    }

    @Test
    public void linkEmailPageWithEmptyThirdPartyAccountStillFollowsTheInputs() {
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.name = "Me";
        me.access_token = "t";
        // Saves the same user but with an empty first argument and 2 in place of 0, the state this
        // test's name calls an empty third-party account.
        UserInfo.getInstance().saveUserInfo("", 2, "", me);
        Application app = RuntimeEnvironment.getApplication();
        LinkEmailFragment.show(app, 69);
        FragmentActivity link = Robolectric.buildActivity(TerminalActivity.class,
                Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        layOut(link.getWindow().getDecorView());
        ((TextView) link.findViewById(R.id.et_email)).setText("me@example.com");
        // With only the email filled in, next stays disabled, and it becomes enabled once the
        // password is filled in too.
        assertFalse(link.findViewById(R.id.tv_to_next).isEnabled());
        ((TextView) link.findViewById(R.id.lr_et_secret)).setText("secret12");
        assertTrue(link.findViewById(R.id.tv_to_next).isEnabled());
    }
}
