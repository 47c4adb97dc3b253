/*
 * Sends a LiveProto through ProtoTrackUtils.sendTrack, tagged with the event's name. It carries
 * the event and, when given, the family id.
 */
package com.bramevo.international.log.protoTrack

import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.log.ProtoTrackUtils

/**
 * Family page events, with the family they show.
 */
object ProtoFamilyUtils {

    @JvmStatic
    @JvmOverloads
    fun pushMessage(event: LiveProtos.Event, familyId: String? = null) {
        val builder = LiveProtos.LiveProto.newBuilder().setEvent(event)
        familyId?.let { builder.familyId = it }
        ProtoTrackUtils.sendTrack(builder.build(), event.name)
    }
}
