/*
 * Opens the group's send page through show(), building the started activity from its intent, with
 * stubbed group limits and a beans balance. It checks that the hints and the balance show those
 * values, and that a bag count above the bean count is refused without a request. It then sends a
 * family-only bag of 100 beans in 5 bags and checks the posted body. The page is expected to
 * finish afterwards.
 */
package com.bramevo.international.ui.chat.luckybag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bramevo.android.core.ui.TransparentActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.luckybag.fragment.LuckyBagSendFragment;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ApiServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The group's lucky bag send page, opened through its show(): the group's limits and the beans show, a bag goes out. */
@RunWith(RobolectricTestRunner.class)
public class LuckyBagSendFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        // Signs in as uid 7 with token "t" before the page loads.
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Up to 3000 rounds of 20 ms real sleep, each advancing the main looper clock 20 ms. The
     * closing assert fails the test on timeout.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void aLuckyBagWithinTheGroupsLimitsGoesOut() throws Exception {
        // These limits should appear as the hints "10~1000" for beans and "1~20" for bags.
        api.setData("/groups/2500/lucky_bag/config", "{\"min_beans\":10,\"max_beans\":1000,\"min_nums\":1,\"max_nums\":20}");
        // The balance of 500 should make the tv_beans text end in ":500".
        api.setData("/pay/experience", "{\"beans\":500}");

        LuckyBagSendFragment.Companion.show(RuntimeEnvironment.getApplication(), "2500", null);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TransparentActivity page = Robolectric.buildActivity(TransparentActivity.class, intent).setup().get();
        EditText beans = page.findViewById(R.id.edt_beans_count);
        EditText bags = page.findViewById(R.id.edt_bag_count);
        // The hint can be null until the config answer arrives, so null is read as empty.
        waitFor(() -> "10~1000".contentEquals(beans.getHint() == null ? "" : beans.getHint()));
        assertEquals("1~20", bags.getHint().toString());
        waitFor(() -> ((TextView) page.findViewById(R.id.tv_beans)).getText().toString().endsWith(":500"));
        PageTests.assertUsable(page.getWindow().getDecorView());

        // more bags than beans: refused on the page
        beans.setText("10");
        bags.setText("15");
        page.findViewById(R.id.tv_send).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(page.getString(R.string.bd_group_luckybag_send_toast3), ShadowToast.getTextOfLatestToast());
        assertTrue(api.getRequests("/groups/2500/lucky_bag").isEmpty());

        // for the family's members only, 100 beans in 5 bags
        page.findViewById(R.id.tv_select_mode).performClick();
        page.findViewById(R.id.tv_join_family).performClick();
        beans.setText("100");
        bags.setText("5");
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // past the button's double-tap guard
        page.findViewById(R.id.tv_send).performClick();
        waitFor(() -> !api.getRequests("/groups/2500/lucky_bag").isEmpty());
        JsonObject sent = api.getRequests("/groups/2500/lucky_bag").get(0).json().getAsJsonObject();
        assertEquals(100, sent.get("beans").getAsInt());
        assertEquals(5, sent.get("nums").getAsInt());
        assertEquals(1, sent.get("collect_type").getAsInt());
        // No title was typed, so the default wish string is sent as the title.
        assertEquals(page.getString(R.string.bd_group_luckybag_send_title_wish), sent.get("title").getAsString());
        // A successful send is expected to finish the page.
        waitFor(page::isFinishing);
    }
}
