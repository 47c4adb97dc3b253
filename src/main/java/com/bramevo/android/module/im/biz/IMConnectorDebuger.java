package com.bramevo.android.module.im.biz;

/** What the IM connector last did, kept for a debug look: its status text and when it last received. */
public final class IMConnectorDebuger {
    public static volatile String connectorStatus = "";
    public static volatile long lastReceiveTime;

    private IMConnectorDebuger() {
    }

    public static void setConnectorStatus(String status) {
        connectorStatus = status;
    }

    public static void setLastReceiveTime() {
        lastReceiveTime = System.currentTimeMillis();
    }
}
