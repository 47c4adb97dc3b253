/*
 * Pull-to-refresh header for SmartRefreshLayout: a vertical LinearLayout holding one ImageView,
 * which is built on the first attach and discarded on detach, with the attached flag guarding
 * both. onMoving slides the image down with the pull. onStateChanged switches between a static
 * drawable and a looping APNG loaded through ImageLoader. onFinish sets finished, so the image
 * stops following the collapse, and noLoading, set on detach, keeps the Refreshing state from
 * starting the APNG afterwards.
 */
package com.bramevo.international.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.utils.LogUtils
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

@SuppressLint("RestrictedApi")
class BluedRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(
    context, attrs, defStyleAttr
), RefreshComponent {

    private var imageView: ImageView? = null
    private var drawable: Drawable? = null
    private var matrix: Matrix? = null
    private var state: RefreshState? = null
    private var finished = false
    private var noLoading = false
    /**
     * Returned by onFinish as how long, in milliseconds, the finished state is held before the
     * header closes.
     */
    private val finishDuration = 600
    private var attached = false

    private fun initView(context: Context) {
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = VERTICAL
        imageView = ImageView(context)
        // addView runs first so that the ImageView gets LinearLayout params, which the size
        // settings and LayoutParams casts below depend on.
        addView(imageView)
        val paddingTop = UiUtils.dip2px(context, 12f)
        if (imageView != null) {
            imageView?.layoutParams?.width = dp2px(60, context).toInt()
            imageView?.layoutParams?.height = dp2px(36, context).toInt()
            (imageView?.layoutParams as LayoutParams).topMargin = paddingTop
            (imageView?.layoutParams as LayoutParams).bottomMargin = dp2px(8, context).toInt()
        }
        drawable = ContextCompat.getDrawable(context, R.drawable.anim_nearby_refresh_0)
        imageView?.setImageDrawable(drawable)
        imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
        matrix = Matrix()
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean {
        LogUtils.d("autoOpen:duration=" + duration + " dragRate=" + dragRate + " animationOnly=" + animationOnly)
        return false
    }

    /**
     * Translate makes the header move along with the content as it is pulled.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false // 是否支持水平滚动
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The flag keeps initView from adding a second ImageView on repeated attaches; once a
        // detach clears it, the next attach rebuilds the view.
        if (!attached) {
            initView(context)
            attached = true
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (attached) {
            this.attached = false
            this.matrix = null
            this.drawable = null
            // noLoading is not cleared on re-attach, so after any detach the Refreshing state no
            // longer loads the APNG.
            this.noLoading = true
            if (this.imageView != null) {
                // Clears whatever ImageLoader put into the view before the reference is dropped.
                ImageLoader.clearImageView(null, this.imageView)
            }
            this.imageView = null
            this.removeAllViews()
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // Once true, onMoving ignores moves that are not drags, so the image keeps its place while
        // the header collapses; the None or PullDownToRefresh state clears it again.
        finished = true
        return finishDuration
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
        LogUtils.d("zzy:height=" + height + " maxDragHeight=" + maxDragHeight)
    }

    /**
     * Moves the image with the drag so it slides out from above. Below a full pull the offset gives
     * the distance moved; from a full pull on (percent 1) the image rests at the header's height.
     */
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        val mHeaderHeight = this.height
        if (isDragging || !finished) { // 手指拖动或收回时
            val fDragHeight = if (percent >= 1) height.toFloat() else offset.toFloat() // 移动的距离
            if (imageView != null) {
                // Example: header 56 px and a drag offset of 20 gives translationY -36.
                imageView!!.translationY = fDragHeight - mHeaderHeight // 改变imageView的位置
            }
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        state = newState
        // Each handled state either resets to the static frame, starts the loading animation or
        // restores the static frame; the other states do nothing.
        when (state) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                // The drawable is reloaded here because a detach sets it to null.
                if (drawable == null) {
                    drawable =
                        ContextCompat.getDrawable(context, R.drawable.anim_nearby_refresh_0)
                }
                if (drawable != null) {
                    finished = false
                    if (imageView != null) {
                        imageView!!.toVisible()
                        // Resetting the translation to 0 puts the image at rest until onMoving
                        // shifts it for the next pull.
                        imageView!!.translationY = 0f
                        imageView!!.setImageDrawable(drawable)
                    }
                }
            }

            RefreshState.ReleaseToRefresh -> {}
            RefreshState.Refreshing -> {
                // Nothing loads after a detach, when noLoading is set, or when there is no image
                // view.
                if (noLoading) {
                } else if (imageView != null) {
                    // A destroyed FragmentActivity context means no load is started for a screen
                    // that is already gone.
                    if ((imageView!!.context is FragmentActivity
                            && (imageView!!.context as FragmentActivity).isDestroyed)
                    ) {
                    } else {
                        ImageLoader.assets2(imageView, "apng/skin_refresh_loading_apng.png").apng().loop(-1)
                            .into(imageView)
                    }
                }
            }

            RefreshState.ReleaseToLoadMore -> {}
            // Clears the animated image loaded through ImageLoader and puts back the static
            // drawable; if a detach nulled the drawable, the image is simply left empty.
            RefreshState.RefreshFinish -> if (imageView != null) {
                ImageLoader.clearImageView(null, imageView)
                imageView!!.setImageDrawable(drawable)
            }

            RefreshState.LoadFinish -> {}
            else -> {}
        }
    }

    override fun setPrimaryColors(vararg colors: Int) {}
}
