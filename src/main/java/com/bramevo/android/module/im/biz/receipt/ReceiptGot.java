/*
 * Sends a delivery receipt through the got RPC using ReceiptBase's send flow, reported to APM as
 * got.
 */
package com.bramevo.android.module.im.biz.receipt;

import com.bramevo.android.module.im.grpc.ChannelManager;
import com.bramevo.android.module.im.grpc.IMThreadManager;
import com.bramevo.im.private_chat.ReceiptGrpc;
import com.bramevo.im.private_chat.ReceiptOuterClass;

/**
 * 送达回执对象
 */
public class ReceiptGot extends ReceiptBase {
    public ReceiptGot(ChannelManager chanelManager, IMThreadManager threadManager) {
        super(chanelManager, threadManager);
    }

    @Override
    public ReceiptOuterClass.ReceiptResponse invokeStub(ReceiptGrpc.ReceiptBlockingStub stub, ReceiptOuterClass.ReceiptRequest request) {
        // The stub already carries headers, compression and deadline from the runnable; errors
        // propagate to its catch.
        return stub.got(request);
    }

    @Override
    public String getOperation() {
        return "got";
    }
}
