package com.bramevo.international.ui.lion_tiger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.similarity_operation_provider.BluedURIRouterAdapter;
import com.bramevo.international.R;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The lion or tiger game, opened by the router, reads its settings and then the round and the user's balance. */
@RunWith(RobolectricTestRunner.class)
public class LionOrTigerMainFragmentTest {

    private static final String CONFIG = "/live/overseas/amusement/lionortiger/config";
    private static final String BALANCE = "/live/overseas/amusement/base/freebalance";

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theGameAsksItsSettingsAndShowsTheUsersBeans() throws Exception {
        api.setEntity(CONFIG, 200, "{\"code\":200,\"message\":\"\",\"data\":[],\"extra\":{\"is_free_mode\":0,"
                + "\"chips\":[{\"id\":1,\"value\":100}],\"cycle_config\":{\"consume\":20,\"open\":5,\"win\":5}}}");
        api.setData(BALANCE, "[{\"beans\":345,\"free_balance\":0}]");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertTrue(BluedURIRouterAdapter.openLionOrTiger(activity, "", 0));

        waitFor(() -> !api.getRequests(BALANCE).isEmpty());
        assertEquals(1, api.getRequests(CONFIG).size());
        LionOrTigerMainFragment game = (LionOrTigerMainFragment) activity.getSupportFragmentManager().findFragmentByTag("lion_tiger_dialog");
        TextView beans = game.getView().findViewById(R.id.tv_left_beans);
        waitFor(() -> "345".contentEquals(beans.getText()));
    }
}
