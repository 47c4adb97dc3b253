package com.bramevo.international.ui.voice.rich_host_system.model

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * The user's wealth card on the wealth level page: avatar, badge and card, the score and how far
 * it is to the next level (percent of the way, diff_score still needed; level == next_level at the
 * top), the card's colours and the page that explains the levels.
 */
@NotProguard
data class VoiceLevelExtra @JvmOverloads constructor(
    var avatar: String? = null,
    var badge_icon: String? = null,
    var bg_card: String? = null,
    var start_color: String? = null,
    var end_color: String? = null,
    var text_color: String? = null,
    var score: Long = 0,
    var diff_score: Long = 0,
    var percent: Float = 0f,
    var level: Int = 0,
    var next_level: Int = 0,
    var introduce_url: String? = null,
) : Serializable
