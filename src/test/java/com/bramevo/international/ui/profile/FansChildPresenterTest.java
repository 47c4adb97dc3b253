/*
 * Drives FansChildPresenter and FocusChildPresenter against a local ApiServer. The generic bound
 * on make shows that FocusChildPresenter extends FansChildPresenter. Each test binds a presenter
 * to a fresh FragmentActivity, sets a canned response for the list path, starts a fetch with the
 * shared listener, and waits until onEndFetch has fired a given number of times. It then checks
 * the form fields of the recorded requests and the presenter's cached data. The ended list is the
 * only state shared between the listener and waitFor.
 */
package com.bramevo.international.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.international.ui.nearby.model.BluedRecommendUsers;
import com.bramevo.international.ui.profile.presenter.FansChildPresenter;
import com.bramevo.international.ui.profile.presenter.FocusChildPresenter;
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

import kotlin.Pair;

/** The fans and follows lists: pages add up, the sort goes as the filter, an empty list says so. */
@RunWith(RobolectricTestRunner.class)
public class FansChildPresenterTest {

    private ApiServer api;
    private FragmentActivity activity;
    /**
     * Gets one entry per onEndFetch call, holding that call's success flag. Its size is the number
     * of finished fetches that waitFor counts.
     */
    private final List<Boolean> ended = new ArrayList<>();

    /**
     * Only onEndFetch records anything. Rows are read afterwards from getAllCacheData, not from
     * onDataFetch.
     */
    private final IFetchDataListener listener = new IFetchDataListener() {
        @Override public void onStartFetch() { }
        @Override public void onDataFetch(String type, List data) { }
        @Override public void onMoreData(boolean hasMore) { }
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
     * Polls at most 3000 times with a 20 ms sleep, about a minute in all. Each round idles the
     * main looper so callbacks posted from the network thread run. The final assert needs the
     * exact count, so an extra end also fails.
     */
    private void waitFor(int ends) throws InterruptedException {
        for (int i = 0; i < 3000 && ended.size() < ends; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(ends, ended.size());
    }

    /**
     * Sets the host activity and its lifecycle first, then runs onInit with the given arguments
     * and null. It returns the same presenter, typed as the subclass that was passed in.
     */
    private <T extends FansChildPresenter> T make(T presenter, Bundle args) {
        presenter.setHostActivity(activity, activity.getLifecycle());
        presenter.onInit(activity, args, null);
        return presenter;
    }

    @Test
    public void fansPagesAddUpUnderTheSortFilter() throws Exception {
        Bundle args = new Bundle();
        args.putString("fans_target_uid", "9");
        args.putString("fans_sort", "distance");
        FansChildPresenter presenter = make(new FansChildPresenter(), args);
        // The first page holds one user and hasmore 1, which leaves room for the later
        // onFetchMoreData call.
        api.setEntity("/users/9/followers", 200,
                "{\"code\":200,\"message\":\"\",\"data\":[{\"uid\":\"1\"}],\"extra\":{\"hasmore\":1}}");
        presenter.onFetchData(listener);
        waitFor(1);
        // The response is replaced between the two fetches, so the second request gets uid "2" and
        // hasmore 0.
        api.setEntity("/users/9/followers", 200,
                "{\"code\":200,\"message\":\"\",\"data\":[{\"uid\":\"2\"}],\"extra\":{\"hasmore\":0}}");
        presenter.onFetchMoreData(listener);
        waitFor(2);

        List<ApiServer.Request> requests = api.getRequests("/users/9/followers");
        // The "fans_sort" argument "distance" travels as the form field "filter". The more-fetch
        // asks for page "2".
        assertEquals("distance", requests.get(0).form().get("filter"));
        assertEquals("2", requests.get(1).form().get("page"));
        // Both pages end up in one cached entry keyed "user_data_refresh": 1 + 1 = 2 rows, with
        // the second page's user last.
        Pair<String, List> shown = presenter.getAllCacheData().get(0);
        assertEquals("user_data_refresh", shown.getFirst());
        assertEquals(2, shown.getSecond().size());
        assertEquals("2", ((BluedRecommendUsers) shown.getSecond().get(1)).uid);
    }

    @Test
    public void anEmptyFollowsListSaysNoUsersWithoutAFilter() throws Exception {
        Bundle args = new Bundle();
        args.putString("uid", "9");
        FocusChildPresenter presenter = make(new FocusChildPresenter(), args);
        // The data array is empty, which is the case this test covers.
        api.setEntity("/users/9/followed", 200, "{\"code\":200,\"message\":\"\",\"data\":[]}");
        presenter.onFetchData(listener);
        waitFor(1);

        // No sort argument was given, so the request has no "filter" field at all, not even an
        // empty one.
        assertFalse(api.getRequests("/users/9/followed").get(0).form().containsKey("filter"));
        // An empty answer still leaves exactly one cached entry, keyed "no_user_data", and the
        // fetch ends as a success.
        assertEquals(1, presenter.getAllCacheData().size());
        assertEquals("no_user_data", presenter.getAllCacheData().get(0).getFirst());
        assertTrue(ended.get(0));
    }
}
