/*
 * Runs real requests through HttpManager against a MockWebServer on this machine. setUp points the
 * API host at the server through the "bramevo.host.api" system property, and tearDown clears it
 * again. Recorder subclasses BluedUIHttpResponse and logs each onUI callback in order, marking any
 * that ran off the main thread. The expected call lists therefore check both order and thread.
 * awaitFinish pumps the main looper until onUIFinish arrives. The cases cover a parsed success
 * envelope, an error status whose envelope code reaches onUIFailure, a host that becomes inactive
 * mid-request, and the Authorization header with and without a logged-in user.
 */
package com.bramevo.android.framework.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bramevo.android.core.net.HttpManager;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.module.ads.util.AdHttpUtils;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Requests through HttpManager to a server on this machine, answered on the UI thread. */
@RunWith(RobolectricTestRunner.class)
public class BluedUIHttpResponseTest {

    public static class Item {
        public String name;
    }

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // The trailing slash is stripped so that paths beginning with "/" append to the host with
        // a single slash.
        System.setProperty("bramevo.host.api", server.url("").toString().replaceAll("/$", ""));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("bramevo.host.api");
        server.shutdown();
    }

    /** Records the onUI* calls, each with the thread it ran on. */
    private class Recorder extends BluedUIHttpResponse<BluedEntityA<Item>> {
        final List<String> calls = new ArrayList<>();
        BluedEntityA<Item> entity;
        int failureCode;
        String failureMessage;
        boolean finished;

        Recorder() {
            super(null);
        }

        /**
         * aHostThatIsGoneGetsNoCallbacks passes a lambda here whose boolean answer it flips to
         * false while the server handles the request.
         */
        Recorder(com.bramevo.android.core.net.IRequestHost host) {
            super(host);
        }

        private void record(String call) {
            // Main-thread calls get no suffix, so the expected lists without "@worker" also prove
            // every callback ran on the UI thread.
            calls.add(call + (Looper.myLooper() == Looper.getMainLooper() ? "" : "@worker"));
        }

        @Override
        public void onUIStart() {
            record("start");
        }

        @Override
        public void onUIUpdate(BluedEntityA<Item> data) {
            record("update");
            entity = data;
        }

        @Override
        public boolean onUIFailure(int errorCode, String errorMessage) {
            record("failure");
            failureCode = errorCode;
            failureMessage = errorMessage;
            return true;
        }

        @Override
        public void onUIFinish(boolean success) {
            record("finish:" + success);
            finished = true;
        }
    }

    private void awaitFinish(Recorder recorder) throws InterruptedException {
        // The deadline is 60 s of wall-clock time; each pass idles the main looper so callbacks
        // posted from the network thread get to run.
        long end = System.currentTimeMillis() + 60_000;
        while (!recorder.finished && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no onUIFinish", recorder.finished);
    }

    @Test
    public void successReachesOnUIUpdateWithTheParsedEntity() throws Exception {
        // The envelope has code 200, a one-item data array and extra.hasmore 1, so the entity
        // should report that item as its single datum and hasMore as true.
        server.enqueue(new MockResponse().setBody(
                "{\"code\":200,\"message\":\"\",\"data\":[{\"name\":\"first\"}],\"extra\":{\"hasmore\":1}}"));
        Recorder recorder = new Recorder();

        HttpManager.get(BluedHttpUrl.getHttpHost() + "/users/1/feed", recorder)
                .addHeader(BluedHttpTools.buildBaseHeader(true))
                .addRequestParams(java.util.Collections.singletonMap("page", "2"))
                .execute();
        awaitFinish(recorder);

        RecordedRequest request = server.takeRequest(60, TimeUnit.SECONDS);
        // The map passed to addRequestParams ends up in the query string of this GET.
        assertEquals("/users/1/feed?page=2", request.getPath());
        assertEquals("[start, update, finish:true]", recorder.calls.toString());
        assertEquals(200, recorder.entity.code);
        assertEquals("first", recorder.entity.getSingleData().name);
        assertTrue(recorder.entity.hasMore());
    }

    @Test
    public void errorStatusReachesOnUIFailureWithTheEnvelopeCode() throws Exception {
        // The HTTP status is 403, but the envelope carries its own code and message; the test
        // expects onUIFailure to receive those envelope values.
        server.enqueue(new MockResponse().setResponseCode(403)
                .setBody("{\"code\":4035003,\"message\":\"expired\",\"data\":[]}"));
        Recorder recorder = new Recorder();

        HttpManager.post(BluedHttpUrl.getHttpHost() + "/users/1/bind", recorder)
                .setJsonBody(BluedHttpTools.paramsToJson(java.util.Collections.singletonMap("code", "7")))
                .execute();
        awaitFinish(recorder);

        // paramsToJson keeps the map value as a JSON string, giving "7" in quotes.
        assertEquals("{\"code\":\"7\"}", server.takeRequest(60, TimeUnit.SECONDS).getBody().readUtf8());
        assertEquals("[start, failure, finish:false]", recorder.calls.toString());
        assertEquals(4035003, recorder.failureCode);
        assertEquals("expired", recorder.failureMessage);
        // A null entity confirms onUIUpdate never ran on the failure path.
        assertNull(recorder.entity);
    }

    @Test
    public void aHostThatIsGoneGetsNoCallbacks() throws Exception {
        boolean[] active = {true};
        Recorder recorder = new Recorder(() -> active[0]);
        server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The flag flips on the server thread before the response goes back, so the host
                // already reports inactive when the reply arrives.
                active[0] = false; // the page closes while its request is on the way
                return new MockResponse().setBody("{\"code\":200,\"data\":[]}");
            }
        });

        HttpManager.get(BluedHttpUrl.getHttpHost() + "/blued/config", recorder).execute();
        assertTrue(server.takeRequest(60, TimeUnit.SECONDS) != null);
        // No callback is expected, so nothing signals completion; a 300 ms wait plus 20 idle
        // passes give any stray callbacks time to appear before the check.
        Thread.sleep(300);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertTrue(recorder.calls.toString(), recorder.calls.isEmpty());
    }

    @Test
    public void aLoggedInUsersRequestCarriesItsTokenAndALoggedOutOneNone() throws Exception {
        BluedLoginResult me = new BluedLoginResult();
        me.uid = "7";
        me.access_token = "t7";
        UserInfo.getInstance().saveUserInfo("me@example.com", 0, "", me);
        // the find list's ads (a request that asks with auth) logged in, then after logging out
        for (int i = 0; i < 2; i++) {
            server.enqueue(new MockResponse().setBody("{\"code\":200,\"data\":[]}"));
            Recorder recorder = new Recorder();
            AdHttpUtils.getNearbyBannerAds(recorder, "nearby", "1.5", "2.5");
            awaitFinish(recorder);
            UserInfo.getInstance().logout(true);
        }

        // The server hands back requests in arrival order, so the first must carry the token and
        // the second must have no Authorization header.
        assertEquals("Bearer t7", server.takeRequest(1, TimeUnit.SECONDS).getHeader("Authorization"));
        assertNull(server.takeRequest(1, TimeUnit.SECONDS).getHeader("Authorization"));
    }
}
