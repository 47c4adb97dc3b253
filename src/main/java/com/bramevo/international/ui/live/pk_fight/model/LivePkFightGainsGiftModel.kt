package com.bramevo.international.ui.live.pk_fight.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable
import kotlin.jvm.JvmOverloads

/** 奖励礼物模型 */
@NotProguard
data class LivePkFightGainsGiftModel @JvmOverloads constructor(
    /**	奖励类型*/
    var reward_type: Int=0,

    /**	大礼物类型*/
    var gift_type: Int=0,

    /**	礼物id*/
    var goods_id: Int=0,

    /**	礼物数量*/
    var count: Int=0,

    /**	礼物有效期*/
    var valid_time: Long=0,

    /**	礼物图标*/
    var goods_icon: String="",

    /**	礼物图标（升级版动态图标）*/
    var goods_icon_apng: String="",

    /**	礼物背景*/
    var avatar_pendant_halo: String="",

    /**	礼物背景（升级版动态图标）*/
    var avatar_pendant_halo_apng: String=""

):Serializable{



}
