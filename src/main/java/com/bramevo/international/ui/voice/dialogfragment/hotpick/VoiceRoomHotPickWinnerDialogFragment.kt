/*
 * Shows a full-height winner announcement built from a CrownProgress passed in the fragment
 * arguments. It loads the top-ranked user's avatar, with a default avatar derived from their uid
 * as placeholder, plus the crown image and the name. The dialog closes on its own after three
 * seconds, on a tap outside the body, or earlier if the presenter delivers
 * "data_voice_hot_pick_data".
 */
package com.bramevo.international.ui.voice.dialogfragment.hotpick

import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.databinding.DialogVoiceRoomHotPickWinnerBinding
import com.bramevo.international.ui.voice.adapter.hot_pick.VoiceHotPickTimeSelectorAdapter
import com.bramevo.international.ui.voice.modle.CrownProgress
import com.bramevo.international.ui.voice.presenter.VoiceRoomSettingPresenter
import com.bramevo.international.utils.AvatarUtils

class VoiceRoomHotPickWinnerDialogFragment :
    MvpDialogFragment<VoiceRoomSettingPresenter, DialogVoiceRoomHotPickWinnerBinding>() {

    private var adapter: VoiceHotPickTimeSelectorAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        // Without a binding, neither the views nor the auto-close timer are set up.
        mViewBinding?.let { binding ->
            binding.root.setOnClickedListener { finish() }
            binding.bodyView.setOnClickListener(null)

            adapter = VoiceHotPickTimeSelectorAdapter()

            // When show was given null, the bundle has no "detail" entry. The is-check then fails
            // and the views keep their layout defaults, but the timer below still closes the
            // dialog.
            val detail = arguments?.getSerializable("detail")

            // The smart cast from the is-check lets the fields be read directly.
            if (detail is CrownProgress) {
                ImageLoader.url2(binding.imgHeader, detail.top1_avatar)
                    .placeholder(
                        AvatarUtils.getUserDefaultAvatar(
                            detail.top1_uid.toString(), true
                        )
                    )
                    .into(binding.imgHeader)

                ImageLoader.url2(binding.imgUserCrown, detail.image).into(binding.imgUserCrown)

                binding.tvName.text = detail.name
            }

            // The close is scheduled after 3000 ms whether or not any detail was shown.
            postDelayViewTask({
                finish()
            }, 3000)
        }
    }

    /**
     * An incoming hot pick data update closes the announcement before the timer runs out.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (TextUtils.equals(type, "data_voice_hot_pick_data")) {
            finish()
        }
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            crownProgress: CrownProgress?
        ): VoiceRoomHotPickWinnerDialogFragment {
            // The bundle is always attached, even when empty, so arguments is non-null in
            // onInitView.
            val bundle = Bundle()
            if (crownProgress != null) {
                bundle.putSerializable("detail", crownProgress)
            }
            val fragment = VoiceRoomHotPickWinnerDialogFragment()
            fragment.arguments = bundle
            fragment.show(
                fragmentManager, "VoiceRoomHotPickStartDialogFragment"
            )
            return fragment
        }
    }
}
