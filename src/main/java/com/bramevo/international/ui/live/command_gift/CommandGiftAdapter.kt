/*
 * Binds each LiveGiftModel row of the command-gift list, showing its message and beans and loading
 * its static image with a default gift icon as placeholder. It also registers the delete and edit
 * icons as clickable children, so taps on them go through the adapter's child-click handling.
 */
package com.bramevo.international.ui.live.command_gift

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemCommandGiftBinding
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class CommandGiftAdapter(
    var fragmentActive: IRequestHost,
) : BaseQuickAdapter<LiveGiftModel, BaseViewHolder>(R.layout.item_command_gift) {
    override fun convert(helper: BaseViewHolder, item: LiveGiftModel?) {
        helper.addOnClickListener(R.id.im_delete)
        helper.addOnClickListener(R.id.im_edit)
        val viewBinding = helper.getBinding(ItemCommandGiftBinding::bind)
        viewBinding.tvCommand.text = item?.message
        viewBinding.tvBeans.text = item?.beans?.toString()
        // A null item or image path falls back to an empty URL, so a load request is still issued
        // for every bound row.
        ImageLoader.url(fragmentActive, item?.images_static ?: "")
            .placeholder(R.drawable.gift_default_icon)
            .into(viewBinding.imIcon)
    }

}
