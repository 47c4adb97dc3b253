package com.bramevo.android.module.im.grpc;

import android.content.Context;

import com.bramevo.android.statistics.grpc.DnsResolver;
import com.bramevo.android.statistics.util.Utils;
import com.qiniu.android.dns.DnsManager;

import io.grpc.Channel;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.AbstractStub;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The gRPC channel of one IM server and the headers (e.g. Authorization) attached to each call on
 * it. The channel is built on first use, on the caller's (worker) thread, and looked up through
 * the app's DNS manager where one is given.
 */
public class ChannelManager {
    private final String host;
    private final int port;
    private final DnsResolver dnsResolver;
    private final ConcurrentHashMap<String, String> headers = new ConcurrentHashMap<>();
    private volatile Metadata metadata = new Metadata();
    private ManagedChannel requestChannel;

    public ChannelManager(Context context, String host, int port, DnsManager dnsManager) {
        this.host = host;
        this.port = port;
        this.dnsResolver = dnsManager == null ? null : new DnsResolver(dnsManager);
    }

    /** The channel the request stubs are built on; after close, the next call builds a new one. */
    public synchronized Channel getRequestChannel() {
        if (requestChannel == null || requestChannel.isShutdown()) {
            if (dnsResolver != null) {
                dnsResolver.start(host, port, null);
            }
            String ip = getIP();
            OkHttpChannelBuilder builder = OkHttpChannelBuilder.forAddress(ip == null ? host : ip, port);
            if (ip != null) {
                builder.overrideAuthority(host + ":" + port);
            }
            if (port != Utils.HTTPS_PORT) {
                builder.usePlaintext();
            }
            requestChannel = builder.build();
        }
        return requestChannel;
    }

    public <T extends AbstractStub<T>> T attachHeaders(T stub) {
        return Utils.attachHeaders(stub, metadata);
    }

    public void setHeader(String key, String value) {
        metadata = Utils.addHeader(headers, metadata, key, value);
    }

    /** The gRPC status a failed call ended with (UNKNOWN for an exception that carries none). */
    public Status convertException(Throwable throwable) {
        return Status.fromThrowable(throwable);
    }

    public String getHost() {
        return host;
    }

    /** The address the host was resolved to, or null before a lookup or without a DNS manager. */
    public String getIP() {
        return dnsResolver == null ? null : dnsResolver.getIP(host);
    }

    public synchronized void close() {
        if (requestChannel != null) {
            requestChannel.shutdownNow();
            requestChannel = null;
        }
    }
}
