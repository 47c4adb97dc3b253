/*
 * Drives the home page's "others" tab against a local API server and follows what its rows open.
 * Setup saves a logged-in user with uid 7 named Ada. Each test builds the home page, switches the
 * TabHost to the "others" tab and idles the main looper so the fragment exists. It then clicks a
 * row and builds the activity named by the next started intent. The waitFor and openedPage helpers
 * hold the shared polling and page-opening steps. tearDown tears down the home page, clears
 * billing listings and stops the server so state does not leak between tests.
 */
package com.bramevo.international.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.ProductDetails;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.core.ui.TransparentActivity;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.home.HomeActivity;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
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

import java.util.function.BooleanSupplier;

/**
 * The others tab of the home page: the me page shows the user's profile completion from the API
 * server, its "all services" row opens the services page and its wallet row the beans shop.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingTabTest {

    /**
     * The server is stopped in tearDown after every test.
     */
    private ApiServer api;
    /**
     * Kept so tearDown can pause, stop and destroy the home page. It stays null if a test fails
     * before building it.
     */
    private ActivityController<HomeActivity> homePage;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t";
        me.name = "Ada";
        // The stored uid 7 sets the user paths the server answers, such as /users/7 and
        // /users/7/setting.
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
    }

    @After
    public void tearDown() {
        // the home page closes: its me page no longer refreshes on the user events of later tests
        if (homePage != null) {
            homePage.pause().stop().destroy();
        }
        // Removes the product listing that the wallet test adds, so later tests start with none.
        BillingStandIn.clear();
        api.stop();
    }

    /**
     * Polls up to 3000 times, sleeping 20 ms and idling the main looper each round, about 60
     * seconds in all. The final assert makes a timeout fail the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The page that the last click opened through TerminalActivity, made and shown. */
    private static Fragment openedPage(Class<?> expected) {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A mismatch here means the click opened a different page or no page at all.
        assertEquals(expected.getName(), next.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        TerminalActivity page = Robolectric.buildActivity(TerminalActivity.class, next).setup().get();
        // Lets the fragment transaction that TerminalActivity posted run, so the fragment is in
        // the content container.
        ShadowLooper.idleMainLooper();
        Fragment shown = page.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The fragment is used as the failure message, so a wrong class or a missing view shows
        // what was found.
        assertTrue(String.valueOf(shown), expected.isInstance(shown) && shown.getView() != null);
        return shown;
    }

    @Test
    public void settingsOpenFromTheMePageAndOpenTheirRows() throws Exception {
        // Settings read by the reminder page. follow_push_type starts at 1, and the picker below
        // changes it to 2.
        api.setData("/users/7/setting", "{\"is_private_msg_push\":1,\"visit_push_type\":0,\"follow_push_type\":1,"
                + "\"feed_push_type\":2,\"hee_push_type\":3}");
        homePage = Robolectric.buildActivity(HomeActivity.class).setup();
        FragmentActivity home = homePage.get();
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag("others");
        ShadowLooper.idleMainLooper();
        Fragment others = home.getSupportFragmentManager().findFragmentByTag("others");
        // Clears intents started while the home page was built, so the next read returns the one
        // from this click.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        others.getView().findViewById(R.id.iv_title_setting).performClick();
        Fragment settings = openedPage(SettingAllFragment.class);
        settings.getView().findViewById(R.id.ll_click_setting_notification).performClick();
        Fragment remind = openedPage(RemindSettingV1Fragment.class);
        TextView follow = remind.getView().findViewById(R.id.notify_new_range_follow);
        // Waits until the settings response has filled the follow row with the following label.
        waitFor(() -> remind.getString(R.string.bd_me_settings_notification_following).contentEquals(follow.getText()));
        PageTests.assertUsable(remind.requireActivity().getWindow().getDecorView());
        // each range shows in the row that opens its picker
        View followed = remind.getView().findViewById(R.id.notify_new_root_followed);
        // PageTests.inside checks that the range text lies within the followed row, which is the
        // view that opens the picker.
        assertTrue(follow.isShown() && PageTests.inside(follow, followed));
        followed.performClick();
        ShadowLooper.idleMainLooper();
        // friends picked there go to the server, and the page reads its settings again
        SettingRangeDialogFragment picker = (SettingRangeDialogFragment) remind.getParentFragmentManager().findFragmentByTag("FROM_TAG_FOLLOWED");
        ((AlertDialog) picker.getDialog()).getListView().performItemClick(null, 2, 2);
        // Three setting requests: the first read, the update, and the read that follows it.
        waitFor(() -> api.getRequests("/users/7/setting").size() == 3);
        // Index 1 is the update, so its JSON body carries the new follow_push_type.
        assertEquals("2", api.getRequests("/users/7/setting").get(1).json().getAsJsonObject().get("follow_push_type").getAsString());
        View help = settings.getView().findViewById(R.id.setting_help);
        settings.getView().findViewById(R.id.ll_click_setting_help).performClick();
        // The help row expands a section in place instead of starting a page.
        assertEquals(View.VISIBLE, help.getVisibility());
        help.findViewById(R.id.me_set_report_bug).performClick();
        openedPage(FeedbackFragment.class);
    }

    @Test
    public void mePageShowsTheUserAndOpensAllServices() throws Exception {
        // complete_rate 64 is expected to appear at the end of the rate text as " 64 %".
        api.setData("/users/7", "{\"uid\":\"7\",\"name\":\"Ada\",\"complete_rate\":64}");

        homePage = Robolectric.buildActivity(HomeActivity.class).setup();
        FragmentActivity home = homePage.get();
        TabHost tabHost = home.findViewById(android.R.id.tabhost);
        tabHost.setCurrentTabByTag("others");
        ShadowLooper.idleMainLooper();
        Fragment others = home.getSupportFragmentManager().findFragmentByTag("others");
        assertTrue(String.valueOf(others), others instanceof SystemSettingFragment);

        // The name is already on the page from the saved user before any response arrives.
        assertEquals("Ada", ((TextView) others.getView().findViewById(R.id.tv_name)).getText().toString());
        TextView rate = others.getView().findViewById(R.id.tv_complete_rate);
        waitFor(() -> rate.getText().toString().endsWith(" 64 %"));
        PageTests.assertUsable(home.getWindow().getDecorView());
        assertTrue(rate.isShown() && others.getView().findViewById(R.id.tv_name).isShown());

        // Ignores activities started while the home page loaded, so only the click's intent is
        // read.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        others.getView().findViewById(R.id.me_set_service_all).performClick();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AllServicesFragment.class.getName(), next.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        TerminalActivity services = Robolectric.buildActivity(TerminalActivity.class, next).setup().get();
        Fragment all = services.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(String.valueOf(all), all instanceof AllServicesFragment);

        // its live services row opens the live services page
        ViewGroup rows = all.getView().findViewById(R.id.ll_all_services);
        String live = services.getString(R.string.all_services_live);
        // Rows are found by their text, not by position. Every row whose text equals the live
        // services string is clicked.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (live.contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        // Reads the intent that the row click started and checks it names the live services page.
        next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveServicesFragment.class.getName(), next.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        TerminalActivity liveServices = Robolectric.buildActivity(TerminalActivity.class, next).setup().get();
        assertTrue(liveServices.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof LiveServicesFragment);
    }

    @Test
    public void theWalletRowOpensTheBeansShopWithItsPacksAndTheBuyButtonUnderThem() throws Exception {
        // The experience entry is what fills the balance text that the wait below checks.
        api.setData("/pay/experience", "[{\"beans\":1200}]");
        api.setData("/pay/config/product/beans", "{\"pay_list\":[{\"id\":\"beans_60\",\"beans\":60}]}");
        // A listing with 990000 price micros in USD, which the pack row shows as "USD 0.99".
        BillingStandIn.addListing(new ProductDetails("{\"productId\":\"beans_60\",\"type\":\"inapp\","
                + "\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":990000,\"priceCurrencyCode\":\"USD\"}}"));
        homePage = Robolectric.buildActivity(HomeActivity.class).setup();
        FragmentActivity home = homePage.get();
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag("others");
        ShadowLooper.idleMainLooper();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The wallet row starts a TransparentActivity, which is built from the started intent.
        home.getSupportFragmentManager().findFragmentByTag("others").getView().findViewById(R.id.me_set_ll_my_wallet).performClick();
        TransparentActivity shop = Robolectric.buildActivity(TransparentActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView packs = shop.findViewById(R.id.rv_price);
        TextView balance = shop.findViewById(R.id.pay_tv_balance);
        // The server's pay_list has one pack, so the adapter should hold exactly one item once
        // prices and the balance are loaded.
        waitFor(() -> packs.getAdapter() != null && packs.getAdapter().getItemCount() == 1 && balance.getText().length() > 0);

        PageTests.assertUsable(shop.getWindow().getDecorView());
        assertEquals("USD 0.99", ((TextView) packs.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
        TextView buy = shop.findViewById(R.id.layout_pre_pay_list_footer_btn);
        assertTrue(buy.isEnabled() && buy.getText().length() > 0);
        // The buy button's top must be at or below the list's bottom, so the packs do not overlap
        // it.
        assertTrue("the buy button at " + buy.getTop(), buy.getTop() >= packs.getBottom());
    }

    @Test
    public void theLiveConfigsGameShowsOnTheMePage() throws Exception {
        // The config's extra holds the me-page game item: an icon, a link and a description.
        api.setEntity("/live/overseas/config", 200, "{\"code\":200,\"message\":\"\",\"data\":[],\"extra\":"
                + "{\"activity_item_me\":{\"icon\":\"https://games.example.com/icon.png\","
                + "\"link\":\"https://games.example.com/wheel\",\"description\":\"Spin the wheel\"}}}");
        homePage = Robolectric.buildActivity(HomeActivity.class).setup();
        FragmentActivity home = homePage.get();
        // Waits until the config is stored in the live preferences before switching tab, so the me
        // page can read the game when it is created.
        waitFor(() -> LivePreferencesUtils.getMeGame() != null);
        ((TabHost) home.findViewById(android.R.id.tabhost)).setCurrentTabByTag("others");
        ShadowLooper.idleMainLooper();
        View page = home.getSupportFragmentManager().findFragmentByTag("others").getView();
        View root = home.getWindow().getDecorView();
        // Measuring and laying out at 720 by 1280 gives views real sizes, so the tips text can be
        // checked for a nonzero width.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        TextView tips = page.findViewById(R.id.tv_game_tips);
        assertEquals("Spin the wheel", tips.getText().toString());
        assertTrue(tips.isShown() && tips.getWidth() > 0);

        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        page.findViewById(R.id.me_set_game).performClick();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewShowInfoFragment.class.getName(), next.getStringExtra(TerminalActivity.KEY_FRAGMENT_CLASS_NAME));
        // The link from the config must reach the web page's fragment arguments.
        assertTrue(next.getBundleExtra(TerminalActivity.KEY_FRAGMENT_ARGS).toString().contains("https://games.example.com/wheel"));
    }
}
