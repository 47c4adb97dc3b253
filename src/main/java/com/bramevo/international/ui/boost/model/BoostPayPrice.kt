package com.bramevo.international.ui.boost.model

import com.android.billingclient.api.ProductDetails
import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.library.adapter.base.entity.MultiItemEntity

/**
 * A boost package: buy_num boosts (plus give_num free ones) for beans, or for money in currency
 * when bought in the store (skuDetails is the store's product then). save, save_tips and discount
 * are worked out on the device from the packages shown together.
 */
@NotProguard
class BoostPayPrice : MultiItemEntity {
    var id: String = ""
    var buy_num = 0
    var give_num = 0
    var beans = 0
    var money = 0.0
    var base = 0.0
    var currency: String? = null
    var is_recommend = 0
    var discount: String? = null
    var save: Long = 0
    var save_tips: String? = null

    @Transient
    var skuDetails: ProductDetails? = null

    /** Every package is drawn by the same row layout (type 4). */
    override fun getItemType(): Int = 4
}
