/*
 * Binds privilege resource rows, each showing either one image or, for resource type 2, a
 * two-column grid of video items handed to a nested RichMp4Adapter. Title, detail text and a flag
 * label come straight from the model, and mContext, set from the constructor, supplies the skinned
 * placeholder.
 */
package com.bramevo.international.ui.rich.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemRichPrivilegeDetailBinding
import com.bramevo.international.ui.rich.model.RichResourceModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class RichPrivilegeDetailAdapter(context: Context?) :
    BaseQuickAdapter<RichResourceModel, BaseViewHolder>(R.layout.item_rich_privilege_detail) {
    override fun convert(helper: BaseViewHolder, data: RichResourceModel) {
        helper.getBinding(ItemRichPrivilegeDetailBinding::bind).apply {
            // Type 2 swaps the single image for the nested grid; any other value shows image_url
            // instead.
            if (data.resource_type == 2) {
                imgItemView.toGone()
                itemRecyclerView.toVisible()
                itemRecyclerView.layoutManager = GridLayoutManager(root.context, 2)
                // A recycled holder keeps its nested adapter, so that adapter is reused and only
                // its data is replaced; a new one is created the first time this view is bound.
                // The layout manager is still replaced on every bind.
                var richMp4Adapter = itemRecyclerView.adapter as RichMp4Adapter?
                if (richMp4Adapter == null) {
                    richMp4Adapter = RichMp4Adapter()
                    itemRecyclerView.adapter = richMp4Adapter
                }
                itemRecyclerView.adapter = richMp4Adapter
                richMp4Adapter.setNewData(data.mp4_urls)
            } else {
                imgItemView.toVisible()
                itemRecyclerView.toGone()
                ImageLoader.url2(imgItemView, data.image_url)
                    .placeholder(BluedSkinUtils.getSkinDrawable(mContext, R.drawable.skin_shape_placeholder_small_radius_0))
                    .into(imgItemView)
            }
            tvItemTitle.text = data.description
            tvItemContent.text = data.description_detail

            // Only a value of exactly 1 shows the label; any other value, including 0, hides it so
            // recycled rows do not keep it.
            if (data.not_online == 1) {
                tvFeature.toVisible()
            } else {
                tvFeature.toGone()
            }
        }
    }

    init {
        this.mContext = context
    }
}
