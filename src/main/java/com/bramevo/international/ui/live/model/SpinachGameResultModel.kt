/*
 * Holds one serializable result record of a game round: rank, name, avatar, bean amounts, bet
 * figures, win value, status, goods and red and blue troop data.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * Only status is non-null, so callers must always supply it.
 */
@NotProguard
data class SpinachGameResultModel(
    var id:String?,
    var ranked:Int?,
    var name:String?,
    var avatar:String?,
    var beans:String?,
    var bet_count:Int?,
    var loss_beans:String?,
    var bet_ranks:Int?,
    var win:Int?,
    var status:Int,
    var goods:MutableList<SpinachPartGiftModel>?,
    var red:SpinachTroopsModel?,
    var blue:SpinachTroopsModel?
):Serializable
