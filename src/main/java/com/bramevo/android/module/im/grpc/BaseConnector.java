/*
 * Drives one gRPC client call at a time. open builds a stub on ChannelManager's channel with its
 * headers, starts a bidirectional call and asks for one message, and each delivered message asks
 * for the next, so messages come in one at a time. The listener's callbacks pass their own call to
 * onOpened and onClosed, which ignore any call that is no longer current. Those two, connect,
 * disconnect and sendMessage all hold the object lock. The heartbeat and the delayed reconnect run
 * on one daemon scheduler thread.
 */
package com.bramevo.android.module.im.grpc;

import com.bramevo.android.statistics.util.Logger;
import com.bramevo.das.apm.ApmProtos;
import com.google.protobuf.Any;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Status;
import io.grpc.stub.AbstractStub;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The long connection to an IM server: one bidirectional stream of Any messages on the channel of
 * a ChannelManager (with its headers). connect opens it, and opens it again a few seconds after it
 * ends until disconnect is called; while it is open a ping goes out every 30 seconds (unless the
 * heartbeat is off). Each received message passes through handleReceivedMessage, and what that
 * returns goes to the listeners, which also hear of each state change.
 */
public abstract class BaseConnector {
    /**
     * Ping period and reconnect delay, both in seconds.
     */
    private static final long HEARTBEAT_SECONDS = 30;
    private static final long RECONNECT_SECONDS = 5;

    private final ChannelManager channelManager;
    private final CopyOnWriteArrayList<OnConnectStateListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * A single daemon thread, so pings and reconnects never overlap one another and do not keep
     * the JVM alive.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "blued-grpc-connector");
        thread.setDaemon(true);
        return thread;
    });
    private Logger logger = new Logger("blued-grpc");
    /**
     * Both flags are read only when a stream opens, so a change applies to the next stream.
     */
    private boolean messageCompression = true;
    private boolean heartBeatEnabled = true;
    /**
     * Set by connect and cleared by disconnect; onClosed reads it to decide whether to reconnect.
     */
    private boolean wanted;
    /**
     * Set by the first ready signal or message of the current call. Starting the heartbeat once
     * per stream depends on it.
     */
    private boolean connected;
    /**
     * Non-null from open until that call's close arrives. disconnect only cancels it and does not
     * clear it.
     */
    private ClientCall<Any, Any> call;
    private ScheduledFuture<?> heartBeat;
    private ScheduledFuture<?> reconnect;

    public BaseConnector(ChannelManager channelManager) {
        this.channelManager = channelManager;
    }

    public abstract ApmProtos.GrpcConnectTypeProto.BUSINESS getBusinessType();

    public abstract MethodDescriptor getMethodDescriptor();

    public abstract boolean isLogEnable();

    public abstract void sendPing();

    /** Returns the message for the listeners, or null when the connector consumed it. */
    public abstract Any handleReceivedMessage(Any any);

    /**
     * Null and duplicate listeners are ignored. The copy-on-write list lets the stream thread
     * iterate while listeners are added.
     */
    public void addConnectStateListener(OnConnectStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConnectStateListener(OnConnectStateListener listener) {
        listeners.remove(listener);
    }

    public void setLogName(String name) {
        logger = new Logger(name);
    }

    public void setMessageCompression(boolean compression) {
        messageCompression = compression;
    }

    public void setHeartBeatEnabled(boolean enabled) {
        heartBeatEnabled = enabled;
    }

    /**
     * While a stream exists this only sets wanted. The scheduled reconnect also comes through
     * here, so it never opens a second stream.
     */
    public synchronized void connect() {
        wanted = true;
        if (call == null) {
            open();
        }
    }

    /**
     * wanted is cleared before cancelling, so the close that follows does not schedule a
     * reconnect. If connect runs before that close arrives, call is still set, so nothing opens;
     * onClosed then sees wanted true and reconnects after 5 seconds.
     */
    public synchronized void disconnect() {
        wanted = false;
        if (reconnect != null) {
            reconnect.cancel(false);
            reconnect = null;
        }
        if (call != null) {
            call.cancel("disconnect", null);
        }
    }

    /** Sends the message on the open stream; without one it is dropped. */
    public synchronized void sendMessage(Any message) {
        if (call == null) {
            return;
        }
        if (isLogEnable()) {
            logger.v("send ", message.getTypeUrl());
        }
        call.sendMessage(message);
    }

    @SuppressWarnings("unchecked")
    private void open() {
        // The call is built from the stub's own channel and options, so whatever attachHeaders
        // applied to the stub carries over to it.
        ConnectStub stub = channelManager.attachHeaders(new ConnectStub(channelManager.getRequestChannel(), CallOptions.DEFAULT));
        CallOptions options = messageCompression ? stub.getCallOptions().withCompression("gzip") : stub.getCallOptions();
        ClientCall<Any, Any> opened = stub.getChannel().newCall((MethodDescriptor<Any, Any>) getMethodDescriptor(), options);
        // The call is stored before start, so the listener's identity checks already match it.
        call = opened;
        notifyState(0);
        opened.start(new ClientCall.Listener<Any>() {
            @Override
            public void onReady() {
                onOpened(opened);
            }

            @Override
            public void onMessage(Any message) {
                // A message also marks the stream open in case onReady has not come first;
                // onOpened ignores the repeat through connected.
                onOpened(opened);
                // Each message grants exactly one more, continuing the one-at-a-time credit that
                // open's request(1) starts.
                opened.request(1);
                Any passed = handleReceivedMessage(message);
                if (passed != null) {
                    for (OnConnectStateListener listener : listeners) {
                        listener.onReceive(passed);
                    }
                }
            }

            @Override
            public void onClose(Status status, Metadata trailers) {
                onClosed(opened, status);
            }
        }, new Metadata());
        // The first credit. Without it the server's messages would never be delivered to
        // onMessage.
        opened.request(1);
    }

    private synchronized void onOpened(ClientCall<Any, Any> opened) {
        if (opened != call || connected) {
            return;
        }
        connected = true;
        notifyState(1);
        if (heartBeatEnabled) {
            // With a fixed delay, the first ping goes out 30 seconds after opening, and each later
            // one 30 seconds after the previous ping finished.
            heartBeat = scheduler.scheduleWithFixedDelay(this::sendPing, HEARTBEAT_SECONDS, HEARTBEAT_SECONDS, TimeUnit.SECONDS);
        }
    }

    private synchronized void onClosed(ClientCall<Any, Any> closed, Status status) {
        if (closed != call) {
            return;
        }
        if (isLogEnable()) {
            logger.w("stream closed ", status);
        }
        // call is cleared before the reconnect is scheduled, so the later connect sees null and
        // opens a fresh stream.
        call = null;
        connected = false;
        if (heartBeat != null) {
            heartBeat.cancel(false);
            heartBeat = null;
        }
        notifyState(2);
        if (wanted) {
            // Reconnecting through connect rechecks wanted's effect and call. disconnect cancels
            // this future if it runs during the delay.
            reconnect = scheduler.schedule(this::connect, RECONNECT_SECONDS, TimeUnit.SECONDS);
        }
    }

    /** 0 connecting, 1 connected, 2 disconnected. */
    private void notifyState(int state) {
        // Each listener gets exactly one callback per state change, in the order they were added.
        for (OnConnectStateListener listener : listeners) {
            if (state == 0) {
                listener.onConnecting();
            } else if (state == 1) {
                listener.onConnected();
            } else {
                listener.onDisconnected();
            }
        }
    }

    /** Carries the channel and the call options that the ChannelManager's headers are attached to. */
    private static final class ConnectStub extends AbstractStub<ConnectStub> {
        ConnectStub(Channel channel, CallOptions options) {
            super(channel, options);
        }

        /**
         * AbstractStub's with methods copy the stub through build. Returning a ConnectStub keeps
         * the stub's type through the header attachment in open.
         */
        @Override
        protected ConnectStub build(Channel channel, CallOptions options) {
            return new ConnectStub(channel, options);
        }
    }
}
