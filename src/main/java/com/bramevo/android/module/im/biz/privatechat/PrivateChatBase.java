/*
 * Sends a chat message asynchronously and reports the outcome. The public send builds a request
 * with common fields and hands it to the thread manager as a SendMessageRunnable. That runnable
 * calls the subclass's blocking send(Request), turns the response or exception into a listener
 * callback, and records status, duration and request id under the subclass's business type. Both
 * managers are shared by every request and must be set before anything is sent.
 */
package com.bramevo.android.module.im.biz.privatechat;

import android.os.SystemClock;

import com.bramevo.android.module.im.IMConfig;
import com.bramevo.android.module.im.biz.Common;
import com.bramevo.android.module.im.grpc.ChannelManager;
import com.bramevo.android.module.im.grpc.IMThreadManager;
import com.bramevo.android.statistics.BluedStatistics;
import com.bramevo.android.statistics.util.NamedRunnable;
import com.bramevo.das.apm.ApmProtos;
import com.bramevo.im.private_chat.CodeOuterClass;
import com.bramevo.im.private_chat.MsgTypeOuterClass;
import com.bramevo.im.private_chat.PrivateChatOuterClass;
import com.google.protobuf.Any;

import io.grpc.Status;

/**
 * 发送聊天消息
 */
public abstract class PrivateChatBase {
    public ChannelManager channelManager;
    public IMThreadManager threadManager;

    public PrivateChatBase(ChannelManager channelManager, IMThreadManager threadManager) {
        this.channelManager = channelManager;
        this.threadManager = threadManager;
    }

    public void send(int msgType, int localId, int to,
                     int from, Any body, OnPrivateChatResponseListener listener) {
        // With either manager missing the call is dropped silently and the listener never hears
        // back.
        if (channelManager == null || threadManager == null) {
            return;
        }
        try {
            // MsgType.forNumber returns null for a number it doesn't know, which the builder
            // rejects; that exception, like any other here, is only printed and no callback
            // follows.
            PrivateChatOuterClass.Request request = PrivateChatOuterClass.Request.newBuilder()
                    .setCommon(Common.getInstance().getProtoData())
                    .setTo(to)
                    .setFrom(from)
                    .setMsgType(MsgTypeOuterClass.MsgType.forNumber(msgType))
                    .setLocalId(localId)
                    .setBody(body)
                    .build();
            threadManager.execute(new SendMessageRunnable(request, listener));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract PrivateChatOuterClass.Response send(PrivateChatOuterClass.Request request);

    public abstract ApmProtos.GrpcRequestTypeProto.BUSINESS getBusinessType();

    public class SendMessageRunnable extends NamedRunnable {
        public PrivateChatOuterClass.Request request;
        public OnPrivateChatResponseListener listener;

        public SendMessageRunnable(PrivateChatOuterClass.Request request, OnPrivateChatResponseListener listener) {
            super("private-chat");
            this.request = request;
            this.listener = listener;
        }

        @Override
        public void execute() {
            if (IMConfig.isLogEnable()) {
                IMConfig.log().i(">> SendPrivateChatMessage Request : " + request.toString());
            }
            long startTime = SystemClock.uptimeMillis();
            // statusCode feeds APM: 100 means no response and an unclassified error, 200 a
            // non-null response, otherwise the gRPC status code value.
            int statusCode = 100;
            int status = -2;
            Exception e = null;
            PrivateChatOuterClass.Response response = null;
            try {
                // Resolves to the subclass's abstract send(Request), not the outer int-argument
                // overload.
                response = send(request);
                if (response != null) {
                    statusCode = 200;
                }
                if (IMConfig.isLogEnable()) {
                    IMConfig.log().v(">> SendPrivateChatMessage response : \n", response);
                }
            } catch (Exception ex) {
                Status grpcStatus = channelManager.convertException(ex);
                // UNKNOWN keeps the original exception and leaves statusCode at 100; any other
                // status replaces both, e.g. a timeout gives statusCode 4 (DEADLINE_EXCEEDED).
                if (grpcStatus.getCode() == Status.Code.UNKNOWN) {
                    e = ex;
                } else {
                    e = grpcStatus.asException();
                    statusCode = grpcStatus.getCode().value();
                }
                if (IMConfig.isLogEnable()) {
                    IMConfig.log().w(">> SendPrivateChatMessage Exception : \n", ex);
                }
            } finally {
                if (listener != null) {
                    // 超时返回 -2，其他失败返回 -1
                    status = statusCode == Status.Code.DEADLINE_EXCEEDED.value() ? -2 : -1;
                    // Without a response a failure response is made up: a timeout with statusCode
                    // 4 yields code -2, while UNKNOWN with statusCode 100 yields -1, so the
                    // listener gets one callback either way.
                    if (response == null) {
                        response = PrivateChatOuterClass.Response.newBuilder()
                                .setCodeValue(status)
                                .setLocalId(request.getLocalId())
                                .build();
                    }
                    status = response.getCodeValue();
                    // A real response with a non-success code also lands in onFailure, with e
                    // still null.
                    if (status == CodeOuterClass.Code.PRIVATE_SUCCESS.getNumber()) {
                        listener.onSuccess(response.getLocalId(), response.getMsgId(), response.getResponseTime());
                    } else {
                        listener.onFailure(response.getLocalId(), status, e);
                    }
                }
                // APM gets statusCode rather than the response code, and the message type name as
                // the method.
                String method = request.getMsgType().name();
                long time = SystemClock.uptimeMillis() - startTime;
                String requestId = response == null ? null : response.getRequestId();
                BluedStatistics.getApm().grpcRequest(getBusinessType(), method, statusCode,
                        time, requestId, e, channelManager.getHost(), channelManager.getIP());
                if (IMConfig.isLogEnable()) {
                    IMConfig.log().v(">> SendPrivateChatMessage spendTime=", time);
                }
            }
        }
    }
}
