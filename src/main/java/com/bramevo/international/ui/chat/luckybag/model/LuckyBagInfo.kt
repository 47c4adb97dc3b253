package com.bramevo.international.ui.chat.luckybag.model

import com.bramevo.android.framework.annotations.NotProguard

/** A group's lucky bag as its dialogs show it: who sent it (uid, from_user) and its title. */
@NotProguard
data class LuckyBagInfo(
    var bag_id: String = "",
    var uid: Long = 0,
    var title: String? = null,
    var from_user: FromUser? = null
) {
    @NotProguard
    data class FromUser(var uid: Long = 0, var name: String? = null, var avatar: String? = null)
}
