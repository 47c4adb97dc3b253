/*
 * Tests IMConnector against an in-process stream server. The connector connects, and the test
 * waits until the server has an open stream. Then the server sends a ping followed by an ordinary
 * message. The message must reach the listener, the server must get a pong back, and after
 * disconnect the listener must have seen nothing else.
 */
package com.bramevo.android.module.im.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bramevo.android.module.im.grpc.ChannelManager;
import com.bramevo.android.module.im.grpc.OnConnectStateListener;
import com.bramevo.im.ConnectorOuterClass;
import com.bramevo.im.message.LiveOMessage;
import com.bramevo.stubs.server.ImStreamServer;
import com.google.protobuf.Any;

import org.junit.Test;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class IMConnectorTest {

    /** The server's ping is answered with a pong and kept from the listeners; other messages reach them. */
    @Test
    public void answersPingsAndHandsOnMessages() throws Exception {
        try (ImStreamServer server = new ImStreamServer()) {
            // The channel points at the local server's port on the loopback address.
            IMConnector connector = new IMConnector(new ChannelManager(null, "127.0.0.1", server.getPort(), null));
            BlockingQueue<Any> received = new LinkedBlockingQueue<>();
            CountDownLatch connected = new CountDownLatch(1);
            CountDownLatch disconnected = new CountDownLatch(1);
            connector.addConnectStateListener(new OnConnectStateListener() {
                public void onConnecting() {
                }

                public void onConnected() {
                    connected.countDown();
                }

                public void onDisconnected() {
                    disconnected.countDown();
                }

                public void onReceive(Any message) {
                    received.add(message);
                }
            });
            connector.connect();
            assertTrue(connected.await(60, TimeUnit.SECONDS));
            // Waits up to 60 s (1200 × 50 ms) for the server to see the connector's stream, so the
            // ping and the push aren't sent before a stream exists to carry them.
            for (int i = 0; i < 1200 && server.openStreams() == 0; i++) {
                Thread.sleep(50);
            }
            // The ping goes out before the message, so if the ping reached the listeners it would
            // arrive there first.
            server.ping();
            LiveOMessage.LiveMessage message = LiveOMessage.LiveMessage.newBuilder().setMsgType(27).setSessionId(7).build();
            server.push(Any.pack(message));

            // The first thing the listener receives must be the pushed message itself, not the
            // ping.
            assertEquals(message, received.poll(60, TimeUnit.SECONDS).unpack(LiveOMessage.LiveMessage.class));
            for (int i = 0; i < 1200 && server.received().isEmpty(); i++) {
                Thread.sleep(50);
            }
            // The server's first received frame must be a PongPackage.
            assertTrue(server.received().get(0).is(ConnectorOuterClass.PongPackage.class));
            connector.disconnect();
            assertTrue(disconnected.await(60, TimeUnit.SECONDS));
            // After disconnect the queue is empty, so the ping never reached the listener at any
            // point.
            assertTrue(received.isEmpty());
        }
    }
}
