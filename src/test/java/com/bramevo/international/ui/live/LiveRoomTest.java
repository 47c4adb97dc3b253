package com.bramevo.international.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.stubs.server.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** A live room opened from a list shows its anchor and asks the server for the anchor's card and the room's gifts. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        api = ApiServer.start(0).useAsAppHosts();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void roomOpenedFromAListShowsItsAnchor() throws Exception {
        api.setData("/users/5/card", "[{\"uid\":\"5\",\"name\":\"Ann\"}]");
        api.setEntity("/goods/danmu-count", 200, "{\"code\":200,\"message\":\"\",\"data\":[],\"extra\":{}}");
        FragmentActivity list = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PlayingOnliveFragment.show(list, new LiveRoomData(11L, "live_list", "5", "Ann", null), null, "", 1, 9999);
        Intent intent = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(PlayingOnliveFragment.class.getName(), intent.getStringExtra("arg_fragment_class_name"));

        Activity room = Robolectric.buildActivity(TerminalActivity.class, intent).setup().get();
        for (int i = 0; i < 50 && api.getRequests("/goods/v3").isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
        assertEquals("Ann", ((TextView) room.findViewById(R.id.name_view)).getText().toString());
        assertEquals("11", api.getRequests("/users/5/card").get(0).json().getAsJsonObject().get("session_id").getAsString());
        assertFalse(api.getRequests("/goods/v3").isEmpty());
    }
}
