/*
 * Signs in as uid 7, opens a group's lucky bag dialog from a host activity and taps to open it. It
 * then follows the activity started after collecting to the record page and checks the rows there.
 * Last, it opens the captured dialog with 20 beans. A stub server answers the bag's collect and
 * records paths and keeps the requests, so the test can check the token "tk" sent with each.
 */
package com.bramevo.international.ui.chat.luckybag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.luckybag.fragment.LuckyBagCapturedDialog;
import com.bramevo.international.ui.chat.luckybag.fragment.LuckyBagOpenDialog;
import com.bramevo.international.ui.chat.luckybag.model.LuckyBagInfo;
import com.bramevo.international.ui.chat.luckybag.model.LuckyBagMyCollectInfo;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * A group's lucky bag through its open dialog's show(): it is opened and collected, and the
 * collection record lists who took a share; the captured dialog shows the share taken.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyBagOpenDialogTest {

    private ApiServer api;
    /**
     * A plain FragmentActivity that hosts the dialogs and records the activity they start.
     */
    private FragmentActivity host;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        // Uid 7 matches the first record below, so that row is the signed-in user's.
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Up to 3000 rounds, each sleeping 20 ms and advancing the main looper clock 20 ms so delayed
     * posts and timers run. If the condition still fails, the assert at the end fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Returns null once the dialog with that tag has been dismissed, which the wait after
     * collecting relies on.
     */
    private Fragment shown(String tag) {
        return host.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void aLuckyBagIsCollectedAndItsRecordListsTheCollectors() throws Exception {
        String bag = "/groups/2500/lucky_bag/b1";
        // The collect call returns 20 beans.
        api.setData(bag + "/collect", "{\"beans\":20}");
        // The records list two collectors. "Me" (uid 7, 20 beans, best_lucky true) should show the
        // best-luck mark. "Cat" has no best_lucky key and should hide it.
        api.setData(bag + "/records", "[{\"uid\":7,\"name\":\"Me\",\"beans\":20,\"collect_time\":1700000000,\"best_lucky\":true},"
                + "{\"uid\":31,\"name\":\"Cat\",\"beans\":5,\"collect_time\":1700000100}]");
        LuckyBagInfo info = new LuckyBagInfo();
        info.setBag_id("b1");
        // The sender is uid 31 "Cat", so the title string is formatted with "Cat".
        info.setUid(31);
        info.setTitle("Good luck");
        info.setFrom_user(new LuckyBagInfo.FromUser(31, "Cat", ""));

        // "2500" is the group id in the paths above, and "tk" is the token expected in the collect
        // body and the records query.
        LuckyBagOpenDialog.Companion.show(host, info, new LuckyBagMyCollectInfo(), "2500", null, "tk", 3);
        ShadowLooper.idleMainLooper();
        View open = shown("LuckyBagOpenDialog").getView();
        assertEquals(host.getString(R.string.bd_group_luckybag_receive_title, "Cat"),
                ((TextView) open.findViewById(R.id.tv_send_by)).getText().toString());
        assertEquals("Good luck", ((TextView) open.findViewById(R.id.tv_send_info)).getText().toString());
        PageTests.assertUsable(((DialogFragment) shown("LuckyBagOpenDialog")).getDialog().getWindow().getDecorView());

        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // past the button's double-tap guard
        open.findViewById(R.id.img_open).performClick();
        waitFor(() -> !api.getRequests(bag + "/collect").isEmpty());
        assertEquals("tk", api.getRequests(bag + "/collect").get(0).json().getAsJsonObject().get("token").getAsString());
        // The open dialog is expected to close after a successful collect.
        waitFor(() -> shown("LuckyBagOpenDialog") == null);

        // the record page opens and lists who took a share, the signed-in user with the 20 beans taken
        Intent toRecord = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull(toRecord);
        TerminalActivity record = Robolectric.buildActivity(TerminalActivity.class, toRecord).setup().get();
        View page = record.getWindow().getDecorView();
        // Measures and lays out the page on each try so the list creates its rows before the view
        // tree is searched for the two names.
        waitFor(() -> {
            layout(page);
            return findText(page, "Cat") != null && findText(page, "Me") != null;
        });
        // The name view's parent is taken as the row that also holds the beans and best-luck
        // views.
        View mine = (View) findText(page, "Me").getParent();
        assertEquals(" x 20 ", ((TextView) mine.findViewById(R.id.tv_collect_beans)).getText().toString());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_best_lucky).getVisibility());
        // A positive height shows the row was really laid out, not only created.
        assertTrue(mine.getHeight() > 0);
        assertEquals(View.GONE, ((View) findText(page, "Cat").getParent()).findViewById(R.id.tv_best_lucky).getVisibility());
        assertTrue(api.getRequests(bag + "/records").get(0).query.contains("token=tk"));
        PageTests.assertUsable(page);

        // the captured dialog shows the share taken
        LuckyBagMyCollectInfo taken = new LuckyBagMyCollectInfo();
        taken.setBeans(20);
        LuckyBagCapturedDialog.Companion.show(host, info, taken, "2500", null, "tk");
        ShadowLooper.idleMainLooper();
        assertEquals(" x 20 ", ((TextView) shown("LuckyBagCapturedDialog").getView().findViewById(R.id.tv_beans)).getText().toString());
        PageTests.assertUsable(((DialogFragment) shown("LuckyBagCapturedDialog")).getDialog().getWindow().getDecorView());
    }

    /**
     * Lays the view out at exactly 720 by 1280 pixels.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    /**
     * Depth-first search in child order, returning the first TextView whose text equals the given
     * string. contentEquals compares any CharSequence, styled text included, and the method
     * returns null if nothing matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
