package com.bramevo.international.ui.live.pk_fight.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable
import kotlin.jvm.JvmOverloads

/** PK收益 */
@NotProguard
data class LivePkFightGainsModel @JvmOverloads constructor(
    /**	横幅*/
    var title_picture: String="",

    /**	最佳PK奖励列表*/
    var best_pk_reward_list: MutableList<LivePkFightGainsGiftModel>?=null,

    /**	MVP奖励列表*/
    var mvp_reward_list: MutableList<LivePkFightGainsGiftModel>?=null,

    /**	巅峰奖励列表*/
    var power_rank_reward_list:  MutableList<MutableList<LivePkFightGainsGiftModel>>?=null

) :Serializable{



}
