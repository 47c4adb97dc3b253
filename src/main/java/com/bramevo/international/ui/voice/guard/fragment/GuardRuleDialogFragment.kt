/*
 * Shows the guard privilege rules as an animated dialog in one of two modes. The static show()
 * logs a click event whose source depends on the mode, then creates the fragment, sets fullScreen
 * and shows it. fullScreen drives every later choice: the window style, the slide animations and,
 * once the view exists, the layout changes in initView().
 */
package com.bramevo.international.ui.voice.guard.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceMyGuardRuleBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment

class GuardRuleDialogFragment : BaseAnimDialogFragment<DialogVoiceMyGuardRuleBinding>() {

    /**
     * Chosen mode. False keeps the base dialog's style and animations. True gives a full-screen
     * page that slides in from the right. Only show() sets it here, before the dialog is shown.
     */
    var fullScreen = false

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(manager: FragmentManager?, full: Boolean = false): GuardRuleDialogFragment? {
            val real = if (full) ChatRoomProtos.Source.I_OR_BEING_GUARD else ChatRoomProtos.Source.VOICE_GUARD_RANK
            // The event is logged even when manager is null and no dialog is shown.
            ProtoAudioRoomUtils.pushEventWithSource(ChatRoomProtos.Event.VOICE_GUARD_PRIVILEGE_RULE_ICON_CLICK, real)
            // A null manager returns null. Otherwise the new fragment is returned after show() has
            // been called on it.
            return manager?.run {
                GuardRuleDialogFragment().apply {
                    // Assigned before show(), so the mode is already in place when the window
                    // style, animations and view setup read it.
                    fullScreen = full
                    show(manager, "")
                }
            }
        }
    }

    private fun initView() {
        mViewBinding?.run {
            if (fullScreen) {
                // Full-screen mode drops the rounded corners and stretches the card to the window
                // height. It also sizes blankView to the status bar height, so the content starts
                // below the status bar.
                ShapeHelper.setCornerRadius(cardRoot, 0f)
                cardRoot.updateLayoutParams { height = ViewGroup.LayoutParams.MATCH_PARENT }
                blankView.updateLayoutParams { height = StatusBarHelper.getStatusBarHeight(requireContext()) }
                // Without constraint params the rest of the setup is skipped
                val params = tvTitle.layoutParams as? ConstraintLayout.LayoutParams ?: return
                // Constraining both start and end to the parent centres the title horizontally.
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                // Reassigning the params makes the view apply the changed constraints.
                tvTitle.layoutParams = params
            }
            // Both imBack and llRoot dismiss, so tapping either closes the dialog.
            imBack.setOnClickedListener { dismiss() }
            llRoot.setOnClickedListener { dismiss() }
        }
    }

    /**
     * The base animation applies to cardRoot only. This returns null before the binding exists.
     */
    override fun getAnimView(): View? = mViewBinding?.cardRoot

    override fun getAnimDuration(): Long = 300

    override fun getDialogWindowStyle(): Int {
        return if (fullScreen) R.style.dialogFragmentFullScreen else R.style.dialogFragmentWithShadow
    }

    override fun getDoEnterAnim(): Animation {
        return if (fullScreen) {
            // Slides in from one own width to the right (fromX 1.0 of its width) to its resting
            // place at 0, with no vertical motion. Non-full-screen mode keeps the base class's
            // enter animation.
            TranslateAnimation(Animation.RELATIVE_TO_SELF, 1F, Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F)
        } else super.getDoEnterAnim()
    }

    override fun getDoExitAnim(): Animation {
        return if (fullScreen) {
            // Mirrors the enter slide: moves from 0 to one width to the right.
            TranslateAnimation(Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 1F, Animation.RELATIVE_TO_SELF, 0F, Animation.RELATIVE_TO_SELF, 0F)
        } else super.getDoExitAnim()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the base class's own view setup comes first.
        initView()
    }

}
