/*
 * Shows a crowdfunding dialog with up to three treasure boxes and the progress and rewards of the
 * selected box. The presenter sends its results to showDataToUI, keyed by type string: a box list,
 * a tips string, or an error that swaps the scroll content for an empty layout. bindBoxes fills
 * three fixed slots from list positions 0 to 2, gives each slot a click listener, and then clicks
 * the first slot that qualifies. Each click goes through a selectBox method, which calls
 * bindBoxDetail for that entry and swaps the highlight drawables. Positioning that reads view
 * widths runs in tasks posted with a 200 delay.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.layout.bubble.ArrowDirection
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceCrowdFundingBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.modle.VoiceBoxDescChildModel
import com.bramevo.international.ui.voice.presenter.VoiceCrowdFundingPresenter
import com.bramevo.international.utils.DateUtils

/**
 * Handles its own layout and input, while the presenter supplies the data through showDataToUI.
 */
class VoiceCrowdFundingDialogFragment : MvpDialogFragment<VoiceCrowdFundingPresenter, DialogVoiceCrowdFundingBinding>(), View.OnClickListener {

    companion object {
        /**
         * Adds the transaction to the back stack, so back-navigation can pop the dialog, and
         * passes an empty arguments Bundle; the fragment is returned so callers can keep a
         * reference.
         */
        fun show(activity: FragmentManager): VoiceCrowdFundingDialogFragment {
            val transaction = activity.beginTransaction()
            transaction.addToBackStack(null)
            val fragment = VoiceCrowdFundingDialogFragment()
            fragment.arguments = Bundle()
            fragment.show(transaction, "VoiceCrowdFundingDialogFragment")
            return fragment
        }
    }

    /**
     * 584dp converted to pixels for the current display density.
     */
    override fun getDialogHeight(): Int {
        return UiUtils.dip2px(context, 584f)
    }

    /**
     * A dim amount of 0 leaves the content behind the dialog undimmed.
     */
    override fun getDialogDimAmount(): Float {
        return 0.0f
    }

    override fun onClick(v: View?) {
        if (v != null) {
            ClickUtils.isFastDoubleClick(v.id)
        }
    }

    /**
     * Room id and owner id are read from the shared room manager and sent with the exposure event
     * each time the view is initialised.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        // 弹窗曝光埋点
        val roomId = VoiceChatRoomInfoManager.getInstance().roomId
        val roomOwnerId = VoiceChatRoomInfoManager.getInstance().roomOwnerId
        ProtoAudioRoomUtils.pushEvent(ChatRoomProtos.Event.VOICE_GIFT_MAIN_PAGE_POP_SHOW, roomId.toString(), roomOwnerId)

        mViewBinding?.apply {
            ivHeader.setImageResource(R.drawable.skin_voice_crowd_funding_bg)

            // Uses childFragmentManager, so the helper dialog is nested under this fragment
            // instead of the activity's manager.
            ivHelper.setOnClickedListener {
                VoiceCrowdFundingHelperDialogFragment.show(childFragmentManager)
            }

            // Only asks for new data; the result comes back asynchronously through showDataToUI.
            tvReload.setOnClickedListener {
                presenter.refreshData()
            }
        }
    }

    /**
     * Type strings other than the three below are ignored after the superclass handles them.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when(type) {
            "DATA_TYPE_CROWD_FUNDING" -> {
                mViewBinding?.scrollView?.toVisible()
                mViewBinding?.emptyLayout?.toGone()
                // Showing the content and hiding the empty layout here undoes an earlier error
                // state when a reload succeeds.
                bindBoxes(TypeUtils.cast<List<VoiceBoxDescChildModel>>(dataList))
            }
            "DATA_TYPE_CROWD_FUNDING_EXTRA" -> {
                // An empty list yields an empty tip instead of failing on index 0.
                val tips = TypeUtils.cast<String>(dataList.getOrNull(0) ?: "")
                mViewBinding?.tvTips?.apply {
                    text = tips
                }
            }
            "DATA_TYPE_CROWD_FUNDING_ERROR" -> {
                mViewBinding?.scrollView?.toGone()
                mViewBinding?.emptyLayout?.toVisible()
                mViewBinding?.ivEmpty?.apply {
                    this.setImageResource(R.drawable.skin_voice_crowd_funding_empty)
                }
            }
        }
    }

    /**
     * Slots are filled by position, so a list shorter than three leaves the extra slots unchanged,
     * and entries past index 2 are ignored.
     */
    fun bindBoxes(data: List<VoiceBoxDescChildModel>?) {
        val binding = mViewBinding
        binding?.apply {
            // -1 means no slot qualifies for automatic selection.
            var selectedPosition = -1
            // The bottom background and reward button are set only when at least one box exists.
            data?.getOrNull(0)?.apply {
                binding.ivBottomBg.setImageResource(R.drawable.skin_voice_crowd_funding_bottom_bg)
                binding.tvReward.setBackgroundResource(R.drawable.skin_voice_crowd_funding_btn)

                // A null image URL is passed as an empty string to the loader.
                ImageLoader.url(fragmentActive, this.images_static ?: "").size(306, 306).into(binding.ivBoxOne)
                // A limit of 0 is shown as N; for example, open_count 3 with limit 0 gives "3/N",
                // and with limit 5 gives "3/5".
                binding.tvCountOne.text = "${this.open_count}/${if (this.open_count_limit == 0) "N" else this.open_count_limit}"
                binding.tvBoxProgressOne.text = "${this.rate_of_progress}%"
                // A slot qualifies when progress is non-negative and its status is 0 or 1; status
                // 2 is treated as finished.
                if (this.rate_of_progress >= 0 && (this.treasure_box_status == 0 || this.treasure_box_status == 1)) {
                    selectedPosition = 0
                }

                // Statuses 0 and 1 render identically. Status 2 dims the slot to 0.3 alpha and
                // shows the complete overlay. Any other value leaves the slot's previous alpha and
                // overlay in place.
                when (this.treasure_box_status) {
                    0 -> {
                        binding.ivBoxBgOne.alpha = 1f
                        binding.ivBoxOne.alpha = 1f
                        binding.ivBoxCompleteOne.visibility = View.GONE
                    }
                    1 -> {
                        binding.ivBoxBgOne.alpha = 1f
                        binding.ivBoxOne.alpha = 1f
                        binding.ivBoxCompleteOne.visibility = View.GONE
                    }
                    2 -> {
                        binding.ivBoxBgOne.alpha = 0.3f
                        binding.ivBoxOne.alpha = 0.3f
                        binding.ivBoxCompleteOne.visibility = View.VISIBLE
                        binding.ivBoxCompleteOne.setImageResource(R.drawable.skin_voice_crowd_funding_complet)
                    }
                }

                // The lambda captures this entry, so a tap always shows the detail for the box
                // bound here.
                binding.ivBoxBgOne.setOnClickedListener {
                    selectBoxOne(this, binding, it)
                }
            }

            data?.getOrNull(1)?.apply {
                ImageLoader.url(fragmentActive, this.images_static ?: "").size(306, 306).into(binding.ivBoxTwo)
                // The second slot's limit is always shown as 1, whatever the model holds.
                binding.tvCountTwo.text = "${this.open_count}/1"
                binding.tvBoxProgressTwo.text = "${this.rate_of_progress}%"
                // The selectedPosition == -1 check keeps the first qualifying slot; for example,
                // statuses [2, 1, 0] select position 1, not 2.
                if (this.rate_of_progress >= 0 && (this.treasure_box_status == 0 || this.treasure_box_status == 1) && selectedPosition == -1) {
                    selectedPosition = 1
                }
                when (this.treasure_box_status) {
                    0 -> {
                        binding.ivBoxBgTwo.alpha = 1f
                        binding.ivBoxTwo.alpha = 1f
                        binding.ivBoxCompleteTwo.visibility = View.GONE
                    }
                    1 -> {
                        binding.ivBoxBgTwo.alpha = 1f
                        binding.ivBoxTwo.alpha = 1f
                        binding.ivBoxCompleteTwo.visibility = View.GONE
                    }
                    2 -> {
                        binding.ivBoxBgTwo.alpha = 0.3f
                        binding.ivBoxTwo.alpha = 0.3f
                        binding.ivBoxCompleteTwo.visibility = View.VISIBLE
                        binding.ivBoxCompleteTwo.setImageResource(R.drawable.skin_voice_crowd_funding_complet)
                    }
                }

                binding.ivBoxBgTwo.setOnClickedListener {
                    selectBoxTwo(this, binding, it)
                }
            }

            data?.getOrNull(2)?.apply {
                ImageLoader.url(fragmentActive, this.images_static ?: "").size(306, 306).into(binding.ivBoxThree)
                // The third slot's limit is always shown as N.
                binding.tvCountThree.text = "${this.open_count}/N"
                binding.tvBoxProgressThree.text = "${this.rate_of_progress}%"
                if (this.rate_of_progress >= 0 && (this.treasure_box_status == 0 || this.treasure_box_status == 1) && selectedPosition == -1) {
                    selectedPosition = 2
                }
                when (this.treasure_box_status) {
                    0 -> {
                        binding.ivBoxBgThree.alpha = 1f
                        binding.ivBoxThree.alpha = 1f
                        binding.ivBoxCompleteThree.visibility = View.GONE
                    }
                    1 -> {
                        binding.ivBoxBgThree.alpha = 1f
                        binding.ivBoxThree.alpha = 1f
                        binding.ivBoxCompleteThree.visibility = View.GONE
                    }
                    2 -> {
                        binding.ivBoxBgThree.alpha = 0.3f
                        binding.ivBoxThree.alpha = 0.3f
                        binding.ivBoxCompleteThree.visibility = View.VISIBLE
                        binding.ivBoxCompleteThree.setImageResource(R.drawable.skin_voice_crowd_funding_complet)
                    }
                }

                binding.ivBoxBgThree.setOnClickedListener {
                    selectBoxThree(this, binding, it)
                }
            }

            // performClick runs the listeners set above, so the automatic selection takes the same
            // path as a user tap. With -1, nothing is selected and bindBoxDetail is not called.
            when (selectedPosition) {
                0 -> {
                    binding.ivBoxBgOne.performClick()
                }
                1 -> {
                    binding.ivBoxBgTwo.performClick()
                }
                2 -> {
                    binding.ivBoxBgThree.performClick()
                }
            }
        }
    }

    /**
     * Binds the detail first, then gives slot one the start drawables and the other two the none
     * drawables; the three selectBox methods differ only in which slot gets start.
     */
    private fun selectBoxOne(item: VoiceBoxDescChildModel, binding: DialogVoiceCrowdFundingBinding, view: View) {
        bindBoxDetail(item)

        binding.ivBoxBgOne.setImageResource(R.drawable.skin_voice_crowd_funding_box_start)
        binding.ivBoxBgTwo.setImageResource(R.drawable.skin_voice_crowd_funding_box_none)
        binding.ivBoxBgThree.setImageResource(R.drawable.skin_voice_crowd_funding_box_none)
        binding.ivBoxTextOne.setImageResource(R.drawable.skin_voice_crowd_funding_text_start)
        binding.ivBoxTextTwo.setImageResource(R.drawable.skin_voice_crowd_funding_text_none)
        binding.ivBoxTextThree.setImageResource(R.drawable.skin_voice_crowd_funding_text_none)
    }

    private fun selectBoxTwo(item: VoiceBoxDescChildModel, binding: DialogVoiceCrowdFundingBinding, view: View) {
        bindBoxDetail(item)
        binding.ivBoxBgOne.setImageResource(R.drawable.skin_voice_crowd_funding_box_none)
        binding.ivBoxBgTwo.setImageResource(R.drawable.skin_voice_crowd_funding_box_start)
        binding.ivBoxBgThree.setImageResource(R.drawable.skin_voice_crowd_funding_box_none)
        binding.ivBoxTextOne.setImageResource(R.drawable.skin_voice_crowd_funding_text_none)
        binding.ivBoxTextTwo.setImageResource(R.drawable.skin_voice_crowd_funding_text_start)
        binding.ivBoxTextThree.setImageResource(R.drawable.skin_voice_crowd_funding_text_none)
    }

    private fun selectBoxThree(item: VoiceBoxDescChildModel, binding: DialogVoiceCrowdFundingBinding, view: View) {
        bindBoxDetail(item)
        binding.ivBoxBgOne.setImageResource(R.drawable.skin_voice_crowd_funding_box_none)
        binding.ivBoxBgTwo.setImageResource(R.drawable.skin_voice_crowd_funding_box_none)
        binding.ivBoxBgThree.setImageResource(R.drawable.skin_voice_crowd_funding_box_start)
        binding.ivBoxTextOne.setImageResource(R.drawable.skin_voice_crowd_funding_text_none)
        binding.ivBoxTextTwo.setImageResource(R.drawable.skin_voice_crowd_funding_text_none)
        binding.ivBoxTextThree.setImageResource(R.drawable.skin_voice_crowd_funding_text_start)
    }

    /**
     * Every position is derived from measured widths, so this has to run after layout, which is
     * why bindBoxDetail posts it with a delay.
     */
    private fun layoutProgressViews(binding: DialogVoiceCrowdFundingBinding, item: VoiceBoxDescChildModel) {
        binding.apply {
            binding.progressLight.apply {
                val params = this.layoutParams as? ViewGroup.MarginLayoutParams
                params?.apply {
                    // Float maths keeps the fraction until the end; for example, a 650px bar at
                    // 30% gives a light width of 195.
                    this.width = (binding.progressView.width / 100f * item.rate_of_progress).toInt()
                }
                this.layoutParams = params
            }

            binding.progressIcon.apply {
                val params = this.layoutParams as? ViewGroup.MarginLayoutParams
                params?.apply {
                    // 计算icon位置
                    var start = (binding.progressView.width) / 100 * item.rate_of_progress - (binding.progressIcon.width * 0.35f).toInt()
                    // The clamps keep the icon inside the bar. If the bar is narrower than the
                    // icon, maxStart is negative and the later zero clamp wins.
                    val maxStart = binding.progressView.width - binding.progressIcon.width
                    if (start > maxStart) {
                        start = maxStart
                    }

                    if (start < 0) {
                        start = 0
                    }
                    this.marginStart = start
                }
                // Assigning layoutParams again makes the view apply the new width or margin.
                this.layoutParams = params
            }

            binding.progressBubble.apply {
                val params = this.layoutParams as? ViewGroup.MarginLayoutParams
                params?.apply {
                    // 计算气泡位置，限制在进度条范围内
                    var start = (binding.progressView.width) / 100 * item.rate_of_progress - (binding.progressBubble.width * 0.4).toInt()
                    val maxStart = binding.progressView.width - binding.progressBubble.width
                    if (start > maxStart) {
                        start = maxStart
                    }
                    if (start < 0) {
                        start = 0
                    }

                    this.marginStart = start
                }
                this.layoutParams = params
            }
        }
    }

    /**
     * Places the arrow 31dp in from the bubble's right edge, which needs the bubble's measured
     * width.
     */
    private fun updateBubbleArrow(binding: DialogVoiceCrowdFundingBinding) {
        binding.progressBubble.arrowDirection = ArrowDirection.BOTTOM
        binding.progressBubble.arrowPosition = (binding.progressBubble.width - UiUtils.dip2px(context, 31f)).toFloat()
    }

    /**
     * A null item is ignored, so the previous detail stays on screen.
     */
    fun bindBoxDetail(item: VoiceBoxDescChildModel?) {
        if (item != null) {
            mViewBinding?.apply {
                // The progress bar style is rebuilt on every call before the new progress is set.
                progressView.setDefaultColor(9f, R.color.color_300C55, R.color.color_300C55)
                    .setDefaultStrokeColor(9f, R.color.transparent, R.color.transparent)
                    .setShapeProgressColor(9f, R.color.color_FE49AA, R.color.color_EA46FF)
                    .build(0f)
                progressView.setProgress(item.rate_of_progress)
                // The required energy is divided by 1000 and suffixed with K.
                tvPowerMax.text = "${item.energy_required / 1000}K"
                tvPowerMin.text = "0"

                // Below 50%, the arrow sits 19.5dp from the left. Above 50%, it moves near the
                // right edge after a delay because it depends on the bubble width. At exactly 50%,
                // it is centred.
                if (item.rate_of_progress < 50) {
                    progressBubble.arrowDirection = ArrowDirection.BOTTOM
                    progressBubble.arrowPosition = UiUtils.dip2px(context, 19.5f).toFloat()
                } else if (item.rate_of_progress > 50) {
                    postDelayViewTask({
                        updateBubbleArrow(this)
                    }, 200)
                } else {
                    progressBubble.arrowDirection = ArrowDirection.BOTTOM_CENTER
                    progressBubble.arrowPosition = 0f
                }

                // The light bar is hidden below 10% progress.
                if (item.rate_of_progress < 10) {
                    progressLight.toGone()
                } else {
                    progressLight.toVisible()
                }

                // Layout of the light, icon and bubble is delayed by 200 because it reads view
                // widths.
                postDelayViewTask({
                    layoutProgressViews(this, item)
                }, 200)

                ImageLoader.url(fragmentActive, item.images_static_progress ?: "").into(progressIcon)
                tvProgressBeans.text = "${item.rate_of_progress_by_beans}%"
                tvProgressCard.text = "${item.rate_of_progress_by_item_card}%"

                ivGiftBgOne.setImageResource(R.drawable.skin_voice_crowd_funding_gift_bubble)
                ivGiftBgTwo.setImageResource(R.drawable.skin_voice_crowd_funding_gift_bubble)
                // Only the first two rewards are shown; missing entries leave their rows
                // unchanged.
                item.rewards?.getOrNull(0)?.apply {
                    tvGiftNameOne.text = this.name
                    ImageLoader.url(fragmentActive, this.icon ?: "").into(ivGiftOne)
                    // Validity is converted from seconds to days by DateUtils, and a null validity
                    // becomes 0 seconds.
                    tvGiftTimeOne.text = String.format(getString(R.string.bd_voice_giftwall_popup_limittitle_day), (DateUtils.secondToDaysVoice(this.validity?.toLong() ?: 0L)).toString())
                    // Only a validity of exactly 0 hides the time bubble; a null validity is not
                    // equal to 0, so the bubble stays visible.
                    giftTimeBubbleOne.visibility = if (this.validity == 0) View.GONE else View.VISIBLE
                }

                // Mirrors the first reward row for the second reward.
                item.rewards?.getOrNull(1)?.apply {
                    tvGiftNameTwo.text = this.name
                    ImageLoader.url(fragmentActive, this.icon ?: "").into(ivGiftTwo)
                    tvGiftTimeTwo.text = String.format(getString(R.string.bd_voice_giftwall_popup_limittitle_day), (DateUtils.secondToDaysVoice(this.validity?.toLong() ?: 0L)).toString())
                    giftTimeBubbleTwo.visibility = if (this.validity == 0) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
