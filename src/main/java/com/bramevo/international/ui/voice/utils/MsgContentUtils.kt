package com.bramevo.international.ui.voice.utils

import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra

/**
 * Reads the gift part of a voice room message.
 */
object MsgContentUtils {

    /**
     * The message's extra (its map, else its JSON text) as a gift extra, with the sender's uid;
     * null when there is none or it does not parse.
     */
    @JvmStatic
    fun formatData(chattingModel: ChattingModel?): LiveMsgGiftMsgExtra? {
        chattingModel ?: return null
        val extra: LiveMsgGiftMsgExtra? = try {
            val map = chattingModel.msgMapExtra
            val json = if (map != null) BluedHttpTools.paramsToJson(map) else chattingModel.msgExtra
            AppInfo.getGson().fromJson(json, LiveMsgGiftMsgExtra::class.java)
        } catch (e: RuntimeException) {
            null
        }
        extra?.fromUid = chattingModel.fromId
        return extra
    }
}
