/*
 * Shows a centered matching-info popup for a target user and tells a listener when it closes.
 * showDia stores the uid in the arguments, sets the dismiss listener directly on the new instance,
 * and skips showing when the activity is finishing. onViewCreated logs a show event carrying
 * targetUid and wires only the close button. onDismiss forwards each dismissal to the listener,
 * whichever way it happened.
 */
package com.bramevo.international.ui.profile_latin.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.view.badgeview.DisplayUtil
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ProfileUserinfoMatchingDialogBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils

class ProfileUserInfoMatchingDialogFragment : DialogFragment(), View.OnClickListener {

    private var binding: ProfileUserinfoMatchingDialogBinding? = null

    interface OnMatchingDialogDismiss {
        fun onDialogDismiss()
    }

    var targetUid: String? = null
    /**
     * Held as a plain field, not in the arguments, so a fragment recreated by the system has no
     * listener and onDismiss then notifies nobody.
     */
    var dismissListener: OnMatchingDialogDismiss? = null

    companion object {
        const val TARGET_USER_ID = "targetUserId"

        @JvmStatic
        fun showDia(activity: FragmentActivity, targetUid: String, dismissListener: OnMatchingDialogDismiss) {
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.addToBackStack(null)
            val bundle = Bundle().apply {
                putString(TARGET_USER_ID, targetUid)
            }
            val show = ProfileUserInfoMatchingDialogFragment().apply { arguments = bundle }
            show.dismissListener = dismissListener
            // The finishing check avoids committing into a dying activity. The show override below
            // still catches IllegalStateException for other late commits.
            if (!activity.isFinishing) {
                // This dialog is added under the tag "ProfileBadgeDialogFragment", so any
                // findFragmentByTag lookup must use that string.
                show.show(transaction, "ProfileBadgeDialogFragment")
            }
        }
    }

    /**
     * Same guard as the profile dialog: a failed commit is printed and -1 is returned, and nothing
     * is shown.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return try {
            super.show(transaction, tag)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            -1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run { targetUid = getString(TARGET_USER_ID) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ProfileUserinfoMatchingDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        init()
    }

    fun init() {
        dialog?.run {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(0x00000000))
                // A 30dp horizontal inset on the decor view, with the width set to the portrait
                // screen width, leaves a visible margin on both sides. dp2px converts the inset to
                // pixels for the screen density.
                decorView?.setPaddingRelative(DisplayUtil.dp2px(this.context, 30f), 0, DisplayUtil.dp2px(this.context, 30f), 0)
                attributes?.apply {
                    width = AppInfo.screenWidthForPortrait
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                    windowAnimations = R.style.anim_common_dialog
                }
                setAttributes(attributes)
            }
            setCancelable(true)
            // Back cancels the dialog but outside touches do not, so the close button is the only
            // tap that dismisses it.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // targetUid is null here if the arguments lacked it, and the event is still sent.
        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PERSONAL_MATCH_POP_SHOW,targetUid)
        initView()
    }

    @SuppressLint("StringFormatMatches")
    fun initView() {
        binding?.tvUserinfoMatchingClose?.setOnClickListener(this)
    }

    /**
     * Called for a close-button dismiss, a back-press cancel or any dismiss call, so the listener
     * fires once per closing of the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDialogDismiss()
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.tv_userinfo_matching_close -> {
                // 对应页面的关闭按钮
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PERSONAL_MATCH_POP_GOT_CLICK, targetUid)
                dismissAllowingStateLoss()
            }
            else -> {
            }
        }

    }

}
