/*
 * Shows a centred 300dp dialog in a private club live room with three actions: cancel, switch the
 * room to a normal live, or close the live. The caller uses showDialog to pass a status code in
 * the arguments and a Callback in a field. onCreateConfigured reads the status and logs a
 * popup-show event. onInitView then chooses the tip text from the status and wires the buttons.
 * Switching makes the endPrivateClub request, and its success handler does the local cleanup.
 * Closing does no work itself: it hands control to the caller's callback.
 */
package com.bramevo.international.ui.live.dialogfragment.private_club

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveClosePriavteClubBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.user.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus

class LiveClosePrivateClubDialog : MvpDialogFragment<MvpPresenter, DialogLiveClosePriavteClubBinding>() {

    /**
     * This is assigned only by showDialog and not kept in the arguments, so on an instance the
     * system recreates it is null and the close button only dismisses.
     */
    var callBack: Callback? = null
    /**
     * A value of 1 or 2 picks the matching tip string; any other value leaves the text from the
     * layout in place.
     */
    var status = 0

    interface Callback {
        fun callBack()
    }

    override fun getDialogWidth(): Int {
        return context?.let { 300.dp2px(it).toInt() } ?: ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // This falls back to 0 when there are no arguments, so the when block below sets no text.
        status = arguments?.getInt("status") ?: 0
        // Logs the popup-show event with the current room lid and the user id converted to Long,
        // with 0 passed as the fallback.
        ProtoLiveUtilsKt.pushMessage(LiveProtos.Event.CHANGE_NORMAL_LIVE_POP_SHOW, LiveRoomInfoManager.getInstance().lid,
            StringUtils.StringToLong(UserInfo.getInstance().userId, 0))
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            // There is no else branch, so statuses other than 1 and 2 keep the default tip.
            when (status) {
                1 -> {
                    tvTips.setText(R.string.bd_live_private_Start_Live_Change_Text_1)
                }

                2 -> tvTips.setText(R.string.bd_live_private_Start_Live_Change_Text_2)
            }

            tvCancel.setOnClickedListener {
                dismissAllowingStateLoss()
            }
            // 切换普通直播
            tvSwitchToNormalLive.setOnClickedListener {
                ProtoLiveUtilsKt.pushMessage(LiveProtos.Event.CHANGE_NORMAL_LIVE_POP_CHANGE_CLICK, LiveRoomInfoManager.getInstance().lid,
                    StringUtils.StringToLong(UserInfo.getInstance().userId, 0))
                LiveHttpUtils.endPrivateClub(
                    object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {
                        // The private flag is cleared, the gift-set refresh event posted and the
                        // toast shown only in this UI callback; the dialog stays open until it
                        // runs.
                        override fun onUIUpdate(bean: BluedEntityA<Any>?) {
                            LiveRoomInfoManager.getInstance().isPrivateClub = false
                            LiveEventBus.get<Boolean>("KEY_EVENT_REFRESH_COMMAND_GIFT_SET").post(true)
                            ToastManager.showToast(R.string.bd_live_private_Start_Live_Select_Mode_toast_8)
                            dismissAllowingStateLoss()
                        }
                    },
                    LiveRoomInfoManager.getInstance().lid.run {
                        if (this > 0) toString() else ""
                    }
                )
            }
            // 关闭直播
            tvCloseLive.setOnClickedListener {
                // The caller's callback runs before the dialog dismisses, so the actual closing of
                // the live is the caller's job.
                callBack?.callBack()
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        @JvmStatic
        fun showDialog(activity: FragmentActivity?, status: Int, callBack: Callback?) {
            activity?.run {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                // The transaction goes on the back stack, so popping the back stack removes the
                // dialog again.
                fragmentTransaction.addToBackStack(null)
                val argument = Bundle()
                argument.putInt("status", status)
                val dialog = LiveClosePrivateClubDialog()
                dialog.arguments = argument
                dialog.callBack = callBack
                dialog.show(fragmentTransaction, "StartLiveDialog")
            }
        }
    }
}
