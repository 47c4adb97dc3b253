package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * 任务列表中的礼物数据
 */
@NotProguard
data class TaskGoodsModel(
    var goods_id: Int,
    var goods_icon: String?,
    var goods_apng: String?,
    var goods_avatar_pendant_halo: String?,
    var goods_avatar_pendant_halo_apng: String?,
    var count: Int,//礼物的属性为  permanent  时, 这个字段为切换天数  , 为其他属性(时效性礼物)时, 这个字段为数量
    var valid_days: Int,//当礼物属性为  permanent  时,代表永久有效
    var goods_type: Int
) : Serializable
