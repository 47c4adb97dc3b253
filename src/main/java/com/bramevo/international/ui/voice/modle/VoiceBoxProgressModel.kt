package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

/**
 * @Description: 宝箱进度
 */
@NotProguard
data class VoiceBoxProgressModel @JvmOverloads constructor(
    var show: Boolean? = null,
    var unique_id: String? = null,
    var images_static: String? = null,
    var images_apng_progress: String? = null,
    var images_apng_countdown: String? = null,
    var images_apng_countdown_duration: Long? = null,
    var images_static_progress_bar: String? = null,
    var images_static_progress_bar_background: String? = null,
    var reward_status: Int? = null,
    var treasure_box_status: Int? = null,
    var countdown_type: Int? = null,
    var countdown: Long? = null,
    var rate_of_progress: Int? = null,
    var energy_required: Long? = null,
    var energy_required_min_by_beans: Long? = null,
    var energy_required_max_by_item_card: Long? = null,
    var energy_finished: Long? = null,
    var energy_finished_by_beans: Long? = null,
    var energy_finished_by_item_card: Long? = null,
    var rate_of_progress_by_beans: Long? = null,
    var rate_of_progress_by_item_card: Long? = null,
    var open_time: Long? = null,
) : Serializable
