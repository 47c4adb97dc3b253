/*
 * Describes a serializable gift package: count, icon, expire value, an optional luck pack and two
 * optional part-gift lists.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * Only luck_pack, part1 and part2 may be null.
 */
@NotProguard
data class SpinachGiftPackageModel(
    var count:Int,
    var icon:String,
    var expire:Int,
    var luck_pack: SpinachLuckPackModel?,
    var part1: MutableList<SpinachPartGiftModel>?,
    var part2: MutableList<SpinachPartGiftModel>?
):Serializable
