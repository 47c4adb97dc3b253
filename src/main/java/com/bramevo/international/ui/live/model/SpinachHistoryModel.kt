/*
 * Represents one top-level spinach history row. Through AbstractExpandableItem it can expand into
 * SpinachHistoryChildModel children, and it is serializable.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.library.adapter.base.entity.AbstractExpandableItem
import com.bramevo.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

@NotProguard
data class SpinachHistoryModel(
    var id: Long?, // 当前期号id
    var beans: Long?, // 总贝纳金投注数
    var time: Long?, // 投注时间
    var win: Int?, // 游戏状态（1.蓝方赢 0.红方赢）
    var status: Int?,
    var type: Int?,
    var bet_ranks: Int?,
    var reward_details: List<Long>?, // 中奖数据 为0时没中奖
    var bet_count: Int?
) : AbstractExpandableItem<SpinachHistoryChildModel>(), Serializable, MultiItemEntity {
    /**
     * Always level 0, the outermost expandable level.
     */
    override fun getLevel(): Int {
        return 0
    }

    /**
     * Always view type 0, while child rows take theirs from item_type, which its comment gives as
     * 1 or 2.
     */
    override fun getItemType(): Int {
        return 0
    }
}
