/*
 * Opens the lion or tiger game through the router into a plain FragmentActivity, with a stub
 * server answering the config, balance, win and daily info paths. The test waits for the balance
 * request, checks that the config was asked once, then finds the game dialog by its tag. It polls
 * until the beans, ranking rows and level name show, then opens the menu and checks where it sits
 * in the dialog window.
 */
package com.bramevo.international.ui.lion_tiger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.similarity_operation_provider.BluedURIRouterAdapter;
import com.bramevo.international.PageTests;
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

    /**
     * Both paths are used twice: once to store the stubbed reply and once to read back the
     * requests the server recorded.
     */
    private static final String CONFIG = "/live/overseas/amusement/lionortiger/config";
    private static final String BALANCE = "/live/overseas/amusement/base/freebalance";

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the stub take a free port, and the app's hosts are pointed at it.
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Each round sleeps 20 ms and advances the main looper by 20 ms, for up to 3000 rounds, and
     * the final assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theGameAsksItsSettingsAndShowsTheUsersBeans() throws Exception {
        // The config's values sit in extra, beside an empty data array, so the whole body is given
        // with setEntity rather than through setData.
        api.setEntity(CONFIG, 200, "{\"code\":200,\"message\":\"\",\"data\":[],\"extra\":{\"is_free_mode\":0,"
                + "\"chips\":[{\"id\":1,\"value\":100}],\"cycle_config\":{\"consume\":20,\"open\":5,\"win\":5}}}");
        // The balance of 345 beans is what tv_left_beans must show below.
        api.setData(BALANCE, "[{\"beans\":345,\"free_balance\":0}]");
        // Two daily_ranking entries give the two rows awaited in rc_history, and level_info's name
        // "Me" is checked in tv_name_me.
        api.setEntity("/live/overseas/amusement/lionortiger/win", 200, "{\"code\":200,\"message\":\"\",\"data\":[],"
                + "\"extra\":{\"result\":[1,3,2],\"daily_ranking\":[{\"name\":\"Ann\",\"beans\":900},{\"name\":\"Bob\",\"beans\":500}],"
                + "\"level_info\":{\"name\":\"Me\",\"now_level\":\"2\",\"next_level\":\"3\",\"now_score\":\"20\",\"next_score\":\"50\",\"percent\":0.4}}}");
        api.setData("/live/overseas/amusement/daily/info", "[{\"task_id\":\"1\",\"level\":1,\"desc\":\"Bet 3 rounds\",\"status\":0},"
                + "{\"task_id\":\"2\",\"level\":2,\"desc\":\"Win 2 rounds\",\"status\":1}]");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The router call returns true when it opened the game.
        assertTrue(BluedURIRouterAdapter.openLionOrTiger(activity, "", 0));

        waitFor(() -> !api.getRequests(BALANCE).isEmpty());
        // By the time the balance has been asked, the config must have been asked exactly once.
        assertEquals(1, api.getRequests(CONFIG).size());
        // The game shows as a dialog fragment under the tag lion_tiger_dialog, and its view is
        // read through that tag.
        LionOrTigerMainFragment game = (LionOrTigerMainFragment) activity.getSupportFragmentManager().findFragmentByTag("lion_tiger_dialog");
        TextView beans = game.getView().findViewById(R.id.tv_left_beans);
        waitFor(() -> "345".contentEquals(beans.getText()));
        RecyclerView winners = game.getView().findViewById(R.id.rc_history);
        waitFor(() -> winners.getAdapter().getItemCount() == 2);
        assertEquals("Me", ((TextView) game.getView().findViewById(R.id.tv_name_me)).getText().toString());
        PageTests.assertUsable(game.getDialog().getWindow().getDecorView());
        // the menu opens under its button, inside the window
        View window = game.getDialog().getWindow().getDecorView(), button = window.findViewById(R.id.im_menu);
        button.performClick();
        ShadowLooper.idleMainLooper();
        // Laying out after the click gives the menu its position, so the location checks below
        // read real coordinates.
        PageTests.layOut(window);
        View menu = window.findViewById(R.id.root_menu);
        int[] at = new int[2], under = new int[2];
        menu.getLocationInWindow(at);
        button.getLocationInWindow(under);
        // The menu's top must be at or below the button's bottom edge (the button's y plus its
        // height), and the whole menu must lie within the window.
        assertTrue(menu.isShown() && at[1] >= under[1] + button.getHeight() && PageTests.inside(menu, window));
    }
}
