/*
 * A pull-to-refresh header that shows one centered 80dp image. While the user drags, the image
 * shows a still loading drawable that turns as the pull grows. During a refresh it swaps in a
 * looping frame animation. onStateChanged sets the image and the pivot, onMoving turns and moves
 * the image, and onFinish sets the finished flag. That flag stops onMoving from changing anything
 * until the state goes back to None or PullDownToRefresh.
 */
package com.bramevo.international.customview

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.scwang.smart.refresh.layout.api.RefreshComponent
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class BDBluedRefreshHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshComponent {
    private var imageView: ImageView? = null
    private var rotateMatrix: Matrix? = null
    private var loadingDrawable: Drawable? = null
    /**
     * Filled once in initViews with up to 35 frames, and reused for every refresh cycle.
     */
    private val frameAnimation = AnimationDrawable()
    private var centerX = 0f
    private var centerY = 0f
    /**
     * Holds the last state from onStateChanged, so onMoving can skip rotation while a refresh is
     * running.
     */
    private var refreshState: RefreshState? = null
    private var headerHeight = 0
    /**
     * Set by onFinish and cleared on None or PullDownToRefresh, so the header stays still while it
     * closes after a refresh.
     */
    private var finished = false

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = VERTICAL
        imageView = ImageView(context)
        // addView gives the image LinearLayout params, so the non-null asserts and the cast just
        // below hold.
        addView(imageView, 0)
        imageView?.apply {
            layoutParams!!.width = UiUtils.dip2px(context, 80f)
            layoutParams!!.height = layoutParams!!.width
            (layoutParams as LayoutParams).topMargin = UiUtils.dip2px(context, 20f)
            (layoutParams as LayoutParams).bottomMargin = UiUtils.dip2px(context, 20f)
        }
        gravity = Gravity.CENTER_HORIZONTAL
        loadingDrawable = ContextCompat.getDrawable(context, R.drawable.dropdown_loading_034)
        var i = 0
        val res = resources
        // Collect the numbered loading frames 0..34 that exist as drawables
        while (true) {
            // The frame number is added after a literal 0, so i=5 looks up dropdown_loading_05 and
            // i=34 looks up dropdown_loading_034. Names that do not exist return 0 and are
            // skipped, so missing frames shorten the loop.
            val identifier = res.getIdentifier("dropdown_loading_0$i", "drawable", context.packageName)
            if (identifier != 0) {
                val drawable = ContextCompat.getDrawable(context, identifier)
                // Each frame lasts 30 ms, so 35 frames make a cycle of about 1050 ms.
                if (drawable != null) frameAnimation.addFrame(drawable, 30)
            }
            i++
            if (i > 34) break
        }
        frameAnimation.isOneShot = false
        imageView?.apply {
            setImageDrawable(frameAnimation)
            // MATRIX scale type makes the image use imageMatrix, which is how onMoving applies the
            // rotation.
            scaleType = ImageView.ScaleType.MATRIX
        }
        rotateMatrix = Matrix()
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}
    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        headerHeight = getHeight()
        if (isDragging || (!frameAnimation.isRunning && !finished)) {
            if (refreshState != RefreshState.Refreshing) {
                // While dragging, the angle is 360 times percent. Otherwise, 360 times percent is
                // clamped to 0 to 180 and then doubled. For example, percent 0.25 gives 180
                // degrees and percent 0.6 gives 360 degrees. The turn pivots on centerX and
                // centerY, which are set in onStateChanged.
                rotateMatrix?.setRotate(
                    if (isDragging) 360f * percent else 2 * Math.max(
                        0f, Math.min(
                            180f, 360f * percent
                        )
                    ), centerX, centerY
                )
                imageView?.imageMatrix = rotateMatrix
            }
            // For example, with a height argument of 300 and a view height of 120, the image moves
            // down 180px. A negative percent uses offset instead of height.
            imageView?.translationY =
                (if (percent >= 0) height - headerHeight else offset - headerHeight).toFloat()
        }
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        // Starts the frames now, although they only show once the Refreshing state puts
        // frameAnimation into the image.
        frameAnimation.start()
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The return value is 0.
        finished = true
        return 0
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        refreshState = newState
        when (newState) {
            RefreshState.None, RefreshState.PullDownToRefresh -> {
                // Loads the still drawable again if it is missing. The reset below runs only when
                // a drawable is present.
                if (loadingDrawable == null) loadingDrawable =
                    ContextCompat.getDrawable(context, R.drawable.dropdown_loading_034)
                if (loadingDrawable != null) {
                    finished = false
                    imageView?.apply {
                        toVisible()
                        translationY = 0f
                        scaleX = 1f
                        scaleY = 1f
                        setImageDrawable(loadingDrawable)
                        // The pivot is half the drawable's intrinsic size, rounded by rint with
                        // half to even. For example, a width of 81 gives 40.5, which rounds to 40.
                        centerX =
                            Math.rint((drawable.intrinsicWidth / 2f).toDouble()).toFloat()
                        centerY =
                            Math.rint((drawable.intrinsicHeight / 2f).toDouble()).toFloat()
                    }

                }
            }
            RefreshState.Refreshing -> {
                imageView?.apply {
                    setImageDrawable(frameAnimation)
                    frameAnimation.start()
                }
            }
            // Stops the looping frames. The still drawable comes back on the next None or
            // PullDownToRefresh state.
            RefreshState.RefreshFinish -> frameAnimation.stop()
            else -> {}
        }
    }

    override fun getView(): View {
        return this
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

}
