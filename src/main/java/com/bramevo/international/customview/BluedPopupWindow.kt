/*
 * Wraps a PopupWindow whose content is inflated from a layout resource, with options collected by
 * the nested Builder, whose build() constructs the wrapper. Construction inflates the layout and
 * creates the PopupWindow at wrap-content size with the builder's touch, focus and animation
 * settings. It then hands both to the OnViewListener once. showAtViewLocation measures the content
 * and places it below the anchor, above it when there is no room, or at the touch point when
 * neither fits, calling onShowListener just before showing; dismiss hides it while showing, and
 * release drops listeners and the content's children.
 */
package com.bramevo.international.customview

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import com.bramevo.android.framework.utils.UiUtils

class BluedPopupWindow private constructor(builder: Builder) {

    private val context: Context = builder.context.applicationContext
    var maxHeight: Int = builder.maxHeight
    var minHeight: Int = builder.minHeight
    private var onViewListener: OnViewListener? = builder.onViewListener
    val contentView: View = LayoutInflater.from(context).inflate(builder.layoutRes, null)

    private val popupWindow: PopupWindow =
        PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, builder.focusable).apply {
            isOutsideTouchable = builder.outsideTouchable
            isTouchable = builder.touchable
            isFocusable = builder.focusable
            builder.animationStyle.let {
                if (it != 0) animationStyle = it
            }
        }

    var onShowListener: OnShowViewListener? = null

    fun showAtViewLocation(
        anchor: View,
        touchX: Int,
        touchY: Int,
        offset: Int
    ) {
        // Without a window token the anchor is not attached, so this returns before onShowListener
        // runs or anything is shown.
        if (anchor.windowToken == null) return
        onShowListener?.showView(contentView, popupWindow)
        val window = IntArray(2)
        // 控件在窗口中Y轴上的坐标

        anchor.getLocationOnScreen(window)
        val anchorY = window[1]
        // Despite the name, this is the anchor's bottom edge in screen coordinates.
        val anchorHeight = anchorY + anchor.height

        val screenWidth = UiUtils.getWidthPixels(context)
        // 屏幕的高度
        val screenHeight = UiUtils.getRealHeightPixels(context)

        // UNSPECIFIED specs give the content's natural size, which is needed because the popup has
        // not been laid out yet.
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val popupWidth = contentView.measuredWidth
        // popupWindow高
        val popupHeight = contentView.measuredHeight

        // Zero means no limit was set, and the screen height is written back into the public
        // field, so it stays in effect for later calls.
        if (maxHeight == 0) {
            maxHeight = screenHeight
        }

        // A touchX of zero or less counts from the right edge: width 1080, touchX -20 and popup
        // width 300 give x 760.
        val realTouchX = if (touchX > 0) touchX else screenWidth + touchX - popupWidth
        var realTouchY: Int

        // 显示在控件下方
        var bottom = anchorHeight + offset
        if (bottom < minHeight) {
            bottom = minHeight
        }

        // 下方超出屏幕话 显示到上面
        if (bottom + popupHeight > maxHeight) {
            // Example: anchor top 800, anchor height 100, offset 10, popup 300, maxHeight 1000,
            // minHeight 0; below gives 910, and 910+300 passes 1000, so above gives 800-310=490,
            // which is kept because it is not under minHeight.
            bottom = anchorY
            bottom -= popupHeight + offset
        }
        // If placing it above also lands under minHeight, it falls back to touchY, shifted up by
        // the popup height when it would pass maxHeight.
        if (bottom < minHeight) {
            realTouchY = touchY
            if (popupHeight + realTouchY > maxHeight) {
                realTouchY -= popupHeight
            }
        } else {
            realTouchY = bottom
        }

        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, realTouchX, realTouchY)
    }

    val isShowing: Boolean
        get() = popupWindow.isShowing

    fun dismiss() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    fun release() {
        contentView.setOnClickListener(null)
        onViewListener = null
        (contentView as? ViewGroup)?.removeAllViews()
        onShowListener = null
    }

    class Builder(val context: Context) {
        @LayoutRes
        var layoutRes: Int = 0

        @ColorInt
        var backgroundColor: Int = 0
        var animationStyle: Int = 0


        var width: Int = WindowManager.LayoutParams.WRAP_CONTENT

        var height: Int = WindowManager.LayoutParams.WRAP_CONTENT

        var maxHeight: Int = 0

        var minHeight: Int = 0

        var focusable = true

        var outsideTouchable = true
        var touchable = true
        var onViewListener: OnViewListener? = null


        fun setLayoutRes(layoutRes: Int) = apply { this.layoutRes = layoutRes }

        fun setBackgroundColor(backgroundColor: Int) = apply { this.backgroundColor = backgroundColor }

        fun setAnimationStyle(animationStyle: Int) = apply { this.animationStyle = animationStyle }


        fun setWidth(width: Int) = apply { this.width = width }

        fun setHeight(height: Int) = apply { this.height = height }

        fun setMaxHeight(maxHeight: Int) = apply { this.maxHeight = maxHeight }

        fun setMinHeight(minHeight: Int) = apply { this.minHeight = minHeight }

        fun setFocusable(focusable: Boolean) = apply { this.focusable = focusable }

        fun setOutsideTouchable(outsideTouchable: Boolean) = apply { this.outsideTouchable = outsideTouchable }

        fun setTouchable(touchable: Boolean) = apply { this.touchable = touchable }

        fun setOnViewListener(onViewListener: OnViewListener) = apply { this.onViewListener = onViewListener }

        fun build() = BluedPopupWindow(this)
    }

    interface OnViewListener {
        fun initView(view: View, popupWindow: PopupWindow)
    }

    interface OnShowViewListener {
        fun showView(view: View, popupWindow: PopupWindow)
    }
    /**
     * Declared last so it runs after the property initializers above, when popupWindow already
     * exists.
     */
    init {
        builder.onViewListener?.initView(contentView, popupWindow)
    }
}
