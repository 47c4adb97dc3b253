/*
 * Runs the delSession receipt RPC through ReceiptBase's send flow and reports it to APM as
 * deleteSession.
 */
package com.bramevo.android.module.im.biz.receipt;

import com.bramevo.android.module.im.grpc.ChannelManager;
import com.bramevo.android.module.im.grpc.IMThreadManager;
import com.bramevo.im.private_chat.ReceiptGrpc;
import com.bramevo.im.private_chat.ReceiptOuterClass;

/**
 * 删除会话
 */
public class DeleteSession extends ReceiptBase {
    public DeleteSession(ChannelManager chanelManager, IMThreadManager threadManager) {
        super(chanelManager, threadManager);
    }

    @Override
    public ReceiptOuterClass.ReceiptResponse invokeStub(ReceiptGrpc.ReceiptBlockingStub stub, ReceiptOuterClass.ReceiptRequest request) {
        // The stub already carries headers, compression and deadline from the runnable; errors
        // propagate to its catch.
        return stub.delSession(request);
    }

    @Override
    public String getOperation() {
        return "deleteSession";
    }
}
