/*
 * Shows an end-of-live dialog that cannot be cancelled, whose body is a LiveOverView filled with
 * data from the server. onInitView sets the view's title and makes both the outer root and the
 * view's OK button close the dialog. It then starts the end-data request and logs a page-show
 * event. The request and the event both use the current room's lid, falling back to 0 when there
 * is no room data.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveEndLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.bizview.LiveOverView
import com.bramevo.international.ui.live.command_gift.CommandGiftExtra
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.LiveEndData
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.mine.mvvm.base.dialog_fragment.SimpleMvvmDialogFragment
import com.bramevo.international.utils.ResourceUtils

class LiveOverEndDialog : SimpleMvvmDialogFragment<DialogLiveEndLayoutBinding>() {

    companion object{

        @JvmStatic
        fun show(fm:FragmentManager?):LiveOverEndDialog?{
            // Without a FragmentManager nothing is shown and null is returned.
            fm?:return null
            return LiveOverEndDialog().apply {
                show(fm,"")
            }
        }
    }

    /**
     * cardRoot is the view that the base class animates.
     */
    override fun getAnimView(): View? {
        return mViewBinding?.cardRoot
    }

    /**
     * Both return false, so neither the back key nor a blank-area touch cancels the dialog; it
     * closes only through the handlers set in onInitView.
     */
    override fun getBackKeyCancelAble(): Boolean = false
    override fun getBlankCancelAble(): Boolean = false

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        mViewBinding?.run {
            // The title belongs to the over view's own binding
            overView?.mViewBinding?.tvTitle?.text = ResourceUtils.getString(R.string.bd_live_private_session_switched)

            // Tapping the outer root closes the dialog directly.
            frRoot.setOnClickedListener {
                dismiss()
            }
            overView.setOnBtnClickListener(object :LiveOverView.OnBtnClickListener{
                override fun onOkClick() {
                    this@LiveOverEndDialog.dismiss()
                }
            })
            // Runs inside run after both click handlers are set, so the request starts once the
            // view is wired.
            initData()
        }

        // Logged on each view initialisation, with the room id, uid and private-club flag.
        ProtoLiveUtilsKt.pushMessage(LiveProtos.Event.LIVE_END_PAGE_SHOW, LiveRoomInfoManager.getLiveRoomData()?.lid?: 0L, uidLong = LiveRoomInfoManager.getInstance().uidLong,isPrivateClub = LiveRoomInfoManager.getInstance().isPrivateClub)
    }

    private fun initData() {
        LiveHttpUtils.getNewLiveEndData(
            object : BluedUIHttpResponse<BluedEntity<LiveEndData, CommandGiftExtra>>(fragmentActive) {
                override fun onUIUpdate(parseData: BluedEntity<LiveEndData, CommandGiftExtra>) {
                    // Only the entity's singleData reaches the over view; the CommandGiftExtra
                    // part of the response is not read.
                    mViewBinding?.overView?.refreshData(parseData.singleData)
                }
            }, LiveRoomInfoManager.getLiveRoomData()?.lid ?: 0L
        )
    }
}
