/*
 * Shows the room's live task as a header item with its progress and opens the task dialog on a
 * click. A task arrives either from a chat message or from getTask's request for the current room
 * id, and both paths store it through showTask before binding complete_num against require_num.
 * onItemClick derives the dialog's status from the stored task and picks the playing or recording
 * dialog manager by the room's kind. getTask(true) calls onItemClick only after storing the
 * answer, so the dialog opens with that task. onRelease clears the stored task.
 */
package com.bramevo.international.ui.live.bizview.headerview.utils

import android.content.Context
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderStartView
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.PlayingDialogManager
import com.bramevo.international.ui.live.manager.RecordingDialogManager
import com.bramevo.international.ui.live.model.LiveMsgTaskModel
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The room's live task in the header (message 170): its progress, and on click the task dialog
 * (2 in progress, 3 complete).
 */
class TaskViewUtils : HeaderItemUtils(1) {
    var taskModel: LiveMsgTaskModel? = null
        private set

    fun setConfigView(headerStartView: LiveHeaderStartView?, context: Context?) = config(headerStartView, context)

    fun setConfigSimpleView(simpleHeaderStartView: LiveHeaderStartView?) = configSimple(simpleHeaderStartView)

    override fun onReceiveMsg(msg: ChattingModel?) {
        showTask(parse(msg, LiveMsgTaskModel::class.java) ?: return)
    }

    private fun showTask(model: LiveMsgTaskModel) {
        taskModel = model
        // Both counts are widened to Long for bindProgress.
        showItem { it.bindProgress(model.progress_icon, model.complete_num.toLong(), model.require_num.toLong()) }
    }

    /**
     * For example, 5 of 5 or 6 of 5 gives 3, for complete, and 4 of 5 gives 2, for in progress.
     */
    private fun status(model: LiveMsgTaskModel) = if (model.complete_num >= model.require_num) 3 else 2

    /** Asks for the room's task; with showDialog the task dialog opens once it is there. */
    fun getTask(showDialog: Boolean) {
        val lid = LiveRoomInfoManager.getInstance().lid
        LiveHttpUtils.getTask(object : BluedUIHttpResponse<BluedEntityA<LiveMsgTaskModel>>(null) {
            override fun onUIUpdate(entity: BluedEntityA<LiveMsgTaskModel>?) {
                val model = entity?.singleData ?: return
                showTask(model)
                // showTask runs first, so onItemClick finds the task it has just stored.
                if (showDialog) onItemClick()
            }
        }, lid.toString(), null)
    }

    override fun onItemClick() {
        // Before any task is stored, a click does nothing.
        val model = taskModel ?: return
        if (LiveRoomInfoManager.isPlayingRoom()) {
            // The same status and model go to both managers; only the third argument differs, true
            // here and false for the recording room.
            PlayingDialogManager.getInstance().showTaskDialog(status(model), model, true, 0)
        } else {
            RecordingDialogManager.getInstance().showTaskDialog(status(model), model, false, 0)
        }
    }

    override fun onRelease() {
        super.onRelease()
        taskModel = null
    }
}
