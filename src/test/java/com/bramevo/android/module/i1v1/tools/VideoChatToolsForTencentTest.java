/*
 * Checks that the listener the call engine builds turns the room's callbacks into IChannelCallback
 * calls. The test records each callback as a string in arrival order, fires a fixed series of room
 * events at the listener, and compares the recorded list and the surface that was handed over.
 */
package com.bramevo.android.module.i1v1.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.SurfaceView;

import com.bramevo.android.module.i1v1.callback.IChannelContract;
import com.bramevo.android.module.i1v1.model.BD1V1Config;
import com.tencent.trtc.TRTCCloudListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The 1v1 call's engine hands the room's events to the call: a remote user's video (only when it
 * becomes available) with the view made for it, the other side joining and leaving, errors.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoChatToolsForTencentTest {

    @Test
    public void roomEventsReachTheCall() {
        List<String> events = new ArrayList<>();
        SurfaceView[] remote = new SurfaceView[1];
        // Each callback appends one word to events, and onFirstRemoteVideoDecoded also keeps the
        // surface it receives, so order and content can be checked together.
        IChannelContract.IChannelCallback callback = new IChannelContract.IChannelCallback() {
            @Override
            public void onConnectionLost() {
                events.add("lost");
            }

            @Override
            public void onError() {
                events.add("error");
            }

            @Override
            public void onFirstRemoteVideoDecoded(int uid, SurfaceView surfaceView) {
                events.add("video " + uid);
                remote[0] = surfaceView;
            }

            @Override
            public void onNetworkQuality(boolean upGood, boolean downGood) {
                events.add("quality");
            }

            @Override
            public void onUserJoined() {
                events.add("joined");
            }

            @Override
            public void onUserOffline() {
                events.add("offline");
            }
        };
        VideoChatToolsForTencent engine = new VideoChatToolsForTencent();
        engine.init(new BD1V1Config(), callback);
        // The listener is built after init, with the same callback that init was given.
        TRTCCloudListener listener = engine.createTrtcListener(callback);

        listener.onRemoteUserEnterRoom("7");
        // Video turning unavailable must produce no event; only the call with true appears in the
        // expected list.
        listener.onUserVideoAvailable("7", false);
        listener.onUserVideoAvailable("7", true);
        listener.onRemoteUserLeaveRoom("7", 0);
        listener.onError(-1, "", null);

        // The expected list shows the remote video for user "7" reaching the call as uid 0, and
        // the error arriving last.
        assertEquals(List.of("joined", "video 0", "offline", "error"), events);
        // The surface the callback received must be the same object as the engine's
        // remoteSurfaceView field.
        assertSame(engine.remoteSurfaceView, remote[0]);
        engine.onDestroy();
    }
}
