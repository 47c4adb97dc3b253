/*
 * Full-screen prompt that invites the anchor to make a wish. Showing it sends a show-tracking
 * event for the current room and anchor. "Make wish" closes it and opens the wish-setting dialog,
 * while "cancel" closes it and updates a stored live preference. Nothing is kept in fields; each
 * step reads room and anchor data from LiveRoomInfoManager at the moment it runs.
 */
package com.bramevo.international.ui.live.live_wish

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.databinding.DialogLiveWishGuideBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.LivePreferencesUtils

class RcLiveWishGuideDialog : CommonMvpDialogFragment<DialogLiveWishGuideBinding>(){

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager) : RcLiveWishGuideDialog {
            val dialog = RcLiveWishGuideDialog()
            dialog.show(manager, "RcLiveWishGuideDialog")
            return dialog
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    private fun initView() {
        // Runs during onInitView, so the tracking event below is sent once each time the view is
        // built.
        withViewBinding { it ->
            it.root.setOnClickListener(null)
            it.tvMakeWish.setOnClickedListener {
                dismissAllowingStateLoss()
                RcLiveWishSetDialog.show(parentFragmentManager, 3)
            }
            it.tvCancel.setOnClickedListener {
                dismissAllowingStateLoss()
                // Only the cancel path updates this preference; leaving through "make wish" does
                // not touch it.
                LivePreferencesUtils.upLiveShowWishGuideDialog()
            }
            // The anchor uid is a string here, so it is parsed to Long below, with 0 used when
            // parsing fails.
            val uid = LiveRoomInfoManager.getAnchorInfo().uid
            ProtoLiveUtilsKt.pushMessage(LiveProtos.Event.LIVE_STAR_WISH_TIP_POP_SHOW, LiveRoomInfoManager.getLiveRoomData()?.lid, StringUtils.StringToLong(uid, 0L))
        }
    }

    /**
     * MATCH_PARENT stretches the dialog over the full window height.
     */
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

}
