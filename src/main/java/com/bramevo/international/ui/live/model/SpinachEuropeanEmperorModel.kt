/*
 * Describes one entry with an id, status, bet count, win value, optional red and blue sides and an
 * optional rank list.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

@NotProguard
data class SpinachEuropeanEmperorModel(

    var id: String,
    var status: Int,
    var bet_ranks: Int, //下注人数
    var win: Int,
    var red: SpinachTroopsModel?,
    var blue: SpinachTroopsModel?,
    var rank:List<SpinachRanksModel>?

):MultiItemEntity, Serializable{

    /**
     * Returning a fixed 0 lets code that switches on item type tell these rows from
     * SpinachGameAndPackageModel, which returns 1.
     */
    override fun getItemType(): Int = 0
}
