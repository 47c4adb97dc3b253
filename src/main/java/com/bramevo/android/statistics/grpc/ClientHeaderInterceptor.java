/*
 * Adds a shared set of custom headers to every outgoing gRPC call made through a channel that uses
 * this interceptor. The map is read when each call starts, so entries added after construction
 * affect later calls. For each entry, Utils builds the header key, any value already under that
 * key is removed, and the entry's value is put only if it is non-empty. An empty value therefore
 * clears that header. The response listener is wrapped but forwards headers unchanged.
 */
package com.bramevo.android.statistics.grpc;

import android.text.TextUtils;

import com.bramevo.android.statistics.util.Utils;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ForwardingClientCall;
import io.grpc.ForwardingClientCallListener;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ClientHeaderInterceptor implements ClientInterceptor {
    /**
     * The constructor stores the caller's map by reference without copying it, so later changes to
     * that map are seen here.
     */
    public final ConcurrentHashMap headers;

    public ClientHeaderInterceptor(ConcurrentHashMap<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public <ReqT, RespT> ClientCall<ReqT, RespT> interceptCall(MethodDescriptor<ReqT, RespT> method,
                                                               CallOptions callOptions,
                                                               Channel next) {

        return new ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(
                next.newCall(method, callOptions)) {

            @Override
            public void start(Listener<RespT> responseListener, Metadata headersBak) {

                if(null != headers && !headers.isEmpty()){
                    final Set<Map.Entry<String, String>> entries = headers.entrySet();
                    for (Map.Entry<String, String> entry : entries) {
                        final Metadata.Key<String> stickMetadataKey = Utils.getCustomHeaderKey(entry.getKey());
                        // Removing first means the header is replaced rather than sent with a
                        // second value.
                        if (headersBak.containsKey(stickMetadataKey)) {
                            headersBak.removeAll(stickMetadataKey);
                        }
                        final String value = entry.getValue();
                        if (!TextUtils.isEmpty(value)) {
                            headersBak.put(stickMetadataKey, value);
                        }
                    }
                }
                super.start(new ForwardingClientCallListener.SimpleForwardingClientCallListener<RespT>(
                        responseListener) {
                    @Override
                    public void onHeaders(Metadata headers) {
                        super.onHeaders(headers);
                    }
                }, headersBak);
            }

        };
    }
}
