package com.bramevo.international.ui.mine.model

import android.view.View
import com.bramevo.international.ui.nearby.model.MultiBaseItem

/**
 * The rows of the "increment" (value-added services) page, by item type: a section title, a
 * service the user holds (boost, flash chat, video time, free-call card) and a hot-sale VIP offer.
 */
const val INCREMENT_ITEM_TITLE = 0
const val INCREMENT_ITEM_SERVICE = 1
const val INCREMENT_ITEM_VIP = 2

/** A service row: its key ("boost", "flashChat", "video", "video_freely_card"), icon, title, count and extra data. */
class IncrementModel(
    val type: String,
    val icon: Int,
    val title: String,
    val num: Number,
    val extra: Any?
) : MultiBaseItem(INCREMENT_ITEM_SERVICE, 1)

class IncrementTitleModel(val title: String) : MultiBaseItem(INCREMENT_ITEM_TITLE, 1)

/** A hot-sale offer: the tier's icon, sku, title, price, and what a tap on it does. */
class IncrementVipModel(
    val icon: Int,
    val skuId: String?,
    val title: String,
    val hotType: Int,
    val currency: String?,
    val money: Double,
    val month: Int,
    val onClick: (View) -> Unit
) : MultiBaseItem(INCREMENT_ITEM_VIP, 1)
