// Stands in for the IM servers that speak gRPC (the chat connector's host and the live room's chat
// host): a plaintext gRPC server on this machine.
package com.bramevo.stubs.server;

import cn.irisgw.live.LiveChatGrpc;
import cn.irisgw.live.LiveChatOuterClass;

import com.bramevo.im.ConnectorGrpc;
import com.bramevo.im.ConnectorOuterClass;
import com.google.protobuf.Any;

import io.grpc.InsecureServerCredentials;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Serves the Connect stream (ConnectorGrpc): a PingPackage from a client is answered with a
 * PongPackage, every other message is kept in received(), and push/ping send to every open
 * stream. Serves the live chat (LiveChatGrpc): a message gets code 0 and a new message id, a like
 * code 0; both are kept in received() too.
 */
public class ImStreamServer implements Closeable {
    private final Server server;
    private final List<StreamObserver<Any>> streams = new CopyOnWriteArrayList<>();
    private final List<Any> received = new CopyOnWriteArrayList<>();
    private final AtomicLong nextMsgId = new AtomicLong(0);

    /** Listens on a free port of this machine. */
    public ImStreamServer() throws IOException {
        ServerServiceDefinition connector = ServerServiceDefinition.builder(ConnectorGrpc.SERVICE_NAME)
                .addMethod(ConnectorGrpc.getConnectMethod(), ServerCalls.asyncBidiStreamingCall(this::open))
                .build();
        server = OkHttpServerBuilder.forPort(0, InsecureServerCredentials.create())
                .addService(connector)
                .addService(new LiveChatGrpc.LiveChatImplBase() {
                    @Override
                    public void sendMsg(LiveChatOuterClass.LiveMsgRequest request, StreamObserver<LiveChatOuterClass.LiveMsgResponse> answer) {
                        received.add(Any.pack(request));
                        answer.onNext(LiveChatOuterClass.LiveMsgResponse.newBuilder()
                                .setMsgId(String.valueOf(nextMsgId.incrementAndGet())).build());
                        answer.onCompleted();
                    }

                    @Override
                    public void sendLike(LiveChatOuterClass.LiveLikeRequest request, StreamObserver<LiveChatOuterClass.LiveLikeResponse> answer) {
                        received.add(Any.pack(request));
                        answer.onNext(LiveChatOuterClass.LiveLikeResponse.getDefaultInstance());
                        answer.onCompleted();
                    }
                })
                .build()
                .start();
    }

    private StreamObserver<Any> open(StreamObserver<Any> stream) {
        streams.add(stream);
        return new StreamObserver<Any>() {
            @Override
            public void onNext(Any message) {
                if (message.is(ConnectorOuterClass.PingPackage.class)) {
                    send(stream, Any.pack(ConnectorOuterClass.PongPackage.getDefaultInstance()));
                } else {
                    received.add(message);
                }
            }

            @Override
            public void onError(Throwable t) {
                streams.remove(stream);
            }

            @Override
            public void onCompleted() {
                streams.remove(stream);
                stream.onCompleted();
            }
        };
    }

    private static void send(StreamObserver<Any> stream, Any message) {
        synchronized (stream) {
            stream.onNext(message);
        }
    }

    public int getPort() {
        return server.getPort();
    }

    /** How many Connect streams are open. */
    public int openStreams() {
        return streams.size();
    }

    /** The messages that clients sent, in order (pings left out). */
    public List<Any> received() {
        return received;
    }

    public void push(Any message) {
        for (StreamObserver<Any> stream : streams) {
            send(stream, message);
        }
    }

    public void ping() {
        push(Any.pack(ConnectorOuterClass.PingPackage.getDefaultInstance()));
    }

    @Override
    public void close() {
        server.shutdownNow();
    }
}
