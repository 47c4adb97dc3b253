/*
 * Plugs the live room's connection into BaseConnector: the stream method, the log switch and
 * business type it reports, the ping it sends, and how it filters received messages. Server pings
 * are answered with a pong here, and room settings go out on the same stream as packed LiveSetting
 * messages.
 */
package com.bramevo.android.module.live.im.biz;

import cn.irisgw.live.LiveChatOuterClass;

import com.bramevo.android.module.im.grpc.BaseConnector;
import com.bramevo.android.module.im.grpc.ChannelManager;
import com.bramevo.android.module.live.im.LiveIMConfig;
import com.bramevo.das.apm.ApmProtos;
import com.bramevo.im.ConnectorGrpc;
import com.bramevo.im.ConnectorOuterClass;
import com.google.protobuf.Any;

import io.grpc.MethodDescriptor;

/**
 * The live room's long connection: the Connect stream on the live IM host, answering the server's
 * pings as the chat connector does, and carrying the room settings that LiveIM sends.
 */
public final class LiveConnector extends BaseConnector {
    public LiveConnector(ChannelManager channelManager) {
        super(channelManager);
    }

    @Override
    public ApmProtos.GrpcConnectTypeProto.BUSINESS getBusinessType() {
        return ApmProtos.GrpcConnectTypeProto.BUSINESS.PRIVATE_CHAT;
    }

    @Override
    public MethodDescriptor getMethodDescriptor() {
        return ConnectorGrpc.getConnectMethod();
    }

    @Override
    public boolean isLogEnable() {
        // Read on each call, so changing LiveIMConfig takes effect without rebuilding the
        // connector.
        return LiveIMConfig.isLogEnabled();
    }

    @Override
    public void sendPing() {
        sendMessage(Any.pack(ConnectorOuterClass.PingPackage.newBuilder().build()));
    }

    @Override
    public Any handleReceivedMessage(Any any) {
        // A server ping is answered at once with an empty pong, and null is returned in place of
        // the message; any other message is handed back unchanged.
        if (any.is(ConnectorOuterClass.PingPackage.class)) {
            sendMessage(Any.pack(ConnectorOuterClass.PongPackage.newBuilder().build()));
            return null;
        }
        return any;
    }

    public void sendSetting(String type, String stamp, String tag, String callbackId) {
        // Null arguments become empty strings, because generated protobuf setters throw on null.
        sendMessage(Any.pack(LiveChatOuterClass.LiveSetting.newBuilder()
                .setType(type == null ? "" : type)
                .setStamp(stamp == null ? "" : stamp)
                .setTag(tag == null ? "" : tag)
                .setCallbackId(callbackId == null ? "" : callbackId)
                .build()));
    }
}
