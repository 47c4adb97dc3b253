/*
 * Serves a one-region list and a fixed-rank answer of five users plus the user's own entry, then
 * opens RankingFragment.show on a FragmentActivity. The test waits for the rank request and then
 * for every name and the user's rank "12" to be visible. It then waits for the bottom bar's avatar
 * to load, and checks that the avatar lies beside the user name and that the page is usable.
 */
package com.bramevo.international.ui.ranking;

import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.international.PageTests;
import com.bramevo.international.R;
import com.bramevo.international.ui.ranking.fragment.RankingFragment;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** The ranking opens on its first page, which asks for its ranks and shows the top users and the user's own rank. */
@RunWith(RobolectricTestRunner.class)
public class RankingFragmentTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Up to 3000 rounds: a 20 ms sleep lets work off the main thread move on, and 20 ms of
     * main-looper time runs what it posts back. The last assertion reports a timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first walk that keeps the text of every TextView for which isShown() holds. isShown()
     * is false when the view or any parent is not visible, so hidden rows add nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * The whole window is measured and laid out at exactly 720x1280 before reading. Lists create
     * and bind their rows only in layout, so rows bound since the last pass would otherwise be
     * missing.
     */
    private static List<String> shown(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        List<String> out = new ArrayList<>();
        texts(root, out);
        return out;
    }

    @Test
    public void theRankingShowsItsFirstPage() throws Exception {
        api.setData("/live/overseas/fixed-rank/region-list", "[{\"name\":\"Global\",\"code\":\"global\",\"region\":\"global\",\"icon\":\"\"}]");
        // setEntity writes the whole body because the user's own entry sits in "extra" beside
        // "data". Ranks 1 to 5 fill the podium and the list, and rank 12 is the user's.
        api.setEntity("/live/overseas/fixed-rank", 200, "{\"code\":200,\"message\":\"\",\"data\":[{\"rank\":1,\"name\":\"Ann\",\"unique_id\":5,\"score\":500},"
                + "{\"rank\":2,\"name\":\"Bob\",\"unique_id\":6,\"score\":400},{\"rank\":3,\"name\":\"Cy\",\"unique_id\":7,\"score\":300},"
                + "{\"rank\":4,\"name\":\"Dee\",\"unique_id\":8,\"score\":200},{\"rank\":5,\"name\":\"Eve\",\"unique_id\":9,\"score\":100}],"
                + "\"extra\":{\"rank\":12,\"rank_type\":2,\"score\":50,\"score_gap\":20,\"name\":\"Me\",\"unique_id\":1,\"is_user\":1,"
                + "\"avatar\":\"" + PageTests.photo("me.png", Color.GRAY) + "\"}}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RankingFragment.show(activity);

        waitFor(() -> !api.getRequests("/live/overseas/fixed-rank").isEmpty());
        // "ranking_fragment" is the tag the fragment is found under after RankingFragment.show.
        RankingFragment ranking = (RankingFragment) activity.getSupportFragmentManager().findFragmentByTag("ranking_fragment");
        // the podium holds ranks 1 to 3, the list ranks 4 and 5, the user's own bar one row at the bottom
        waitFor(() -> shown(ranking.getView()).containsAll(Arrays.asList("Ann", "Bob", "Cy", "Dee", "Eve", "Me", "12")));
        View bar = ranking.getView().findViewById(R.id.user_bottom);
        ImageView avatar = bar.findViewById(R.id.img_ranking_avatar);
        // The avatar image is set some time after its row is bound, so the test waits for a
        // drawable before checking the layout.
        waitFor(() -> avatar.getDrawable() != null);
        // A fresh layout before the position check, so the avatar and name have their final
        // bounds.
        PageTests.layOut(ranking.getView().getRootView());
        PageTests.assertBeside(avatar, bar.findViewById(R.id.tv_user_name));
        PageTests.assertUsable(ranking.getView().getRootView());
    }
}
