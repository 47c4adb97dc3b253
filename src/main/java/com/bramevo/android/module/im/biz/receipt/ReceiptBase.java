/*
 * Sends a receipt or session operation asynchronously and reports the outcome. The public send
 * builds a receipt request and queues a SendReceiptRunnable on the thread manager. The runnable
 * builds a configured blocking stub, lets the subclass pick the RPC through invokeStub, maps the
 * response or exception to a listener callback, and records status, duration and request id under
 * the name from getOperation.
 */
package com.bramevo.android.module.im.biz.receipt;

import android.os.SystemClock;

import com.bramevo.android.module.im.IMConfig;
import com.bramevo.android.module.im.biz.Common;
import com.bramevo.android.module.im.grpc.ChannelManager;
import com.bramevo.android.module.im.grpc.IMThreadManager;
import com.bramevo.android.statistics.BluedStatistics;
import com.bramevo.android.statistics.util.NamedRunnable;
import com.bramevo.das.apm.ApmProtos;
import com.bramevo.im.private_chat.CodeOuterClass;
import com.bramevo.im.private_chat.ReceiptGrpc;
import com.bramevo.im.private_chat.ReceiptOuterClass;

import io.grpc.Status;

import java.util.concurrent.TimeUnit;

/**
 * 发送回执
 */
public abstract class ReceiptBase {
    public ChannelManager channelManager;
    public IMThreadManager threadManager;

    public ReceiptBase(ChannelManager channelManager, IMThreadManager threadManager) {
        this.channelManager = channelManager;
        this.threadManager = threadManager;
    }

    public void send(boolean isGroup, int sessionType, int from,
                     int to, int seqnum, boolean isDeleteMsg, OnReceiptResponseListener listener) {
        // A missing manager drops the request silently; no callback is made.
        if (channelManager == null || threadManager == null) {
            return;
        }
        try {
            ReceiptOuterClass.ReceiptRequest request = ReceiptOuterClass.ReceiptRequest.newBuilder()
                    .setCommon(Common.getInstance().getProtoData())
                    .setSessionType(sessionType)
                    .setFrom(from)
                    .setTo(to)
                    .setIsDeleteMsg(isDeleteMsg)
                    .setSeqnum(seqnum)
                    .build();
            // isGroup is not part of the request; it only picks the APM business type.
            threadManager.execute(new SendReceiptRunnable(isGroup, request, listener));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract ReceiptOuterClass.ReceiptResponse invokeStub(ReceiptGrpc.ReceiptBlockingStub stub, ReceiptOuterClass.ReceiptRequest request);

    public abstract String getOperation();

    public class SendReceiptRunnable extends NamedRunnable {
        public boolean isGroup;
        public ReceiptOuterClass.ReceiptRequest request;
        public OnReceiptResponseListener listener;

        public SendReceiptRunnable(boolean isGroup, ReceiptOuterClass.ReceiptRequest request, OnReceiptResponseListener listener) {
            super("receipt");
            this.isGroup = isGroup;
            this.request = request;
            this.listener = listener;
        }

        @Override
        public void execute() {
            if (IMConfig.isLogEnable()) {
                IMConfig.log().i(">> SendReceiptMessage Request : " + request.toString());
            }
            long startTime = SystemClock.uptimeMillis();
            // Same status scheme as chat sends: 100 when there is no response and an unclassified
            // error, 200 for a non-null response, else the gRPC code value.
            int statusCode = 100;
            int status = -2;
            Exception e = null;
            ReceiptOuterClass.ReceiptResponse response = null;
            try {
                // A new stub per run picks up whatever channel the manager currently hands out,
                // with headers, gzip and a 30-second deadline.
                ReceiptGrpc.ReceiptBlockingStub stub = ReceiptGrpc.newBlockingStub(channelManager.getRequestChannel());
                stub = channelManager.attachHeaders(stub)
                        .withCompression("gzip")
                        .withDeadlineAfter(30L, TimeUnit.SECONDS);
                // The subclass decides which Receipt RPC runs; the call blocks this worker thread
                // until reply, error or deadline.
                response = invokeStub(stub, request);
                if (response != null) {
                    statusCode = 200;
                }
                if (IMConfig.isLogEnable()) {
                    IMConfig.log().v(">> SendReceiptMessage response : \n", response);
                }
            } catch (Exception ex) {
                Status grpcStatus = channelManager.convertException(ex);
                // An UNKNOWN status keeps the raw exception and statusCode 100; other statuses
                // replace the exception and set statusCode, e.g. 4 for a timeout.
                if (grpcStatus.getCode() == Status.Code.UNKNOWN) {
                    e = ex;
                } else {
                    e = grpcStatus.asException();
                    statusCode = grpcStatus.getCode().value();
                }
                if (IMConfig.isLogEnable()) {
                    IMConfig.log().w(">> SendReceiptMessage Exception : \n", ex);
                }
            } finally {
                if (listener != null) {
                    // 超时返回 -2，其他失败返回 -1
                    status = statusCode == Status.Code.DEADLINE_EXCEEDED.value() ? -2 : -1;
                    // A missing response is replaced by one holding just the failure code, e.g. -2
                    // when statusCode was 4 and -1 when it was 100, so the listener gets a single
                    // callback.
                    if (response == null) {
                        response = ReceiptOuterClass.ReceiptResponse.newBuilder()
                                .setCodeValue(status)
                                .build();
                    }
                    status = response.getCodeValue();
                    // Success is judged by PRIVATE_SUCCESS for every receipt operation; a real
                    // response with another code goes to onFailure with a null exception.
                    if (status == CodeOuterClass.Code.PRIVATE_SUCCESS.getNumber()) {
                        listener.onSuccess(response.getSeqnum(), response.getResponseTime());
                    } else {
                        listener.onFailure(status, e);
                    }
                }
                long time = SystemClock.uptimeMillis() - startTime;
                String requestId = response == null ? null : response.getRequestId();
                // isGroup selects GROUP_CHAT or PRIVATE_CHAT, and getOperation supplies the method
                // name, such as read or retract.
                BluedStatistics.getApm().grpcRequest(isGroup ? ApmProtos.GrpcRequestTypeProto.BUSINESS.GROUP_CHAT : ApmProtos.GrpcRequestTypeProto.BUSINESS.PRIVATE_CHAT, getOperation(),
                        statusCode, time, requestId, e, channelManager.getHost(), channelManager.getIP());
                if (IMConfig.isLogEnable()) {
                    IMConfig.log().v(">> SendReceiptMessage spendTime=", time);
                }
            }
        }
    }
}
