package com.bramevo.international.ui.live.gift.model

import java.io.Serializable

/**
 * The lucky gift's result after a send (LiveZanExtraModel.luck_gift): res 1 a prize without a link,
 * 2 and 3 prizes with a page (api); the picture shown and the multiple won (gpic).
 */
data class GiftLuckResultModel(
    val res: Int?,
    val goods_id: String?,
    val count: Int?,
    val uid: String,
    val gpic: Long?,
    val api: String?
) : Serializable
