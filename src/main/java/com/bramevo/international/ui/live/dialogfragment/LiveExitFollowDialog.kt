/*
 * Shows a full-screen bottom dialog that offers to follow the live anchor before leaving the room.
 * show() creates it with cancelAble and content, and the caller then sets listener. onCreateView
 * inflates the binding, and onViewCreated runs initView and logs a "shown" event. initView blocks
 * key code 4 when the dialog is not cancelable, wires both buttons and fills in the anchor's name
 * and avatar. The close button dismisses the dialog and calls onExit, while the follow button only
 * hands the dialog to the listener. Every tracking call is skipped unless the room id is non-zero
 * and uid is non-null.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.BaseDialogFragment
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveExitFollowBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.LiveUtils

class LiveExitFollowDialog : BaseDialogFragment(), View.OnClickListener {

    /**
     * onFollowListener receives the dialog while it is still open, so the receiver decides when to
     * dismiss it. onExit is called after the dialog has already been dismissed.
     */
    interface OnFollowListener {
        fun onFollowListener(dialog: LiveExitFollowDialog)
        fun onExit()
    }

    /**
     * show() does not take a listener, so the caller must assign it. While it is null, both
     * buttons still run their tracking and dismissal but reach no callback.
     */
    var listener: OnFollowListener? = null
    var content: String? = null
    /**
     * When false, initView consumes key code 4. It does not affect outside touches, which cancel
     * the dialog regardless because of setCanceledOnTouchOutside(true).
     */
    var cancelAble: Boolean = true
    private var binding: DialogLiveExitFollowBinding? = null

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(
            manager: FragmentManager?,
            cancelAble: Boolean = true,
            content: String = ""
        ): LiveExitFollowDialog? {
            val dialog = LiveExitFollowDialog()
            dialog.cancelAble = cancelAble
            dialog.content = content
            dialog.show(manager!!, "")
            return dialog
        }
    }


    private fun initView() {
        // Returning true consumes the key event. Only key code 4 with cancelAble false is
        // consumed, and every other key falls through to default handling.
        dialog?.setOnKeyListener { di, i, event ->
            if (i == 4) {
                if (!cancelAble) {
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
        binding?.run {
            tvFollowExit.setOnClickListener(this@LiveExitFollowDialog)
            tvClose.setOnClickListener(this@LiveExitFollowDialog)
            // If no anchor info is available, the name and avatar keep whatever the layout
            // defines.
            val anchorInfo = LiveRoomInfoManager.getAnchorInfo()
            anchorInfo?.run {
                tvName.text = name
                ImageLoader.url(fragmentActive, anchorInfo.avatar).circle().into(ivAvatar)
            }
        }
    }

    /**
     * Routing dismiss() here means every dismiss call goes through the variant that does not throw
     * after the host has saved its state.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }
    override fun onClick(v: View?) {
        // A second fast click on the same view id is ignored, so a callback cannot fire twice from
        // a double tap.
        if (v == null || ClickUtils.isFastDoubleClick(v.id)) {
            return
        }
        when (v.id) {
            R.id.tv_close -> {
                // The order is dismiss, then log, then onExit, so the listener runs after the
                // dialog is already closing.
                dismissAllowingStateLoss()
                if (0L != LiveRoomInfoManager.getInstance().lid && LiveRoomInfoManager.getInstance().uid != null) {
                    ProtoLiveUtils.pushLiveEvent(
                        LiveProtos.Event.LIVE_FOLLOW_REMINDER_POP_EXIT_CLICK,
                        LiveRoomInfoManager.getInstance().lid.toString(),
                        LiveRoomInfoManager.getInstance().uid
                    )
                }
                listener?.onExit()
            }
            // Unlike close, this branch does not dismiss, so the dialog stays up until the
            // listener closes it.
            R.id.tv_follow_exit -> {
                if (0L != LiveRoomInfoManager.getInstance().lid && LiveRoomInfoManager.getInstance().uid != null) {
                    ProtoLiveUtils.pushLiveEvent(
                        LiveProtos.Event.LIVE_FOLLOW_REMINDER_POP_EXIT_AND_FOLLOW_CLICK,
                        LiveRoomInfoManager.getInstance().lid.toString(),
                        LiveRoomInfoManager.getInstance().uid
                    )
                }
                listener?.onFollowListener(this)
            }
            else -> {}
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The window is full width and height with bottom gravity, no window animation and the
        // alpha color as background. The status bar is made transparent through LiveUtils.
        val dialog = Dialog(requireActivity(), R.style.dialogFragmentShadow)
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.dialog_live_family_crew_manager_helper, null)
        dialog.setContentView(
            view, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        val dialogWindow = dialog.window
        // Without a window, the style's defaults are kept.
        if (dialogWindow != null) {
            val lp = dialogWindow.attributes
            lp?.gravity = Gravity.BOTTOM
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = lp
            dialogWindow.setWindowAnimations(0)
            dialogWindow.setBackgroundDrawableResource(com.bramevo.android.module.i1v1.R.color.alpha)
            LiveUtils.setStatusBarTransparent(dialogWindow)
        }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored so initView can reach the views, and it is not cleared anywhere in
        // this class.
        binding = DialogLiveExitFollowBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // This runs once per view creation. Unlike the click events, which pass lid as a string,
        // it passes lid as a Long and parses uid to a Long, falling back to 0.
        if (0L != LiveRoomInfoManager.getInstance().lid && LiveRoomInfoManager.getInstance().uid != null) {
            ProtoLiveUtils.pushLiveExitFollowEvent(
                LiveProtos.Event.LIVE_FOLLOW_REMINDER_POP_SHOW,
                LiveRoomInfoManager.getInstance().lid,
                StringUtils.StringToLong(LiveRoomInfoManager.getInstance().uid, 0L)
            )
        }
    }

}
