/*
 * Holds the process-wide gRPC channel and the headers attached to stubs, all as static fields.
 * createChannel must run before getChannel returns a channel or isInit reports true. When a DNS
 * manager is given, createChannel also starts a DnsResolver, which is made on first use and then
 * reused. setHeader routes each key and value through Utils into the shared map and replaces
 * metadata, which attachHeaders then applies to a stub.
 */
package com.bramevo.android.statistics.grpc;

import com.bramevo.android.statistics.util.Utils;
import com.qiniu.android.dns.DnsManager;

import io.grpc.Channel;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.AbstractStub;

import java.util.concurrent.ConcurrentHashMap;

public class ConnectManager {
    
    public static ManagedChannel channel;
    public static OkHttpChannelBuilder channelBuilder;

    public static final ConcurrentHashMap headers = new ConcurrentHashMap<String, String>();

    public static Metadata metadata = new Metadata();

    public static DnsResolver dnsResolver = null;

    public static <T extends AbstractStub<T>> T attachHeaders(final T stub) {
        return Utils.attachHeaders(stub, metadata);
    }

    public static void createChannel(String host, int port, DnsManager qiniuDns) {
        if (null != qiniuDns) {
            if (null == dnsResolver) {
                dnsResolver = new DnsResolver(qiniuDns);
            }
            dnsResolver.start(host, port, null);
        }

        channelBuilder = Utils.newOkHttpChannelBuilder(host, port);
        channel = channelBuilder.build();
    }

    public static Channel getChannel() {
        return channel;
    }

    public static boolean isInit() {
        return channel != null;
    }

    public static void setHeader(String key, String value) {
        metadata = Utils.addHeader(headers, metadata, key, value);
    }
}
