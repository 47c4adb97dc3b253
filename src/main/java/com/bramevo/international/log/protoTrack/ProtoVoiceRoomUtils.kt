/*
 * Builds ChatRoomProto analytics messages for voice chat rooms and sends them through
 * ProtoTrackUtils.sendTrack, keyed by the event's enum name. One wide pushMessage takes every
 * field as an optional named argument and copies each non-null one into a fresh builder.
 * joinRoomV2 and createRoomV2 are fixed shortcuts that turn their numbers into the string fields
 * the message expects before calling it. Several parameters write the same field, and the one
 * assigned later wins.
 */
package com.bramevo.international.log.protoTrack

import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.chatroom.ChatRoomProtos.Event
import com.bramevo.das.client.chatroom.ChatRoomProtos.GuideType
import com.bramevo.das.client.chatroom.ChatRoomProtos.Role
import com.bramevo.das.client.chatroom.ChatRoomProtos.Source
import com.bramevo.das.client.chatroom.ChatRoomProtos.VoiceBtn
import com.bramevo.international.log.ProtoTrackUtils

object ProtoVoiceRoomUtils {

    /**
     * Same pattern as the vocative helper: build once, then name the track after the event already
     * on the builder.
     */
    fun pushCommon(builder: ChatRoomProtos.ChatRoomProto.Builder) {
        ProtoTrackUtils.sendTrack(builder.build(), builder.event.name)
    }

    /**
     * Meant for named arguments; any left null keep their field at the builder default. Pairs that
     * share a field are role/roomOwnerRole, roomUid/roomOwnerUid,
     * targetUid/target_uid/target_user_id, guideType/guide_type and btn/voiceBtnType.
     */
    fun pushMessage(
        event: Event,
        roomId: String? = null,
        roomUid: Long? = null,
        role: Role? = null,
        isTrue: Boolean? = null,
        targetUid: Long? = null,
        source: Source? = null,
        type: String? = null,
        btn: VoiceBtn? = null,
        num: Int? = null,
        id: String? = null,
        isOpen: Boolean? = null,
        name: String? = null,
        guideType: GuideType? = null,
        isSuccess: Boolean? = null,
        aliasCode: String? = null,
        area: String? = null,
        bannerId: String? = null,
        enter_source: String? = null,
        from_uid: Long? = null,
        goodsId: String? = null,
        guide_type: GuideType? = null,
        isExpose: Boolean? = null,
        isInBgm: Boolean? = null,
        is_accept_invite: Boolean? = null,
        is_member: Boolean? = null,
        mark_type: Boolean? = null,
        roomOwnerRole: Role? = null,
        roomOwnerUid: Long? = null,
        room_post_mode: String? = null,
        target_uid: Long? = null,
        target_user_id: Long? = null,
        uid: Long? = null,
        voiceBtnType: VoiceBtn? = null,
    ) {
        var builder: ChatRoomProtos.ChatRoomProto.Builder =
            ChatRoomProtos.ChatRoomProto.newBuilder() ?: return
        // The event is set first so pushCommon can read its name, and the non-null Event parameter
        // keeps null from reaching this setter.
        builder.setEvent(event)

        roomId?.let {
            builder.roomId = it
        }
        roomUid?.let {
            builder.roomUid = it
        }
        role?.let {
            builder.role = it
        }
        isTrue?.let {
            builder.isTrue = it
        }
        targetUid?.let {
            builder.targetUid = it
        }
        name?.let {
            builder.name = it
        }
        source?.let {
            builder.source = it
        }
        type?.let {
            builder.type = it
        }
        btn?.let {
            builder.btn = it
        }
        num?.let {
            builder.num = it
        }
        id?.let {
            builder.id = it
        }
        isOpen?.let {
            builder.isOpen = it
        }
        guideType?.let {
            builder.guideType = it
        }
        isSuccess?.let {
            builder.isSuccess = it
        }
        aliasCode?.let {
            builder.aliasCode = it
        }
        area?.let {
            builder.area = it
        }
        bannerId?.let {
            builder.bannerId = it
        }
        enter_source?.let {
            builder.enterSource = it
        }
        from_uid?.let {
            builder.fromUid = it
        }
        goodsId?.let {
            builder.goodsId = it
        }
        guide_type?.let {
            // Assigned after guideType, so guide_type wins when both are passed.
            builder.guideType = it
        }
        isExpose?.let {
            builder.isExpose = it
        }
        isInBgm?.let {
            builder.isInBgm = it
        }
        is_accept_invite?.let {
            builder.isAcceptInvite = it
        }
        is_member?.let {
            builder.isMember = it
        }
        mark_type?.let {
            builder.markType = it
        }
        // Assigned after role, so roomOwnerRole overrides it; e.g. role = A with roomOwnerRole = B
        // sends B. roomOwnerUid likewise overrides roomUid.
        roomOwnerRole?.let {
            builder.role = it
        }
        roomOwnerUid?.let {
            builder.roomUid = it
        }
        room_post_mode?.let {
            builder.roomPostMode = it
        }
        // target_uid and then target_user_id overwrite targetUid in that order, so with all three
        // given, target_user_id is what gets sent.
        target_uid?.let {
            builder.targetUid = it
        }
        target_user_id?.let {
            builder.targetUid = it
        }
        uid?.let {
            builder.uid = it
        }
        voiceBtnType?.let {
            // Written last, so voiceBtnType replaces btn when both are passed.
            builder.btn = it
        }

        pushCommon(builder)
    }

    /** A room joined (roleId 1 when answering a speaker call, else -1), with where it was opened from. */
    fun joinRoomV2(userId: Long, roomId: Long, roleId: Int, from: String?) {
        // roomId is sent as a string, e.g. 42 becomes "42", and roleId goes into the num field.
        pushMessage(Event.VOICE_CHAT_ROOM_JOIN_CLICK, roomId = roomId.toString(), uid = userId, num = roleId,
            enter_source = from)
    }

    /** A room created (type 2: a party's room), by role roleId. */
    fun createRoomV2(userId: Long, name: String?, type: Int, roleId: Int) {
        // type is sent as text in the type field, e.g. 2 becomes "2", and roleId goes into num.
        pushMessage(Event.VOICE_CHAT_ROOM_CREATE_CLICK, uid = userId, name = name, type = type.toString(), num = roleId)
    }

}
