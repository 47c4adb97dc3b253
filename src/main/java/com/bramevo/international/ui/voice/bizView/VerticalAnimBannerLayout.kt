/*
 * Cycles up to three supplied views vertically inside three stacked containers, timed by the
 * shared VERTICAL_BANNER LiveEventTimer. onInitView places the views, resets the position and
 * registers as an observer when there is more than one view. Attach and detach register and
 * unregister again. Each tick adds 1000 to currentTime, and once per duration a 400 ms slide swaps
 * the shown container for the next. Afterwards only the shown container accepts touches and the
 * listener gets the new index.
 */
package com.bramevo.international.ui.voice.bizView

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bramevo.android.core.AppInfo
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewVerticalAnimBannerBinding
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveEventTimer
import com.bramevo.international.ui.live.manager.liveeventtimer.LiveTimerObserver

class VerticalAnimBannerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr),
    LiveTimerObserver {

    /**
     * Inflated lazily by onInitView and cleared by onReleaseView, so a released layout re-inflates
     * on the next onInitView.
     */
    private var binding: ViewVerticalAnimBannerBinding? = null
    //当前播放到第几个banner
    var visibleRankType = 0

    //当前已计时的时间，单位ms
    var currentTime = 0

    //一组banner轮播多久需要走一遍，单位ms
    var duration = 5000

    //轮播的view数量
    var viewSize = 0

    /**
     * Receives the new index after each slide finishes.
     */
    var listener: VerticalAnimBannerListener? = null
    /**
     * Only stored by onInitView; nothing in this class reads it.
     */
    var from = 0
    //是否注册了轮播计时器
    var isRegister = false

    //开始切换动画
    private fun startSwitchAnimation(layout: VerticalAnimBannerLayout) {
        // The outgoing container is the one at visibleRankType, and the incoming one is the next
        // in the order One, Two, Three. With two or fewer views it alternates One and Two, so
        // index 1 slides Two out and One in.
        layout.binding?.apply {
            val firstView = when (layout.viewSize > 2) {
                true -> when (layout.visibleRankType) {
                    1 -> animLayoutTwo
                    2 -> animLayoutThree
                    else -> animLayoutOne
                }
                else -> when (layout.visibleRankType) {
                    1 -> animLayoutTwo
                    else -> animLayoutOne
                }
            }
            val secondView = when (layout.viewSize > 2) {
                true -> when (layout.visibleRankType) {
                    1 -> animLayoutThree
                    2 -> animLayoutOne
                    else -> animLayoutTwo
                }
                else -> when (layout.visibleRankType) {
                    1 -> animLayoutOne
                    else -> animLayoutTwo
                }
            }
            // The animator's start value 0 overrides this preset, so the outgoing container starts
            // in place and moves up by one view height.
            firstView.translationY = -layout.height.toFloat()
            val animatorFirst = ObjectAnimator.ofFloat(firstView, "translationY", 0f, -layout.height.toFloat())

            // The incoming container starts one height below and slides up to 0, with alpha forced
            // to 1.
            secondView.translationY = layout.height.toFloat()
            val animatorSecond = ObjectAnimator.ofFloat(secondView, "translationY", layout.height.toFloat(), 0f)
            secondView.alpha = 1f

            animatorFirst.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                }

                override fun onAnimationEnd(animator: Animator) {
                    // By the time this runs, visibleRankType has already been advanced below, so
                    // touch handling and the listener get the index of the container now shown.
                    layout.updateVisibleLayer(layout.visibleRankType)
                    layout.listener?.onChange(layout.visibleRankType)
                }

                override fun onAnimationCancel(animator: Animator) {
                }

                override fun onAnimationRepeat(animator: Animator) {
                }
            })

            val animatorSet = AnimatorSet()
            animatorSet.duration = 400
            animatorSet.play(animatorFirst).with(animatorSecond)
            animatorSet.start()

            //记录当前播放到了第几个
            layout.visibleRankType = when (layout.viewSize > 2) {
                // Advances the index right after start: with three views 0→1→2→0, otherwise 0→1→0.
                true -> when (layout.visibleRankType) {
                    0 -> 1
                    1 -> 2
                    else -> 0
                }
                else -> when (layout.visibleRankType) {
                    0 -> 1
                    else -> 0
                }
            }
        }
    }

    private fun setContainerEnabled(container: FrameLayout, enable: Boolean) {
        // Try to get the root view by id; if null, fallback to first child
        val root = container.findViewById<View?>(R.id.fr_banner_root)
        // findViewById also matches the container itself. When no fr_banner_root is found, the
        // first child is toggled, and an empty container is left alone.
        if (root != null) {
            root.isEnabled = enable
            root.isClickable = enable
        } else {
            val child = container.getChildAt(0)
            if (child != null) {
                child.isEnabled = enable
                child.isClickable = enable
            }
        }
    }

    fun updateVisibleLayer(visibleRankType: Int) {
        binding?.apply {
            // With no views the value is -1, which disables all three containers. A negative index
            // counts as 0; otherwise the index wraps, e.g. index 3 with 3 views gives 0.
            val mod = if (viewSize <= 0) -1 else if (visibleRankType < 0) 0 else visibleRankType % viewSize
            // Only the container currently shown accepts touches
            val firstEnabled = (mod == 0)
            val secondEnabled = (mod == 1)
            val thirdEnabled = (mod == 2)
            setContainerEnabled(animLayoutOne, firstEnabled)
            setContainerEnabled(animLayoutTwo, secondEnabled)
            setContainerEnabled(animLayoutThree, thirdEnabled)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers again after a detach while there is something to rotate; removing first avoids
        // adding this observer twice.
        if (!isRegister && viewSize > 1) {
            isRegister = true
            LiveEventTimer.get("VERTICAL_BANNER").removeObserver(this)
            LiveEventTimer.get("VERTICAL_BANNER").observeForever(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Resetting the flag lets the next attach register again. currentTime is kept, so the
        // count resumes after reattach.
        isRegister = false
        LiveEventTimer.get("VERTICAL_BANNER").removeObserver(this)
    }

    @SuppressLint("LongLogTag")
    fun onInitView(views: List<View>?, from: Int) {
        this.from = from
        // Counts every supplied view, though only the first three are placed.
        viewSize = views?.size ?: 0
        // 延迟inflate binding
        if (binding == null) {
            binding = ViewVerticalAnimBannerBinding.inflate(LayoutInflater.from(context), this, true)
        }
        visibleRankType = 0
        currentTime = 0
        // Each container is emptied and refilled only when a view exists at its index; -1 is
        // MATCH_PARENT, so the view fills the container.
        views?.getOrNull(0)?.let {
            binding?.animLayoutOne?.removeAllViews()
            binding?.animLayoutOne?.addView(it, FrameLayout.LayoutParams(-1, -1))
            binding?.animLayoutOne?.childCount
        }

        views?.getOrNull(1)?.let {
            binding?.animLayoutTwo?.removeAllViews()
            binding?.animLayoutTwo?.addView(it, FrameLayout.LayoutParams(-1, -1))
            binding?.animLayoutTwo?.childCount
        }

        views?.getOrNull(2)?.let {
            binding?.animLayoutThree?.removeAllViews()
            binding?.animLayoutThree?.addView(it, FrameLayout.LayoutParams(-1, -1))
            binding?.animLayoutThree?.childCount
        }
        updateVisibleLayer(visibleRankType)
        //多于一个view时才需要轮播
        if (viewSize > 1) {
            // The flag keeps this from observing twice; when already registered, only the
            // two-argument get with -2 is called.
            if (!isRegister) {
                isRegister = true
                LiveEventTimer.get("VERTICAL_BANNER", -2).observeForever(this)
            } else {
                LiveEventTimer.get("VERTICAL_BANNER", -2)
            }
        }
    }

    fun onReleaseView() {
        binding?.apply {
            animLayoutOne.removeAllViews()
            animLayoutTwo.removeAllViews()
            animLayoutThree.removeAllViews()
        }
        // With the listener gone and the timer unregistered, rotation and callbacks stop; the next
        // onInitView inflates a new binding.
        listener =null
        isRegister = false
        LiveEventTimer.get("VERTICAL_BANNER").removeObserver(this)
        binding = null
    }

    fun removeAllChildrenViews() {
        // Unlike onReleaseView, this keeps the binding, listener and timer registration.
        binding?.animLayoutOne?.removeAllViews()
        binding?.animLayoutTwo?.removeAllViews()
        binding?.animLayoutThree?.removeAllViews()
    }

    override fun onChanged(value: Int?) {
        // The tick value is unused and each callback counts as 1000 ms. With duration 5000, the
        // fifth tick gives 5000 % 5000 == 0 and triggers a switch, then the tenth, and so on.
        currentTime += 1000
        if (currentTime % duration != 0) {
            return
        }

        // The switch runs later through AppInfo's UI handler rather than inside the timer
        // callback.
        AppInfo.getUIHandler().post {
            startSwitchAnimation(this)
        }
    }
}
