/*
 * Describes one gift item: its string id, an optional type, a name, a bean price kept as text,
 * optional icon, apng and halo assets, a count and a Long expire.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * beans is a String, so arithmetic needs parsing first, and icon, apng and both halo fields can be
 * null.
 */
@NotProguard
data class SpinachPartGiftModel(
    var goods_id: String,
    var goods_type: Int?,
    var name: String,
    var beans: String,
    var icon: String?,
    var apng: String?,
    var avatar_pendant_halo: String?,
    var avatar_pendant_halo_apng: String?,
    var count: Int,
    var expire: Long
) : Serializable
