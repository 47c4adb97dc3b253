/*
 * Wraps an optional gift package and an optional square so both travel as one list item.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

@NotProguard
data class SpinachGameAndPackageModel(
    var packageModel:SpinachGiftPackageModel?,
    var square:SpinachSquareModel?
):MultiItemEntity,Serializable{
    /**
     * Returning a fixed 1 separates this item from SpinachEuropeanEmperorModel, which returns 0.
     */
    override fun getItemType(): Int = 1
}
