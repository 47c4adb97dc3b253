/*
 * Holds a live house program entry as a mutable, Serializable data class extending
 * BluedEntityBaseExtra.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import java.io.Serializable

/**
 * The String? fields lack defaults, so constructors must pass them.
 */
@NotProguard
data class LiveHouseProgramListExtra(
    var live_house_id: Long = 0,
    var is_follow: Int = 0,
    var title: String?,
    var vice_title: String?,
    var profile: String?,
    var cover_box: String?,
    var start_time: Long = 0
) : BluedEntityBaseExtra(), Serializable {
}
