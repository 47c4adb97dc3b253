/*
 * Sends one audio chatroom request over gRPC on a background thread and reports the outcome in two
 * places: the caller's listener and the APM statistics. send stamps the shared Common device
 * header onto the request and queues a SendMessageRunnable on the thread manager. The runnable
 * makes a blocking call through the channel manager and turns any failure into a gRPC status code.
 * Its finally block then maps that code to a listener result and records the timing.
 */
package com.bramevo.android.module.im.biz;

import android.os.SystemClock;

import com.bramevo.android.module.im.IMConfig;
import com.bramevo.android.module.im.grpc.ChannelManager;
import com.bramevo.android.module.im.grpc.IMThreadManager;
import com.bramevo.android.statistics.BluedStatistics;
import com.bramevo.android.statistics.util.NamedRunnable;
import com.bramevo.das.apm.ApmProtos;
import com.bramevo.im.audio_chatroom.AudioChatroomGrpc;
import com.bramevo.im.audio_chatroom.AudioChatroomOuterClass;
import com.bramevo.im.audio_chatroom.AudioCode;

import io.grpc.Status;

import java.util.concurrent.TimeUnit;

public final class AudioChatroom {
    public ChannelManager channelManager;
    public IMThreadManager threadManager;

    public AudioChatroom(ChannelManager channelManager, IMThreadManager threadManager) {
        this.channelManager = channelManager;
        this.threadManager = threadManager;
    }

    public void send(AudioChatroomOuterClass.Request.Builder builder, final OnAudioChatroomResponseListener listener) {
        // With no channel or thread manager the request is dropped silently and the listener is
        // never called.
        if (channelManager == null || threadManager == null) {
            return;
        }

        // The common block is attached at send time, so it reflects Common's fields as they stand
        // when the request is queued.
        AudioChatroomOuterClass.Request request = builder.setCommon(Common.getInstance().getProtoData()).build();
        threadManager.execute(new SendMessageRunnable(request, listener));
    }

    public class SendMessageRunnable extends NamedRunnable {
        public AudioChatroomOuterClass.Request request;
        public OnAudioChatroomResponseListener listener;

        public SendMessageRunnable(AudioChatroomOuterClass.Request request,
                            OnAudioChatroomResponseListener listener) {
            super("audio-chat");

            this.request = request;
            this.listener = listener;
        }

        @Override
        public void execute() {
            if (IMConfig.isLogEnable()) {
                IMConfig.log().i(">> SendAudioChatroomMessage Request : " + request.toString());
            }
            AudioChatroomOuterClass.Response response = null;
            long startTime = SystemClock.uptimeMillis();
            Exception exception = null;
            // 100 marks that no response has come back; it becomes 200 on a response, or the gRPC
            // status value on a mapped failure.
            int responseCode = 100;
            String requestID = null;
            try {
                AudioChatroomGrpc.AudioChatroomBlockingStub stub = AudioChatroomGrpc.newBlockingStub(channelManager.getRequestChannel());
                // Headers from the channel manager, gzip and a 30 second deadline apply to this
                // single blocking call.
                response = channelManager.attachHeaders(stub)
                        .withCompression("gzip")
                        .withDeadlineAfter(30, TimeUnit.SECONDS)
                        .send(request);
                if (response != null) {
                    responseCode = 200;
                }
                if (IMConfig.isLogEnable()) {
                    IMConfig.log().v(">> SendAudioChatroomMessage response : \n", response);
                }
            } catch (Exception e) {
                Status status = channelManager.convertException(e);
                // UNKNOWN keeps the original exception and leaves responseCode at 100; any other
                // status replaces both, for example a timeout sets it to DEADLINE_EXCEEDED's value
                // 4.
                if (status.getCode() == Status.Code.UNKNOWN) {
                    exception = e;
                } else {
                    exception = status.asException();
                    responseCode = status.getCode().value();
                }
                if (IMConfig.isLogEnable()) {
                    IMConfig.log().w(">> SendAudioChatroomMessage Exception : \n", e);
                }
            } finally {
                if (listener != null) {
                    // Only a deadline failure maps to FAILED_TIMEOUT (-2); every other missing
                    // response, including an UNKNOWN failure, becomes FAILED_UNKNOWN (-1).
                    int code = responseCode == Status.Code.DEADLINE_EXCEEDED.value() ? IMConfig.FAILED_TIMEOUT : IMConfig.FAILED_UNKNOWN;
                    if (response == null) {
                        response = AudioChatroomOuterClass.Response.newBuilder()
                                .setCodeValue(code)
                                .build();
                    }
                    // Success is judged by the response's own code, not by responseCode, so a
                    // response that arrived with a non-success code reaches onFailure with a null
                    // exception.
                    int responseCodeValue = response.getCodeValue();
                    if (responseCodeValue == AudioCode.Code.AUDIO_SEND_SUCCESS.getNumber()) {
                        listener.onSuccess(response.getResponseTime());
                    } else {
                        listener.onFailure(responseCodeValue, exception);
                    }
                }
                // APM
                String message = request.getMsgType().name();
                long spendTime = SystemClock.uptimeMillis() - startTime;
                // When there is no listener, a failed call gets no synthetic response, so
                // requestID stays null in the APM record.
                if (response != null) {
                    requestID = response.getRequestId();
                }
                BluedStatistics.getApm().grpcRequest(
                        ApmProtos.GrpcRequestTypeProto.BUSINESS.YY,
                        message, responseCode, spendTime, requestID, exception, channelManager.getHost(), channelManager.getIP());
                if (IMConfig.isLogEnable()) {
                    IMConfig.log().v(">> SendAudioChatroomMessage spendTime=", spendTime);
                }
            }
        }
    }

    public interface OnAudioChatroomResponseListener{
        void onSuccess(long serverTime);
        void onFailure(int errorCode, Exception error);
    }
}
