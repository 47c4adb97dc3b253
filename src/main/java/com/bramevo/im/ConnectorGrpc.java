/*
 * Holds the gRPC descriptor of the service's bidirectional Connect call, built on first use.
 * SERVICE_NAME is the full name of the first service in ConnectorOuterClass's file descriptor.
 */
package com.bramevo.im;

import com.google.protobuf.Any;

import io.grpc.MethodDescriptor;
import io.grpc.protobuf.ProtoUtils;

/**
 * The Connector service of ConnectorOuterClass: Connect, the long connection on which both sides
 * stream Any messages.
 */
public final class ConnectorGrpc {

    public static final String SERVICE_NAME = ConnectorOuterClass.getDescriptor().getServices().get(0).getFullName();

    private static volatile MethodDescriptor<Any, Any> connectMethod;

    private ConnectorGrpc() {
    }

    public static MethodDescriptor<Any, Any> getConnectMethod() {
        MethodDescriptor<Any, Any> method = connectMethod;
        if (method == null) {
            // Double-checked locking: the volatile field is re-read under the class lock, so
            // concurrent first callers build one descriptor and later calls skip the lock.
            synchronized (ConnectorGrpc.class) {
                method = connectMethod;
                if (method == null) {
                    // Requests and responses both marshal as protobuf Any, so callers pack and
                    // unpack the concrete message types themselves.
                    connectMethod = method = MethodDescriptor.<Any, Any>newBuilder()
                            .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, "Connect"))
                            .setRequestMarshaller(ProtoUtils.marshaller(Any.getDefaultInstance()))
                            .setResponseMarshaller(ProtoUtils.marshaller(Any.getDefaultInstance()))
                            .build();
                }
            }
        }
        return method;
    }
}
