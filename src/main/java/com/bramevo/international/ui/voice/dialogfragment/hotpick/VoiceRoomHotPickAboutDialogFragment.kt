/*
 * Shows a full-height explanation dialog for the room's hot pick score tiers. It reads the current
 * room's hot_pick score_config from VoiceChatRoomInfoManager once, in onInitView, and fills up to
 * three fixed tier slots with each tier's name, score threshold and image. Tapping outside the
 * body or tapping the start button both just close the dialog.
 */
package com.bramevo.international.ui.voice.dialogfragment.hotpick

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.databinding.DialogVoiceRoomHotPickAboutBinding
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.modle.HotPickScoreConfig

class VoiceRoomHotPickAboutDialogFragment :
    CommonMvpDialogFragment<DialogVoiceRoomHotPickAboutBinding>() {

    fun shouldLoadAsync(): Boolean {
        return true
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        // With no view binding, nothing is filled or wired, and the dialog cannot be dismissed by
        // tapping.
        mViewBinding?.let { binding ->
            binding.root.setOnClickedListener { finish() }
            // Giving the body a (null) click listener makes it clickable, so taps inside it are
            // consumed and never reach the root's close listener.
            binding.bodyView.setOnClickListener(null)
            // When hot_pick or score_config is null, the loop is skipped and the tier views keep
            // their layout defaults.
            val hotPick = VoiceChatRoomInfoManager.getInstance().extraRoomData.hot_pick
            val scoreConfig = hotPick?.score_config
            // Entries map to slots by position. Every entry from index 2 onward writes into the
            // third slot, so with four entries the fourth one's values are what stay shown.
            scoreConfig?.forEachIndexed { index: Int, hotPickScoreConfig: HotPickScoreConfig ->
                when (index) {
                    0 -> {
                        binding.tvHatTitle0.text = hotPickScoreConfig.name
                        // Only the first tier is shown with a strict sign: a score of 100 reads
                        // "＞100" here but "≥100" in the other slots.
                        binding.tvHatContent0.text = "＞" + hotPickScoreConfig.score
                        ImageLoader.url2(binding.imgHat0, hotPickScoreConfig.image)
                            .into(binding.imgHat0)
                    }
                    1 -> {
                        binding.tvHatTitle1.text = hotPickScoreConfig.name
                        binding.tvHatContent1.text = "≥" + hotPickScoreConfig.score
                        ImageLoader.url2(binding.imgHat1, hotPickScoreConfig.image)
                            .into(binding.imgHat1)
                    }
                    else -> {
                        binding.tvHatTitle2.text = hotPickScoreConfig.name
                        binding.tvHatContent2.text = "≥" + hotPickScoreConfig.score
                        ImageLoader.url2(binding.imgHat2, hotPickScoreConfig.image)
                            .into(binding.imgHat2)
                    }
                }
            }
            binding.tvStart.setOnClickedListener { finish() }
        }
    }

    /**
     * Filling the whole window lets the root catch every tap outside the body.
     */
    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    companion object {
        fun show(fragmentManager: FragmentManager): VoiceRoomHotPickAboutDialogFragment {
            val fragment = VoiceRoomHotPickAboutDialogFragment()
            fragment.show(fragmentManager, "VoiceRoomHotPickAboutDialogFragment")
            return fragment
        }
    }
}
