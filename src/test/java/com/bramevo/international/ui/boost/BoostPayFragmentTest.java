/*
 * Opens the boost store dialog for a logged-in user against an ApiServer that serves one package.
 * It checks that the listed row joins that package with the billing listing of the same product
 * id. After each test the listings are cleared and the server is stopped.
 */
package com.bramevo.international.ui.boost;

import static com.bramevo.international.PageTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.ProductDetails;
import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.boost.fragment.BoostPayFragment;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The boost store lists the server's packages at the store's price. */
@RunWith(RobolectricTestRunner.class)
public class BoostPayFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        PageTests.logIn("7");
    }

    @After
    public void tearDown() {
        BillingStandIn.clear();
        api.stop();
    }

    @Test
    public void aStorePackageShowsItsStorePrice() throws Exception {
        // One package, boost_5, which buys 5 boosts. The listing added below uses the same product
        // id.
        api.setData("/pay/config/boost", "[{\"id\":\"boost_5\",\"buy_num\":5,\"beans\":100}]");
        // 4990000 micros is 4.99 in USD, which the row is expected to show as "USD 4.99".
        BillingStandIn.addListing(new ProductDetails("{\"productId\":\"boost_5\",\"type\":\"inapp\","
                + "\"oneTimePurchaseOfferDetails\":{\"priceAmountMicros\":4990000,\"priceCurrencyCode\":\"USD\"}}"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BoostPayFragment.show(host, 0);
        // Idling the main looper lets the dialog fragment be added, so that it can be found by its
        // tag.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        BoostPayFragment store = (BoostPayFragment) host.getSupportFragmentManager().findFragmentByTag("BoostPayFragment");
        RecyclerView prices = store.getView().findViewById(R.id.rv_price);
        // Blocks until the adapter holds the single package from the server.
        waitFor(() -> prices.getAdapter().getItemCount() == 1);
        // The config request asks for the google package list through its query.
        assertTrue(api.getRequests("/pay/config/boost").get(0).query.contains("type=google"));

        PageTests.assertUsable(store.getDialog().getWindow().getDecorView());
        assertEquals(1, prices.getChildCount());
        View row = prices.getChildAt(0);
        // A size above zero shows that the row was laid out and not only bound.
        assertTrue(row.getHeight() > 0 && row.getWidth() > 0);
        assertEquals("USD 4.99", ((TextView) row.findViewById(R.id.tv_total)).getText().toString());
        assertEquals("5", ((TextView) row.findViewById(R.id.tv_times)).getText().toString());
    }
}
