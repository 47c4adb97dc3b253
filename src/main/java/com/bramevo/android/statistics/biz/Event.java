/*
 * eventNormal and eventFailed differ only in the failed flag. send wraps the EventProto in an APM
 * Request and hands it to Apm.record, so events get APM's timestamp, its storage choice and its
 * dropped errors.
 */
package com.bramevo.android.statistics.biz;

import com.bramevo.android.statistics.util.Utils;
import com.bramevo.das.apm.ApmProtos;

/**
 * Named events (a name, two codes and a message), sent with the APM records.
 */
public final class Event {

    public static Event getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        public static final Event instance = new Event();

        public static Event getInstance() {
            return instance;
        }
    }

    private Event() {
    }

    public void eventNormal(String name, long code, int subCode, String message) {
        send(name, code, subCode, message, false);
    }

    public void eventFailed(String name, long code, int subCode, String message) {
        send(name, code, subCode, message, true);
    }

    public void send(String name, long code, int subCode, String message, boolean failed) {
        // A null name or message becomes "", because protobuf setters refuse null.
        ApmProtos.EventProto event = ApmProtos.EventProto.newBuilder()
                .setName(Utils.getStringValue(name))
                .setCode(code)
                .setSubCode(subCode)
                .setMessage(Utils.getStringValue(message))
                .setFailed(failed)
                .build();
        // Apm.record is package-private, and Event can reach it only because both classes are in
        // the biz package.
        Apm.record(ApmProtos.Request.newBuilder().setEvent(event));
    }
}
