/*
 * Sends a live room's likes and messages as blocking gRPC calls, each on an IM thread, so the
 * caller does not wait. Every call builds a stub on the ChannelManager's shared channel, with the
 * current headers and a 30-second deadline. Any exception becomes a response that carries a
 * failure code, and the listener gets that response on the IM thread.
 */
package com.bramevo.android.module.live.im.biz;

import cn.irisgw.live.LiveChatGrpc;
import cn.irisgw.live.LiveChatOuterClass;

import com.bramevo.android.module.im.IMConfig;
import com.bramevo.android.module.im.grpc.ChannelManager;
import com.bramevo.android.module.im.grpc.IMThreadManager;
import com.bramevo.android.module.live.im.LiveIM;
import com.bramevo.android.module.live.im.LiveIMConfig;

import java.util.concurrent.TimeUnit;

/**
 * Sends a live room's likes and messages on the live IM channel, each on an IM thread. A call that
 * fails answers a response whose code is IMConfig.FAILED_TIMEOUT or FAILED_UNKNOWN.
 */
public final class LiveChat {
    private final ChannelManager channelManager;
    private final IMThreadManager threadManager;

    public LiveChat(ChannelManager channelManager, IMThreadManager threadManager) {
        this.channelManager = channelManager;
        this.threadManager = threadManager;
    }

    /**
     * The pool is built without a rejection handler, so when its threads and queue are full it
     * throws to the caller here and the listener is never called.
     */
    public void sendLike(LiveChatOuterClass.LiveLikeRequest request, LiveIM.OnSendLikeFinishListener listener) {
        threadManager.execute(() -> {
            LiveChatOuterClass.LiveLikeResponse response;
            try {
                response = stub().sendLike(request);
            } catch (Exception e) {
                response = LiveChatOuterClass.LiveLikeResponse.newBuilder().setCode(failureCode(e)).build();
            }
            // The listener runs on the IM thread, not the main thread; a null listener means the
            // response is dropped.
            if (listener != null) {
                listener.onFinish(response);
            }
        });
    }

    public void sendMsg(LiveChatOuterClass.LiveMsgRequest request, LiveIM.OnSendMessageFinishListener listener) {
        threadManager.execute(() -> {
            LiveChatOuterClass.LiveMsgResponse response;
            try {
                response = stub().sendMsg(request);
            } catch (Exception e) {
                response = LiveChatOuterClass.LiveMsgResponse.newBuilder().setCode(failureCode(e)).build();
            }
            if (listener != null) {
                listener.onFinish(response);
            }
        });
    }

    /**
     * Built per call, so headers set since the last request are attached; the first call also
     * builds the channel, on this worker thread.
     */
    private LiveChatGrpc.LiveChatBlockingStub stub() {
        return channelManager.attachHeaders(LiveChatGrpc.newBlockingStub(channelManager.getRequestChannel()))
                .withDeadlineAfter(30, TimeUnit.SECONDS);
    }

    private int failureCode(Exception e) {
        if (LiveIMConfig.isLogEnabled()) {
            IMConfig.log().w("live chat request failed ", e);
        }
        // A call that ran past the 30-second deadline maps to FAILED_TIMEOUT; every other failure
        // maps to FAILED_UNKNOWN, including exceptions that carry no gRPC status
        // (Status.fromThrowable reports those as UNKNOWN).
        return channelManager.convertException(e).getCode() == io.grpc.Status.Code.DEADLINE_EXCEEDED
                ? IMConfig.FAILED_TIMEOUT : IMConfig.FAILED_UNKNOWN;
    }
}
