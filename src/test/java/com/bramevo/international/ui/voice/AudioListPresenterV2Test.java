/*
 * Feeds AudioListPresenterV2 two pages from a local server at the chatroom list path and collects
 * what its listener receives. Only onDataFetch calls of the load-list type are added to shown, so
 * shown holds what the presenter delivered page by page, and room 12, repeated on page two, must
 * not reach it twice. The first request must carry page 1, size 20 and the language and sort set
 * before init, and the second must carry page 2; hasmore values 1 and 0 arrive as true and false.
 */
package com.bramevo.international.ui.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.international.ui.voice.presenter.AudioListPresenterV2;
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

/** The voice room list loads its pages from the server and shows each room once. */
@RunWith(RobolectricTestRunner.class)
public class AudioListPresenterV2Test {

    private static final String LIST = "/live/overseas/chatroom/list";

    private ApiServer api;
    /**
     * Added to on every load-list delivery, so its size counts the rooms the presenter passed on
     * across both pages.
     */
    private final List<Object> shown = new ArrayList<>();
    private final List<Boolean> ended = new ArrayList<>();
    private final List<Boolean> more = new ArrayList<>();

    private final IFetchDataListener listener = new IFetchDataListener() {
        @Override public void onStartFetch() { }
        @Override public void onDataFetch(String type, List data) {
            // Data of other types may arrive through the same callback; the filter keeps them out
            // of the count.
            if (AudioListPresenterV2.DATA_TYPE_LOAD_LIST.equals(type)) {
                shown.addAll(data);
            }
        }
        @Override public void onMoreData(boolean hasMore) { more.add(hasMore); }
        @Override public void onEndFetch(boolean success) { ended.add(success); }
    };

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Polls every 20 ms for up to 3000 rounds, running the main looper, then asserts that exactly
     * count ends were seen.
     */
    private void waitForEnd(int count) throws InterruptedException {
        for (int i = 0; i < 3000 && ended.size() < count; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(count, ended.size());
    }

    /**
     * Rooms arrive as Object; the cast reads room_id from AudioRoomChatExtraData.
     */
    private static long roomId(Object room) {
        return ((AudioRoomChatExtraData) room).room_id;
    }

    @Test
    public void pagesOfRoomsAreShownWithoutRepeats() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AudioListPresenterV2 presenter = new AudioListPresenterV2();
        // Sort and language are set before init and are expected in the first request's query.
        presenter.setSort(1);
        presenter.setLanguage("en");
        presenter.setHostActivity(activity, activity.getLifecycle());
        presenter.onInit(activity, null, null);

        api.setEntity(LIST, 200, "{\"code\":200,\"message\":\"\",\"extra\":{\"hasmore\":1},"
                + "\"data\":[{\"room_id\":11,\"room_name\":\"Night talk\"},{\"room_id\":12,\"room_name\":\"Songs\"}]}");
        presenter.onFetchData(listener);
        waitForEnd(1);
        assertEquals(2, shown.size());
        assertEquals("Night talk", ((AudioRoomChatExtraData) shown.get(0)).room_name);
        // hasmore 1 in extra is passed on as a single true.
        assertEquals(List.of(true), more);
        String query = api.getRequests(LIST).get(0).query;
        // Passing the query as the assertion message shows the actual query when a part is
        // missing.
        assertTrue(query, query.contains("page=1") && query.contains("size=20")
                && query.contains("language=en") && query.contains("sort=1"));

        // the next page repeats room 12: it is not shown twice
        api.setEntity(LIST, 200, "{\"code\":200,\"message\":\"\",\"extra\":{\"hasmore\":0},"
                + "\"data\":[{\"room_id\":12,\"room_name\":\"Songs\"},{\"room_id\":13,\"room_name\":\"Chess\"}]}");
        presenter.onFetchMoreData(listener);
        waitForEnd(2);
        // Page two adds only room 13, so 2 + 1 = 3 rooms, with 13 last.
        assertEquals(3, shown.size());
        assertEquals(13L, roomId(shown.get(2)));
        assertEquals(false, more.get(1));
        // The second request asks for page 2, one past the first page.
        assertTrue(api.getRequests(LIST).get(1).query.contains("page=2"));
    }
}
