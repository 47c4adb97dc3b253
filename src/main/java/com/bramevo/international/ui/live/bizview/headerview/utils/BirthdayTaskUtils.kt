/*
 * Turns birthday task models into the shared header item at banner place 4. Messages and direct
 * calls both go through show, and HeaderItemUtils posts the drawing to the UI thread. The playing
 * side can also use the simple header and take a model directly, while the recording side
 * configures only the main header.
 */
package com.bramevo.international.ui.live.bizview.headerview.utils

import android.content.Context
import android.view.View
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderStartView
import com.bramevo.international.ui.live.model.LiveBirthdayTaskModel

/**
 * The anchor's birthday task in the header (message 275, or the room's task on entering): its
 * icon and progress; a status of 0 means no task and takes it away.
 */
abstract class BirthdayTaskUtils : HeaderItemUtils(4) {
    /**
     * The last model received, kept even when its status of 0 removed the item.
     */
    var taskModel: LiveBirthdayTaskModel? = null
        private set

    override fun onReceiveMsg(msg: ChattingModel?) {
        show(parse(msg, LiveBirthdayTaskModel::class.java))
    }

    protected fun show(model: LiveBirthdayTaskModel?) {
        // A missing message, extra or model changes nothing and keeps the item shown.
        model ?: return
        taskModel = model
        if (model.status == 0) {
            hideItem()
            return
        }
        // The progress shows as "current/total", for example "3/10".
        showItem { it.bindProgress(model.icon, model.progress, model.total) }
    }

    override fun onRelease() {
        super.onRelease()
        taskModel = null
    }
}

class BirthdayTaskPlayingUtils : BirthdayTaskUtils() {
    fun setConfigView(headerStartView: LiveHeaderStartView?, targetView: View?, context: Context?) =
        config(headerStartView, context)

    fun setConfigSimpleView(simpleHeaderStartView: LiveHeaderStartView?) = configSimple(simpleHeaderStartView)

    fun showBirthdayTask(model: LiveBirthdayTaskModel?) = show(model)
}

class BirthdayTaskRecordingUtils : BirthdayTaskUtils() {
    fun setConfigView(headerStartView: LiveHeaderStartView?, targetView: View?, context: Context?) =
        config(headerStartView, context)
}
