/*
 * Builds one MessageProto per chat event and hands it to ProtoTrackUtils.sendTrack, tagged with
 * the event's name. pushEvent is the only entry point, and @JvmOverloads gives Java callers one
 * overload for each trailing argument they leave out.
 */
package com.bramevo.international.log.protoTrack

import com.bramevo.das.message.MessageProtos
import com.bramevo.international.log.ProtoTrackUtils

/**
 * Chat page events (intimacy, lucky bags, voice messages, group member cards); an argument left
 * null leaves its field unset.
 */
object ProtoChatUtils {

    @JvmStatic
    @JvmOverloads
    fun pushEvent(
        event: MessageProtos.Event,
        extra: String? = null,
        groupId: String? = null,
        familyId: String? = null,
        chatId: Long? = null,
        page: String? = null,
        toUid: Long? = null,
        sourcePage: String? = null,
        clickPosition: String? = null
    ) {
        val builder = MessageProtos.MessageProto.newBuilder().setEvent(event)
        extra?.let { builder.extra = it }
        groupId?.let { builder.groupId = it }
        familyId?.let { builder.familyId = it }
        chatId?.let { builder.chatId = it }
        // The argument names differ from the field names here: page goes into pageName and toUid
        // into targetUid.
        page?.let { builder.pageName = it }
        toUid?.let { builder.targetUid = it }
        sourcePage?.let { builder.sourcePage = it }
        clickPosition?.let { builder.clickPosition = it }
        // The tag is the enum constant's name, which is never empty, so sendTrack's empty-tag
        // check does not drop the message.
        ProtoTrackUtils.sendTrack(builder.build(), event.name)
    }
}
