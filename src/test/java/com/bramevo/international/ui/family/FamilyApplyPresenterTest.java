/*
 * Sets up a FamilyApplyPresenter for family 7 and feeds it stubbed answers. A listener records the
 * apply rows, the more flags and each end result. The tests check the page number in the list
 * queries, including a failed page that is asked for again. They also check that handling an
 * application posts its type and record id and caches the reply under its own type.
 */
package com.bramevo.international.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.international.ui.family.model.MyFamilyModel;
import com.bramevo.international.ui.family.presenter.FamilyApplyPresenter;
import com.bramevo.international.ui.live.model.FamilyApplyModel;
import com.bramevo.international.ui.live.model.FamilyHandleApplyModel;
import com.bramevo.stubs.server.ApiServer;
import com.google.gson.JsonObject;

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

/** A family's join applications: listed page by page, and agreeing to one tells the server which. */
@RunWith(RobolectricTestRunner.class)
public class FamilyApplyPresenterTest {

    /**
     * Both paths carry family id 7, the id put in the presenter's arguments in setUp.
     */
    private static final String LIST = "/live/overseas/family-v2/7/list-collection";
    private static final String OPERATE = "/live/overseas/family-v2/7/operate";

    private ApiServer api;
    private FamilyApplyPresenter presenter;
    /**
     * Each list gains one entry per listener call, so its size counts the fetches that have ended.
     */
    private final List<Object> shown = new ArrayList<>();
    private final List<Boolean> more = new ArrayList<>();
    private final List<Boolean> ended = new ArrayList<>();

    /**
     * Keeps only data delivered under the apply type; any other type is ignored.
     */
    private final IFetchDataListener listener = new IFetchDataListener() {
        @Override public void onStartFetch() { }
        @Override public void onDataFetch(String type, List data) {
            if ("DATA_LIVE_FAMILY_APPLY".equals(type)) {
                shown.addAll(data);
            }
        }
        @Override public void onMoreData(boolean hasMore) { more.add(hasMore); }
        @Override public void onEndFetch(boolean success) { ended.add(success); }
    };

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyFamilyModel family = new MyFamilyModel();
        family.family_id = 7;
        Bundle args = new Bundle();
        args.putSerializable("model", family);
        presenter = new FamilyApplyPresenter();
        // The host activity and lifecycle are set before onInit reads the arguments.
        presenter.setHostActivity(activity, activity.getLifecycle());
        presenter.onInit(activity, args, null);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void applicationsAreListedPageByPage() throws Exception {
        // hasmore 1 should be reported as a single true, and Ann's record becomes the one row
        // shown.
        api.setEntity(LIST, 200, "{\"code\":200,\"message\":\"\",\"extra\":{\"hasmore\":1},"
                + "\"data\":[{\"id\":31,\"family_id\":7,\"status\":0,\"user_info\":{\"uid\":\"5\",\"name\":\"Ann\"}}]}");
        presenter.onFetchData(listener);
        waitFor(() -> ended.size() == 1);
        assertEquals(1, shown.size());
        assertEquals("Ann", ((FamilyApplyModel) shown.get(0)).user_info.name);
        assertEquals(List.of(true), more);
        String query = api.getRequests(LIST).get(0).query;
        // The first fetch asks for type=1 and page=1; fetching more asks for page=2.
        assertTrue(query, query.contains("type=1") && query.contains("page=1"));

        presenter.onFetchMoreData(listener);
        waitFor(() -> ended.size() == 2);
        assertTrue(api.getRequests(LIST).get(1).query.contains("page=2"));
    }

    @Test
    public void aPageThatFailedToLoadIsAskedForAgain() throws Exception {
        String page = "{\"code\":200,\"message\":\"\",\"extra\":{\"hasmore\":1},"
                + "\"data\":[{\"id\":31,\"family_id\":7,\"status\":0,\"user_info\":{\"uid\":\"5\",\"name\":\"Ann\"}}]}";
        api.setEntity(LIST, 200, page);
        presenter.onFetchData(listener);
        waitFor(() -> ended.size() == 1);
        // the second page fails once, and the user loads more again
        api.setEntity(LIST, 500, "{\"code\":500,\"message\":\"\"}");
        presenter.onFetchMoreData(listener);
        waitFor(() -> ended.size() == 2);
        assertEquals(false, ended.get(1));
        api.setEntity(LIST, 200, page);
        presenter.onFetchMoreData(listener);
        waitFor(() -> ended.size() == 3);
        // Index 2 is the third request: page 1, the failed page 2, then the retry.
        String query = api.getRequests(LIST).get(2).query;
        assertTrue(query, query.contains("page=2"));
    }

    @Test
    public void agreeingSendsTheRecordAndReportsIt() throws Exception {
        api.setEntity(OPERATE, 200, "{\"code\":200,\"message\":\"\",\"data\":[]}");
        // Type 12 and record id 31 should both appear in the posted JSON body.
        presenter.handleApplyOrVote(12, 31);
        // Waits until the presenter has cached the reply, which is then read as a pair of type and
        // list.
        waitFor(() -> !presenter.isNoCacheData());
        JsonObject body = api.getRequests(OPERATE).get(0).json().getAsJsonObject();
        assertEquals(12, body.get("type").getAsInt());
        assertEquals(31, body.get("record_id").getAsLong());
        Pair<String, List> handled = presenter.getAllCacheData().get(0);
        assertEquals("DATA_LIVE_FAMILY_MANAGER_HANDLE_APPLY", handled.getFirst());
        assertEquals(31, ((FamilyHandleApplyModel) handled.getSecond().get(0)).record_Id);
    }
}
