package com.bramevo.international.ui.vip.adapter

import android.content.Context
import com.bramevo.international.ui.pay.model.VipPayPrice

/** The offers of a promotion page, with the price list's savings and best-value rules. */
abstract class BasePromotionPriceAdapter(context: Context?) : BasePriceAdapter(null, context) {

    /** The offer chosen now, or null while the list is empty. */
    fun selectData(): VipPayPrice? = getSelectData()
}
