/*
 * Builds BoomProto tracking messages tagged with an event and hands them to the statistics client.
 * getBuilder starts a builder for an event. track builds it and passes the event's enum name as
 * the check value for sendTrack. pushSdkCallEvent sends a bare SDK-call event.
 */
package com.dalsano.android.ads.util.protoTrack;

import android.text.TextUtils;

import com.bramevo.android.statistics.BluedStatistics;
import com.bramevo.das.client.boom.BoomProtos;
import com.google.protobuf.Message;

public class ProtoBoomUtils {

    public static void track(final BoomProtos.BoomProto.Builder builder) {
        sendTrack(builder.build(), builder.getEvent().name());
    }

    public static BoomProtos.BoomProto.Builder getBuilder(final BoomProtos.Event event) {
        return BoomProtos.BoomProto.newBuilder().
                setEvent(event);
    }

    public static void pushSdkCallEvent() {
        BoomProtos.BoomProto.Builder builder = getBuilder(BoomProtos.Event.BOOM_SDK_CALL);
        track(builder);
    }

    private static void sendTrack(Message message, String log) {
        // The log string is only checked here and never sent; a null message or an empty name
        // drops the event.
        if (message == null || TextUtils.isEmpty(log)) {
            return;
        }
        BluedStatistics.getClient().send(message,0);
    }
}
