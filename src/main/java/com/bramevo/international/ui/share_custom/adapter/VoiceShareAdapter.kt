/*
 * Binds each voice-room share channel to an item_share_quick row: convert puts the entity's icon
 * resource in the image view and its title in the text view, over the list given to the
 * constructor.
 */
package com.bramevo.international.ui.share_custom.adapter

import com.bramevo.international.R
import com.bramevo.international.ui.share_custom.model.VoiceShareEntity
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/** The voice room's share channels in a row: each one's icon and label. */
class VoiceShareAdapter(data: MutableList<VoiceShareEntity>) :
    BaseQuickAdapter<VoiceShareEntity, BaseViewHolder>(R.layout.item_share_quick, data) {

    override fun convert(helper: BaseViewHolder, item: VoiceShareEntity) {
        helper.setImageResource(R.id.iv_share_quick_icon, item.icon)
        helper.setText(R.id.tv_share_quick_title, item.title)
    }
}
