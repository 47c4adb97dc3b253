package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * The bets on one option of a round (id 1 tiger, 2 tie, 3 lion): the pot and the user's own bet,
 * in beans and in free coins; in a voice room, how many bet and the avatars of the top ones.
 */
@NotProguard
data class ConsumeModel @JvmOverloads constructor(
    var id: Int? = null,
    var total: Long? = null,
    var me_consume: Long? = null,
    var free_total: Long? = null,
    var free_me_consume: Long? = null,
    var voice_game: VoiceGame? = null
) : Serializable {

    @NotProguard
    data class VoiceGame @JvmOverloads constructor(
        var bet_num: Int? = null,
        var bet_top: List<String>? = null
    ) : Serializable
}
