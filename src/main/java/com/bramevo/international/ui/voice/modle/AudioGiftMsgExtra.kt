/*
 * Carries the extra data of an audio-room gift message, adding the gift id, room beans and
 * recipient to the fields of LiveMsgGiftMsgExtra.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra
import java.io.Serializable

@NotProguard
data class AudioGiftMsgExtra(
    /** 礼物ID */
    val goods_id: Long,
    /** 房间豆 */
    val room_beans: Double,
    /** 礼物接收人 */
    val to: AudioGiftMsgToExtra
) : LiveMsgGiftMsgExtra(),
    Serializable
