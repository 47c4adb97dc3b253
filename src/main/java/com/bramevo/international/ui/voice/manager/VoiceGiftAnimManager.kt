package com.bramevo.international.ui.voice.manager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The voice room's gift animations: gift messages go to the banner list, and gifts with a
 * full-screen effect wait in gifTaskList, the first of which the room page plays when told.
 */
class VoiceGiftAnimManager {
    /** Full-screen gift effects waiting to be played, oldest first. */
    val gifTaskList: MutableList<LiveMsgGiftMsgExtra> = CopyOnWriteArrayList()

    private var bannerAdapter: VoiceGiftBannerAdapter? = null

    fun initGiftBannerView(context: Context?, requestHost: IRequestHost?, recyclerView: RecyclerView?) {
        recyclerView ?: return
        bannerAdapter?.release()
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = VoiceGiftBannerAdapter(requestHost, false, recyclerView) { extra -> addFullScreenTask(extra) }
        recyclerView.adapter = adapter
        bannerAdapter = adapter
    }

    /** A gift message for the banner; with priority it goes ahead of the messages waiting. */
    @JvmOverloads
    fun addGiftToBannerAdapter(model: ChattingModel?, priority: Boolean = false) {
        model ?: return
        val adapter = bannerAdapter ?: return
        if (priority && !adapter.pendingMessages.isNullOrEmpty()) {
            adapter.pendingMessages.add(0, model)
            adapter.showNextDM()
        } else {
            adapter.addDM(model)
        }
    }

    /** An animation (APNG) for a user in the room, shown on the user's seat. */
    fun playAPNGToBanner(uid: String?, apng: String?) {
        VoiceChatRoomManager.instance.roomListener?.onAREmoji(apng, uid)
    }

    private fun addFullScreenTask(extra: LiveMsgGiftMsgExtra?) {
        extra ?: return
        gifTaskList.add(extra)
        PlayGifObserver.getInstance().notifyObserver()
    }

    /** Drops the waiting effects and the banner's queue. */
    fun clearTask() {
        gifTaskList.clear()
        bannerAdapter?.release()
    }

    /** As clearTask, and the banner is let go until the page sets it up again. */
    fun reset() {
        clearTask()
        bannerAdapter = null
    }
}
