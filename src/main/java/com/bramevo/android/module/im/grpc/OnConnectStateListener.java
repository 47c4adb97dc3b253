package com.bramevo.android.module.im.grpc;

import com.google.protobuf.Any;

/** Follows a connector's stream: its state, and each message that it receives. */
public interface OnConnectStateListener {
    void onConnecting();

    void onConnected();

    void onDisconnected();

    void onReceive(Any message);
}
