/*
 * Runs ChatManager against a ChatServer on local ports and, in some tests, a second client (Peer)
 * that speaks the framed protobuf protocol directly. setUp starts a fresh server and logs in user
 * ME; tearDown logs out, waits for the chat worker, then closes the server. Tests observe results
 * through listeners feeding latches or queues, through StatusLog's count of connection states, and
 * by reading the database after idle() has drained the worker. Tests that drop the connection
 * replace the server on the same ports with reopen, so the client's stored address stays valid.
 */
package com.bramevo.android.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bramevo.android.chat.data.EntranceData;
import com.bramevo.android.chat.data.JoinLiveResult;
import com.bramevo.android.chat.data.LiveChatStatistics;
import com.bramevo.android.chat.data.LiveCloseReason;
import com.bramevo.android.chat.data.ProfileData;
import com.bramevo.android.chat.listener.IMStatusListener;
import com.bramevo.android.chat.listener.LiveChatInfoListener;
import com.bramevo.android.chat.listener.SingleSessionListener;
import com.bramevo.android.chat.model.ChattingModel;
import com.bramevo.android.chat.model.SessionModel;
import com.bramevo.android.chat.model.SessionProfileModel;
import com.bramevo.android.chat.utils.ChatHelper;
import com.bramevo.android.chat.utils.MsgPackHelper;
import com.bramevo.android.core.AppInfo;
import com.bramevo.im.ConnectorOuterClass;
import com.bramevo.im.message.LiveOMessage;
import com.bramevo.international.db.ChattingDao;
import com.bramevo.international.db.model.ChattingModelDB;
import com.bramevo.international.db.model.SessionSettingModel;
import com.bramevo.international.http.BluedHttpUrl;
import com.bramevo.international.ui.login_register.model.BluedLoginResult;
import com.bramevo.international.user.UserInfo;
import com.bramevo.stubs.server.ChatServer;
import com.google.protobuf.Any;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.Socket;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Robolectric provides the Android classes, such as the application context, that ChatManager and
 * the DAOs need on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatManagerTest {

    /**
     * Both uids are cast to int in wire messages, so they must stay within int range.
     */
    private static final long ME = 1001;
    private static final long PEER = 1002;

    /**
     * Replaced by reopen in the reconnect tests, so tearDown closes whichever server is current.
     */
    private ChatServer server;

    @Before
    public void setUp() throws IOException {
        server = serverOnFreePorts();
        // Set before ChatManager is set up and cleared in tearDown, so every test points at its
        // own server.
        System.setProperty("bramevo.port.chat", String.valueOf(server.getPort(0)));
        System.setProperty("bramevo.port.chat.backup", String.valueOf(server.getPort(1)));
        BluedLoginResult login = new BluedLoginResult();
        login.uid = String.valueOf(ME);
        // The token takes the form "token-" + uid, the same form Peer sends when it logs in.
        login.access_token = "token-" + ME;
        UserInfo.getInstance().saveUserUidOrToken("me", 0, "", login);
        // as the start-up task "IM" does
        ChatManager.getInstance().init(AppInfo.getAppContext(), ChatManager.ClientType.INTERNATIONAL, new ChatDBImpl(), false);
        ChatManager.getInstance().setServerInfo(BluedHttpUrl.getChatHostAddr(), BluedHttpUrl.getChatHostPort(),
                BluedHttpUrl.getChatBackupPort(), null, false, BluedHttpUrl.isUsingTLS());
    }

    @After
    public void tearDown() throws InterruptedException {
        // Logout is followed by idle() so that queued work finishes before the server closes and
        // before the next test starts.
        ChatManager.getInstance().logout();
        idle();
        server.close();
        System.clearProperty("bramevo.port.chat");
        System.clearProperty("bramevo.port.chat.backup");
    }

    @Test
    public void aMessageSentByOneArrivesAtTheOtherAndIsStored() throws Exception {
        connectAndAwait();
        try (Peer peer = new Peer(PEER)) {
            // the peer writes to me: it arrives, is stored and makes the session unread
            CountDownLatch arrived = new CountDownLatch(1);
            CountDownLatch answered = new CountDownLatch(1);
            AtomicReference<SessionModel> session = new AtomicReference<>();
            // Listens on session type 2 with id PEER, the key under which the peer's message is
            // later read from the database.
            ChatManager.getInstance().registerSessionListener((short) 2, PEER, new SingleSessionListener() {
                @Override
                public void onSessionDataChanged(SessionModel sessionModel) {
                    // arrived counts down only once, for the first update showing unread messages,
                    // so later updates cannot overwrite the captured session.
                    if (sessionModel.noReadMsgCount > 0 && arrived.getCount() > 0) {
                        session.set(sessionModel);
                        arrived.countDown();
                    }
                    // answered waits for an update whose last message is marked sent, which only
                    // the reply below can bring.
                    if (sessionModel.lastMsgStateCode == ChattingModel.STATE_SENT) {
                        answered.countDown();
                    }
                }

                @Override
                public void onSessionRemoved(short sessionType, long sessionId) {
                }
            });
            // The peer addresses the message with ME as its session id; ids are cast to int on the
            // wire.
            peer.send(LiveOMessage.LiveMessage.newBuilder().setSessioinType(2).setFrom((int) PEER).setSessionId((int) ME)
                    .setMsgType(1).setContents("hello").setMsgId("7").build());
            assertTrue(arrived.await(60, TimeUnit.SECONDS));
            assertEquals("hello", session.get().lastMsgContent);
            List<ChattingModelDB> stored = ChattingDao.getInstance().getMsgForSome((short) 2, PEER, 10);
            assertEquals(1, stored.size());
            assertEquals("hello", stored.get(0).getMsgContent());
            assertEquals(PEER, stored.get(0).getFromId());

            // I answer: the peer gets it with the server's id, and it is stored as sent with that id
            SessionProfileModel peerProfile = new SessionProfileModel();
            peerProfile.nickname = "peer";
            // The reply is a type 1 message in a type 2 session with PEER.
            ChattingModel reply = ChatHelper.getChattingModelForSendmsg(PEER, (short) 1, "hi back", new SessionProfileModel(), "", (short) 2);
            ChatManager.getInstance().sendMsg(reply, peerProfile);
            // nextMessage skips frames that are not LiveMessages until the reply arrives.
            LiveOMessage.LiveMessage received = peer.nextMessage();
            assertEquals("hi back", received.getContents());
            assertEquals(ME, received.getFrom());
            assertTrue(answered.await(60, TimeUnit.SECONDS));
            // A limit of 1 must yield the reply, the newest message in the session, for these
            // assertions to hold.
            ChattingModelDB sent = ChattingDao.getInstance().getMsgForSome((short) 2, PEER, 1).get(0);
            assertEquals("hi back", sent.getMsgContent());
            assertEquals(ChattingModel.STATE_SENT, sent.getMsgStateCode());
            // The server assigns the id and sends it as text; the stored row must carry the same
            // number.
            assertEquals(Long.parseLong(received.getMsgId()), sent.getMsgId());
        }
    }

    @Test
    public void aLiveRoomsMessagesReachItsListenersOnlyWhileTheRoomIsOpen() throws Exception {
        long room = 5005;
        long otherRoom = 5006;
        connectAndAwait();
        try (Peer peer = new Peer(PEER)) {
            // The queue keeps arrival order, so the order of polls shows which messages got
            // through and which were dropped.
            BlockingQueue<String> heard = new LinkedBlockingQueue<>();
            LiveChatInfoListener listener = new RoomListener() {
                @Override
                public void onRecvNewMsg(ChattingModel chattingModel) {
                    // texts only: opening a room also brings the own entrance (27)
                    if (chattingModel.msgType == 1) {
                        heard.add(chattingModel.sessionId + ":" + chattingModel.msgContent);
                    }
                }
            };
            // One listener serves both rooms; the sessionId prefix in each entry tells them apart.
            ChatManager.getInstance().registerLiveChatListener((short) 5, room, listener);
            ChatManager.getInstance().registerLiveChatListener((short) 5, otherRoom, listener);
            // Only otherRoom is opened at this point.
            ChatManager.getInstance().updateLiveChatInfo((short) 5, otherRoom);
            // the room is not open yet: its message is not taken in (the other room's one after it is)
            peer.send(liveMessage(room, "not open"));
            // Both messages come from one socket in order, so if "not open" had been taken in it
            // would be polled first; getting otherRoom:one first shows it was dropped.
            peer.send(liveMessage(otherRoom, "one"));
            assertEquals(otherRoom + ":one", heard.poll(60, TimeUnit.SECONDS));
            // the host opens the room: its messages reach the listener
            ChatManager.getInstance().initLiveChatInfo((short) 5, room, false);
            peer.send(liveMessage(room, "hello room"));
            assertEquals(room + ":hello room", heard.poll(60, TimeUnit.SECONDS));
            // left: nothing more of it
            ChatManager.getInstance().leaveLiveChat((short) 5, room);
            peer.send(liveMessage(room, "after leaving"));
            peer.send(liveMessage(otherRoom, "two"));
            assertEquals(otherRoom + ":two", heard.poll(60, TimeUnit.SECONDS));
            assertTrue(heard.isEmpty());
        }
    }

    /** A live room's listener that takes in nothing but what a test overrides. */
    private static class RoomListener implements LiveChatInfoListener {
        @Override
        public void onRecvNewMsg(ChattingModel chattingModel) {
        }

        @Override
        public void onJoinLive(JoinLiveResult result, String mediaUrl, String peers, String players) {
        }

        @Override
        public void onViewerEntrance(EntranceData entranceData, long moneyRank) {
        }

        @Override
        public void onViewerDataChanged(long viewerCount, List<ProfileData> viewers) {
        }

        @Override
        public void onRecoverInfo(Map<String, Object> roomDataMap) {
        }

        @Override
        public void onClose(LiveCloseReason reason, LiveChatStatistics statistics) {
        }
    }

    private static LiveOMessage.LiveMessage liveMessage(long room, String text) {
        return LiveOMessage.LiveMessage.newBuilder().setSessioinType(5).setFrom((int) PEER).setSessionId((int) room)
                .setMsgType(1).setContents(text).build();
    }

    @Test
    public void aLiveRoomIsJoinedAgainWhenTheConnectionIsMadeAgain() throws Exception {
        long room = 5007;
        StatusLog status = connectAndAwait();
        BlockingQueue<String> heard = new LinkedBlockingQueue<>();
        ChatManager.getInstance().registerLiveChatListener((short) 5, room, new RoomListener() {
            @Override
            public void onJoinLive(JoinLiveResult result, String mediaUrl, String peers, String players) {
                heard.add("joined");
            }

            @Override
            public void onClose(LiveCloseReason reason, LiveChatStatistics statistics) {
                heard.add("closed");
            }
        });
        // Opening the room is expected to produce onJoinLive, recorded as "joined".
        ChatManager.getInstance().updateLiveChatInfo((short) 5, room);
        assertEquals("joined", heard.poll(60, TimeUnit.SECONDS));

        // the connection drops while the viewer is in the room, and is made again
        int port = server.getPort(0);
        int backupPort = server.getPort(1);
        server.close();
        // The count is 2 because connectAndAwait's log already holds one disconnected from before
        // the first connection.
        assertTrue(status.await("disconnected", 2));
        // The new server takes the same ports, so the client's stored port settings still reach
        // it.
        server = reopen(port, backupPort);
        // A second connected marks the automatic reconnection.
        assertTrue(status.await("connected", 2));

        // the viewer is in the room again: its host's closing reaches the room's listener
        try (Peer host = new Peer(PEER)) {
            host.send(LiveOMessage.LiveMessage.newBuilder().setSessioinType(5).setFrom((int) PEER).setSessionId((int) room)
                    .setMsgType(1001).build());
            // A second "joined" shows the room was joined again after the reconnect, without the
            // test asking for it.
            assertEquals("joined", heard.poll(60, TimeUnit.SECONDS));
            host.send(LiveOMessage.LiveMessage.newBuilder().setSessioinType(5).setFrom((int) PEER).setSessionId((int) room)
                    .setMsgType(28).build());
            assertEquals("closed", heard.poll(60, TimeUnit.SECONDS));
        }
    }

    @Test
    public void aMessageThatCannotBeWrittenIsStoredAsFailed() throws Exception {
        // logged in, but the server is gone: the message is kept, as failed, for a resend
        server.close();
        // Connecting while no server listens, so the send below cannot be written.
        ChatManager.getInstance().connect(ME, "token");
        ChattingModel message = ChatHelper.getChattingModelForSendmsg(PEER, (short) 1, "lost", new SessionProfileModel(), "", (short) 2);
        ChatManager.getInstance().sendMsg(message, new SessionProfileModel());
        // Waits for the worker to finish the failed send before the database is read.
        idle();
        ChattingModelDB stored = ChattingDao.getInstance().getMsgForSome((short) 2, PEER, 1).get(0);
        assertEquals("lost", stored.getMsgContent());
        assertEquals(ChattingModel.STATE_FAILED, stored.getMsgStateCode());
        // The session snapshot must show the same failed state as the stored row.
        assertEquals(ChattingModel.STATE_FAILED, ChatManager.getInstance().getSnapSessionModel((short) 2, PEER).lastMsgStateCode);
    }

    @Test
    public void extraNumbersStayWholeThroughTheMapAndTheDatabase() throws Exception {
        // goods_id 12345678901 exceeds Integer.MAX_VALUE (2147483647), so reading it as an int
        // would corrupt it.
        ChattingModel message = ChatHelper.getChattingModelForSendmsg(PEER, (short) 1, "gift", new SessionProfileModel(),
                "{\"hit_count\":3,\"goods_id\":12345678901}", (short) 2);
        // Overwrites hit_count 3 with 4 in the map; the assertion below expects the extra JSON
        // rebuilt from the map, with keys in their original order.
        MsgPackHelper.putMapValue(message.msgMapExtra, "hit_count", 4L);
        ChatManager.getInstance().connect(ME, "token");
        ChatManager.getInstance().sendMsg(message, new SessionProfileModel());
        idle();
        // DataTransform turns the stored row back into a model, so the check covers the round trip
        // through the database.
        ChattingModel stored = DataTransform.transform(ChattingDao.getInstance().getMsgForSome((short) 2, PEER, 1).get(0));
        assertEquals("{\"hit_count\":4,\"goods_id\":12345678901}", stored.getMsgExtra());
        assertEquals(12345678901L, MsgPackHelper.getLongValue(stored.msgMapExtra, "goods_id"));

        // new extra JSON (as a screen writes it back) replaces the values that it gives
        stored.setMsgExtra("{\"hit_count\":5,\"goods_id\":12345678901,\"safe\":1}");
        // Setting new extra JSON also refreshes the map, so hit_count reads 5.
        assertEquals(5, MsgPackHelper.getIntValue(stored.msgMapExtra, "hit_count"));
        assertEquals("{\"hit_count\":5,\"goods_id\":12345678901,\"safe\":1}", stored.getMsgExtra());
    }

    @Test
    public void anIdGivenAsTextInTheExtraIsReadWhole() {
        ChattingModel message = ChatHelper.getChattingModelForSendmsg(PEER, (short) 1, "card", new SessionProfileModel(),
                "{\"uid\":\"9007199254740993\"}", (short) 2);
        // 9007199254740993 is 2^53 + 1, which a double cannot hold; read through a double it would
        // become 9007199254740992, so this checks that the text is parsed as a long.
        assertEquals(9007199254740993L, MsgPackHelper.getLongValue(message.msgMapExtra, "uid"));
    }

    @Test
    public void aSessionSettingIsStoredOnceAndUpdatedInPlace() throws Exception {
        ChatManager.getInstance().connect(ME, "token");
        SessionSettingModel first = new SessionSettingModel();
        first.setRemindAudio(1);
        ChatManager.getInstance().setSessionSetting((short) 2, PEER, first);
        SessionSettingModel second = new SessionSettingModel();
        second.setRemindAudio(0);
        // Same session key as the first setting, so it must update that setting.
        ChatManager.getInstance().setSessionSetting((short) 2, PEER, second);
        idle();
        AtomicReference<Object> fetched = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        ChatManager.getInstance().getSessionSettingModel((short) 2, PEER, data -> {
            fetched.set(data);
            done.countDown();
        });
        assertTrue(done.await(60, TimeUnit.SECONDS));
        assertNotNull(fetched.get());
        // The later value 0 wins over the earlier 1.
        assertEquals(0, ((SessionSettingModel) fetched.get()).getRemindAudio());
        // Exactly one entry shows the second call updated the first instead of adding a row.
        assertEquals(1, new ChatDBImpl().getSessionSettingMap().size());
    }

    @Test
    public void aLostConnectionIsMadeAgainButAKickedOneIsNot() throws Exception {
        StatusLog status = connectAndAwait();
        int port = server.getPort(0);
        int backupPort = server.getPort(1);

        // the server goes away and comes back: the client connects again by itself
        server.close();
        assertTrue(status.await("disconnected", 2));
        server = reopen(port, backupPort);
        assertTrue(status.await("connected", 2));
        // a try made before the server was back counts too
        int attempts = status.count("connecting");
        int drops = status.count("disconnected");

        // the account logs in elsewhere: this client is kicked and stays down
        try (Peer sameAccount = new Peer(ME)) {
            // drops + 1 means one disconnect beyond those already counted, caused by the second
            // login.
            assertTrue(status.await("disconnected", drops + 1));
            // Leaves three seconds for any reconnect attempt to show up before the count is
            // compared.
            Thread.sleep(3_000);
            idle();
            // An unchanged connecting count means the kicked client made no further attempt.
            assertEquals(attempts, status.count("connecting"));
        }
    }

    /**
     * A chat server on two free ports below the range that the system hands out to outgoing
     * connections, so that a closed port stays free for the server to take again.
     */
    /** Listens again on the ports just closed, waiting while a socket of the old server still holds them. */
    private static ChatServer reopen(int port, int backupPort) throws Exception {
        // Up to 601 tries, 100 ms apart (about 60 seconds), before the BindException is rethrown.
        for (int i = 0; ; i++) {
            try {
                return new ChatServer(port, backupPort);
            } catch (java.net.BindException e) {
                if (i == 600) {
                    throw e;
                }
                Thread.sleep(100);
            }
        }
    }

    /**
     * Picks even ports and uses the next port as the backup, so the pair never overlaps; up to 51
     * tries before the BindException is rethrown.
     */
    private static ChatServer serverOnFreePorts() throws IOException {
        java.util.Random random = new java.util.Random();
        for (int i = 0; ; i++) {
            // nextInt(5000) yields 0..4999, so port runs over 20000..29998 in steps of 2; for
            // example 7 gives 20014 and 20015.
            int port = 20_000 + 2 * random.nextInt(5_000);
            try {
                return new ChatServer(port, port + 1);
            } catch (java.net.BindException e) {
                if (i == 50) {
                    throw e;
                }
            }
        }
    }

    /** Connects as the logged-in user; the log heard the state before (disconnected) first. */
    private StatusLog connectAndAwait() throws InterruptedException {
        StatusLog status = new StatusLog();
        // Registered before the service starts, so the earliest states are not missed.
        ChatManager.getInstance().registerIMStatusListener(status);
        BluedChat.getInstance().startIMService(AppInfo.getAppContext());
        assertTrue(status.await("connected", 1));
        return status;
    }

    /** Counts each state that the connection reports. */
    private static final class StatusLog implements IMStatusListener {
        /**
         * Guarded by this object's monitor: add, count and await are all synchronized.
         */
        private final List<String> states = new java.util.ArrayList<>();

        private synchronized void add(String state) {
            states.add(state);
            // Wakes any await call so it can recount.
            notifyAll();
        }

        synchronized int count(String state) {
            return Collections.frequency(states, state);
        }

        /** Waits until the state has been reported this many times. */
        synchronized boolean await(String state, int times) throws InterruptedException {
            // One 60-second deadline spans all wakeups; the loop recounts after each one, because
            // a wait can also end without the state having arrived.
            long end = System.currentTimeMillis() + 60_000;
            while (count(state) < times && System.currentTimeMillis() < end) {
                wait(end - System.currentTimeMillis());
            }
            // False means the deadline passed before the state had been reported enough times.
            return count(state) >= times;
        }

        @Override
        public void onConnecting() {
            add("connecting");
        }

        @Override
        public void onConnected() {
            add("connected");
        }

        @Override
        public void onReceiving() {
        }

        @Override
        public void onDisconnected() {
            add("disconnected");
        }
    }

    /** Waits until the chat worker has done what was asked of it so far. */
    private static void idle() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // This relies on the callback of getSessionModelList running only after earlier requested
        // work is done.
        ChatManager.getInstance().getSessionModelList(list -> done.countDown());
        assertTrue(done.await(60, TimeUnit.SECONDS));
    }

    /** A second client, speaking the protocol directly. */
    private final class Peer implements AutoCloseable {
        private final Socket socket;

        Peer(long uid) throws IOException {
            // Connects to the same host the client uses, on the server's primary port.
            socket = new Socket(BluedHttpUrl.getChatHostAddr(), server.getPort(0));
            // A 60-second read timeout makes a missing frame fail the test instead of hanging it.
            socket.setSoTimeout(60_000);
            // The login frame carries the uid in from and the token in contents; Peer(ME)
            // therefore logs in a second time on the test user's account.
            send(LiveOMessage.LiveMessage.newBuilder().setFrom((int) uid).setContents("token-" + uid).build());
            Any answer = Any.parseDelimitedFrom(socket.getInputStream());
            // The server's answer must carry code 0 before the peer is used.
            assertEquals(0, answer.unpack(ConnectorOuterClass.ResponsePackage.class).getCode());
        }

        void send(LiveOMessage.LiveMessage message) throws IOException {
            // Every frame is a protobuf Any with a length prefix, the same framing the reads use.
            Any.pack(message).writeDelimitedTo(socket.getOutputStream());
        }

        LiveOMessage.LiveMessage nextMessage() throws IOException {
            while (true) {
                Any frame = Any.parseDelimitedFrom(socket.getInputStream());
                // Only LiveMessages are returned; other frames are read and dropped.
                if (frame.is(LiveOMessage.LiveMessage.class)) {
                    return frame.unpack(LiveOMessage.LiveMessage.class);
                }
            }
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }
}
