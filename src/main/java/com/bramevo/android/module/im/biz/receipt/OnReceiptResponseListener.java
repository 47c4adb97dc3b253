/*
 * Callback for a receipt call: seqnum and time on success, else code.
 */
package com.bramevo.android.module.im.biz.receipt;

public interface OnReceiptResponseListener {
    void onSuccess(long seqnum, long responseTime);

    void onFailure(int code, Exception e);
}
