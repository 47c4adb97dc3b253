/*
 * Shows the room's house task as a header item and opens its dialog on a click. Each chat message
 * that parses into a LiveHouseTaskModel is stored in taskModel and bound to the item as icon,
 * count and min_count. A click asks PlayingDialogManager in a viewer's room and
 * RecordingDialogManager otherwise. onRelease clears the stored model after the base release. The
 * playing subclass can configure both the full and the simple header, while the recording subclass
 * configures only the full one.
 */
package com.bramevo.international.ui.live.bizview.headerview.utils

import android.content.Context
import android.view.View
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderStartView
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.PlayingDialogManager
import com.bramevo.international.ui.live.manager.RecordingDialogManager
import com.bramevo.international.ui.live.model.LiveHouseTaskModel

/**
 * The live house task in the header (message 272): its icon and count against the needed count.
 * A click opens the house task dialog of the room's anchor.
 */
abstract class LiveHouseTaskUtils : HeaderItemUtils(5) {
    var taskModel: LiveHouseTaskModel? = null
        private set

    override fun onReceiveMsg(msg: ChattingModel?) {
        // A message that does not parse returns here, so the earlier model and the item stay as
        // they were.
        val model = parse(msg, LiveHouseTaskModel::class.java) ?: return
        taskModel = model
        showItem { it.bindProgress(model.icon, model.count, model.min_count) }
    }

    override fun onItemClick() {
        // The uid is null when no anchor info is held, and it is passed on as null.
        val anchorId = LiveRoomInfoManager.getAnchorInfo()?.uid
        if (LiveRoomInfoManager.isPlayingRoom()) {
            PlayingDialogManager.getInstance().showLiveHouseTaskDialog(anchorId)
        } else {
            RecordingDialogManager.getInstance().showLiveHouseTaskDialog(anchorId)
        }
    }

    override fun onRelease() {
        super.onRelease()
        // The model is cleared after the base release.
        taskModel = null
    }
}

class LiveHouseTaskPlayingUtils : LiveHouseTaskUtils() {
    fun setConfigView(headerStartView: LiveHeaderStartView?, targetView: View?, context: Context?) =
        config(headerStartView, context)

    fun setConfigSimpleView(simpleHeaderStartView: LiveHeaderStartView?) = configSimple(simpleHeaderStartView)
}

class LiveHouseTaskRecordingUtils : LiveHouseTaskUtils() {
    fun setConfigView(headerStartView: LiveHeaderStartView?, targetView: View?, context: Context?) =
        config(headerStartView, context)
}
