/*
 * Shows a full-width dialog anchored to the bottom that prompts the user to complete their
 * profile. Creating it records a display cycle in NearbyPreferencesUtils, then binds the views and
 * reports a show event. The start button opens ModifyUserInfoFragment, sends a ModifyDialogModel
 * of type 100 on the modify-change bus a second later, reports the edit click and closes. The
 * close icon only finishes.
 */
package com.bramevo.international.ui.nearby.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.databinding.DialogEnrichProfileGuideBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.mine.modify_user_info.ModifyDialogModel
import com.bramevo.international.ui.mine.modify_user_info.fragment.ModifyUserInfoFragment
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmStatic

class EnrichProfileGuideDialog : CommonMvpDialogFragment<DialogEnrichProfileGuideBinding>() {

    companion object {

        @JvmStatic
        fun show(activity: FragmentActivity) {
            EnrichProfileGuideDialog().show(activity.supportFragmentManager, "EnrichProfileGuideDialog")
        }
    }


    /**
     * Everything here runs only when the view binding exists. If it is null, neither the listeners
     * nor the show event are set up.
     */
    private fun initView() = mViewBinding?.apply {
        imgCloseView.setOnClickedListener { finish() }
        tvStart.setOnClickedListener {

            // 跳转到个人资料
            ModifyUserInfoFragment.show(requireContext())
            val model = ModifyDialogModel()
            model.type = 100
            // The event is queued for 1000 ms after ModifyUserInfoFragment.show. It is therefore
            // delivered a second after the profile screen is requested, even though this dialog
            // finishes right away.
            LiveEventBus.get("KEY_EVENT_MODIFY_CHANGE").postDelay(model, 1000)

            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_GUIDE_EDIT_CLICK)
            finish()
        }

        // 上报 显示
        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.PROFILE_EDIT_GUIDE_SHOW)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        // The cycle is updated before the views are bound, so it is counted on every creation,
        // even when the binding is null.
        NearbyPreferencesUtils.updateShowEnrichDialogCycle()

        initView()
    }

    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

}
