/*
 * Binds each FamilyAssembleListModel to one list row. It loads the avatar and badge images through
 * ImageLoader, tied to the request host given at construction. It fills in the name, mark, badge
 * label with its parsed color, and the response count text. It also registers the row background
 * as a click target.
 */
package com.bramevo.international.ui.family.assemble

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemFamilyAssembleListBinding
import com.bramevo.international.ui.voice.utils.AudioUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class FamilyAssembleListAdapter(fragmentActive: IRequestHost?) : BaseQuickAdapter<FamilyAssembleListModel, BaseViewHolder>(R.layout.item_family_assemble_list, null) {
    /**
     * Kept so that every image load in convert is bound to this host.
     */
    var requestHost: IRequestHost? = null

    init {
        this.requestHost = fragmentActive
    }

    override fun convert(helper: BaseViewHolder, item: FamilyAssembleListModel?) {
        val binding = helper.getBinding(ItemFamilyAssembleListBinding::bind)
        // A null item or avatar gives an empty URL, not null.
        ImageLoader.url(requestHost, item?.avatar ?: "").circleWithBorder(1f, ResourceUtils.getColor(R.color.skin_color_white)).placeholder(R.drawable.skin_user_default_avatar_circle_0).into(binding.headerView)
        //徽章
        ImageLoader.url(requestHost, item?.badge ?: "").into(binding.imIconBadge)
        // The count is turned into a string and inserted into the localized responses template.
        binding.tvBtnTips.text = String.format(ResourceUtils.getString(R.string.bd_group_family_tab_responses), item?.response_count.toString())
        binding.tvIconBadge.text = item?.custom_name
        binding.tvIconBadge.setTextColor(AudioUtils.parseStringColor(item?.custom_name_color))
        binding.tvName.text = item?.name
        binding.tvNameTips.text = item?.mark
        // Taps on bg_item go to the adapter's child-click listener, not its item-click listener.
        helper.addOnClickListener(R.id.bg_item)
    }
}
