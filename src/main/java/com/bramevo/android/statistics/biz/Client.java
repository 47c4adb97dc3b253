/*
 * Wraps any protobuf message in a ClientProtos.Request stamped with the current wall-clock time
 * and the given uid, then hands it to ClientManager for recording. StatConfig's client DB storage
 * flag decides whether the request goes over as serialized bytes or as the built object. Null
 * messages are dropped, and any exception is swallowed, so send never throws.
 */
package com.bramevo.android.statistics.biz;

import com.bramevo.android.statistics.StatConfig;
import com.bramevo.android.statistics.grpc.connect.ClientManager;
import com.bramevo.das.client.ClientProtos;
import com.google.protobuf.Any;
import com.google.protobuf.Message;

public final class Client {

    public static Client getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {

        public static final Client instance = new Client();

        public static Client getInstance() {
            return instance;
        }
    }

    private Client() {
    }

    public void send(Message message, long uid) {
        if (message == null) {
            return;
        }
        try {
            // Any.pack stores the message's type URL alongside its bytes, so the concrete type can
            // be recovered when unpacking.
            ClientProtos.Request request = ClientProtos.Request.newBuilder().setClientTime(System.currentTimeMillis()).setExtra(Any.pack(message)).setUid(uid).build();
            if (StatConfig.isClientDBStorageEnable()) {
                ClientManager.getInstance().record(request.toByteArray());
            } else {
                ClientManager.getInstance().record(request);
            }
        } catch (Exception e) {
        }
    }

    public void setEnable(boolean enable) {
        StatConfig.setClientEnable(enable);
    }

    public void setLogEnable(boolean enable) {
        StatConfig.setClientLogEnable(enable);
    }
}
