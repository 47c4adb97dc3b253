/*
 * Serializable holder for a live room's countdown frame state; by default the frame is hidden and
 * no business type is set.
 */
package com.bramevo.international.ui.live.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

@NotProguard
data class LiveRoomActiveFrameData(
    var type: Int? = ANIM_HIDE,
    var business_type: String? = TYPE_NULL,
    var countdown: Long? = null,
    var active_frame: String? = null
) : Serializable {

    companion object {
        /**
         * Default value of business_type; it means no business type is set.
         */
        const val TYPE_NULL = ""

        const val TYPE_PRIVATE = "PRIVATE_CLUB_LIVE_PREHEAT"

        //营销倒计时显示
        const val ANIM_SHOW = 1
        //营销倒计时隐藏
        const val ANIM_HIDE = 2
    }
}
