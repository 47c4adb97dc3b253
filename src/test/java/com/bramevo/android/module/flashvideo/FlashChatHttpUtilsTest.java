/*
 * Starts an ApiServer as the app's hosts and points FlashChatInfo's callback at it. It then posts
 * a report through FlashChatHttpUtils.postReportReason and polls the server until the request
 * arrives. The recorded JSON body must hold the three fields that were set under their own names
 * and leave out the unset ones. tearDown clears the callback and stops the server, in that order.
 */
package com.bramevo.android.module.flashvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.module.flashvideo.model.FlashReportReasonEntity;
import com.bramevo.android.module.flashvideo.utils.FlashChatHttpUtils;
import com.bramevo.android.module.flashvideo.utils.FlashChatInfo;
import com.bramevo.stubs.server.ApiServer;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** A flash chat report posts each field that is set, under the field's name, to the app's host. */
@RunWith(RobolectricTestRunner.class)
public class FlashChatHttpUtilsTest {

    /**
     * The path the report is expected on; the server's recorded requests are filtered by it.
     */
    private static final String REPORT = "/blued/sparkchat_oversea/report";

    private ApiServer api;

    @Before
    public void setUp() throws Exception {
        // the app's start-up gives the module its own callback on a thread of its own, maybe after this one: the app's
        // hosts are this server too
        api = ApiServer.start(0).useAsAppHosts();
        // Both the normal and the pay host point at the test server, and the other answers
        // describe a user outside live rooms and 1v1 calls.
        FlashChatInfo.getInstance().callBack = new FlashChatInfo.CallBack() {
            @Override public String getHttpHost() { return api.url(); }
            @Override public String getHttpHostPay() { return api.url(); }
            @Override public String getUserIcon() { return null; }
            @Override public boolean isInLiveRoom() { return false; }
            @Override public boolean isIn1V1() { return false; }
        };
    }

    @After
    public void tearDown() {
        // Cleared so that no later test reaches this test's stopped server through the callback.
        FlashChatInfo.getInstance().callBack = null;
        api.stop();
    }

    @Test
    public void reportPostsTheFieldsThatAreSet() throws Exception {
        FlashReportReasonEntity entity = new FlashReportReasonEntity();
        entity.uid = "42";
        entity.room_id = "r7";
        entity.reason = "3";
        // An empty response subclass: the test checks only what was sent, not how the answer is
        // handled.
        FlashChatHttpUtils.postReportReason(new BluedUIHttpResponse<BluedEntityA<Object>>() {
        }, entity);
        List<ApiServer.Request> requests = api.getRequests(REPORT);
        // Polls for up to 3000 × 20 ms = 60 seconds, idling the main looper each time so any
        // request step posted to it can run.
        for (int i = 0; i < 3000 && requests.isEmpty(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            requests = api.getRequests(REPORT);
        }
        assertEquals(1, requests.size());
        JsonObject body = requests.get(0).json().getAsJsonObject();
        assertEquals("42", body.get("uid").getAsString());
        assertEquals("r7", body.get("room_id").getAsString());
        assertEquals("3", body.get("reason").getAsString());
        // Fields left unset, such as stream_id and detail, must be missing from the body rather
        // than sent as null.
        assertFalse(body.has("stream_id"));
        assertFalse(body.has("detail"));
    }
}
