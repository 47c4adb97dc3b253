package com.bramevo.international.ui.voice.rich_host_system.fragment

import android.os.Bundle
import android.view.Gravity
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogUpdateVoiceLevelBinding
import com.bramevo.international.ui.voice.rich_host_system.model.VoiceLevelUpdateModel

/**
 * Tells the user of a new level in the voice room: the wealth level, the host level or the room
 * level (whichever badge the data carries), with its badge; the button closes it.
 */
class VoiceLevelUpdateDialog : CommonMvpDialogFragment<DialogUpdateVoiceLevelBinding>() {

    var mData: VoiceLevelUpdateModel? = null

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            val data = mData
            val badge = when {
                !data?.wealth_level_badge_icon.isNullOrEmpty() -> data?.wealth_level_badge_icon
                !data?.anchor_level_badge_icon.isNullOrEmpty() -> data?.anchor_level_badge_icon
                else -> data?.badge_icon_big?.takeIf { it.isNotEmpty() } ?: data?.badge_icon
            }
            val level = when {
                !data?.wealth_level_badge_icon.isNullOrEmpty() -> data?.wealth_level
                !data?.anchor_level_badge_icon.isNullOrEmpty() -> data?.anchor_level
                else -> data?.level
            }
            tvTitle.text = getString(when {
                !data?.wealth_level_badge_icon.isNullOrEmpty() -> R.string.bd_voice_room_levelup_voicer_popup_copy4_wealth
                !data?.anchor_level_badge_icon.isNullOrEmpty() -> R.string.bd_voice_room_levelup_voicer_popup_copy1
                else -> R.string.bd_voice_roomlevel_levelup_popup_copy2
            })
            tvTips.text = "LV.${level ?: 0}"
            ImageLoader.url(fragmentActive, badge ?: "").into(imBadge)
            btnGet.setOnClickedListener { dismissAllowingStateLoss() }
            alphaBg.setOnClickedListener { dismissAllowingStateLoss() }
        }
    }

    companion object {
        /** The dialog for the data, not shown yet: the room's dialog queue shows it in turn. */
        @JvmStatic
        fun showDialog(data: VoiceLevelUpdateModel?): VoiceLevelUpdateDialog {
            return VoiceLevelUpdateDialog().apply { mData = data }
        }
    }
}
