package com.bramevo.international.ui.live.pk_fight.adapter

import android.view.View
import android.widget.ImageView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.R
import com.bramevo.international.ui.live.pk_fight.model.LivePkFightPowerRankModel
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * The power ranking of a PK fight: rank, anchor and power per row. The first promotedPeople ranks
 * are the ones that go up; a row with upgrade_line 1 shows the line under it.
 */
class LivePkFightAdapter(private val requestHost: IRequestHost?) :
    BaseQuickAdapter<LivePkFightPowerRankModel, BaseViewHolder>(R.layout.item_live_pk_fight_rank, null) {

    private var promotedPeople = 0

    fun setPromotedPeople(count: Int) {
        promotedPeople = count
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: LivePkFightPowerRankModel?) {
        if (item == null) return
        helper.setText(R.id.tv_rank, item.ranking.toString())
        helper.getView<View>(R.id.tv_rank).isSelected = item.ranking in 1..promotedPeople
        helper.setText(R.id.tv_name, item.user_info?.name ?: "")
        helper.setText(R.id.tv_power, item.pk_power.toString())
        ImageLoader.url(requestHost, item.user_info?.avatar ?: "").circle()
            .placeholder(R.drawable.live_pk_fight_default_head)
            .into(helper.getView<ImageView>(R.id.iv_avatar))
        helper.getView<View>(R.id.view_upgrade_line).visibility =
            if (item.upgrade_line == 1) View.VISIBLE else View.GONE
    }
}
