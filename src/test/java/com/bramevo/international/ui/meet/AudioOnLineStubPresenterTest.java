/*
 * Drives AudioOnLineStubPresenter directly in a bare FragmentActivity, against a stub API server
 * whose language response is set before each fetch. The listener's callbacks do nothing. Instead,
 * waitForShown polls the presenter's cache data for entries of the language type and records each
 * new model. The test first serves two languages and expects three, with an empty lan first, then
 * serves a 500 and expects a model holding only that empty entry.
 */
package com.bramevo.international.ui.meet;

import static org.junit.Assert.assertEquals;

import kotlin.Pair;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.international.ui.meet.presenter.AudioOnLineStubPresenter;
import com.bramevo.international.ui.voice.modle.AudioLanguageAndTagsModel;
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

/**
 * The voice tab of the meet page loads the room languages: the server's list with "any language"
 * first, and that entry alone when the request fails.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioOnLineStubPresenterTest {

    private static final String LANGUAGES = "/live/overseas/chatroom/language";

    private ApiServer api;
    /**
     * Models recorded so far, in the order they arrived.
     */
    private final List<AudioLanguageAndTagsModel> shown = new ArrayList<>();
    private AudioOnLineStubPresenter presenter;

    /**
     * onFetchData needs a listener, but results are read from the presenter's cache instead.
     */
    private final IFetchDataListener listener = new IFetchDataListener() {
        @Override public void onStartFetch() { }
        @Override public void onDataFetch(String type, List data) { }
        @Override public void onMoreData(boolean hasMore) { }
        @Override public void onEndFetch(boolean success) { }
    };

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** What the presenter handed to the page under the language type, once it comes. */
    private void waitForShown(int count) throws InterruptedException {
        // Up to 3000 rounds of 20 ms, about 60 seconds, idling the main looper so responses
        // delivered there reach the cache.
        for (int i = 0; i < 3000 && shown.size() < count; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            for (Pair<String, List> data : presenter.getAllCacheData()) {
                // A cached model counts only when it is a different object from the last one
                // recorded (!= compares references), so a cache still holding the previous result
                // adds nothing.
                if (AudioOnLineStubPresenter.DATA_TYPE_LOAD_LANGUAGE.equals(data.getFirst())
                        && (shown.isEmpty() || shown.get(shown.size() - 1) != data.getSecond().get(0))) {
                    shown.add((AudioLanguageAndTagsModel) data.getSecond().get(0));
                }
            }
        }
        assertEquals(count, shown.size());
    }

    @Test
    public void languagesComeWithAnyLanguageFirst() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        presenter = new AudioOnLineStubPresenter();
        // The presenter is bound to the activity and its lifecycle before onInit and before any
        // fetch.
        presenter.setHostActivity(activity, activity.getLifecycle());
        presenter.onInit(activity, null, null);

        api.setEntity(LANGUAGES, 200, "{\"code\":200,\"message\":\"\",\"data\":[{\"language\":"
                + "[{\"lan\":\"en\",\"lan_sim\":\"English\"},{\"lan\":\"ar\",\"lan_sim\":\"Arabic\"}]}]}");
        presenter.onFetchData(listener);
        waitForShown(1);
        // Two server languages plus the added empty entry give 3. Index 2 is "ar", so the server's
        // order is kept after the empty entry.
        assertEquals(3, shown.get(0).getLanguage().size());
        assertEquals("", shown.get(0).getLanguage().get(0).lan);
        assertEquals("ar", shown.get(0).getLanguage().get(2).lan);

        api.setEntity(LANGUAGES, 500, "{\"code\":500,\"message\":\"down\"}");
        presenter.onFetchData(listener);
        waitForShown(2);
        // On a 500 the model still holds the one empty entry.
        assertEquals(1, shown.get(1).getLanguage().size());
        assertEquals("", shown.get(1).getLanguage().get(0).lan);
    }
}
