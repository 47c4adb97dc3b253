/*
 * Private chat connector that plugs into BaseConnector by supplying its gRPC connect method, APM
 * business type and log switch. It keeps the stream alive with ping and pong packages.
 */
package com.bramevo.android.module.im.biz;

import com.bramevo.android.module.im.IMConfig;
import com.bramevo.android.module.im.grpc.BaseConnector;
import com.bramevo.android.module.im.grpc.ChannelManager;
import com.bramevo.das.apm.ApmProtos;
import com.bramevo.im.ConnectorGrpc;
import com.bramevo.im.ConnectorOuterClass;
import com.google.protobuf.Any;

import io.grpc.MethodDescriptor;

public final class IMConnector extends BaseConnector {
    public IMConnector(ChannelManager channelManager) {
        super(channelManager);
    }

    //<editor-fold defaultstate="collapsed" desc="Override Parent's Methods">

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
        return IMConfig.isLogEnable();
    }

    @Override
    public void sendPing() {
        // send ping package
        sendMessage(Any.pack(ConnectorOuterClass.PingPackage.newBuilder().build()));
    }

    @Override
    public Any handleReceivedMessage(Any any) {
        // receive message ok
        IMConnectorDebuger.setConnectorStatus("connector receive ok");
        IMConnectorDebuger.setLastReceiveTime();
        // Every message, pings included, updates the debug status and receive time above; a ping
        // is answered with a pong and returned as null instead of the message itself.
        if (any.is(ConnectorOuterClass.PingPackage.class)) {
            sendMessage(Any.pack(ConnectorOuterClass.PongPackage.newBuilder().build()));
            any =  null;
        }
        return any;
    }
    //</editor-fold>
}
