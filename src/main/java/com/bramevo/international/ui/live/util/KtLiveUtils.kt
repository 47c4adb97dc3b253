@file:JvmMultifileClass
@file:JvmName("KtLiveUtilsKt")

package com.bramevo.international.ui.live.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.view.layout.bubble.SupperBubbleLayout
import java.io.Serializable

/** The most a PK fight dialog may take of the screen's height, in pixels. */
val PK_FIGHT_DIALOG_HEIGHT_MAX: Int = (com.bramevo.android.core.AppInfo.screenHeightForPortrait * 0.75f).toInt()

/** Where a view stands on the screen (its top left corner and size), for a guide drawn over it. */
data class ViewLocationModel(
    var x: Float? = null,
    var y: Float? = null,
    var width: Int = 0,
    var height: Int = 0
) : Serializable

/** Where the view stands on the screen, null without a view. */
fun getMyViewLocationOnScreen(view: View?): ViewLocationModel? {
    view ?: return null
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    return ViewLocationModel(location[0].toFloat(), location[1].toFloat(), view.width, view.height)
}

/** Colours the given part of the text (see SpannableStringBuilder.setTextColor). */
@JvmOverloads
fun setTextColor(builder: SpannableStringBuilder, colorRes: Int, part: String?, index: Int = 1): SpannableStringBuilder =
    builder.setTextColor(colorRes, part, index)

/** Makes the given part of the text clickable (see Spannable.setTextClick). */
@JvmOverloads
fun setTextClick(
    builder: Spannable,
    part: String?,
    clickSpan: ClickableSpan,
    textView: TextView? = null,
    colorRes: Int? = null,
    bold: Boolean = false,
    index: Int = 1
): Spannable = builder.setTextClick(part, clickSpan, textView, colorRes, bold, index)

/** A drawable that turns round when the layout runs right to left. */
fun getRtlDrawable(context: Context, drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(context, drawableRes)?.apply { isAutoMirrored = true }

/** Puts the bubble's arrow the given dp from its end. */
fun SupperBubbleLayout.setSupperBubbleLayoutArrEndMargin(endMarginDp: Int) {
    post {
        arrowPosition = (width - UiUtils.dip2px(context, endMarginDp.toFloat())).toFloat().coerceAtLeast(0f)
    }
}

/**
 * Milliseconds left (a LiveEventTimer tick) as a countdown text: "d HH:mm:ss" while days are
 * left, else "HH:mm:ss"; empty when not a second is left.
 */
fun getCountDownTimeDay(millis: Number?): String {
    val left = (millis?.toLong() ?: 0L) / 1000
    if (left <= 0) return ""
    val days = left / 86400
    val hours = left % 86400 / 3600
    val minutes = left % 3600 / 60
    val secs = left % 60
    val time = String.format(java.util.Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
    return if (days > 0) "${days}d $time" else time
}

/** The user is on a seat of a group live (the room's engine links as group live, type 3). */
fun isPlayingMultiMic(): Boolean =
    com.bramevo.international.ui.live.manager.TRTCLiveRoomManager.isInit() &&
        com.bramevo.international.ui.live.manager.TRTCLiveRoomManager.getInstance().connectType == 3
