package com.bramevo.international.ui.group_vip.model

import com.bramevo.android.framework.annotations.NotProguard

/**
 * A group's notice as the server gives it: its text and who wrote it when (field names follow
 * the server's JSON).
 */
@NotProguard
data class VipGroupNotice(
    var id: String = "",
    var content: String? = "",
    var uid: String = "",
    var name: String? = "",
    var avatar: String? = "",
    var created_time: Long = 0
)
