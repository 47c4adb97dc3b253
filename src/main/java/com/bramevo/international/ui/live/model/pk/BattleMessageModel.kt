/*
 * Holds the details of one battle message: who invited whom, the target, the battle's status,
 * timing, mode and result, a list of participant entries, and paired animation codes with resource
 * URLs. It is a plain mutable data holder with no logic of its own, and it implements Serializable
 * so it can be written out as a whole.
 */
package com.bramevo.international.ui.live.model.pk

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * Only the badge icons, sticker_show_time and show_beans_countdown have defaults, so callers must
 * pass every other field. Java serialization of this object fails unless each BattleUserModel in
 * battle_list is also serializable.
 */
@NotProguard
data class BattleMessageModel(
    var msg_time: Long,
    var type: Int,
    var battle_id: String?,
    var session_id: Int,
    var battle_status: Int,
    var msg: String?,
    var inviter: Long,
    var inviter_lid: Long,
    var inviter_name: String?,
    var inviter_avatar: String?,
    var inviter_level: Long,
    var inviter_rich_level: Long,
    var inviter_rich_badge_icon: String? = "",
    var inviter_rich_badge_icon_small: String? = "",
    var invitee: Long,
    var invitee_name: String?,
    var invitee_lid: Long,
    var target: Long,
    var target_name: String?,
    var target_avatar: String?,
    var target_lid: Long,
    var battle_duration: Long,
    var countdown: Long,
    var battle_mode: Int,
    var start_battle_authority: Int,
    var battle_list: MutableList<BattleUserModel>?,
    var battle_result: Int,
    var start_type: Int,
    var anim_code: String?,
    var resource_url: String?,
    var anim_code2: String?,
    var resource_url2: String?,
    var sticker_show_time: Long = 0,
    var show_beans_countdown: Long = 0,
    var inviter_badge_icon: String? = "",
    var inviter_badge_icon_small: String? = ""
) : Serializable {
}
