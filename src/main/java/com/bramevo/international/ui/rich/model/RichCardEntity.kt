/*
 * Holds a user's level card data: access and retain statuses, score values, current and next
 * level, progress, expiry time, carousel images and level icon strings.
 */
package com.bramevo.international.ui.rich.model

import com.bramevo.android.framework.annotations.NotProguard

@NotProguard
class RichCardEntity {
    /**
     * The status fields and is_max are Int flags, not Booleans.
     */
    var access_status = 0
    /**
     * Score fields are nullable Strings that default to empty.
     */
    var score: String? = ""
    var retain_status = 0
    var effective_score: String? = ""
    var level = 0
    var progress = 0f
    var score_lacking: String? = ""
    var expire_time: Long = 0
    var carousel_images: MutableList<String>? = null
    var unfrozen_score_lacking: String? = ""
    var retain_score_lacking: String? = ""
    var is_max = 0
    var next_level = 0 // 下一个等级
    var level_icon: String? = ""
    var level_icon_disabled: String? = ""
    var level_icon_mini: String? = ""
    var level_icon_mini_disabled: String? = ""
}
