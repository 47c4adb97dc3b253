package com.bramevo.international.ui.live.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.UiUtils

/**
 * Spans for texts of the live rooms: colours, sizes, gradients and clicks on a part of a text
 * (its first occurrence, or the occurrence given by index, 1 the first), and pictures put into a
 * text: type 1 over the first character, 2 after the text, 3 over the first "&$" placeholder.
 */

/** The marker that type 3 replaces with a picture. */
const val IMG_PLACEHOLDER = "&$"

private fun Spannable.rangeOf(part: String?, index: Int): IntRange? {
    if (part.isNullOrEmpty()) return null
    var from = 0
    var start = -1
    for (i in 0 until maxOf(1, index)) {
        start = toString().indexOf(part, from)
        if (start < 0) return null
        from = start + part.length
    }
    return start until start + part.length
}

/** Colours the given part of the text. */
@JvmOverloads
fun SpannableStringBuilder.setTextColor(colorRes: Int, part: String?, index: Int = 1): SpannableStringBuilder {
    val range = rangeOf(part, index) ?: return this
    setSpan(
        ForegroundColorSpan(ContextCompat.getColor(AppInfo.getAppContext(), colorRes)),
        range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}

/** Sets the size (sp) of the given part of the text. */
@JvmOverloads
fun SpannableStringBuilder.setBuilderTextSize(sizeSp: Float, part: String?, index: Int = 1): SpannableStringBuilder {
    val range = rangeOf(part, index) ?: return this
    setSpan(AbsoluteSizeSpan(sizeSp.toInt(), true), range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

/**
 * Makes the given part of the text clickable, in the given colour (and bold), and lets the text
 * view take the clicks.
 */
@JvmOverloads
fun Spannable.setTextClick(
    part: String?,
    clickSpan: ClickableSpan,
    textView: TextView? = null,
    colorRes: Int? = null,
    bold: Boolean = false,
    index: Int = 1
): Spannable {
    val range = rangeOf(part, index) ?: return this
    val color = colorRes?.let { ContextCompat.getColor(AppInfo.getAppContext(), it) }
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            clickSpan.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            if (color != null) {
                ds.color = color
                ds.isUnderlineText = false
            } else {
                clickSpan.updateDrawState(ds)
            }
        }
    }, range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    if (bold) {
        setSpan(StyleSpan(android.graphics.Typeface.BOLD), range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    textView?.let {
        it.movementMethod = LinkMovementMethod.getInstance()
        it.highlightColor = Color.TRANSPARENT
    }
    return this
}

/** Colours the given part of the text with a gradient of the colours. */
@JvmOverloads
fun setTextGradientColor(
    builder: SpannableStringBuilder,
    colors: IntArray,
    part: String?,
    type: AdvancedGradientColorSpan.GradientType = AdvancedGradientColorSpan.GradientType.HORIZONTAL,
    positions: FloatArray? = null,
    index: Int = 1
): SpannableStringBuilder {
    val range = builder.rangeOf(part, index) ?: return builder
    builder.setSpan(
        AdvancedGradientColorSpan(colors, positions, type),
        range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return builder
}

/** Puts the drawable (width and height in dp) into the text, where type says. */
fun setImgDrawableToText(
    type: Int,
    builder: SpannableStringBuilder?,
    drawable: Drawable?,
    widthDp: Float,
    heightDp: Float
): SpannableStringBuilder? {
    if (builder == null || drawable == null) return builder
    val context = AppInfo.getAppContext()
    drawable.setBounds(0, 0, UiUtils.dip2px(context, widthDp), UiUtils.dip2px(context, heightDp))
    val span = LiveCenterImageSpan(drawable, LiveCenterImageSpan.ALIGN_CENTER, 0, 0)
    when (type) {
        1 -> {
            if (builder.isEmpty()) builder.append(" ")
            builder.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        2 -> {
            val start = builder.length
            builder.append(" ")
            builder.setSpan(span, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        else -> {
            var start = builder.toString().indexOf(IMG_PLACEHOLDER)
            // A placeholder that already holds a picture is passed over.
            while (start >= 0 && builder.getSpans(start, start + IMG_PLACEHOLDER.length, LiveCenterImageSpan::class.java).isNotEmpty()) {
                start = builder.toString().indexOf(IMG_PLACEHOLDER, start + IMG_PLACEHOLDER.length)
            }
            if (start >= 0) {
                builder.setSpan(span, start, start + IMG_PLACEHOLDER.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
    return builder
}

/** Puts the drawable resource into the text, where type says. */
fun setCenterImgResToText(
    type: Int,
    builder: SpannableStringBuilder,
    drawableRes: Int,
    widthDp: Float,
    heightDp: Float
): SpannableStringBuilder {
    val drawable = ContextCompat.getDrawable(AppInfo.getAppContext(), drawableRes)
    return setImgDrawableToText(type, builder, drawable, widthDp, heightDp) ?: builder
}

/** The same as setCenterImgResToText, for the texts that name it so. */
fun addImgResToText(
    type: Int,
    builder: SpannableStringBuilder,
    drawableRes: Int,
    widthDp: Float,
    heightDp: Float
): SpannableStringBuilder = setCenterImgResToText(type, builder, drawableRes, widthDp, heightDp)

/** A drawable (for a text) that turns round when the layout runs right to left. */
fun Context.getRtlDrawable(drawableRes: Int): Drawable? = getRtlDrawable(this, drawableRes)
