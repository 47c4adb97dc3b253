/*
 * Holds the state of a family call widget as a serializable data class. Status, counts, call id
 * and name are plain data, while openFrom, familyId and openFromDetail are @Transient, so Java
 * serialization skips them and they come back as default JVM values after deserializing. The
 * companion defines integer codes for types and entry sources.
 */
package com.bramevo.international.ui.family.assemble

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * @desc 家族集结号组件model
 **/
@NotProguard
data class FamilyAssembleRoomIconModel(
    var status: Long? = 0, //家族集结号状态
    var count: Long? = 0,
    var response_count: Long? = 0,//响应人数
    var call_id: String? = "",//集结号id
    var custom_name: String? = "",//家族名称
    @Transient
    var openFrom: Int? = 0,//入口类型（见 OPEN_FROM_*）
    @Transient
    var familyId: Long? = null,//家族id
    @Transient
    var openFromDetail: Int? = 0//家族详情弹窗入口类型（0.未知 1.直播 2.语音）
) : Serializable {
    companion object {
        const val TYPE_SHOW_ANIM = 2 //入房动画
        const val TYPE_HIDE_ICON = 0
        const val TYPE_SHOW_ICON = 1
        const val TYPE_GROUP_CARD = 3 //集结广场卡片
        const val TYPE_JOIN_POP = 4 //参与集结的弹窗
        const val TYPE_DRAW_POP = 5 //绘制的弹窗
        const val TYPE_UPDATE_FAMILY = 6
        /**
         * OPEN_FROM_* values overlap with the TYPE_* and OPEN_DETAIL_* numbers, so a code is only
         * meaningful within its own group.
         */
        const val OPEN_FROM_ROOM = 0
        const val OPEN_FROM_OTHERS = 1
        const val OPEN_FROM_SQUARE = 2
        const val OPEN_DETAIL_UNKNOWN = 0
        const val OPEN_DETAIL_LIVE = 1
        const val OPEN_DETAIL_VOICE = 2
        const val OPEN_DETAIL_LIVE_LIST = 3
        const val OPEN_DETAIL_VOICE_LIST = 4
    }
}
