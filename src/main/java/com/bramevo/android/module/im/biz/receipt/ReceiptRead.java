/*
 * Sends a read receipt through the read RPC using ReceiptBase's send flow, reported to APM as
 * read.
 */
package com.bramevo.android.module.im.biz.receipt;

import com.bramevo.android.module.im.grpc.ChannelManager;
import com.bramevo.android.module.im.grpc.IMThreadManager;
import com.bramevo.im.private_chat.ReceiptGrpc;
import com.bramevo.im.private_chat.ReceiptOuterClass;

/**
 * 已读回执对象
 */
public class ReceiptRead extends ReceiptBase {
    public ReceiptRead(ChannelManager chanelManager, IMThreadManager threadManager) {
        super(chanelManager, threadManager);
    }

    @Override
    public ReceiptOuterClass.ReceiptResponse invokeStub(ReceiptGrpc.ReceiptBlockingStub stub, ReceiptOuterClass.ReceiptRequest request) {
        // The stub already carries headers, compression and deadline from the runnable; errors
        // propagate to its catch.
        return stub.read(request);
    }

    @Override
    public String getOperation() {
        return "read";
    }
}
