/*
 * Shows a centered dialog that prompts the user to edit their profile, and reveals only the
 * profile items whose type codes the caller passes in. showDia puts the target uid and the
 * optional code list into the arguments bundle, and onCreate reads them back into targetUid and
 * profileList. onViewCreated logs a show event, wires the click targets, reveals the listed items
 * and then calls the preference helper. onStart reapplies the window size and animation each time
 * the dialog starts. Every click target logs an event and dismisses the dialog, and the edit
 * button first opens ModifyUserInfoFragment.
 */
package com.bramevo.international.ui.profile_latin.dialog

import android.annotation.SuppressLint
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
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ProfileModifyUserInfoDialogFragmentBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.mine.modify_user_info.fragment.ModifyUserInfoFragment
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils

class ProfileModifyUserInfoDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; the methods that use it go through
     * ?.let, so calls outside that window do nothing.
     */
    private var binding: ProfileModifyUserInfoDialogFragmentBinding? = null

    var targetUid: String? = null
    /**
     * Type codes that showProfileItem maps to views; null when the caller passed no list.
     */
    var profileList: ArrayList<Int>? = null

    companion object {
        const val TARGET_USER_ID = "targetUserId"
        const val TARGET_MODIFY_USERINFO_LIST = "target_modify_userinfo_list"

        @JvmStatic
        fun showDia(activity: FragmentActivity, targetUid: String, profileList: ArrayList<Int>?) {
            val transaction = activity.supportFragmentManager.beginTransaction()
            // The show transaction goes on the back stack, so popping the back stack removes the
            // dialog.
            transaction.addToBackStack(null)
            val bundle = Bundle().apply {
                putString(TARGET_USER_ID, targetUid)
                // A null list is not stored, so getIntegerArrayList returns null in onCreate and
                // no item is revealed.
                profileList?.let { putIntegerArrayList(TARGET_MODIFY_USERINFO_LIST, it) }
            }
            ProfileModifyUserInfoDialogFragment().apply { arguments = bundle }
                .show(transaction, "ProfileModifyUserInfoDialogFragment")
        }
    }

    /**
     * If committing the show throws IllegalStateException, for example after the activity has
     * saved its state, the error is printed and -1 is returned instead of a back stack id, and the
     * dialog does not appear.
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
        // The values are read from arguments rather than set directly, so they are still there
        // when the framework recreates the fragment.
        arguments?.run {
            targetUid = getString(TARGET_USER_ID)
            profileList = getIntegerArrayList(TARGET_MODIFY_USERINFO_LIST)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A window feature must be requested before the dialog's content is set, and onCreateView
        // runs before that happens.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ProfileModifyUserInfoDialogFragmentBinding.inflate(inflater, container, false)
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

    /**
     * Runs on every onStart. A transparent background and zero decor padding let the layout span
     * the full portrait screen width, while the height wraps its content.
     */
    fun init() {
        dialog?.run {
            window?.apply {
                setBackgroundDrawable(ColorDrawable(0x00000000))
                decorView?.setPaddingRelative(0, 0, 0, 0)
                attributes?.apply {
                    width = AppInfo.screenWidthForPortrait
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                    windowAnimations = R.style.anim_common_dialog
                }
                // The attributes are edited in place, and they take effect only once they are set
                // back on the window.
                setAttributes(attributes)
            }
            setCancelable(true)
            // Back cancels the dialog but a touch outside its window does not, so tap dismissals
            // go through onClick and get logged.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_GUIDE_SHOW)
        initView()
        MinePreferencesUtils.hidePROFILE_USER_MODIFY_USERINFO_TIP_DIALOG()
    }

    @SuppressLint("StringFormatMatches")
    fun initView() {
        binding?.let {
            it.tvModifyUserGoto.setOnClickListener(this)
            it.tvModifyUserClose.setOnClickListener(this)
            it.modifyUserInfoDialogContainer.setOnClickListener(this)
            it.modifyUserInfoDialogLayout.setOnClickListener(this)


            val rtl = UiUtils.isRtl()
            it.modifyUserInfoFlow.setRtl(rtl)
        }
        // Items are revealed in list order. Codes outside 1..12 are ignored, and a duplicate only
        // sets the same view visible again.
        profileList?.forEach { showProfileItem(it) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Opens the editor from this dialog's host activity before dismissing.
            // dismissAllowingStateLoss avoids a crash if state is already saved.
            R.id.tv_modify_user_goto -> {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_GUIDE_EDIT_CLICK)
                ModifyUserInfoFragment.show(activity)
                dismissAllowingStateLoss()
            }
            R.id.tv_modify_user_close -> {
                // 对应页面的关闭按钮
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_GUIDE_PLAY_FIRST_CLICK)
                dismissAllowingStateLoss()
            }
            // The close button, the outer container and the inner layout log the same event, so
            // every tap inside the dialog ends up dismissing it.
            R.id.modify_user_info_dialog_container -> {
                //  关闭和该页面一值
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_GUIDE_PLAY_FIRST_CLICK)
                dismissAllowingStateLoss()
            }
            R.id.modify_user_info_dialog_layout -> {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_GUIDE_PLAY_FIRST_CLICK)
                dismissAllowingStateLoss()
            }
            else -> {
            }
        }
    }

    /**
     * Codes 1–3 and 11–12 map to flow views 1–5, and codes 4–10 map to the named fields. Views are
     * only ever made visible here, never hidden.
     */
    fun showProfileItem(type: Int) {
        binding?.let {
            when (type) {
                1 -> it.tvFlow1.visibility = View.VISIBLE
                2 -> it.tvFlow2.visibility = View.VISIBLE
                3 -> it.tvFlow3.visibility = View.VISIBLE
                4 -> it.tvAge.visibility = View.VISIBLE
                5 -> it.tvHeightWeight.visibility = View.VISIBLE
                6 -> it.tvRole.visibility = View.VISIBLE
                7 -> it.tvBodyType.visibility = View.VISIBLE
                8 -> it.tvEthnicity.visibility = View.VISIBLE
                9 -> it.tvLanguage.visibility = View.VISIBLE
                10 -> it.tvRelationStatus.visibility = View.VISIBLE
                11 -> it.tvFlow4.visibility = View.VISIBLE
                12 -> it.tvFlow5.visibility = View.VISIBLE
                else -> {
                }
            }
        }
    }
}
