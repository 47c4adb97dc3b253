package com.bramevo.international.ui.voice.guard.adapter

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.voice.bizView.VoiceHeaderPendantView
import com.bramevo.international.ui.voice.guard.VoiceRankGuardItemModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * Rows of the user's guard list: avatar (child click R.id.header_view), name and beans; sort 1
 * (who guards the user) also shows the rank, sort 0 (whom the user guards) marks users now in a
 * voice room.
 */
class MyGuardListAdapter(private val requestHost: IRequestHost?) :
    BaseQuickAdapter<VoiceRankGuardItemModel, BaseViewHolder>(R.layout.item_voice_my_guard) {

    private var sort = 0

    fun setSort(sort: Int) {
        this.sort = sort
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: VoiceRankGuardItemModel) {
        val header = helper.getView<VoiceHeaderPendantView>(R.id.header_view)
        ImageLoader.url(requestHost, item.avatar ?: "")
            .placeholder(R.drawable.skin_user_default_avatar_circle_0)
            .circle()
            .into(header.headerView)
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_beans, "${item.beans}")
        helper.setText(R.id.tv_rank, "${item.rank}")
        helper.setGone(R.id.tv_rank, sort == 1)
        helper.setGone(R.id.iv_in_room, sort == 0 && (item.chatlive_id ?: 0L) > 0L)
        helper.addOnClickListener(R.id.header_view)
    }
}
