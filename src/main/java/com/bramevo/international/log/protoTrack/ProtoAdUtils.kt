package com.bramevo.international.log.protoTrack

import com.bramevo.das.client.ad.AdProtos
import com.bramevo.international.log.ProtoTrackUtils

/**
 * The app's ad events (rewarded video offers, closing an ad for VIP); an argument left null leaves
 * its field unset. Callers name some arguments as the fields are named (to_uid, is_success).
 */
object ProtoAdUtils {

    @JvmStatic
    @JvmOverloads
    fun pushMessage(
        event: AdProtos.Event,
        pageFrom: AdProtos.PageFrom? = null,
        adType: AdProtos.AdType? = null,
        adsId: String? = null,
        athId: String? = null,
        extra_value: Int? = null,
        insertRow: Int? = null,
        to_uid: Long? = null,
        has_show: Boolean? = null,
        tag: String? = null,
        id_type: Int? = null,
        is_success: Boolean? = null,
        status: Int? = null,
        isSuccess: Boolean? = null,
        isReport: Boolean? = null
    ) {
        val builder = AdProtos.AdProto.newBuilder().setEvent(event)
        pageFrom?.let { builder.pageFrom = it }
        adType?.let { builder.adType = it }
        adsId?.let { builder.adsId = it }
        athId?.let { builder.athId = it }
        extra_value?.let { builder.extraValue = it }
        insertRow?.let { builder.insertRow = it }
        to_uid?.let { builder.toUid = it }
        has_show?.let { builder.hasShow = it }
        tag?.let { builder.tag = it }
        id_type?.let { builder.idType = it }
        (is_success ?: isSuccess)?.let { builder.isSuccess = it }
        status?.let { builder.status = it }
        isReport?.let { builder.isReport = it }
        ProtoTrackUtils.sendTrack(builder.build(), event.name)
    }
}
