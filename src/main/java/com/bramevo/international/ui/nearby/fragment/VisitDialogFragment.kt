/*
 * Lets the user turn traceless visiting on or off. The switch starts from the stored preference,
 * and Save sends its state through VipConfigManager.changeSwitch under the key
 * "is_traceless_access". A user without the super privacy privilege gets the VIP pay page instead,
 * and nothing is sent. When the change ends, an update event is posted whatever the result, and
 * the dialog closes only on success.
 */
package com.bramevo.international.ui.nearby.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.databinding.DialogVisitBinding
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.vip.util.VipPreferencesUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The traceless visit switch (visit profiles without showing up among their visitors). Saving it
 * needs the super privacy privilege; without it the SVIP page opens.
 */
class VisitDialogFragment : CommonMvpDialogFragment<DialogVisitBinding>() {

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        val binding = mViewBinding ?: return
        binding.sbtInvisibleAll.isChecked = VipPreferencesUtils.isTracelessAccess()
        binding.titleView.setTitleCloseClick { finish() }
        binding.tvSave.setOnClickedListener {
            if (!VipConfigManager.hasSuperPrivacyPrivilege()) {
                // The return skips the switch change and does not call finish(), so the dialog
                // stays open.
                VipPayMainFragment.show(context, 1, "profile_no_trace", false)
                return@setOnClickedListener
            }
            VipConfigManager.get().changeSwitch(
                "is_traceless_access", binding.sbtInvisibleAll.isChecked,
                object : VipConfigManager.OnConfigSwitchListener {
                    override fun onNormalUser() {
                    }

                    override fun onUIFinish(isSuccess: Boolean) {
                        // This is posted on failure too, so listeners of this key refresh either
                        // way; only a successful change closes the dialog.
                        LiveEventBus.get<Boolean>("KEY_EVENT_UPDATE_FILTER_STATUS").post(true)
                        if (isSuccess) {
                            finish()
                        }
                    }
                }, fragmentActive, binding.sbtInvisibleAll
            )
        }
    }

    override fun onReleaseView() {
        // The title view gets its own release call before the base class releases the rest.
        mViewBinding?.titleView?.onReleaseView()
        super.onReleaseView()
    }

    companion object {
        /** fromCode: where the dialog is opened from. */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, fromCode: Int) {
            val dialog = VisitDialogFragment()
            dialog.arguments = Bundle().apply { putInt("from_code", fromCode) }
            dialog.show(fragmentManager, "VisitDialogFragment")
        }
    }
}
