/*
 * Callback for a chat send: server message id and time, or failure code.
 */
package com.bramevo.android.module.im.biz.privatechat;

public interface OnPrivateChatResponseListener {
    void onSuccess(int localId, long msgId, long responseTime);

    void onFailure(int localId, int code, Exception e);
}
