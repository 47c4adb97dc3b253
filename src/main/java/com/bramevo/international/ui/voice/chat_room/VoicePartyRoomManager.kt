package com.bramevo.international.ui.voice.chat_room

import com.bramevo.android.chat.data.AudioRoomChatExtraData

/**
 * Moves between the module's rooms: leaving the held room, going back to it, and whether a room's
 * audio type is one this version opens.
 */
class VoicePartyRoomManager private constructor() {

    /** Leaves the room (and its audio) and lets the module hold no room. */
    fun exitRoom() {
        VoiceChatRoomManager.instance.leaveRoomAndCloseTrtc()
        VoiceModuleManager.getInstance().setPreStartRoomData(AudioRoomChatExtraData())
    }

    /** Opens the page of room roomId: joined again when asked or when the user is not in it, else shown as it is. */
    fun jumpToRoom(roomId: Long, needJoin: Boolean, from: String?) {
        val held = VoiceModuleManager.getInstance().getPreStartRoomData()
        val data = if (held.room_id == roomId) held else AudioRoomChatExtraData().apply { room_id = roomId }
        val inRoom = VoiceChatRoomInfoManager.instance.roomId == roomId
        VoiceModuleManager.getInstance().openRoom(data, from, if (needJoin || !inRoom) 1 else 0)
    }

    /** Audio type 0 (voice room) and 1 (party room) open here; a newer room type does not. */
    fun isAudioTypeCompatible(audioType: Int): Boolean = audioType in 0..MAX_AUDIO_TYPE

    companion object {
        private const val MAX_AUDIO_TYPE = 1
        private val instance = VoicePartyRoomManager()

        @JvmStatic
        fun getInstance(): VoicePartyRoomManager = instance
    }
}
