/*
 * Turns a live-room tracking event plus any mix of optional attributes into a LiveProto message
 * and passes it to ProtoTrackUtils.sendTrack. pushMessage starts a new builder on each call, sets
 * the event, copies every non-null argument onto it, and hands the builder to sendLiveTrack.
 * sendLiveTrack builds the message and reads the event back from the builder to name the track, so
 * a caller can also fill a builder itself and send it there.
 */
package com.bramevo.international.log.protoTrack

import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.log.ProtoTrackUtils

import kotlin.jvm.JvmOverloads

object ProtoLiveUtilsKt {

    @JvmOverloads
    fun pushMessage(
        event: LiveProtos.Event,
        liveId: Long? = null,
        targetUid: Long? = null,
        wishId: String? = null,
        giftId: Long? = null,
        id: String? = null,
        mode: String? = null,
        type: String? = null,
        isOpen: Boolean? = null,
        liveType: LiveProtos.LiveType? = null,
        source: LiveProtos.Source? = null,
        isTrue: Boolean? = null,
        num: Long? = 0L,
        count: Long? = 0L,
        times: Int? = 0,
        name: String? = null,
        btn: LiveProtos.Btn? = null,
        usd:String?=null,
        viewerTypeAnchor: String? = null,
        viewerId: Long? = null,
        reservationId: String? = null,
        startTime: String? = null,
        starStatus: String? = null,
        segFrom: LiveProtos.Source? = null,
        wish_id: String? = null,
        goods_id: Long? = null,
        listPage: String? = null,
        tab: String? = null,
        area: String? = null,
        extra3: String? = null,
        bannerType: LiveProtos.Source? = null,
        loc: String? = null,
        from: String? = null,
        timeCost: String? = null,
        is_hit: Boolean? = null,
        region_code: String? = null,
        sourceType: LiveProtos.Source? = null,
        entrance_point: String? = null,
        roomId: Long? = null,
        uid: Long? = null,
        uidLong: Long? = null,
        isPrivateClub: Boolean? = null,
        switch: Boolean? = null,
        effectType: String? = null,
        isExpose: Boolean? = null,
        isNew: Boolean? = null,
        isRich: Boolean? = null,
        response_right: String? = null
    ) {
        // The event is always set. Every other field stays at its proto default unless its
        // argument is non-null, so passing null never writes a value.
        val build = LiveProtos.LiveProto.newBuilder().setEvent(event)
        liveId?.let { build.setLiveId(it) }//直播id
        targetUid?.let { build.setTargetUid(it) }//当前直播用户id
        wishId?.let { build.setWishId(it) }//当前直播用户的许愿id
        usd?.let { build.setUsd(it) }//value值，直接传USD值
        isTrue?.let { build.setIsTrue(it) }//value值，true和false
        giftId?.let { build.setGiftId(it) }//id
        id?.let { build.setId(it) }//id
        mode?.let { build.setMode(it) }//直播间是观看模式还是主播模式
        type?.let { build.setType(it) }//直播间内的互动方式
        name?.let { build.setName(it) }//区分按钮名
        isOpen?.let { build.setIsOpen(it) }//小窗是否开启
        liveType?.let { build.setLiveType(it) }//直播间的权限，主播还是观众
        source?.let { build.setSource(it) }//区分来源
        // num, count and times default to 0 rather than null, so they are written as zero on every
        // call unless the caller passes null explicitly; pushMessage(event) alone still sends
        // num=0, count=0 and times=0.
        num?.let { build.setNum(it) }
        count?.let { build.setCount(it) }
        times?.let { build.setTimes(it) }

        name?.let { build.setName(it) }//显示在按钮上的文本信息


        btn?.let { build.setBtn(it) }
        viewerTypeAnchor?.let { build.setViewerTypeAnchor(it) }
        viewerId?.let { build.setViewerId(it) }
        reservationId?.let { build.setReservationId(it) }
        startTime?.let { build.setStartTime(it) }
        starStatus?.let { build.setStarStatus(it) }
        segFrom?.let { build.setSegFrom(it) }
        // wish_id writes the same field as wishId and runs after it, so when both are given the
        // later value wins: wishId="a" with wish_id="b" sends "b".
        wish_id?.let { build.setWishId(it) }
        goods_id?.let { build.setGoodsId(it) }
        listPage?.let { build.setListPage(it) }
        tab?.let { build.setTab(it) }
        area?.let { build.setArea(it) }
        extra3?.let { build.setExtra3(it) }
        bannerType?.let { build.setBannerType(it) }
        loc?.let { build.setLoc(it) }
        from?.let { build.setFrom(it) }
        timeCost?.let { build.setTimeCost(it) }
        is_hit?.let { build.setIsHit(it) }
        region_code?.let { build.setRegionCode(it) }
        sourceType?.let { build.setSourceType(it) }
        entrance_point?.let { build.setEntrancePoint(it) }
        roomId?.let { build.setRoomId(it) }
        uid?.let { build.setUid(it) }
        // uidLong targets the same uid field as uid and is applied second, so uidLong's value is
        // the one sent when both are non-null.
        uidLong?.let { build.setUid(it) }
        isPrivateClub?.let { build.setIsPrivateClub(it) }
        switch?.let { build.setSwitch(it) }
        effectType?.let { build.setEffectType(it) }
        isExpose?.let { build.setIsExpose(it) }
        isNew?.let { build.setIsNew(it) }
        isRich?.let { build.setIsRich(it) }
        response_right?.let { build.setResponseRight(it) }
        sendLiveTrack(build)
    }

    /**
     * Builds the message from the builder's current state and passes the name of the builder's
     * event enum constant as the second argument to sendTrack.
     */
    fun sendLiveTrack(
        builder: LiveProtos.LiveProto.Builder
    ) {
        ProtoTrackUtils.sendTrack(builder.build(), builder.event.name)
    }
}
