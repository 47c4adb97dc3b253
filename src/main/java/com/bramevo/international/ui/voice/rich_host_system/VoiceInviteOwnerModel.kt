/*
 * Describes an invitation in a room: the room id, the inviter and invitee uids, and each side's
 * optional UserInfoModel.
 */
package com.bramevo.international.ui.voice.rich_host_system

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * Both info fields default to null, so readers must null-check them before reaching name or
 * avatar.
 */
@NotProguard
data class VoiceInviteOwnerModel @JvmOverloads constructor(
    //房间号
    var room_id: Long = 0,

    //被邀请人的uid
    var target_uid: Long = 0,

    //邀请人的uid
    var room_owner: Long = 0,

    //邀请人的用户信息
    var owner_info: UserInfoModel? = null,

    //被邀请人的用户信息
    var target_info: UserInfoModel? = null
) : Serializable {

}
