/*
 * A dialog with two toggles that report and show a pair of 0/1 "invisible" settings through
 * RoomRichInvisibleSettingPresenter. The "page_from" argument is read into pageFrom in
 * onCreateConfigured, and onInitView then uses it to pick the toggle background skin. Both toggles
 * start unchecked until the presenter calls showDataToUI with a VoiceJoinInvisibleModel. After
 * that, each user tap posts the current values of both toggles back to the presenter.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogRichInvisibleSettingBinding
import com.bramevo.international.ui.voice.modle.VoiceJoinInvisibleModel
import com.bramevo.international.ui.voice.presenter.RoomRichInvisibleSettingPresenter

class RoomRichInvisibleSettingDialogFragment : MvpDialogFragment<RoomRichInvisibleSettingPresenter, DialogRichInvisibleSettingBinding>() {
    /**
     * The height is 277 dp in pixels when a context is attached; with no context it falls back to
     * the full portrait screen height.
     */
    override fun getDialogHeight(): Int {
        context?.let {
            return 277.dp2px(it).toInt()
        }
        return AppInfo.screenHeightForPortrait
    }

    /**
     * onInitView reads this to choose the toggle skin. It defaults to FROM_VOICE and is
     * overwritten from arguments in onCreateConfigured, which must run first for the choice to
     * take effect.
     */
    @JvmField
    var pageFrom = FROM_VOICE

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.let {
            // If arguments exist but lack "page_from", getInt returns 0. That matches neither
            // constant, so the else branch applies the voice selector.
            pageFrom = it.getInt("page_from")
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            ivClose.setOnClickedListener {
                dismissAllowingStateLoss()
            }
            context?.let {
                // FROM_LIVE (1) gives both toggles the live skin selector; FROM_VOICE (2) and any
                // other value give both the voice selector.
                when (pageFrom) {
                    FROM_LIVE -> {
                        toggleLive.setBackgroundDrawable(BluedSkinUtils.getSkinDrawable(it, R.drawable.skin_selector_live_toggle_button))
                        toggleVoice.setBackgroundDrawable(BluedSkinUtils.getSkinDrawable(it, R.drawable.skin_selector_live_toggle_button))
                    }
                    FROM_VOICE -> {
                        toggleLive.setBackgroundDrawable(BluedSkinUtils.getSkinDrawable(it, R.drawable.selector_voice_toggle_button))
                        toggleVoice.setBackgroundDrawable(BluedSkinUtils.getSkinDrawable(it, R.drawable.selector_voice_toggle_button))
                    }
                    else -> {
                        toggleLive.setBackgroundDrawable(BluedSkinUtils.getSkinDrawable(it, R.drawable.selector_voice_toggle_button))
                        toggleVoice.setBackgroundDrawable(BluedSkinUtils.getSkinDrawable(it, R.drawable.selector_voice_toggle_button))
                    }
                }
            }
            toggleVoice.isChecked = false
            toggleLive.isChecked = false
            // Setting isChecked in showDataToUI also fires this listener, but the isPressed check
            // ignores such changes, so loading data posts nothing back. A post always sends voice
            // first, then live, as 1 or 0; for example, turning live on while voice is off posts
            // (0, 1).
            toggleLive.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    peekPresenter()?.postInvisibleSetting(if (toggleVoice.isChecked) 1 else 0, if (isChecked) 1 else 0)
                }
            }
            toggleVoice.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    peekPresenter()?.postInvisibleSetting(if (isChecked) 1 else 0, if (toggleLive.isChecked) 1 else 0)
                }
            }
        }
    }

    /**
     * The listeners are detached before the base class releases the view, so no late callback
     * reaches the presenter.
     */
    override fun onReleaseView() {
        mViewBinding?.run {
            toggleLive.setOnCheckedChangeListener(null)
            toggleVoice.setOnCheckedChangeListener(null)
        }
        super.onReleaseView()
    }

    /**
     * Only the "DATA_TYPE_INVISIBLE_DATA" type is handled. The first list element must be a
     * VoiceJoinInvisibleModel; an empty list or any other type changes nothing.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when(type) {
            "DATA_TYPE_INVISIBLE_DATA" -> {
                val model = dataList.getOrNull(0)
                if (model is VoiceJoinInvisibleModel) {
                    mViewBinding?.run {
                        // A null field, or any value other than 1, leaves the toggle unchecked.
                        toggleVoice.isChecked = model.rich_chatlive_into_invisible?.let { it == 1 } ?: false
                        toggleLive.isChecked = model.rich_live_into_invisible?.let { it == 1 } ?: false
                    }
                }
            }
        }
    }


    companion object {
        const val FROM_LIVE = 1
        const val FROM_VOICE = 2

        @JvmOverloads
        @JvmStatic
        fun show(fragmentManager: FragmentManager?, from: Int? = FROM_VOICE): RoomRichInvisibleSettingDialogFragment? {
            return fragmentManager?.let {
                RoomRichInvisibleSettingDialogFragment().apply {
                    arguments = Bundle().apply {
                        putInt("page_from", from ?: FROM_VOICE)
                    }
                    show(it, "RoomRichInvisibleSettingDialogFragment")
                }
            }
        }
    }
}
