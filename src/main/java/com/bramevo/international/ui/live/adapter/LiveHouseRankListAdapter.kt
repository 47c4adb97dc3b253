/*
 * Binds each rank row from its model: a missing field becomes empty text, the avatar loads as a
 * circle over a placeholder, and the avatar is registered as a child click so the page's child
 * click listener receives taps on it.
 */
package com.bramevo.international.ui.live.adapter

import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.live.model.LiveHouseRankModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The rows of a live house's rank: place, avatar (a child click), name and the points (exps).
 */
open class LiveHouseRankListAdapter(private val requestHost: IRequestHost?) :
    BaseQuickAdapter<LiveHouseRankModel, BaseViewHolder>(R.layout.item_live_house_rank, null) {

    override fun convert(helper: BaseViewHolder, item: LiveHouseRankModel?) {
        // With no item or no rank, toString is skipped and the place shows empty text.
        helper.setText(R.id.tv_position, item?.rank?.toString() ?: "")
        helper.setText(R.id.tv_name, item?.name ?: "")
        helper.setText(R.id.tv_beans, item?.exps?.toString() ?: "")
        ImageLoader.url(requestHost, item?.avatar ?: "").placeholder(R.drawable.user_bg_round_black).circle()
            .into(helper.getView<ImageView>(R.id.iv_avatar))
        helper.addOnClickListener(R.id.iv_avatar)
    }
}
