/*
 * Drives the presenter behind a family's member list without any page. setUp gives it a bare host
 * activity and a family model with family id 7 and group id 70, which fix the stubbed paths. One
 * test fetches the member list through a listener that keeps only "user_data_refresh" data and
 * counts end callbacks. The other mutes two members and reads both the request body and the action
 * the presenter caches.
 */
package com.bramevo.international.ui.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.framework.ui.mvp.IFetchDataListener;
import com.bramevo.international.ui.family.model.FamilyUserListModel;
import com.bramevo.international.ui.family.model.MyFamilyModel;
import com.bramevo.international.ui.family.presenter.FamilyUserListPresenter;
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

/** A family's member list: the members by role, and muting some of them in the family's group chat. */
@RunWith(RobolectricTestRunner.class)
public class FamilyUserListPresenterTest {

    /**
     * Family id 7 and group id 70 match family_id and group_id set in setUp.
     */
    private static final String MEMBERS = "/live/overseas/family-v2/7/member-list";
    private static final String MUTE = "/groups/70/mute";

    private ApiServer api;
    private FamilyUserListPresenter presenter;
    /**
     * Collects only data delivered as "user_data_refresh"; other types are ignored.
     */
    private final List<Object> shown = new ArrayList<>();
    /**
     * One entry per onEndFetch, holding whether the fetch succeeded; its size shows the fetch
     * finished.
     */
    private final List<Boolean> ended = new ArrayList<>();

    private final IFetchDataListener listener = new IFetchDataListener() {
        @Override public void onStartFetch() { }
        @Override public void onDataFetch(String type, List data) {
            if ("user_data_refresh".equals(type)) {
                shown.addAll(data);
            }
        }
        @Override public void onMoreData(boolean hasMore) { }
        @Override public void onEndFetch(boolean success) { ended.add(success); }
    };

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyFamilyModel family = new MyFamilyModel();
        family.family_id = 7;
        family.group_id = 70;
        Bundle args = new Bundle();
        args.putSerializable("model", family);
        presenter = new FamilyUserListPresenter();
        // The host activity and its lifecycle are given before onInit, which then reads the family
        // model from args under "model".
        presenter.setHostActivity(activity, activity.getLifecycle());
        presenter.onInit(activity, args, null);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Like the page tests' wait, but the looper is only drained of due tasks, not moved ahead in
     * time.
     */
    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void membersComeGroupedByRole() throws Exception {
        // The data array holds one object that carries both the leader list and the member list.
        api.setEntity(MEMBERS, 200, "{\"code\":200,\"message\":\"\",\"data\":[{"
                + "\"leader_list\":[{\"power\":\"9\",\"user_info\":{\"uid\":\"1\",\"name\":\"Lee\"}}],"
                + "\"member_list\":[{\"power\":\"2\",\"user_info\":{\"uid\":\"5\",\"name\":\"Ann\"}}]}]}");
        presenter.onFetchData(listener);
        waitFor(() -> ended.size() == 1);
        // The refresh delivers one FamilyUserListModel as the first item; the cast fails if
        // anything else comes first.
        FamilyUserListModel model = (FamilyUserListModel) shown.get(0);
        assertEquals("Lee", model.leader_list.get(0).user_info.name);
        assertEquals("Ann", model.member_list.get(0).user_info.name);
    }

    @Test
    public void mutingSendsTheMembersToTheFamilyGroup() throws Exception {
        api.setEntity(MUTE, 200, "{\"code\":200,\"message\":\"\",\"data\":[]}");
        presenter.muteUsers(List.of(5L, 6L));
        // Success is shown by the presenter caching an action, so the test waits until its cache
        // is no longer empty.
        waitFor(() -> !presenter.isNoCacheData());
        JsonObject body = api.getRequests(MUTE).get(0).json().getAsJsonObject();
        // Both uids go out in one request as target_uids.
        assertEquals(2, body.getAsJsonArray("target_uids").size());
        // The cached action is tagged "code_action" and carries the same uid list that was passed
        // in.
        Pair<String, List> action = presenter.getAllCacheData().get(0);
        assertEquals("code_action", action.getFirst());
        assertEquals(List.of(5L, 6L), action.getSecond());
    }
}
