/*
 * Sends events through BluedStatistics' trackers and reporters to a StatisticsServer on this
 * machine and checks what the server receives. setUp starts the server, points BluedStatistics at
 * the data host, and sets the common platform and version that each client batch carries. tearDown
 * stops the server and clears the data host properties. Events from earlier tests or from start-up
 * may still be queued, so each test picks out its own arrival with awaitOwn.
 */
package com.bramevo.android.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bramevo.android.framework.http.HappyDnsUtils;
import com.bramevo.android.statistics.grpc.connect.ApmManager;
import com.bramevo.das.apm.ApmProtos;
import com.bramevo.das.client.ClientProtos;
import com.bramevo.das.client.vocative.VocativeProtos;
import com.bramevo.das.feed.FeedProtos;
import com.bramevo.das.login.LoginAndRegisterProtos;
import com.bramevo.das.message.MessageProtos;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.log.protoTrack.ProtoMsgNewUtils;
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.StatisticsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Predicate;

/** Trackers and reporters through BluedStatistics to the statistics server stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class BluedStatisticsTest {

    /**
     * storedEventOfFailedBatchIsSentAgain replaces this with a server restarted on the same port,
     * so tearDown stops whichever server is current.
     */
    private StatisticsServer server;

    @Before
    public void setUp() throws Exception {
        server = StatisticsServer.start(0).useAsDataHost();
        BluedStatistics.init(BluedHttpUrl.getDataHostAddr(), BluedHttpUrl.getDataHostPort(), HappyDnsUtils.getMyDnsManager());
        BluedStatistics.getCommon().setPlatform("android_international").setAppVersionCode(7);
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the data host properties so that a later test does not pick up this test's
        // address.
        System.clearProperty("bramevo.host.data");
        System.clearProperty("bramevo.port.data");
    }

    @Test
    public void trackerEventReachesServerWithItsFieldsAndTheUser() throws Exception {
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "1234";
        login.access_token = "token";
        // Signs in uid 1234, which each request carrying this event must then report as its uid.
        UserInfo.getInstance().saveUserUidOrToken("someone", 0, "", login);

        ProtoMsgNewUtils.pushMessage(MessageProtos.Event.GROUP_CREATE_CLICK, 42L, "type-a", "g-7");

        // Matches on both the event type and the group id, so an earlier GROUP_CREATE_CLICK for
        // another group is skipped.
        MessageProtos.MessageProto event = awaitOwn(count -> server.awaitClientEvents(MessageProtos.MessageProto.class, count, 60000),
                arrived -> arrived.getEvent() == MessageProtos.Event.GROUP_CREATE_CLICK && "g-7".equals(arrived.getGroupId()));
        assertEquals(42L, event.getTargetUid());
        assertEquals("type-a", event.getType());
        assertEquals("g-7", event.getGroupId());
        // The name was never given, so it arrives as the protobuf default, an empty string.
        assertEquals("", event.getName());

        // Finds the batch request whose packed extra equals the received event. It then checks
        // that request's uid and client time, plus the batch-wide common fields set in setUp.
        for (ClientProtos.Requests batch : server.getClientBatches()) {
            for (ClientProtos.Request request : batch.getRequestList()) {
                if (request.getExtra().is(MessageProtos.MessageProto.class)
                        && request.getExtra().unpack(MessageProtos.MessageProto.class).equals(event)) {
                    assertEquals(1234L, request.getUid());
                    assertTrue(request.getClientTime() > 0);
                    assertEquals("android_international", batch.getCommon().getPlatform());
                    assertEquals(7, batch.getCommon().getAppVersionCode());
                }
            }
        }
    }

    @Test
    public void failedEventReachesServerAsApmRecord() throws Exception {
        BluedStatistics.getEvent().eventFailed("GooglePay", -301, 7, "shadow");

        // the start-up tasks' own records (the MMKV event) may come first
        ApmProtos.Request record = awaitOwn(count -> server.awaitApmRecords(count, 60000),
                arrived -> "GooglePay".equals(arrived.getEvent().getName()));
        ApmProtos.EventProto event = record.getEvent();
        assertEquals("GooglePay", event.getName());
        assertEquals(-301L, event.getCode());
        assertEquals(7, event.getSubCode());
        assertEquals("shadow", event.getMessage());
        assertTrue(event.getFailed());
        // A failed event is reported without a gRPC request attached.
        assertFalse(record.hasGrpcRequest());
    }

    /** With DB storage, an event whose batch failed (server down) is sent with a later flush. */
    @Test
    public void storedEventOfFailedBatchIsSentAgain() throws Exception {
        // This is a static flag, so the finally block resets it and later tests run without DB
        // storage.
        StatConfig.apmDBStorageEnable = true;
        try {
            // The port is kept so the server can come back at the address the client already sends
            // to.
            int port = server.port();
            server.stop();
            BluedStatistics.getEvent().eventFailed("Stored", -1, 1, "first try fails");
            // the batch has been read from the table and, having failed, released
            ApmManager apm = ApmManager.getInstance();
            // Polls up to 300 times at 100 ms, about 30 seconds, until dbOffset is non-zero and
            // pendingBatches is empty. The loop ends either way, and a timeout shows up later as a
            // failed await.
            for (int i = 0; i < 300 && (apm.dbOffset.get() == 0 || !apm.pendingBatches.isEmpty()); i++) {
                Thread.sleep(100);
            }
            server = StatisticsServer.start(port);
            // A second event triggers a later flush, in which the stored event is expected to
            // arrive.
            BluedStatistics.getEvent().eventFailed("Later", -1, 2, "server is back");

            ApmProtos.Request record = awaitOwn(count -> server.awaitApmRecords(count, 30000),
                    arrived -> "Stored".equals(arrived.getEvent().getName()));
            assertEquals("first try fails", record.getEvent().getMessage());
        } finally {
            StatConfig.apmDBStorageEnable = false;
        }
    }

    /** The given das messages (generated before this build) load their descriptors and travel like the others. */
    @Test
    public void givenDasMessageReachesServer() throws Exception {
        assertEquals("FeedProto", FeedProtos.getDescriptor().getMessageTypes().get(0).getName());
        assertFalse(LoginAndRegisterProtos.getDescriptor().getMessageTypes().isEmpty());

        ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_MSG_SHOW, null, 9L);

        // this one is the one with its room
        VocativeProtos.VocativeProto event = awaitOwn(count -> server.awaitClientEvents(VocativeProtos.VocativeProto.class, count, 60000),
                arrived -> arrived.getRoomId() == 9L);
        assertEquals(VocativeProtos.Event.BOOST_MSG_SHOW, event.getEvent());
    }

    /** What the server has got, once it holds this many (or its wait is over). */
    private interface Arrivals<T> {
        /**
         * Returns what has arrived so far. awaitOwn asserts that the list holds at least count
         * items, so a wait that runs out fails the test.
         */
        List<T> await(int count) throws InterruptedException;
    }

    /** The first arrival that this test sent: events that earlier tests left queued may come first. */
    private static <T> T awaitOwn(Arrivals<T> arrivals, Predicate<T> own) throws InterruptedException {
        // Each round asks for one more arrival and scans all of them. With a leftover event first,
        // count 1 gives [leftover] and no match; count 2 gives [leftover, own] and returns own.
        // The loop has no upper bound; only the size assertion stops it.
        for (int count = 1; ; count++) {
            List<T> arrived = arrivals.await(count);
            assertTrue(arrived.size() >= count);
            for (T one : arrived) {
                if (own.test(one)) {
                    return one;
                }
            }
        }
    }
}
