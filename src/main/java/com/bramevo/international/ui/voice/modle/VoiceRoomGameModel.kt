package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * The game played in a voice room: its name, whether it runs, and the event (1 started, 3 ...);
 * which game buttons (ludo, mahjong, lion tiger) the tools panel shows (1 shown).
 */
@NotProguard
data class VoiceRoomGameModel @JvmOverloads constructor(
    var event_type: Int = 0,
    var is_chatlive_gaming: Int = 0,
    var chatlive_game_name: String? = "",
    var is_show_ludo: Int = 0,
    var is_show_majiang: Int = 0,
    var is_show_liontiger: Int = 0
) : Serializable
