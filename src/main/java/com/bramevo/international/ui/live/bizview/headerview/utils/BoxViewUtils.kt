/*
 * Keeps the latest box progress and draws it into a BoxProgressViewV4 in each configured header.
 * setConfigView must come before setConfigSimpleView, since the simple target is handed to the
 * animation view set by the first call. Messages are parsed on the calling thread, and the drawing
 * happens in a post to the UI thread. Every click on the box asks the server for the description
 * and opens the dialog of the room's side. onRelease drops all references, so the views have to be
 * configured again before the next use.
 */
package com.bramevo.international.ui.live.bizview.headerview.utils

import android.content.Context
import android.view.View
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.pag.PAGAnimImageView
import com.bramevo.international.R
import com.bramevo.international.ui.live.bizview.BoxView
import com.bramevo.international.ui.live.bizview.box.BoxProgressViewV4
import com.bramevo.international.ui.live.bizview.headerview.LiveHeaderStartView
import com.bramevo.international.ui.live.listener.OnBoxListener
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.PlayingDialogManager
import com.bramevo.international.ui.live.manager.RecordingDialogManager
import com.bramevo.international.ui.live.model.BoxProgressModel
import com.bramevo.international.ui.live.model.TreasureBoxDescModel
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The treasure box of the room header (message 204): each progress message updates the box in
 * the header (and in the simple header of the second page), and its items fly into the box.
 * Clicking the box shows the box description.
 */
class BoxViewUtils {
    private var headerStartView: LiveHeaderStartView? = null
    private var simpleHeaderStartView: LiveHeaderStartView? = null
    private var animView: BoxView? = null
    private var boxOpenView: PAGAnimImageView? = null
    private var context: Context? = null
    var progressModel: BoxProgressModel? = null
        private set

    /**
     * All five click callbacks lead to the description dialog; the progress and timer callbacks do
     * nothing.
     */
    private val boxListener = object : OnBoxListener {
        override fun onProgressSuccess() {}
        override fun onBoxClickListener() = showBoxDescDialog()
        override fun onClickMaxListener() = showBoxDescDialog()
        override fun onClickSeniorMaxListener() = showBoxDescDialog()
        override fun onClickOpenListener() = showBoxDescDialog()
        override fun onClickStartListener() = showBoxDescDialog()
        override fun onSeniorTimerEndListener() {}
        override fun onTimerEndListener(receiveOrOpen: Boolean) {}
    }

    fun setConfigView(
        headerStartView: LiveHeaderStartView?,
        targetView: View?,
        animView: BoxView?,
        boxOpenView: PAGAnimImageView?,
        context: Context?,
    ) {
        this.headerStartView = headerStartView
        this.animView = animView
        this.boxOpenView = boxOpenView
        this.context = context
        // The main header's target is registered at index 0 and the simple header's at index 1.
        animView?.setTarget(0, targetView)
    }

    fun setConfigSimpleView(simpleHeaderStartView: LiveHeaderStartView?, simpleTargetView: View?) {
        this.simpleHeaderStartView = simpleHeaderStartView
        animView?.setTarget(1, simpleTargetView)
    }

    fun onReceiveMsg(msg: ChattingModel?) {
        // Returns before posting when the message, its extra or the parsed model is null.
        val model = AppInfo.getGson().fromJson(msg?.msgExtra ?: return, BoxProgressModel::class.java) ?: return
        AppInfo.getUIHandler().post {
            // Growth compares the sums keys + maps + cats: a previous total of 3 and a new one of
            // 4 starts the fly, while an equal or lower sum, or the very first model, does not.
            val grew = progressModel?.let { model.keys + model.maps + model.cats > it.keys + it.maps + it.cats } ?: false
            progressModel = model
            showBox(headerStartView, model)
            showBox(simpleHeaderStartView, model)
            if (grew) {
                animView?.flyToTarget(R.drawable.icon_live_box_open_v1)
            }
        }
    }

    private fun showBox(header: LiveHeaderStartView?, model: BoxProgressModel) {
        header ?: return
        var boxView = header.getBoxView()
        // The box view is created on the first message for each header, given the shared open view
        // and listener, and added through LiveHeaderStartViewUtils, so later messages find it with
        // getBoxView.
        if (boxView == null) {
            boxView = BoxProgressViewV4(context ?: header.context)
            boxView.boxOpen = boxOpenView
            boxView.listener = boxListener
            LiveHeaderStartViewUtils.addView(header.viewList, header, boxView)
        }
        boxView.progressModel = model
        boxView.setProgressCount(model.keys.toLong(), model.max_keys.toLong())
        // A running countdown comes first. Otherwise, with max_keys above 0, status is 1 and the
        // percent uses integer division (keys 3 of 8 gives 37). max_keys of 0 would divide by zero
        // there, so the model's own status is used instead.
        if (model.countdown > 0) {
            boxView.setTime(model.countdown)
        } else if (model.max_keys > 0) {
            boxView.status = 1
            boxView.setProgress(model.keys * 100 / model.max_keys)
        } else {
            boxView.status = model.status
        }
    }

    /** Asks for the box's description and shows it in the dialog of the room's side. */
    fun showBoxDescDialog() {
        val lid = LiveRoomInfoManager.getInstance().lid
        // The status is read from the main header's box, and is 0 when there is no box.
        val status = headerStartView?.getBoxView()?.status ?: 0
        LiveHttpUtils.getPlayingDesTreasure(object : BluedUIHttpResponse<BluedEntityA<TreasureBoxDescModel>>(null) {
            override fun onUIUpdate(entity: BluedEntityA<TreasureBoxDescModel>?) {
                // A response without data opens nothing.
                val model = entity?.singleData ?: return
                // Only the playing side's dialog takes the box status; the recording side takes
                // just the model.
                if (LiveRoomInfoManager.isPlayingRoom()) {
                    PlayingDialogManager.getInstance().showTreasureBoxDescDialog(model, status)
                } else {
                    RecordingDialogManager.getInstance().showBoxDescriptionDialog(model)
                }
            }
        }, lid.toString())
    }

    fun onRelease() {
        // The box views are released before the header references are dropped, since after that
        // they can no longer be reached.
        headerStartView?.getBoxView()?.onReleaseView()
        simpleHeaderStartView?.getBoxView()?.onReleaseView()
        headerStartView = null
        simpleHeaderStartView = null
        animView = null
        boxOpenView = null
        context = null
        progressModel = null
    }
}
