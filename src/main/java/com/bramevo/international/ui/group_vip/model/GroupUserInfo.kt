package com.bramevo.international.ui.group_vip.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.international.ui.profile.model.FamilyInfoModel
import com.bramevo.international.ui.voice.modle.VoiceGiftWallModel

/**
 * A member as a group's user card shows it (field names follow the server's JSON); also what a
 * mention hands the chat (uid, name, avatar). member_role 5 owner, 4 admin; relationship "1"
 * followed, "3" mutual; is_muted 1 when muted in the group.
 */
@NotProguard
data class GroupUserInfo(
    var uid: Long = 0,
    var name: String = "",
    var avatar: String = ""
) {
    var avatar_pendant_apng: String? = null
    var avatar_pendant_static: String? = null
    var member_role: Int = 0
    var vip_grade: Int = 0
    var vip_exp_lvl: Int = 0
    var is_hide_vip_look: Int = 0
    var pay_year_badge: Int = 0
    var is_hide_distance_heesay: Int = 0
    var distance: String = ""
    var age: Int = 0
    var height: Int = 0
    var weight: Int = 0
    var description: String? = null
    var relationship: String? = null
    var is_muted: Int = 0
    var family_info: FamilyInfoModel? = null
    var group_info: Any? = null
    var gift_wall: VoiceGiftWallModel? = null
}
