package com.bramevo.international.ui.voice.bgm

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.net.StringHttpResponseHandler
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.google.gson.reflect.TypeToken

/**
 * The voice room's background music list (kept in the preferences) and what the room is told of
 * its playing.
 */
object VoiceBgmUtils {

    /** The user's songs, read from the preferences on first use. */
    @JvmStatic
    var songList: MutableList<BgmSongModel>? = null
        get() {
            if (field == null) {
                field = try {
                    AppInfo.getGson().fromJson<MutableList<BgmSongModel>>(AudioPreferencesUtils.getVoiceBgmSongList(),
                        object : TypeToken<MutableList<BgmSongModel>>() {}.type)
                } catch (e: RuntimeException) {
                    null
                } ?: mutableListOf()
            }
            return field
        }

    /** Tells the room that the music was stopped (0), started (1), paused (2) or resumed (3). */
    @JvmStatic
    fun uploadBgmState(state: String) {
        val roomId = VoiceChatRoomInfoManager.instance.roomId
        if (roomId <= 0L) return
        AudioHttpUtils.updateBgmState(StringHttpResponseHandler(), roomId, state)
    }

    /** Plays the song after the current one (from the top at the end), skipping broken files. */
    @JvmStatic
    fun autoPlayNextSong() {
        val list = songList?.filter { it.fileBroken != true } ?: return
        if (list.isEmpty()) return
        val current = VoiceChatRoomInfoManager.instance.extraRoomData.currentPlaySong
        val index = list.indexOfFirst { it.playId == current?.playId }
        VoiceChatRoomManager.instance.playMusic(list[(index + 1) % list.size])
    }
}
