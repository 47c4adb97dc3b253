/*
 * Binds club labels, each given as a plain string. The string is shown either as an image or as
 * text, using two views that are toggled so only one is visible.
 */
package com.bramevo.international.ui.live.adapter.private_club

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemLivePriavetClubLabelBinding
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class LivePrivateClubLabelAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_live_priavet_club_label) {
    override fun convert(helper: BaseViewHolder, item: String?) {
        val binding: ItemLivePriavetClubLabelBinding = helper.getBinding { ItemLivePriavetClubLabelBinding.bind(it) }
        // Any string starting with "http", https included, is loaded as an image; anything else,
        // null included, becomes the text.
        if (item != null && item.startsWith("http")) {
            binding.ivContent.toVisible()
            binding.tvContent.toGone()
            ImageLoader
                .url2(binding.ivContent, item)
                .into(binding.ivContent)
        } else {
            binding.tvContent.toVisible()
            binding.ivContent.toGone()
            binding.tvContent.text = item
        }
    }
}
