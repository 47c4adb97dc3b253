/*
 * Holds one anchor's PK data as a mutable data class with public Java fields.
 */
package com.bramevo.international.ui.live.model.pk

import com.bramevo.android.framework.annotations.NotProguard

import kotlin.jvm.JvmField

/**
 * Only pk_type, session_id and is_sensitive default to 0, so Kotlin callers must pass every other
 * argument.
 */
@NotProguard
data class LivePKAnchorModel(
    @JvmField
    var uid: Long,
    @JvmField
    var lid: Long,
    @JvmField
    var live_play: String?,
    @JvmField
    var name: String?,
    @JvmField
    var avatar: String?,
    @JvmField
    var pk_type: Int = 0,
    @JvmField
    var battle_id: String?,
    @JvmField
    var session_id: Int = 0,
    @JvmField
    var is_sensitive: Int = 0,
)
