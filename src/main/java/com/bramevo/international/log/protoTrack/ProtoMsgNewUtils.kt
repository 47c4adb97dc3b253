/*
 * Records message and chat events. pushMessage starts a MessageProto builder, sets the event,
 * copies each non-null optional argument onto it, and passes it to sendMessageTrack.
 * sendMessageTrack builds the proto and sends it through ProtoTrackUtils, using the event's enum
 * name as the track name. Fields whose arguments are null stay at their proto defaults.
 */
package com.bramevo.international.log.protoTrack

import com.bramevo.das.message.MessageProtos
import com.bramevo.international.log.ProtoTrackUtils

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object ProtoMsgNewUtils {

    /**
     * It is static and overloaded for Java, so Java callers can pass just the event, or the event
     * plus any leading run of the optional parameters in declared order.
     */
    @JvmStatic
    @JvmOverloads
    fun pushMessage(
        event: MessageProtos.Event,
        targetUid: Long?=null,
        type:String?=null,
        groupId:String?=null,
        name: String?=null,
        isTrue: Boolean?=null,
        msgType: MessageProtos.MsgType?=null,
        num: Int?=null,
        result: String?=null,
        chatSource: String?=null,
        checked: Boolean?=null
    ) {
        val familyMsgProto = MessageProtos.MessageProto.newBuilder()
        familyMsgProto ?:return
        familyMsgProto!!.event=event
        targetUid?.let { familyMsgProto!!.targetUid = targetUid }
        type?.let { familyMsgProto!!.type = type }
        groupId?.let { familyMsgProto!!.groupId = groupId }
        name?.let { familyMsgProto!!.name = name }
        isTrue?.let { familyMsgProto!!.isTrue = isTrue }
        msgType?.let { familyMsgProto!!.msgType = msgType }
        num?.let { familyMsgProto!!.num = num }
        result?.let { familyMsgProto!!.result = result }
        chatSource?.let { familyMsgProto!!.chatSource = chatSource }
        checked?.let { familyMsgProto!!.checked = checked }
        sendMessageTrack(familyMsgProto)
    }

    /**
     * It is public, so a caller holding a prepared builder can send it directly. The track name
     * comes from whichever event the builder carries at that moment.
     */
    fun sendMessageTrack(builder:MessageProtos.MessageProto.Builder) {
        ProtoTrackUtils.sendTrack(builder!!.build(), builder!!.event.name)
    }

}
