/*
 * Runs AudioFollowChildPresenter on a Robolectric activity against a local server that answers the
 * followed-room path. A first fetch returns rooms 1 and 2 with hasmore 1, and a fetch-more returns
 * rooms 2 and 3 with hasmore 0. The listener records each end, each more flag and the last list
 * passed to it. The presenter must send the sort from its init bundle and page 2 on the second
 * call, and its list must hold 3 rooms, with the repeated room 2 kept once.
 */
package com.bramevo.international.ui.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.international.ui.voice.modle.AudioRoomItemModel;
import com.bramevo.international.ui.voice.presenter.AudioFollowChildPresenter;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The voice home's followed rooms: pages add up without repeating a room, and the list's kind is sent. */
@RunWith(RobolectricTestRunner.class)
public class AudioFollowChildPresenterTest {

    private static final String PATH = "/live/overseas/chatroom/follow";

    private ApiServer api;
    private FragmentActivity activity;
    private final List<Boolean> ended = new ArrayList<>();
    private final List<Boolean> more = new ArrayList<>();
    /**
     * Only the list from the latest onDataFetch is kept, so the test expects that list to hold
     * everything loaded so far, not just the newest page.
     */
    private List shown;

    /**
     * Records end results and more flags in call order, so index 0 is the first fetch and index 1
     * the fetch-more.
     */
    private final IFetchDataListener listener = new IFetchDataListener() {
        @Override public void onStartFetch() { }
        @Override public void onDataFetch(String type, List data) { shown = data; }
        @Override public void onMoreData(boolean hasMore) { more.add(hasMore); }
        @Override public void onEndFetch(boolean success) { ended.add(success); }
    };

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Blocks until the listener has seen the given number of ends, polling every 20 ms for up to
     * 3000 rounds and running the main looper so callbacks posted there fire, then fails if that
     * count was not reached.
     */
    private void waitFor(int ends) throws InterruptedException {
        for (int i = 0; i < 3000 && ended.size() < ends; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(ends, ended.size());
    }

    @Test
    public void followedRoomsAddUpPageByPage() throws Exception {
        Bundle args = new Bundle();
        args.putInt("audio_room_sort_value", 1);
        AudioFollowChildPresenter presenter = new AudioFollowChildPresenter();
        // The host activity and its lifecycle are set before onInit.
        presenter.setHostActivity(activity, activity.getLifecycle());
        presenter.onInit(activity, args, null);

        // Each response is set just before the call it answers, so the first fetch gets this page
        // and the fetch-more gets the next one.
        api.setEntity(PATH, 200, "{\"code\":200,\"message\":\"\",\"data\":[{\"room_id\":1},{\"room_id\":2}],"
                + "\"extra\":{\"hasmore\":1}}");
        presenter.onFetchData(listener);
        waitFor(1);
        api.setEntity(PATH, 200, "{\"code\":200,\"message\":\"\",\"data\":[{\"room_id\":2},{\"room_id\":3}],"
                + "\"extra\":{\"hasmore\":0}}");
        presenter.onFetchMoreData(listener);
        waitFor(2);

        List<ApiServer.Request> requests = api.getRequests(PATH);
        // sort "1" comes from audio_room_sort_value in the init bundle, and page "2" shows that
        // the fetch-more moved on a page.
        assertEquals("1", requests.get(0).form().get("sort"));
        assertEquals("2", requests.get(1).form().get("page"));
        // Pages {1,2} and {2,3} merge to 1, 2, 3: room 2 appears once and room 3 comes last at
        // index 2.
        assertEquals(3, shown.size());
        assertEquals(3L, ((AudioRoomItemModel) shown.get(2)).room_id);
        // hasmore 1 arrives as true and hasmore 0 as false.
        assertTrue(more.get(0));
        assertFalse(more.get(1));
    }
}
