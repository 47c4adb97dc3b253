package com.bramevo.international.ui.voice.guard

import com.bramevo.android.framework.annotations.NotProguard
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra

import java.io.Serializable

/**
 * The guard list's extra: the user whose guards they are, and the viewer's own place (rank, the
 * beans missing to the top, to a ranked place and to becoming a guard, and what is about to
 * expire); for the user's own guarding list, the daily beans limit of guarding.
 */
@NotProguard
data class VoiceRankGuardExtra @JvmOverloads constructor(
    var anchor: Anchor? = null,
    var me: Me? = null,
    var guard_daily_beans_limit: Long = 0
) : BluedEntityBaseExtra(), Serializable {

    @NotProguard
    data class Anchor @JvmOverloads constructor(
        var uid: String? = "",
        var name: String? = "",
        var avatar: String? = ""
    ) : Serializable

    @NotProguard
    data class Me @JvmOverloads constructor(
        var avatar: String? = "",
        var rank: Int = 0,
        var is_guard: Int = 0,
        var is_losing: Int = 0,
        var diff_top_beans: Long = 0,
        var diff_rank_beans: Long = 0,
        var diff_guard_beans: Long = 0,
        var losing_diff_beans: Long = 0,
        var expiring_beans: Long = 0
    ) : Serializable
}
