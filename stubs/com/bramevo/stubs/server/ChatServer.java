// Stands in for the chat server (the host and ports that BluedHttpUrl names for chat): a plain TCP
// server on this machine that logs ChatManager's clients in and passes their messages between them.
package com.bramevo.stubs.server;

import com.bramevo.im.ConnectorOuterClass;
import com.bramevo.im.message.LiveOMessage;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stands in for the chat server (on this machine) in the protocol that ChatManager speaks:
 * length-delimited google.protobuf.Any frames. A client logs in with a LiveMessage of session
 * type 0 (its uid in from, its token in contents) and is answered ResponsePackage code 0 (an empty
 * token is refused); a second login of the same uid kicks the first (KickPackage). Each LiveMessage
 * after that gets a new message id, is answered with ResponsePackage code = that id, and is passed
 * on (msg_id = the id) to the connected client that it is for: the uid of a private message
 * (session type 2); a live room's (session type 5), a group's (3) and a voice room's (8) message
 * goes to every other connected client, as this stand-in keeps no room or group members (each
 * client takes in only the rooms it opened).
 * A 1v1 call's messages get the receiver's credentials for the call's room (withCallRoom).
 * PingPackage is answered with PongPackage.
 * <p>
 * A live room's members, from the room frames (session type 5, not answered): the host opens the
 * room (type 1001); a viewer comes in (27: passed on to the room's host and viewers, the viewer
 * too, with the viewer count in extra as realtime_count) and goes out (28, or by disconnecting:
 * passed on to the others with the count); the host going out closes the room (1002 to the
 * viewers, extra {stopReason 0, elapseTimeSec: how long it was open}).
 */
public class ChatServer implements Closeable {

    private static final int SESSION_TYPE_LOGIN = 0;
    private static final int SESSION_TYPE_PRIVATE = 2;
    private static final int SESSION_TYPE_LIVE = 5;
    private static final int SESSION_TYPE_GROUP = 3;
    private static final int SESSION_TYPE_AUDIO_ROOM = 8;
    /** The app id that the 1v1 calls' credentials name. */
    public static final int CALL_APP_ID = 1400000001;
    private static final int LIVE_ENTER = 27;
    private static final int LIVE_LEAVE = 28;
    private static final int LIVE_OPEN = 1001;
    private static final int LIVE_CLOSE = 1002;

    private final List<ServerSocket> serverSockets = new ArrayList<>();
    private final Map<Integer, Client> clients = new ConcurrentHashMap<>();
    private final AtomicLong nextMsgId = new AtomicLong(0);
    /** The live rooms by id. */
    private final Map<Integer, Room> rooms = new ConcurrentHashMap<>();
    private volatile boolean closed;

    /** Listens on these ports of this machine (0 for a free one), each on its own thread. */
    public ChatServer(int... ports) throws IOException {
        try {
            for (int port : ports) {
                ServerSocket serverSocket = new ServerSocket();
                serverSockets.add(serverSocket);
                serverSocket.setReuseAddress(true);
                serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
                Thread acceptor = new Thread(() -> accept(serverSocket), "chat-server-" + serverSocket.getLocalPort());
                acceptor.setDaemon(true);
                acceptor.start();
            }
        } catch (IOException e) {
            close();
            throw e;
        }
    }

    /** The port that the n-th listener took. */
    public int getPort(int index) {
        return serverSockets.get(index).getLocalPort();
    }

    private void accept(ServerSocket serverSocket) {
        while (!closed) {
            try {
                Socket socket = serverSocket.accept();
                Thread reader = new Thread(() -> serve(new Client(socket)), "chat-server-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Client client) {
        try {
            InputStream in = client.socket.getInputStream();
            Any login = Any.parseDelimitedFrom(in);
            if (login == null || !login.is(LiveOMessage.LiveMessage.class)) {
                return;
            }
            LiveOMessage.LiveMessage hello = login.unpack(LiveOMessage.LiveMessage.class);
            if (hello.getSessioinType() != SESSION_TYPE_LOGIN || hello.getContents().isEmpty()) {
                client.send(response(-1));
                return;
            }
            client.uid = hello.getFrom();
            Client previous = clients.put(client.uid, client);
            if (previous != null) {
                previous.send(Any.pack(ConnectorOuterClass.KickPackage.getDefaultInstance()));
                previous.close();
            }
            client.send(response(0));
            Any frame;
            while ((frame = Any.parseDelimitedFrom(in)) != null) {
                handle(client, frame);
            }
        } catch (IOException e) {
            // the client left
        } finally {
            if (client.uid != 0) {
                clients.remove(client.uid, client);
            }
            for (Integer roomId : rooms.keySet()) {
                leaveRoom(client, roomId);
            }
            client.close();
        }
    }

    private void handle(Client client, Any frame) throws InvalidProtocolBufferException {
        if (frame.is(ConnectorOuterClass.PingPackage.class)) {
            client.send(Any.pack(ConnectorOuterClass.PongPackage.getDefaultInstance()));
        } else if (frame.is(LiveOMessage.LiveMessage.class)) {
            LiveOMessage.LiveMessage message = frame.unpack(LiveOMessage.LiveMessage.class);
            if (message.getFrom() != client.uid) {
                client.send(response(-1));
                return;
            }
            if (message.getSessioinType() == SESSION_TYPE_LIVE && isRoomFrame(message.getMsgType())) {
                handleRoomFrame(client, message);
                return;
            }
            long msgId = nextMsgId.incrementAndGet();
            client.send(response(msgId));
            if (message.getSessioinType() == SESSION_TYPE_PRIVATE) {
                Client target = clients.get(message.getSessionId());
                if (target != null) {
                    target.send(Any.pack(withCallRoom(message).toBuilder().setMsgId(String.valueOf(msgId)).build()));
                }
            } else if (message.getSessioinType() == SESSION_TYPE_LIVE || message.getSessioinType() == SESSION_TYPE_GROUP
                    || message.getSessioinType() == SESSION_TYPE_AUDIO_ROOM) {
                for (Client target : clients.values()) {
                    if (target != client) {
                        target.send(Any.pack(message.toBuilder().setMsgId(String.valueOf(msgId)).build()));
                    }
                }
            }
        }
    }

    /**
     * A 1v1 call's invite (52) and steps (53) reach their receiver with its credentials for the
     * call's room in the extra, as a call server gives them: the TRTC engine (chat_sdk_type 2), a
     * user signature and an app id.
     */
    private static LiveOMessage.LiveMessage withCallRoom(LiveOMessage.LiveMessage message) {
        if (message.getMsgType() != 52 && message.getMsgType() != 53) {
            return message;
        }
        JsonObject extra;
        try {
            extra = JsonParser.parseString(message.getExtra()).getAsJsonObject();
        } catch (RuntimeException e) {
            extra = new JsonObject();
        }
        extra.addProperty("chat_sdk_type", 2);
        extra.addProperty("user_sig", "sig-" + message.getSessionId());
        extra.addProperty("app_id", CALL_APP_ID);
        return message.toBuilder().setExtra(extra.toString()).build();
    }

    private static boolean isRoomFrame(long msgType) {
        return msgType == LIVE_ENTER || msgType == LIVE_LEAVE || msgType == LIVE_OPEN;
    }

    private synchronized void handleRoomFrame(Client client, LiveOMessage.LiveMessage message) {
        int roomId = message.getSessionId();
        if (message.getMsgType() == LIVE_LEAVE) {
            leaveRoom(client, roomId);
            return;
        }
        Room room = rooms.computeIfAbsent(roomId, id -> new Room());
        if (message.getMsgType() == LIVE_OPEN) {
            room.host = client;
            room.openedAt = System.currentTimeMillis();
            return;
        }
        room.viewers.add(client);
        room.send(message, "{\"realtime_count\":" + room.viewers.size() + "}", null);
    }

    private synchronized void leaveRoom(Client client, int roomId) {
        Room room = rooms.get(roomId);
        if (room == null) {
            return;
        }
        if (room.host == client) {
            rooms.remove(roomId);
            long seconds = (System.currentTimeMillis() - room.openedAt) / 1000;
            room.send(LiveOMessage.LiveMessage.newBuilder().setSessioinType(SESSION_TYPE_LIVE).setSessionId(roomId)
                            .setFrom(client.uid).setMsgType(LIVE_CLOSE).build(),
                    "{\"stopReason\":0,\"elapseTimeSec\":" + seconds + "}", client);
        } else if (room.viewers.remove(client)) {
            room.send(LiveOMessage.LiveMessage.newBuilder().setSessioinType(SESSION_TYPE_LIVE).setSessionId(roomId)
                    .setFrom(client.uid).setMsgType(LIVE_LEAVE).build(), "{\"realtime_count\":" + room.viewers.size() + "}", client);
        }
    }

    private static Any response(long code) {
        return Any.pack(ConnectorOuterClass.ResponsePackage.newBuilder().setCode(code).build());
    }

    @Override
    public void close() {
        closed = true;
        for (ServerSocket serverSocket : serverSockets) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
            }
        }
        for (Client client : clients.values()) {
            client.reset();
        }
        clients.clear();
    }

    /** A live room: its host (once opened) and its viewers. */
    private final class Room {
        volatile Client host;
        long openedAt = System.currentTimeMillis();
        final java.util.Set<Client> viewers = ConcurrentHashMap.newKeySet();

        /** Passes a room frame (a new message id, this extra) to the host and the viewers but one. */
        void send(LiveOMessage.LiveMessage message, String extra, Client except) {
            Any frame = Any.pack(message.toBuilder().setMsgId(String.valueOf(nextMsgId.incrementAndGet())).setExtra(extra).build());
            List<Client> targets = new ArrayList<>(viewers);
            if (host != null) {
                targets.add(host);
            }
            for (Client target : targets) {
                if (target != except) {
                    target.send(frame);
                }
            }
        }
    }

    private static final class Client {
        final Socket socket;
        volatile int uid;

        Client(Socket socket) {
            this.socket = socket;
        }

        synchronized void send(Any frame) {
            try {
                OutputStream out = socket.getOutputStream();
                frame.writeDelimitedTo(out);
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        /** Closes at once, without the wait after a close that would keep the port taken. */
        void reset() {
            try {
                socket.setSoLinger(true, 0);
            } catch (IOException ignored) {
            }
            close();
        }
    }
}
