package com.bramevo.android.chat.listener;

/** The state of the IM connection: connecting, connected (logged in), receiving, disconnected. */
public interface IMStatusListener {
    void onConnecting();

    void onConnected();

    void onReceiving();

    void onDisconnected();
}
