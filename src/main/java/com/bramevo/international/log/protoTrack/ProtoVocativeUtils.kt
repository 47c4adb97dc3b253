/*
 * Builds analytics messages of the VocativeProto type and hands them to ProtoTrackUtils.sendTrack.
 * Every push function follows the same path. createBuilder stamps the event, the function copies
 * its own arguments into the builder, and pushCommon builds the message and sends it under the
 * event's enum name. Optional objects are copied only when non-null and strings only when not
 * empty, while Int, Long and Boolean arguments are always written. Each call makes a fresh
 * builder, so no state is shared between calls.
 */
package com.bramevo.international.log.protoTrack

import android.text.TextUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.das.client.vocative.VocativeProtos.BtnType
import com.bramevo.das.client.vocative.VocativeProtos.Event
import com.bramevo.das.client.vocative.VocativeProtos.Source
import com.bramevo.das.client.vocative.VocativeProtos.SourcePage
import com.bramevo.das.client.vocative.VocativeProtos.Type
import com.bramevo.das.client.vocative.VocativeProtos.VocativeProto
import com.bramevo.international.log.ProtoTrackUtils

object ProtoVocativeUtils {

    /**
     * Generated protobuf setters reject null, so a null event throws NullPointerException here
     * even though the parameter is nullable; every push function passes its event straight through
     * to this call.
     */
    fun createBuilder(event: Event?): VocativeProto.Builder {
        return VocativeProto.newBuilder().setEvent(event)
    }

    /**
     * Builds the message once, then reads the event back from the builder to name the track, so
     * the builder must already carry an event; builders made by createBuilder always do.
     */
    fun pushCommon(builder: VocativeProto.Builder) {
        ProtoTrackUtils.sendTrack(builder.build(), builder.event.name)
    }

    @JvmStatic
    @JvmOverloads
    fun pushMessage(
        event: Event,
        source: Source? = null,
        roomId: Long? = null,
        msgId: String? = null,
        channel: String? = null,
        targetUid: String? = null
    ) {
        // apply makes the builder the receiver, so the this handed to pushCommon is the builder
        // itself; each field is set only when its argument is non-null, e.g. roomId = 5 with msgId
        // = null sets roomId only.
        createBuilder(event).apply {
            source?.let {
                setSource(it)
            }
            roomId?.let {
                setRoomId(it)
            }
            msgId?.let {
                setMsgId(it)
            }
            channel?.let {
                setChannel(it)
            }
            targetUid?.let {
                setTargetUid(it)
            }
            pushCommon(this)
        }

    }

    /**
     * room_id, source
     */
    fun pushEventWithRoomIdAndSource(
        event: Event?,
        roomId: Long,
        source: Source?
    ) {
        val builder: VocativeProto.Builder = createBuilder(event)
        // roomId is a non-null Long and is always written, even when it is 0.
        builder.setRoomId(roomId)
        if (source != null) {
            builder.setSource(source)
        }
        pushCommon(builder)
    }

    fun pushEventWithRoomIdMsgIdSource(
        event: Event?,
        msgId: String,
        roomId: Long,
        source: Source?
    ) {
        val builder: VocativeProto.Builder = createBuilder(event)
        builder.setMsgId(msgId)
        builder.setRoomId(roomId)
        if (source != null) {
            builder.setSource(source)
        }
        pushCommon(builder)
    }

    fun pushEventWithRoomIdSourceTargetId(
        event: Event?,
        roomId: Long,
        uid: String?,
        source: Source?
    ) {
        val builder: VocativeProto.Builder = createBuilder(event)
        builder.setRoomId(roomId)
        if (source != null) {
            builder.setSource(source)
        }
        // TextUtils.isEmpty is true for null and for "", so a blank uid leaves targetUid unset
        // rather than writing an empty string.
        if (!TextUtils.isEmpty(uid)) {
            builder.setTargetUid(uid)
        }
        pushCommon(builder)
    }

    fun pushEventWithRoomIdSourceTargetIdBtn(
        event: Event?,
        roomId: Long,
        uid: String?,
        type: BtnType?,
        source: Source?
    ) {
        val builder: VocativeProto.Builder = createBuilder(event)
        builder.setRoomId(roomId)
        if (source != null) {
            builder.setSource(source)
        }
        if (!TextUtils.isEmpty(uid)) {
            builder.setTargetUid(uid)
        }
        // The button type goes into the btn field, not the type field used by the Type overloads.
        if (type != null) {
            builder.setBtn(type)
        }
        pushCommon(builder)
    }

    fun pushMessageWithRoomIdTargetUid(
        event: Event?,
        roomId: Long,
        uid: String?
    ) {
        val builder: VocativeProto.Builder = createBuilder(event)
        builder.setRoomId(roomId)
        if (!TextUtils.isEmpty(uid)) {
            builder.setTargetUid(uid)
        }
        pushCommon(builder)
    }

    fun pushMessage(
        event: Event?,
        targetUid: String?
    ) {
        val builder: VocativeProto.Builder = createBuilder(event)
        // Same emptiness rule as the room variants but checked through StringUtils; targetUid is
        // written only when that check reports it is not empty.
        if (!StringUtils.isEmpty(targetUid)) {
            builder.setTargetUid(targetUid)
        }
        pushCommon(builder)
    }

    fun pushMessage(
        event: Event?,
        isChoose: Boolean
    ) {
        val builder: VocativeProto.Builder = createBuilder(event)
        builder.setIsChoose(isChoose)
        pushCommon(builder)
    }

    fun pushMessage(
        event: Event?,
        times: Int
    ) {
        val builder: VocativeProto.Builder = createBuilder(event)
        builder.setTimes(times)
        pushCommon(builder)
    }

    fun pushMessage(
        event: Event?,
        sourcePage: Source?,
        type: Type?,
        times: Int
    ) {
        val builder: VocativeProto.Builder = createBuilder(event)
        // This parameter is a Source despite its name and goes to the source field; the SourcePage
        // overloads below use setSourcePage instead.
        if (sourcePage != null) {
            builder.setSource(sourcePage)
        }
        if (type != null) {
            builder.setType(type)
        }
        builder.setTimes(times)
        pushCommon(builder)
    }

    @JvmStatic
    fun pushMessage(
        event: Event?,
        sourcePage: SourcePage?
    ) {
        val builder: VocativeProto.Builder = createBuilder(event)
        if (sourcePage != null) {
            builder.setSourcePage(sourcePage)
        }
        pushCommon(builder)
    }

    fun pushMessage(
        event: Event?,
        source: Source?,
        type: Type?
    ) {
        val builder: VocativeProto.Builder = createBuilder(event)
        if (source != null) {
            builder.setSource(source)
        }
        if (type != null) {
            builder.setType(type)
        }
        pushCommon(builder)
    }

    @JvmStatic
    fun pushMessage(
        event: Event?,
        sourcePage: SourcePage?,
        times: Int
    ) {
        val builder: VocativeProto.Builder = createBuilder(event)
        if (sourcePage != null) {
            builder.setSourcePage(sourcePage)
        }
        builder.setTimes(times)
        pushCommon(builder)
    }

    fun pushMessage(
        event: Event?,
        times: Int,
        isChoose: Boolean
    ) {
        val builder: VocativeProto.Builder = createBuilder(event)
        builder.setTimes(times)
        builder.setIsChoose(isChoose)
        pushCommon(builder)
    }

    fun pushMessage(
        event: Event?,
        exposure: Int,
        conversation: Int
    ) {
        val builder: VocativeProto.Builder = createBuilder(event)
        // Both counters are set unconditionally, so a caller passing 0 still sets them to 0.
        builder.setExposure(exposure)
        builder.setConversation(conversation)
        pushCommon(builder)
    }

    @JvmStatic
    fun pushMessage(
        event: Event?,
        source: SourcePage?,
        payType: String?
    ) {
        val builder: VocativeProto.Builder = createBuilder(event)
        if (source != null) {
            builder.setSourcePage(source)
        }
        // payType is stored in the channel field; e.g. (event, page, "x") yields sourcePage = page
        // and channel = "x", and an empty payType leaves channel unset.
        if (!StringUtils.isEmpty(payType)) {
            builder.setChannel(payType)
        }

        pushCommon(builder)
    }

    @JvmStatic
    fun pushMessage(
        event: Event?,
        type: Type?,
        targetUid: String?
    ) {
        val builder: VocativeProto.Builder = createBuilder(event)
        if (type != null) {
            builder.setType(type)
        }
        if (!StringUtils.isEmpty(targetUid)) {
            builder.setTargetUid(targetUid)
        }
        pushCommon(builder)
    }

    @JvmStatic
    fun pushMessage(
        event: Event?,
        source: SourcePage?,
        payType: String?,
        times: Int
    ) {
        val builder: VocativeProto.Builder = createBuilder(event)
        if (source != null) {
            builder.setSourcePage(source)
        }
        // Same channel mapping as the three-argument SourcePage overload, with times always added
        // on top.
        if (!StringUtils.isEmpty(payType)) {
            builder.setChannel(payType)
        }
        builder.setTimes(times)
        pushCommon(builder)
    }

    fun pushMessage(
        event: Event?,
        times: Int,
        isChoose: Boolean,
        exposure: Int,
        conversation: Int
    ) {

        // Sets all four scalar fields unconditionally, combining what the times/isChoose and
        // exposure/conversation overloads write separately.
        val builder: VocativeProto.Builder = createBuilder(event)
        builder.setTimes(times)
        builder.setIsChoose(isChoose)
        builder.setExposure(exposure)
        builder.setConversation(conversation)

        pushCommon(builder)
    }

    fun pushMessage(
        event: Event?,
        targetId: String?,
        status: Int,
        type: Type?) {
        var builder = createBuilder(event)

        targetId?.let { builder.setTargetUid(it) }
        // status is stored in the num field. targetId is checked only for null, not emptiness, so
        // an empty string is written as targetUid here, unlike the overloads that use isEmpty.
        builder.setNum(status)
        type?.let { builder.setType(it) }
        targetId?.let { builder.setTargetUid(it) }

        pushCommon(builder)
    }
}
