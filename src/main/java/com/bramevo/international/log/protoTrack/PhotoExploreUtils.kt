package com.bramevo.international.log.protoTrack

import com.bramevo.das.client.explore.ExploreProtos.Event
import com.bramevo.das.client.explore.ExploreProtos.FailReason
import com.bramevo.das.client.explore.ExploreProtos.SortType

/**
 * The explore events as the Java pages send them (one pushMessage, so that a null argument is
 * unambiguous); each goes through ProtoExploreUtils.
 */
object PhotoExploreUtils {

    /**
     * id: the user (or users) the event is about; source: where the user came from.
     */
    @JvmStatic
    @JvmOverloads
    fun pushMessage(event: Event, id: String? = null, source: String? = null) {
        val builder = ProtoExploreUtils.createBuilder(event)
        id?.let { builder.id = it }
        source?.let { builder.source = it }
        ProtoExploreUtils.pushCommon(builder)
    }

    @JvmStatic
    fun pushLocationMessage(event: Event, failReason: FailReason?, reason: String?) {
        ProtoExploreUtils.pushLocationMessage(event, failReason, reason)
    }

    @JvmStatic
    fun pushPhotoMessage(
        event: Event,
        targetUid: String?,
        isBoost: Boolean,
        sortType: SortType?,
        distance: String?,
        userType: String?,
        drawNumber: Int,
        statusContent: String?
    ) {
        ProtoExploreUtils.pushPhotoMessage(event, targetUid, isBoost, sortType, distance, userType, drawNumber, statusContent)
    }
}
