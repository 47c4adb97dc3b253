/*
 * Drives the VIP pay pages against a local ApiServer and the listings held by BillingStandIn:
 * VipPayHomeFragment opened through open(), and VipPayMainFragment's tier page. The server names
 * the offers by product id and the store listing for that id supplies the shown price. An offer
 * with no listing leaves the list empty and shows a retry button, and a retry made after the
 * listing is added fills the list. Picking an offer and pressing pay sends an encrypted prepay
 * order to the exchange path; when the store leaves it unpaid, no further exchange or grade reload
 * follows and the page stays open.
 */
package com.bramevo.international.ui.vip.fragment;

import static com.bramevo.international.PageTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.SkuDetails;
import com.bramevo.android.core.ui.TransparentActivity;
import com.bramevo.android.framework.utils.AesCrypto;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.vip.model.VipPayParams;
import com.bramevo.stubs.server.ApiServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** The older VIP pay page through its show(): the first tab's offers at the store's price, a pick goes to the store. */
@RunWith(RobolectricTestRunner.class)
public class VipPayHomeFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server on a free port, set as the app's hosts.
        api = ApiServer.start(0).useAsAppHosts();
        // Logs in as user 7, whose grade path /users/7/vip the purchase test counts.
        PageTests.logIn("7");
    }

    @After
    public void tearDown() {
        // BillingStandIn keeps its listings in static state, so they are cleared here to keep one
        // test's listings out of the next test.
        BillingStandIn.clear();
        api.stop();
    }

    /**
     * Builds a subscription listing for the given id priced in micros of USD; for example, 9990000
     * micros is 9.99 and 24990000 is 24.99.
     */
    private static SkuDetails listing(String sku, long micros) throws Exception {
        return new SkuDetails("{\"productId\":\"" + sku + "\",\"type\":\"subs\",\"price_amount_micros\":" + micros
                + ",\"price_currency_code\":\"USD\"}");
    }

    /**
     * Starts VipPayHomeFragment as the app would, with VipPayParams carrying me_vip_center, and
     * builds the TransparentActivity from the intent that show() recorded; the tests then read the
     * home fragment as the activity's first fragment.
     */
    private static TransparentActivity open() {
        Bundle args = new Bundle();
        args.putSerializable("vipPayParams", VipPayParams.newBuilder().setVipDetail("me_vip_center").build());
        VipPayHomeFragment.show(RuntimeEnvironment.getApplication(), args);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(TransparentActivity.class, intent).setup().get();
    }

    @Test
    public void offersTheStoreDoesNotListShowNoPriceButARetry() throws Exception {
        // The server offers svip_1, but no listing has been added yet, so the store has no price
        // for it.
        api.setData("/pay/config/product/bluedx", "{\"vip_list\":{\"list\":["
                + "{\"id\":\"svip_1\",\"month\":1,\"money\":9.99,\"base\":9.99,\"currency\":\"USD\"}]}}");
        VipPayHomeFragment home = (VipPayHomeFragment) open().getSupportFragmentManager().getFragments().get(0);
        // Waits first for the config request and then for the tab to settle, with the retry shown
        // and the spinner gone.
        waitFor(() -> !api.getRequests("/pay/config/product/bluedx").isEmpty());
        // currentFragment is the tab the adapter has made current, and its view holds the price
        // list.
        waitFor(() -> home.adapter.currentFragment.getView().findViewById(R.id.img_menu_retry).getVisibility() == View.VISIBLE
                && home.adapter.currentFragment.getView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        View tab = home.adapter.currentFragment.getView();
        RecyclerView prices = tab.findViewById(R.id.rv_price);
        assertEquals(0, prices.getAdapter().getItemCount());
        assertEquals(View.GONE, tab.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.img_menu_retry).getVisibility());

        // Now that the listing exists, the retry must fetch again, fill the single offer and hide
        // the retry button.
        BillingStandIn.addListing(listing("svip_1", 9990000));
        tab.findViewById(R.id.img_menu_retry).performClick();
        waitFor(() -> prices.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, tab.findViewById(R.id.img_menu_retry).getVisibility());
    }

    @Test
    public void theTierPageShowsTheBannerPrivilegesAndOffersWithThePayButtonAndNoSpinner() throws Exception {
        // default_tab svip selects the tier whose banner title and main privilege are checked
        // below.
        api.setData("/pay/product/vip", "{\"default_tab\":\"svip\",\"svip\":{\"banner\":{\"title\":\"All of Blued X\","
                + "\"description\":\"Every privilege\"},\"main_privileges\":[{\"title\":\"Incognito\",\"description\":\"Browse unseen\"}]}}");
        api.setData("/pay/config/product/bluedx", "{\"vip_list\":{\"list\":["
                + "{\"id\":\"svip_1\",\"month\":1,\"money\":9.99,\"base\":9.99,\"currency\":\"USD\"}]}}");
        BillingStandIn.addListing(listing("svip_1", 9990000));
        // Opens the tier page with 1 and me_vip_center, and builds its activity from the intent
        // that was recorded.
        VipPayMainFragment.show(RuntimeEnvironment.getApplication(), 1, "me_vip_center");
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TransparentActivity page = Robolectric.buildActivity(TransparentActivity.class, intent).setup().get();
        // The price list may not exist or have an adapter yet, so each step is null-checked; one
        // item means both the server config and the store listing have loaded.
        waitFor(() -> {
            RecyclerView list = page.findViewById(R.id.rv_price);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });

        PageTests.assertUsable(page.getWindow().getDecorView());
        // the tier tabs lie under the title row (back, service), above the tier's page
        View tabs = page.findViewById(R.id.vip_tab_view);
        assertTrue(page.findViewById(R.id.title_bar).getBottom() <= tabs.getTop() && tabs.getBottom() <= page.findViewById(R.id.view_pager).getTop());
        assertEquals(View.GONE, page.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(page.findViewById(R.id.btn_pay).isShown());
        assertEquals("All of Blued X", ((TextView) page.findViewById(R.id.tv_banner_title)).getText().toString());
        assertEquals("Incognito", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView prices = page.findViewById(R.id.rv_price);
        // The total is built from the listing's currency and micros: 9990000 in USD reads "USD
        // 9.99".
        assertEquals("USD 9.99", ((TextView) prices.getChildAt(0).findViewById(R.id.tv_total)).getText().toString());
        // Picking the offer makes the pay count visible, showing the same total.
        prices.getChildAt(0).performClick();
        TextView count = page.findViewById(R.id.tv_pay_count);
        waitFor(count::isShown);
        assertEquals("USD 9.99", count.getText().toString());
    }

    @Test
    public void anOfferIsPickedAndBoughtThroughTheStoreWhichAnswersUnpaid() throws Exception {
        // Two offers are served; the second, 3 months at 24.99 against a base of 29.97, is the one
        // bought.
        api.setData("/pay/config/product/bluedx", "{\"vip_list\":{\"list\":["
                + "{\"id\":\"svip_1\",\"month\":1,\"money\":9.99,\"base\":9.99,\"currency\":\"USD\"},"
                + "{\"id\":\"svip_3\",\"month\":3,\"money\":24.99,\"base\":29.97,\"currency\":\"USD\"}]}}");
        // The exchange path answers with an encrypted field that holds out_trade_no o1.
        api.setData("/pay/android/exchange", "{\"encrypted\":\"" + AesCrypto.encryptBlued("{\"out_trade_no\":\"o1\"}") + "\"}");
        BillingStandIn.addListing(listing("svip_1", 9990000));
        // Both offers are listed in the store, so both rows get a price.
        BillingStandIn.addListing(listing("svip_3", 24990000));

        TransparentActivity page = open();
        VipPayHomeFragment home = (VipPayHomeFragment) page.getSupportFragmentManager().getFragments().get(0);
        // The tab fragment and its view appear after the home fragment does, so the wait checks
        // each for null until both offers are in the list.
        waitFor(() -> {
            VipPayChildFragment shown = home.adapter.currentFragment;
            RecyclerView list = shown == null || shown.getView() == null ? null : shown.getView().findViewById(R.id.rv_price);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
        });
        View tab = home.adapter.currentFragment.getView();
        // the first tab is SVIP: its config, for Google Play
        assertTrue(api.getRequests("/pay/config/product/bluedx").get(0).query.contains("type=google"));

        View window = page.getWindow().getDecorView();
        PageTests.assertUsable(window);
        assertEquals(View.GONE, tab.findViewById(R.id.progress_bar).getVisibility());
        RecyclerView prices = tab.findViewById(R.id.rv_price);
        assertEquals(2, prices.getChildCount());
        View threeMonths = prices.getChildAt(1);
        // A row with width and height has really been laid out on screen, not only counted by the
        // adapter.
        assertTrue(threeMonths.getWidth() > 0 && threeMonths.getHeight() > 0);
        assertEquals("3", ((TextView) threeMonths.findViewById(R.id.tv_months)).getText().toString());
        assertEquals("USD 24.99", ((TextView) threeMonths.findViewById(R.id.tv_total)).getText().toString());
        assertEquals("USD 9.99", ((TextView) prices.getChildAt(0).findViewById(R.id.tv_total)).getText().toString());

        // Records how many grade loads happened before paying; an unchanged count at the end shows
        // that no success path reloaded the grade.
        int gradeLoads = api.getRequests("/users/7/vip").size();
        threeMonths.performClick();
        // Lets the selection settle before pay is pressed.
        ShadowLooper.idleMainLooper();
        tab.findViewById(R.id.tv_pay).performClick();
        waitFor(() -> !api.getRequests("/pay/android/exchange").isEmpty());
        // The request body is JSON whose "_" field holds the encrypted order; decrypting it gives
        // the order with its stage and product id.
        JsonObject order = JsonParser.parseString(AesCrypto.decryptBlued(
                JsonParser.parseString(api.getRequests("/pay/android/exchange").get(0).body).getAsJsonObject()
                        .get("_").getAsString())).getAsJsonObject();
        assertEquals("prepay", order.get("stage").getAsString());
        // The id is svip_3 because the picked row was the second one.
        assertEquals("svip_3", order.get("id").getAsString());

        // the store stand-in answers unpaid: nothing is reported as bought and the page stays
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Exactly one exchange means only the prepay stage was sent, with no follow-up after the
        // unpaid answer.
        List<ApiServer.Request> exchanges = api.getRequests("/pay/android/exchange");
        assertEquals(1, exchanges.size());
        assertEquals(gradeLoads, api.getRequests("/users/7/vip").size());
        assertFalse(page.isFinishing());
    }
}
