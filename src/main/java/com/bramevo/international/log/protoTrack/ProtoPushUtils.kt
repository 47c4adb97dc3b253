package com.bramevo.international.log.protoTrack

import com.bramevo.das.push.PushProtos
import com.bramevo.international.log.ProtoTrackUtils

/**
 * Push events; the callers name the event, warn type and warn time by their numbers in PushProtos.
 */
object ProtoPushUtils {

    fun pushCommon(builder: PushProtos.PushProto.Builder) {
        ProtoTrackUtils.sendTrack(builder.build(), builder.event.name)
    }

    /**
     * A push that arrived (event PUSH_SHOW, PUSH_SILENT_RECEIVED, ...) with the link it opens.
     */
    @JvmStatic
    fun pushReceiveClick(event: Int, link: String?) {
        val builder = PushProtos.PushProto.newBuilder().setEventValue(event)
        link?.let { builder.pushLink = it }
        pushCommon(builder)
    }

    /**
     * The in-app push warning (event MSG_PUSH_WARN_SHOW, _CLICK, _CLOSE) of a warn type at a warn time.
     */
    @JvmStatic
    fun pushToastPop(event: Int, warnType: Int, warnTime: Int) {
        pushCommon(
            PushProtos.PushProto.newBuilder().setEventValue(event)
                .setWarnTypeValue(warnType)
                .setWarnTimeValue(warnTime)
        )
    }

    /**
     * The result of asking for the push token.
     */
    @JvmStatic
    fun fcmTokenLog(isSuccess: Boolean, error: String?, token: String?) {
        val builder = PushProtos.PushProto.newBuilder().setEvent(PushProtos.Event.PUSH_TOKEN).setIsSuccess(isSuccess)
        error?.let { builder.error = it }
        token?.let { builder.token = it }
        pushCommon(builder)
    }
}
