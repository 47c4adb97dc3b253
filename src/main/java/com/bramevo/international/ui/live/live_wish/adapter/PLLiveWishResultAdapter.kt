/*
 * Binds wish entries for the guest view with task, gift, counts and a send button that passes the
 * row's item to the supplied callback. The rich section appears only after setRichData has
 * provided a level and the goods has is_rich == 1. While the wish is still short of its max, that
 * section shows the wealth coefficient and a progress bar. Once the wish is reached, it shows the
 * accelerated amount instead. onReleaseView clears the level, fragment and callback together.
 */
package com.bramevo.international.ui.live.live_wish.adapter

import androidx.core.content.ContextCompat
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setSpanText
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemLiveWishResultGuestBinding
import com.bramevo.international.ui.live.live_wish.model.RichLevelModel
import com.bramevo.international.ui.live.live_wish.model.WishListModel
import com.bramevo.international.ui.live.util.LiveUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class PLLiveWishResultAdapter(
    mFragment: MvpDialogFragment<*, *>?,
    callBack: ((WishListModel) -> Unit)?
) : BaseQuickAdapter<WishListModel, BaseViewHolder>(R.layout.item_live_wish_result_guest) {

    private var fragment: MvpDialogFragment<*, *>? = mFragment

    private var giftClickCallback: ((WishListModel) -> Unit)? = callBack

    /**
     * Stays null until setRichData is called; while null every bound row hides the rich section.
     */
    private var richLevel: RichLevelModel? = null

    init {
        mContext = fragment?.requireContext()
    }

    override fun convert(helper: BaseViewHolder, item: WishListModel) {
        val binding = helper.getBinding(ItemLiveWishResultGuestBinding::bind)
        binding.tvTaskDesc.text = item.task?.name
        item.goods?.let {
            ImageLoader.url(fragment?.fragmentActive, it.icon ?: "").into(binding.imGift)
            binding.tvBeans.text = it.beans.toString()
            binding.tvPrSon.text = it.current.toString()
            binding.tvWishCount.text = LiveUtils.getRTLDenominator("${it.max}")
            richLevel?.let { level ->
                if (it.is_rich == 1) {
                    binding.richRoot.toVisible()
                    binding.tvRichTips.isSelected = true
                    // For example, current 3 and max 10 take the coefficient branch, while current
                    // 10 and max 10 take the accelerated branch.
                    if (it.current < it.max) {
                        // A rich_coefficient of 1.5 gives "x1.5". The span then covers exactly
                        // that substring inside the formatted text.
                        val num = "x${it.rich_coefficient}"
                        val tips =
                            mContext.getString(R.string.bd_live_wishlist_accelerate_make_wish_wealth_level, num)
                        binding.tvRichTips?.setSpanText(
                            tips,
                            ContextCompat.getColor(mContext, R.color.color_FFC93F),
                            tips.indexOf(num),
                            tips.indexOf(num) + num.length
                        )
                        // wealth_percent is read as a fraction, so 0.42 becomes progress 42.
                        binding.richProgress.progress = (100 * level.wealth_percent).toInt()
                        binding.richProgress.toVisible()
                    } else {
                        val num = it.speed_rich ?: "0"
                        val tips =
                            mContext.getString(R.string.bd_live_wishlist_accelerate_make_wish_accelerated) + " ${num}"
                        binding.tvRichTips?.setSpanText(
                            tips,
                            ContextCompat.getColor(mContext, R.color.color_FFC93F),
                            tips.indexOf(num),
                            tips.length
                        )
                        binding.richProgress.toGone()
                    }
                } else {
                    binding.richRoot.toGone()
                    binding.tvRichTips.isSelected = false
                }
            } ?: run {
                binding.richRoot.toGone()
                binding.tvRichTips.isSelected = false
            }
        }

        // Re-set on every bind so the listener captures this row's item rather than a recycled
        // one. After onReleaseView, taps do nothing.
        binding.tvGiftSend.setOnClickListener {
            giftClickCallback?.invoke(item)
        }
    }

    fun onReleaseView() {
        richLevel = null
        fragment = null
        giftClickCallback = null
    }

    /**
     * Does not refresh the adapter, so only rows bound afterward reflect the new level unless the
     * caller notifies it.
     */
    fun setRichData(richLevel: RichLevelModel?) {
        this.richLevel = richLevel
    }
}
