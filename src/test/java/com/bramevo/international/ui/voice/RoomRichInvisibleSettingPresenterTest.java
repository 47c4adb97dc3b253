/*
 * Drives RoomRichInvisibleSettingPresenter against a local ApiServer stub. The presenter fetches
 * the canned answer for PATH, keeps it in its cache, and a later change posts both switch values
 * to the same path. A Robolectric activity gives the presenter its host and lifecycle. shownAfter
 * polls both the stub's recorded requests and the presenter's cache while pumping the main looper,
 * because answers come back off the test thread.
 */
package com.bramevo.international.ui.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.international.ui.voice.modle.VoiceJoinInvisibleModel;
import com.bramevo.international.ui.voice.presenter.RoomRichInvisibleSettingPresenter;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

/** The rich user's room-entry invisibility: the switches follow the server, a change posts both. */
@RunWith(RobolectricTestRunner.class)
public class RoomRichInvisibleSettingPresenterTest {

    /**
     * The read and the change both go to this one path, so the test tells them apart by the
     * request count and the method.
     */
    private static final String PATH = "/live/overseas/chatroom/rich/invisible";

    private ApiServer api;
    private RoomRichInvisibleSettingPresenter presenter;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        presenter = new RoomRichInvisibleSettingPresenter();
        presenter.setHostActivity(activity, activity.getLifecycle());
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Waits until at least the given number of requests has reached the stub and the cache is
     * filled, for up to 3000 rounds of 20 ms (60 s). Ten more rounds (200 ms) then let the latest
     * answer be handled. It returns the first item kept under the first data type.
     */
    private VoiceJoinInvisibleModel shownAfter(int requests) throws InterruptedException {
        for (int i = 0; i < 3000 && (api.getRequests(PATH).size() < requests || presenter.isNoCacheData()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        List<Pair<String, List>> kept = presenter.getAllCacheData();
        // The cast below depends on the first cached entry being the invisible-data type.
        assertEquals("DATA_TYPE_INVISIBLE_DATA", kept.get(0).getFirst());
        return (VoiceJoinInvisibleModel) kept.get(0).getSecond().get(0);
    }

    @Test
    public void switchesFollowTheServerAndAChangePostsBoth() throws Exception {
        // One object in an array: the chat-live switch is on (1) and the live switch is off (0).
        api.setData(PATH, "[{\"rich_chatlive_into_invisible\":1,\"rich_live_into_invisible\":0}]");
        // The callbacks are left empty because the test reads the result from the presenter's
        // cache instead.
        presenter.onFetchData(new IFetchDataListener() {
            @Override public void onStartFetch() { }
            @Override public void onDataFetch(String type, List data) { }
            @Override public void onMoreData(boolean hasMore) { }
            @Override public void onEndFetch(boolean success) { }
        });
        VoiceJoinInvisibleModel shown = shownAfter(1);
        assertEquals(Integer.valueOf(1), shown.getRich_chatlive_into_invisible());
        assertEquals(Integer.valueOf(0), shown.getRich_live_into_invisible());

        presenter.postInvisibleSetting(0, 1);
        // The cache was already filled by the first fetch, so this wait ends on the request count
        // alone, and the second recorded request is the change.
        shownAfter(2);
        ApiServer.Request post = api.getRequests(PATH).get(1);
        assertEquals("POST", post.method);
        Map<String, String> form = post.form();
        // The form is used as the failure message, so a failing run shows exactly what was sent.
        assertTrue(form.toString(), "0".equals(form.get("rich_chatlive_into_invisible"))
                && "1".equals(form.get("rich_live_into_invisible")));
    }
}
