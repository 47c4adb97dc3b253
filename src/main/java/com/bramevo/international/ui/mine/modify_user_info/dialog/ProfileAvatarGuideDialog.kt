/*
 * Shows a guide dialog that prompts the user to upload a profile photo and logs that it was shown.
 * On init it first updates the enrich-dialog cycle kept by NearbyPreferencesUtils, then wires the
 * click targets. The outside area and the close icon only dismiss. tvStart schedules a
 * modify-change event of type 15, dismisses, and logs the click.
 */
package com.bramevo.international.ui.mine.modify_user_info.dialog

import android.content.Context
import android.os.Bundle

import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.mvp.presenter.CommonNoDataMvpPresenter
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogEnrichProfileAvatarGuideBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.mine.modify_user_info.ModifyDialogModel
import com.bramevo.international.ui.mine.modify_user_info.ModifyUtils
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class ProfileAvatarGuideDialog : BaseModifyDialogFragment<CommonNoDataMvpPresenter, DialogEnrichProfileAvatarGuideBinding>() {

    private fun initView() {
        mViewBinding?.apply {
            outClose.setOnClickedListener {
                dismissDialog()
            }
            imgCloseView.setOnClickedListener {
                dismissDialog()
            }
            tvStart.setOnClickedListener {
                // The event is posted with a 200 ms delay and dismissDialog runs right after, so
                // the dismissal begins before bus listeners receive the model.
                LiveEventBus.get("KEY_EVENT_MODIFY_CHANGE").postDelay(ModifyDialogModel().apply {
                    this.type = 15
                }, 200L)
                dismissDialog()
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.ME_PROFILE_UPLOAD_PHOTO_CLICK)
            }

            ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.ME_PROFILE_UPLOAD_PHOTO_SHOW)
            // Sets the navigation bar to the skin-resolved color of this dialog. requireActivity
            // throws if the fragment is detached.
            StatusBarHelper.setNavbarColor(requireActivity(), BluedSkinUtils.getSkinColor(requireContext(), R.color.color_7953FF))
        }

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        NearbyPreferencesUtils.updateShowEnrichDialogCycle()
        initView()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, data: ModifyDialogModel? = null) {
            ModifyUtils.onModifyDialogShow(data)
            val args = Bundle().apply {
                putSerializable("cacheData", data)
            }
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(context, ProfileAvatarGuideDialog::class.java, args)
        }
    }
}
