package com.bramevo.international.ui.group_vip.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.library.adapter.base.entity.MultiItemEntity

/**
 * One entry of the user's group notifications (field names follow the server's JSON): info_type 1
 * is a request to join one of the user's groups (status 0 open, 1 agreed, 2 refused), other types
 * tell of a member joining or leaving; info_type 7 has no user behind it.
 */
@NotProguard
data class VipGroupNotification(
    var id: String = "",
    var info_type: Int = 0,
    var group_id: String = "",
    var group_name: String? = "",
    var source_uid: String? = "",
    var source_name: String? = "",
    var source_avatar: String? = "",
    var content: String? = "",
    var status: Int = 0,
    var created_time: Long = 0
) : MultiItemEntity {
    override fun getItemType(): Int = if (info_type == 1) TYPE_APPLY else TYPE_INFO

    companion object {
        const val TYPE_APPLY = 1
        const val TYPE_INFO = 2
    }
}
