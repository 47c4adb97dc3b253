package com.bramevo.android.statistics.util;

import android.os.Handler;
import android.os.Looper;

import com.bramevo.android.statistics.grpc.ConnectManager;

import io.grpc.Metadata;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.MetadataUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Utils {
    public static final int HTTPS_PORT = 443;

    private static Handler uiHandler;

    public static String getStringValue(String value) {
        return value == null ? "" : value;
    }

    public static Metadata.Key<String> getCustomHeaderKey(String key) {
        return Metadata.Key.of(key, Metadata.ASCII_STRING_MARSHALLER);
    }

    public static <T extends AbstractStub<T>> T attachHeaders(T stub, Metadata metadata) {
        return stub.withInterceptors(MetadataUtils.newAttachHeadersInterceptor(metadata));
    }

    /**
     * Puts the header into the map (an empty value removes it) and returns new metadata holding
     * every header of the map.
     */
    public static Metadata addHeader(ConcurrentHashMap<String, String> headers, Metadata metadata, String key, String value) {
        if (value == null || value.isEmpty()) {
            headers.remove(key);
        } else {
            headers.put(key, value);
        }
        Metadata result = new Metadata();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            result.put(getCustomHeaderKey(entry.getKey()), entry.getValue());
        }
        return result;
    }

    /**
     * A channel to host:port, to the address that the DNS resolver found for the host where it
     * found one; TLS on the HTTPS port, plain HTTP/2 on any other (a server on this machine).
     */
    public static OkHttpChannelBuilder newOkHttpChannelBuilder(String host, int port) {
        String ip = ConnectManager.dnsResolver == null ? null : ConnectManager.dnsResolver.getIP(host);
        OkHttpChannelBuilder builder = OkHttpChannelBuilder.forAddress(ip == null ? host : ip, port);
        if (ip != null) {
            builder.overrideAuthority(host + ":" + port);
        }
        if (port != HTTPS_PORT) {
            builder.usePlaintext();
        }
        return builder;
    }

    public static synchronized Handler getUIHandler() {
        if (uiHandler == null) {
            uiHandler = new Handler(Looper.getMainLooper());
        }
        return uiHandler;
    }

    public static void removeUIRunnable(Runnable runnable) {
        getUIHandler().removeCallbacks(runnable);
    }
}
