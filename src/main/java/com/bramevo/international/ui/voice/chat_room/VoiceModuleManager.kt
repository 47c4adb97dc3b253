package com.bramevo.international.ui.voice.chat_room

import android.os.Bundle
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.voice.AudioConstant
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo

/**
 * The voice room module: it holds the room that is started (the pre-start room; room id 0 when
 * none) and opens the room page for it, joining the room (open type 1). A party's room that is
 * still being created is held with is_creating and opens once CreatPartyRoomCallback has its id.
 */
class VoiceModuleManager private constructor() {

    private var preStartRoomData = AudioRoomChatExtraData()

    fun getPreStartRoomData(): AudioRoomChatExtraData = preStartRoomData

    fun setPreStartRoomData(data: AudioRoomChatExtraData) {
        preStartRoomData = data
    }

    /**
     * Starts a room from party data: a party to create is only held; a party's room, or (room id
     * 0) the held room, opens, but a held room still being created only shows the creating toast.
     */
    fun preStartRoom(from: String?, type: Int, partyInfo: VoiceListExtraPartyInfo) {
        if (type == BEAN.VoiceType.ROOM_TYPE_CREATE_PARTY) {
            preStartRoomData = AudioRoomChatExtraData().apply {
                is_creating = true
                room_name = partyInfo.topic
            }
            VoiceChatRoomInfoManager.instance.partyInfo = partyInfo
            return
        }
        if (partyInfo.room_id > 0L) {
            preStartRoomData = AudioRoomChatExtraData().apply { room_id = partyInfo.room_id }
        } else if (preStartRoomData.is_creating) {
            showCreatingRoomToast(preStartRoomData.room_name)
            return
        }
        VoiceChatRoomInfoManager.instance.partyInfo =
            if (type == BEAN.VoiceType.ROOM_TYPE_PARTY) partyInfo else null
        openRoom(preStartRoomData, from, 1)
    }

    /** Starts a plain room, opened from where VoiceChatRoomManager.openRoom noted. */
    fun preStartRoom(roomData: AudioRoomChatExtraData, type: Int) {
        preStartRoomData = roomData
        if (type == BEAN.VoiceType.ROOM_TYPE_NORMAL) {
            VoiceChatRoomInfoManager.instance.partyInfo = null
        }
        openRoom(roomData, VoiceChatRoomInfoManager.instance.extraRoomData.open_from, 1)
    }

    /** Opens the room page of roomData; open type 1 joins the room, 0 shows the room already joined. */
    fun openRoom(roomData: AudioRoomChatExtraData, from: String?, openType: Int) {
        val args = Bundle()
        args.putLong(AudioConstant.AUDIO_ROOM_ID, roomData.room_id)
        args.putInt(AudioConstant.AUDIO_ROOM_OPEN_TYPE, openType)
        args.putSerializable(AudioConstant.AUDIO_ROOM_MODEL, roomData)
        args.putString(AudioConstant.AUDIO_ROOM_FROM, from)
        TerminalActivity.showFragment(AppInfo.getAppContext(), VoiceChatRoomFragment::class.java, args)
    }

    companion object {
        private val instance = VoiceModuleManager()

        @JvmStatic
        fun getInstance(): VoiceModuleManager = instance

        /** Told while the held party room is still being created. */
        @JvmStatic
        fun showCreatingRoomToast(roomName: String?) {
            ToastManager.showToast(AppInfo.getAppContext().getString(R.string.voice_party_room_creating, roomName ?: ""))
        }
    }
}
