/*
 * Serializable task entry whose type and goods description, image and id are fixed, while status
 * and time are var and can be updated.
 */
package com.bramevo.international.ui.voice.modle

import com.bramevo.android.framework.annotations.NotProguard
import java.io.Serializable

@NotProguard
data class DailyTaskModelLight(val task_type: Int?,
                               var task_status: Int?,
                               var task_time: Long?,
                               val goods_desc: String?,
                               val goods_img: String?,
                               val goods_id: String?) : Serializable {
}
