/*
 * Holds the settings for a common tips dialog in one mutable data class, which can be serialized
 * whole and copied or compared by value.
 */
package com.bramevo.international.ui.live.bizview.tips_dialog.model

import com.bramevo.android.framework.annotations.NotProguard

import java.io.Serializable

import kotlin.jvm.JvmOverloads

@NotProguard
data class CommonTipsDialogModel @JvmOverloads constructor(
    var buttonCount: Int = 1,
    var titleString: String? = "",
    var contentString: String? = "",
    var yesString: String? = "",
    var noString: String? = "",
    var checkString: String? = null,
    var weightButton: Boolean = false,
    var cancelable: Boolean = true,
    var needCover: Boolean = true,

    var topIconResId: Int? = null,
    var topIconUrl: String? = null,
    var topIconBgResId: Int? = null,
    var topIconBgUrl: String? = null,

    var topMargin: Int? = -1,
    var bottomMargin: Int? = -1,

    var isLayoutLeft: Boolean? = false,

    var buttonType: Int = 0, // 0 通用, 1 live, 2 voice
    var countDownClose: Int? = -1 // 倒计时dismiss
) : Serializable {
    /**
     * These are the codes for buttonType: 0, 1 and 2 match that field's comment, and 3 adds a
     * two-voice variant.
     */
    companion object {
        const val TYPE_LIVE = 1
        const val TYPE_VOICE = 2
        const val TYPE_TWO_VOICE = 3
        const val TYPE_COMMON = 0
    }
}
