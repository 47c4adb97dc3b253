/*
 * Adds Kotlin extension helpers for Android views, published to Java under the BluedViewExKt class
 * name. They cover unit conversion, text shaders and spans, visibility and enabled toggles,
 * compound drawables, skin colours, caching view bindings on adapter holders, throttled click
 * listeners and an input length watcher. Most are thin setters on one view. The span helpers build
 * a new SpannableString and assign it, replacing the view's current text. Null-tolerant top-level
 * twins with @JvmName aliases forward to the extension forms, so Java callers can pass the view as
 * an argument.
 */
@file:JvmName("BluedViewExKt")

package com.bramevo.android.module.ui.view

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MaskFilterSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.ui.R
import com.bramevo.library.adapter.base.BaseViewHolder

/**
 * dp转px
 */
fun Int.dp2px(context: Context): Float {
    // Multiplies by the screen density and adds 0.5f, so a caller that truncates with toInt() gets
    // the nearest pixel; e.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0. The result itself
    // stays a Float.
    return this * context.resources.displayMetrics.density + 0.5f
}

/**
 * dp转px, the same with the value as argument
 */
@JvmName("dp2pxOf")
fun dp2px(dp: Int, context: Context): Float = dp.dp2px(context)

/**
 * sp转px
 */
fun Int.sp2px(context: Context): Float {
    // Uses the same rounding offset as dp2px, but with scaledDensity, so the result also follows
    // the user's font-size setting.
    return this * context.resources.displayMetrics.scaledDensity + 0.5f
}

/**
 * px转dp
 */
fun Int.px2dp(context: Context): Float {
    // Divides by density and adds 0.5f; e.g. 100 px at density 3.0 gives 33.33 + 0.5 = 33.83,
    // which toInt() turns into 33.
    return (this / context.resources.displayMetrics.density) + 0.5f
}

/**
 * px转dp, the same with the value as argument
 */
@JvmName("px2dpOf")
fun px2dp(px: Int, context: Context): Float = px.px2dp(context)

/**
 * px转sp
 */
fun Int.px2sp(context: Context): Float {
    return this / context.resources.displayMetrics.scaledDensity + 0.5f
}

/**
 * 直接使用paint自由快速设置shader（设置色值）
 */
fun TextView.setYGradientText(
    colors: IntArray,
    position: FloatArray? = null,
    tile: Shader.TileMode = Shader.TileMode.CLAMP
) {
    // The gradient runs from the top of the view down one text-size height, so a single line spans
    // the full colour range and, with CLAMP, anything lower keeps the last colour. When position
    // is given, its length must match colors, as LinearGradient requires.
    val shader = LinearGradient(
        0f,
        0f,
        0f,
        paint.textSize,
        colors,
        position,
        tile
    )
    // The shader stays on the TextView's paint until it is replaced or set to null; invalidate()
    // redraws the view with it.
    paint.shader = shader
    invalidate()
}

fun TextView.setXGradientText(
    colors: IntArray,
    position: FloatArray? = null,
    tile: Shader.TileMode = Shader.TileMode.CLAMP
) {
    // The horizontal extent is estimated as textSize times the character count; e.g. 40 px text
    // with 5 characters spans 0 to 200 px. The extent is taken from the text at call time and is
    // not recomputed when the text changes.
    val shader = LinearGradient(
        0f,
        0f,
        paint.textSize * text.length,
        0f,
        colors,
        position,
        tile
    )
    paint.shader = shader
    invalidate()
}

fun TextView.setXYGradientText(
    colors: IntArray,
    position: FloatArray? = null,
    tile: Shader.TileMode = Shader.TileMode.CLAMP
) {
    // Runs diagonally from the top-left corner to (textSize × length, textSize), combining the two
    // extents above.
    val shader = LinearGradient(
        0f,
        0f,
        paint.textSize * text.length,
        paint.textSize,
        colors,
        position,
        tile
    )
    paint.shader = shader
    invalidate()
}

/**
 * Y 轴渐变
 */
fun TextView.toYGradientText(
    startColor: Int,
    endColor: Int,
    tile: Shader.TileMode = Shader.TileMode.CLAMP
) {
    // This is the two-colour form of setYGradientText, spanning the same vertical distance of one
    // text size.
    val shader = LinearGradient(
        0f, 0f,
        0f, paint.textSize,
        startColor, endColor,
        tile
    )
    paint.shader = shader
    invalidate()
}

fun TextView.toXGradientText(
    startColor: Int,
    endColor: Int,
    tile: Shader.TileMode = Shader.TileMode.CLAMP
) {
    val shader = LinearGradient(
        0f, 0f,
        paint.textSize * text.length,
        0f,
        startColor, endColor,
        tile
    )
    paint.shader = shader
    invalidate()
}

fun TextView.toXYGradientText(
    startColor: Int,
    endColor: Int,
    tile: Shader.TileMode = Shader.TileMode.CLAMP
) {
    val shader = LinearGradient(
        0f, 0f,
        paint.textSize * text.length,
        paint.textSize,
        startColor, endColor,
        tile
    )
    paint.shader = shader
    invalidate()
}

/**
 * 控制 TextView 字体加粗
 */
fun TextView.setTypeFaceBold() {
    // A null family makes Android use the default typeface with only this style applied, so any
    // custom font set earlier is replaced.
    setTypeface(null, Typeface.BOLD)
}

/**
 * 控制 TextView 字体斜体
 */
fun TextView.setTypeFaceBItalic() {
    setTypeface(null, Typeface.ITALIC)
}

fun TextView.setTypeFaceNormal() {
    setTypeface(null, Typeface.NORMAL)
}

fun TextView.setTypeFaceMedium() {
    typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
}

/**
 * 添加下划线
 */
fun TextView.addUnderLine() {
    // The bitwise OR keeps flags that are already set, so underline and strike-through can be
    // combined.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * 添加删除线
 */
fun TextView.addDeleteLine() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * 为指定文字添加删除线
 */
fun TextView.addDeleteLine(delStr: String) {
    // Only the first occurrence of delStr is struck. If it is absent, or the text is null or
    // empty, the text is left unchanged. SpannableString(text) keeps any spans already on the
    // text.
    if (text?.isNullOrEmpty() == false) {
        val spannableString = SpannableString(text)
        var start = text.indexOf(delStr)
        if (start >= 0) {
            spannableString.setSpan(
                StrikethroughSpan(),
                start,
                start + delStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannableString
        }
    }
}
/**
 * 设置文本特定颜色
 */
fun TextView.setSpanText(content: String, textColor: Int, start: Int, end: Int) {
    // start and end index into content and must lie within it, or setSpan throws
    // IndexOutOfBoundsException. EXCLUSIVE_INCLUSIVE makes characters later inserted at end take
    // the colour, while characters inserted at start do not.
    val ssb = SpannableString(content)
    ssb.setSpan(
        ForegroundColorSpan(textColor),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    text = ssb
}

/**
 * 设置文本特定颜色、大小
 */
fun TextView.setSpanText(content: String, textColor: Int, textSize: Int, start: Int, end: Int) {
    val ssb = SpannableString(content)
    val colorSpan = ForegroundColorSpan(textColor)
    // With one argument, AbsoluteSizeSpan reads textSize as pixels, so dp or sp values must be
    // converted first, for example with sp2px.
    ssb.setSpan(
        AbsoluteSizeSpan(textSize),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    ssb.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    text = ssb
}

/**
 * 设置文本特定颜色、大小、加粗
 */
fun TextView.setSpanText(
    content: String,
    textColor: Int,
    textSize: Int,
    bold: Boolean,
    start: Int,
    end: Int
) {
    val ssb = SpannableString(content)
    val colorSpan = ForegroundColorSpan(textColor)
    ssb.setSpan(
        AbsoluteSizeSpan(textSize),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    ssb.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    // Bold is applied over the same range only when requested; colour and size are set in every
    // case.
    if (bold) {
        ssb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }
    text = ssb
}


/**
 * 设置文本特定大小、加粗
 */
fun TextView.setSpanText(content: String, textSize: Int, bold: Boolean, start: Int, end: Int) {
    val ssb = SpannableString(content)
    ssb.setSpan(
        AbsoluteSizeSpan(textSize),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
    )
    if (bold) {
        ssb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
    }
    text = ssb
}

/**
 * 文字模糊效果
 */
fun TextView.toBlur(blur: Float = 10f) {
    // Inside apply, this is the text, while setLayerType and setText resolve to the TextView.
    // Returning from apply on null or empty text leaves the view unchanged.
    text.apply {
        if (this.isNullOrEmpty()) {
            return@apply
        }
        val blurMaskFilter = BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL)
        // Blur mask filters are not drawn on hardware-accelerated canvases, so the view is
        // switched to a software layer, which stays in effect afterwards.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val string = SpannableString(text)
        // The span covers the whole text; blur is the radius handed to BlurMaskFilter, 10 by
        // default.
        string.setSpan(
            MaskFilterSpan(blurMaskFilter),
            0,
            string.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        setText(string)
    }
}

fun View.toDisable() {
    isEnabled = false
}

fun View.toEnabled() {
    isEnabled = true
}

fun View.toEnableClick() {
    isClickable = true
}

fun View.toDisableClick() {
    isClickable = false
}

fun View.toInVisible() {
    visibility = View.INVISIBLE
}

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toGone() {
    visibility = View.GONE
}

/** The same, for callers that name the view as an argument (nothing happens for no view). */
@JvmName("toVisibleOn")
fun toVisible(view: View?) {
    view?.toVisible()
}

@JvmName("toGoneOn")
fun toGone(view: View?) {
    view?.toGone()
}

@JvmName("toInVisibleOn")
fun toInVisible(view: View?) {
    view?.toInVisible()
}

@JvmName("toDisableOn")
fun toDisable(view: View?) {
    view?.toDisable()
}

@JvmName("toEnabledOn")
fun toEnabled(view: View?) {
    view?.toEnabled()
}

fun TextView.setDrawableStart(start: Drawable? = null) {
    // start and end follow the layout direction, so they swap sides in right-to-left locales, and
    // intrinsic bounds size each drawable to its own dimensions. Passing only start clears the
    // top, end and bottom drawables.
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, null, null)
}

fun TextView.setDrawableEnd(end: Drawable? = null) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, end, null)
}

fun TextView.setDrawables(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null
) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

/**
 * The colour is looked up through BluedSkinUtils.getSkinColor, whereas setSkinNoTextColor reads
 * the plain resource colour with ContextCompat.
 */
fun TextView.setSkinTextColor(resId: Int) {
    setTextColor(BluedSkinUtils.getSkinColor(context, resId))
}

fun TextView.setSkinNoTextColor(resId: Int) {
    setTextColor(ContextCompat.getColor(context, resId))
}

fun ViewGroup.getItemView(@LayoutRes layoutResId: Int): View {
    // attachToRoot is false: the parent supplies layout params for the inflated root, but the view
    // is not added, leaving the adapter to attach it.
    return LayoutInflater.from(this.context).inflate(layoutResId, this, false)
}

inline fun <T : ViewBinding> BaseViewHolder.getBinding(noinline bind: (View) -> T): T {
    // The binding is cached on the item view under this tag, so bind runs once per view. Later
    // calls return the stored object and ignore their bind argument, so a holder must always be
    // read with the same binding type for the cast to T to hold.
    val key = R.id.tag_view_binding
    if (itemView.getTag(key) !is ViewBinding) {//binding可以被缓存
        val binding = bind.invoke(itemView)
        itemView.setTag(key, binding)
        return binding
    }

    return itemView.getTag(key) as T
}

/** The same, for callers that name the holder as an argument. */
@JvmName("getBindingOf")
fun <T : ViewBinding> getBinding(holder: BaseViewHolder, bind: (View) -> T): T = holder.getBinding(bind)

/**
 * 获取监听事件的唯一出口
 */
internal fun dispatchClick(
    listener: View.OnClickListener?,
    v: View
) {
    // Throttling is delegated to ClickUtils.isFastDoubleClick, keyed by the view id. The listener
    // runs only when that returns false, and a null listener makes every click a no-op.
    val isDoubleClick: Boolean = ClickUtils.isFastDoubleClick(v.id)
    if (!isDoubleClick) {
        listener?.onClick(v)
    }
}

/**
 * 防重复点击不再单独用方法获取，直接封装到本方法内部
 */
fun View.setOnClickedListener(listener: View.OnClickListener?) {
    // This replaces any earlier click listener on the view; every click then passes through
    // dispatchClick.
    setOnClickListener { v ->
        dispatchClick(listener, v)
    }
}

/** The same click guard, for callers that name the view as an argument. */
@JvmName("setOnClickedListenerOn")
fun setOnClickedListener(view: View?, listener: View.OnClickListener?) {
    view?.setOnClickedListener(listener)
}

fun EditText.setFilter(filter: InputFilter) {
    // Assigns a one-element array, so any filters set earlier, including a maxLength from XML, are
    // dropped.
    filters = arrayOf(filter)
}

fun EditText.onTextChanged(listener: (textlength: Int, bytelength: Int) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {

        // Characters in these Unicode blocks count double. Identity comparison works because
        // UnicodeBlock values are singletons.
        fun isWideChar(ch: Char): Boolean {
            val cub = Character.UnicodeBlock.of(ch)
            return (cub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || cub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                    || cub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    || cub === Character.UnicodeBlock.GENERAL_PUNCTUATION
                    || cub === Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                    || cub === Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Empty text reports (0, 0) without scanning.
            if (s.isEmpty()) {
                listener(0, 0)
                return
            }
            var textLength = 0
            var byteLength = 0
            // Counts UTF-16 units rather than code points, and the whole text is recounted on
            // every change. For "ab中" the listener gets (3, 4). An emoji stored as a surrogate
            // pair adds 2 to both counts, whereas ChineseLengthFilter weighs it once by code
            // point.
            for (s1 in s) {
                textLength++
                byteLength += if (isWideChar(s1)) 2 else 1
            }

            listener(textLength, byteLength)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable) {}
    })
}
