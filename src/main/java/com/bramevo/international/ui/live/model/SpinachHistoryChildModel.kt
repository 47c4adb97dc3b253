/*
 * Holds one child row of a spinach history entry. It is serializable and implements
 * MultiItemEntity, so a multi-type list can pick its row type from item_type.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

@NotProguard
data class SpinachHistoryChildModel(
    val item_type: Int, // 类型，1轮盘历史数据，2战况详情(使用的bet_ranks字段判断是哪方赢了,1左，2右)
    var id: Long?, // 当前期号id
    var beans: Long?, // 总贝纳金投注数
    var win: Int?, // 游戏状态（1.蓝方赢 0.红方赢）
    var status: Int?,
    var bet_ranks: Int?
) : Serializable, MultiItemEntity {
    /**
     * Returns the constructor's item_type unchanged, so a row's view type is fixed when it is
     * built.
     */
    override fun getItemType(): Int {
        return item_type
    }
}
