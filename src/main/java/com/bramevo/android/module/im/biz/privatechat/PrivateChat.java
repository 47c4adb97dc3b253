/*
 * Sends a one-to-one chat message over gRPC: PrivateChatBase queues the request, and its worker
 * calls this class's blocking send and reports timing under the PRIVATE_CHAT business type.
 */
package com.bramevo.android.module.im.biz.privatechat;

import com.bramevo.android.module.im.grpc.ChannelManager;
import com.bramevo.android.module.im.grpc.IMThreadManager;
import com.bramevo.das.apm.ApmProtos;
import com.bramevo.im.private_chat.PrivateChatGrpc;
import com.bramevo.im.private_chat.PrivateChatOuterClass;

import java.util.concurrent.TimeUnit;

/**
 * 发送私聊消息
 */
public final class PrivateChat extends PrivateChatBase {
    public PrivateChat(ChannelManager chanelManager, IMThreadManager threadManager) {
        super(chanelManager, threadManager);
    }

    @Override
    public ApmProtos.GrpcRequestTypeProto.BUSINESS getBusinessType() {
        return ApmProtos.GrpcRequestTypeProto.BUSINESS.PRIVATE_CHAT;
    }

    @Override
    public PrivateChatOuterClass.Response send(PrivateChatOuterClass.Request request) {
        // A new blocking stub is built on the manager's current request channel for each call,
        // with headers, gzip and a 30-second deadline; the call blocks, so it runs on the worker
        // thread.
        PrivateChatGrpc.PrivateChatBlockingStub stub = PrivateChatGrpc.newBlockingStub(channelManager.getRequestChannel());
        return channelManager.attachHeaders(stub)
                .withCompression("gzip")
                .withDeadlineAfter(30L, TimeUnit.SECONDS)
                .send(request);
    }
}
