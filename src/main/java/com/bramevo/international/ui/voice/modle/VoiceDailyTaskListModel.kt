/*
 * Describes one daily task through its type, time, counts, status, and goods description and
 * images.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

/**
 * goods_desc, goods_img and goods_img_apng have no defaults, so every constructor overload still
 * requires them, while the numeric fields default to 0 and can never be null.
 */
@NotProguard
data class VoiceDailyTaskListModel @JvmOverloads constructor(
    var task_type: Int = 0,
    var task_time: Long = 0,
    var task_count: Int = 0,
    var task_finish_count: Int = 0,
    var goods_desc: String?,
    var goods_id: Long = 0,
    var goods_img: String?,
    var goods_img_apng: String?,
    var task_status: Int = 0
) : Serializable
