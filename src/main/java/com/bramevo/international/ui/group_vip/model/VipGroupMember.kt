package com.bramevo.international.ui.group_vip.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.ui.nearby.model.MultiBaseItem

/**
 * Field names and the Int flags follow the server's JSON, so names are kept by NotProguard.
 * MultiBaseItem(5, 1) sets this row's item kind, distinct from the count row's 4. Roles are
 * numeric in member_role but a string in role. The select flag is local UI state for contact
 * picking.
 */
@NotProguard
data class VipGroupMember(
    var id: Long = 0,
    var member_id: Long = 0,
    var group_id: String = "",
    var member_uid: String = "",
    var member_role: Int = 0, //群成员角色(1群主 2管理员 3成员)
    var member_name: String? = "",
    var member_avatar: String? = "",
    var status: Int = 0,
    var last_operate: Long = 0,
    var distance: Double = 0.0,
    var online_state: Int = 0, //在线状态(1离线 0在线)
    var vip_exp_lvl: Int = 0, //vip 等级 0非VIP >0 为vip会员
    var vip_grade: Int = 0,  //vip 等级 0非VIP >0 为vip会员
    var is_hide_vip_look: Int = 0, //0 未隐藏 1隐藏
    var is_hide_last_operate: Int = 0,//是否隐藏最后一次操作时间 0未隐藏 1隐藏
    var role: String = "",  //1版主;2管理员;3实习管理员;4达人;
    var shape: String = "", //v  临时认证用户 d短期达人
    var age: Int = 0,
    var is_hide_distance: Int = 0,//0 未隐藏 1隐藏
    var is_hide_distance_heesay: Int = 0,//1.隐藏
    var is_vague_distance: Int = 0,//0 精确距离、 1模糊距离
    var select: Boolean = false, //是否选中 用于选择联系人
    var from: Int = 1, //0 临时群组 1 好友分组
    var is_muted: Int = 0, //是否禁言 0 没禁言，1个人禁言
) : MultiBaseItem(5, 1) {

    /** A member picked elsewhere (e.g. the receiver of a gift from a user card), as a row of itemType. */
    constructor(uid: String, member_role: Int, avatar: String?, itemType: Int) :
        this(member_uid = uid, member_role = member_role, member_avatar = avatar) {
        setTypeSpanSize(itemType, 1)
    }
}
