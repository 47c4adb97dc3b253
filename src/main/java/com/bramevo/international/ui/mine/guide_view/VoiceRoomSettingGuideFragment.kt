/*
 * Shows the voice room settings guide once, and whether recording is on decides which steps it
 * has. show checks and stores the AudioPreferencesUtils setting-guide flag, writes recording into
 * the arguments and launches the fragment in a TransparentActivity. onCreateConfigured reads
 * recording back. When it is true, taps go from step1Root to step2Root to step3Root and then
 * close. Otherwise a tap on step1Root closes the guide at once.
 */
package com.bramevo.international.ui.mine.guide_view

import android.content.Context
import android.os.Bundle
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.VoiceRoomSettingGuideDialogBinding
import com.bramevo.international.ui.mine.guide_view.presenter.EmptyPresenter
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.utils.ActivityChangeAnimationUtils

/**
 * DESC：语音房间 设置页面的引导界面
 */
class VoiceRoomSettingGuideFragment :
    MvpFragment<EmptyPresenter, VoiceRoomSettingGuideDialogBinding>() {

    /**
     * 是否在录制
     */
    var recording: Boolean? = false

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)

        // getBoolean returns false when the key is absent. recording is null only when there are
        // no arguments, and the == true checks treat that as not recording.
        recording = arguments?.getBoolean("recording")
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        mViewBinding?.run {
            // The first step's text is chosen before any tap, so it already matches the recording
            // mode.
            tvText1.setText(if (recording == true) R.string.bd_voice_newguide3_copy1 else R.string.bd_voice_newguide4_copy)
            step1Root.setOnClickListener {
                // Only the recording path reaches steps 2 and 3.
                if (recording == true) {
                    step1Root.toGone()
                    step3Root.toGone()
                    step2Root.toVisible()
                } else {
                    closeGuide()
                }
            }

            step2Root.setOnClickListener {
                step1Root.toGone()
                step2Root.toGone()
                step3Root.toVisible()
            }

            step3Root.setOnClickListener {
                closeGuide()
            }
        }
    }

    private fun closeGuide(){
        try {
            activity?.finish()
            ActivityChangeAnimationUtils.startActivityWithoutAnim(activity)
        }catch (e:Exception){

        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, recording: Boolean) {
            if (AudioPreferencesUtils.getVoiceRoomSettingGuide()) {
                return
            }

            // The flag is stored before launch, so the guide counts as seen even if the user
            // closes it early.
            AudioPreferencesUtils.setVoiceRoomSettingGuide(true)

            val args = Bundle()
            args.putBoolean("recording", recording)
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(context, VoiceRoomSettingGuideFragment::class.java, args)
        }
    }
}
