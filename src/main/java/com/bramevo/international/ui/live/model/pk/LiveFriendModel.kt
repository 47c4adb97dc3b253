/*
 * Holds one friend entry as a mutable data class whose JvmField properties appear to Java as
 * public fields.
 */
package com.bramevo.international.ui.live.model.pk

import com.bramevo.android.framework.annotations.NotProguard

import kotlin.jvm.JvmField

/**
 * invite and checked have transient backing fields, so serializers honoring that modifier skip
 * them; they default to 0 and false.
 */
@NotProguard
data class LiveFriendModel(
    @JvmField
    var uid: String?,
    @JvmField
    var note: String?,
    @JvmField
    var name: String?,
    @JvmField
    var vbadge: String?,
    @JvmField
    var avatar: String?,
    @JvmField
    var old: Int = 0,
    @JvmField
    var multiplayer_battle_old: Int = 0,
    @JvmField
    var multiplayer_battle_invited: Int = 0,
    @JvmField
    @Transient
    var invite: Int = 0,
    @JvmField
    @Transient
    var checked: Boolean = false,
)
