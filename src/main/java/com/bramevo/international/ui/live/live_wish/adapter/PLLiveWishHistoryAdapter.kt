/*
 * Binds wish history entries into rows showing the task name, the gift icon, beans, the current
 * count and an RTL-aware max denominator. Rows whose goods has is_rich == 1 also show an
 * accelerated tip with the speed value highlighted. The context comes from the fragment at
 * construction, and onReleaseView drops the fragment reference.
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
import com.bramevo.international.databinding.ItemLiveWishResultHistoryBinding
import com.bramevo.international.ui.live.live_wish.model.WishListModel
import com.bramevo.international.ui.live.util.LiveUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class PLLiveWishHistoryAdapter(
    mFragment: MvpDialogFragment<*, *>?,
) : BaseQuickAdapter<WishListModel, BaseViewHolder>(R.layout.item_live_wish_result_history) {

    private var fragment: MvpDialogFragment<*, *>? = mFragment

    init {
        // requireContext throws if the fragment is not attached yet. With a null fragment the safe
        // call assigns null.
        mContext = fragment?.requireContext()
    }

    override fun convert(helper: BaseViewHolder, item: WishListModel) {
        val binding = helper.getBinding(ItemLiveWishResultHistoryBinding::bind)
        binding.tvTaskDesc.text = item.task?.name
        // When goods is null, the gift fields and rich tips are cleared so a recycled view shows
        // nothing from another entry.
        if (item.goods == null) {
            binding.imGift.setImageDrawable(null)
            binding.tvBeans.text = ""
            binding.tvPrSon.text = ""
            binding.tvWishCount.text = ""
            binding.tvRichTips.toGone()
            binding.tvRichTips.isSelected = false
        }
        item.goods?.let {
            // A null icon is passed as an empty string so the load still runs through ImageLoader.
            ImageLoader.url(fragment?.fragmentActive, it.icon ?: "").into(binding.imGift)
            binding.tvBeans.text = it.beans.toString()
            binding.tvPrSon.text = it.current.toString()
            // max is turned into a string and handed to getRTLDenominator for direction-aware
            // formatting.
            binding.tvWishCount.text = LiveUtils.getRTLDenominator("${it.max}")

            if (it.is_rich == 1) {
                binding.tvRichTips.toVisible()
                binding.tvRichTips.isSelected = true
                // A null speed_rich shows as "0". The colored span runs from the first occurrence
                // of num to the end of the text, so it starts earlier if the same characters
                // already appear in the resource text.
                val num = it.speed_rich ?: "0"
                val tips = mContext.getString(R.string.bd_live_wishlist_accelerate_make_wish_accelerated) + " ${num}"
                binding.tvRichTips.setSpanText(tips, ContextCompat.getColor(mContext, R.color.color_FFC93F), tips.indexOf(num), tips.length)
            }else{
                binding.tvRichTips.toGone()
                binding.tvRichTips.isSelected = false
            }
        }
    }


    /**
     * Afterwards image loads receive a null fragment.
     */
    fun onReleaseView() {
        fragment = null
    }
}
