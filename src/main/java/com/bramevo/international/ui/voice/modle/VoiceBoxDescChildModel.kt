/*
 * Holds the image strings, counters, energy totals and reward list for one box as a mutable record
 * that can be changed in place and written through Java serialization.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class VoiceBoxDescChildModel @JvmOverloads constructor(
    var unique_id: String? = null,
    var name: String? = null,
    var images_static: String? = null,
    var images_apng_countdown: String? = null,
    var images_apng_progress: String? = null,
    var images_static_progress: String? = null,
    var rate_of_progress: Int = 0,
    var treasure_box_status: Int = 0,
    var open_time: Long = 0,
    var open_count: Long = 0L,
    var open_count_limit: Int = 0,
    var countdown_type: Int = 0,
    var countdown: Long = 0,
    var energy_required: Long = 0,
    var energy_required_min_by_beans: Long = 0L,
    var energy_required_max_by_item_card: Long = 0L,
    var energy_finished: Long = 0,
    var energy_finished_by_beans: Long = 0L,
    var energy_finished_by_item_card: Long = 0L,
    var rate_of_progress_by_beans: Int = 0,
    var rate_of_progress_by_item_card: Int = 0,
    var images_apng_countdown_duration: Int = 0,
    var rewards: MutableList<VoiceBoxRewardModel>? = null,
): Serializable
