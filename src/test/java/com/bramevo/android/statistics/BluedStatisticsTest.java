package com.bramevo.android.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bramevo.android.framework.http.HappyDnsUtils;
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

/** Trackers and reporters through BluedStatistics to the statistics server stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class BluedStatisticsTest {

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
        System.clearProperty("bramevo.host.data");
        System.clearProperty("bramevo.port.data");
    }

    @Test
    public void trackerEventReachesServerWithItsFieldsAndTheUser() throws Exception {
        BluedLoginResult login = new BluedLoginResult();
        login.uid = "1234";
        login.access_token = "token";
        UserInfo.getInstance().saveUserUidOrToken("someone", 0, "", login);

        ProtoMsgNewUtils.pushMessage(MessageProtos.Event.GROUP_CREATE_CLICK, 42L, "type-a", "g-7");

        // events that earlier tests left queued may come first
        MessageProtos.MessageProto event = null;
        for (int count = 1; event == null; count++) {
            List<MessageProtos.MessageProto> events = server.awaitClientEvents(MessageProtos.MessageProto.class, count, 60000);
            assertTrue(events.size() >= count);
            for (MessageProtos.MessageProto arrived : events) {
                if (arrived.getEvent() == MessageProtos.Event.GROUP_CREATE_CLICK && "g-7".equals(arrived.getGroupId())) {
                    event = arrived;
                }
            }
        }
        assertEquals(42L, event.getTargetUid());
        assertEquals("type-a", event.getType());
        assertEquals("g-7", event.getGroupId());
        assertEquals("", event.getName());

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
        ApmProtos.Request record = null;
        for (int count = 1; record == null; count++) {
            List<ApmProtos.Request> records = server.awaitApmRecords(count, 60000);
            assertTrue(records.size() >= count);
            for (ApmProtos.Request arrived : records) {
                if ("GooglePay".equals(arrived.getEvent().getName())) {
                    record = arrived;
                }
            }
        }
        ApmProtos.EventProto event = record.getEvent();
        assertEquals("GooglePay", event.getName());
        assertEquals(-301L, event.getCode());
        assertEquals(7, event.getSubCode());
        assertEquals("shadow", event.getMessage());
        assertTrue(event.getFailed());
        assertFalse(record.hasGrpcRequest());
    }

    /** The given das messages (generated before this build) load their descriptors and travel like the others. */
    @Test
    public void givenDasMessageReachesServer() throws Exception {
        assertEquals("FeedProto", FeedProtos.getDescriptor().getMessageTypes().get(0).getName());
        assertFalse(LoginAndRegisterProtos.getDescriptor().getMessageTypes().isEmpty());

        ProtoVocativeUtils.pushMessage(VocativeProtos.Event.BOOST_MSG_SHOW, null, 9L);

        // events that earlier tests left queued may come first: this one is the one with its room
        List<VocativeProtos.VocativeProto> events = server.awaitClientEvents(VocativeProtos.VocativeProto.class, 1, 60000);
        for (int n = 2; n < 10 && events.stream().noneMatch(e -> e.getRoomId() == 9L); n++) {
            events = server.awaitClientEvents(VocativeProtos.VocativeProto.class, n, 60000);
        }
        assertTrue(events.stream().anyMatch(e -> e.getEvent() == VocativeProtos.Event.BOOST_MSG_SHOW && e.getRoomId() == 9L));
    }
}
