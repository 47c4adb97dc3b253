/*
 * Base for the multi PK panels in the PK area. initData stores the connection view, which is also
 * the state listener, and then calls the subclass's initView, which supplies contentView and
 * loadingView. show makes the panel visible, slides the content in from the bottom and reports the
 * show. dismiss slides the content out, hides the panel when the slide ends and reports the
 * dismiss at once. The panel takes every touch that reaches it.
 */
package com.bramevo.international.ui.live.bizview.pk

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.ui.live.bizview.LiveConnectionView
import com.bramevo.international.ui.live.listener.ILiveConnectionAnimListener
import com.bramevo.international.ui.live.listener.ILiveConnectionStateListener
import com.bramevo.international.ui.live.listener.OnPkViewListener

/** A multi PK panel in the PK area: shown from below, closed downwards, touches stop at it. */
abstract class LivePkMultiPanelView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), OnPkViewListener {

    private var connectionView: LiveConnectionView? = null
    private var stateListener: ILiveConnectionStateListener? = null

    init {
        // The panel starts gone, so isShowing is false until show runs.
        toGone()
    }

    override fun initData(connectionView: LiveConnectionView) {
        this.connectionView = connectionView
        // The same connection view serves as both the store and the state listener.
        this.stateListener = connectionView
        initView()
    }

    /** The panel's sliding content, once inflated. */
    protected abstract val contentView: View?

    /** The panel's loading mark, once inflated. */
    protected abstract val loadingView: View?

    override fun show() {
        // A slide that is still running is cleared before the panel is made visible.
        contentView?.clearAnimation()
        toVisible()
        contentView?.let {
            it.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in))
        }
        stateListener?.onConnectionShow()
    }

    override fun dismiss() {
        dismiss(null)
    }

    override fun dismiss(animListener: ILiveConnectionAnimListener?) {
        // An already gone panel calls the callback at once, with no slide and no dismiss report.
        if (visibility == View.GONE) {
            animListener?.onAnimationEnd()
            return
        }
        val animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_out)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                val current = contentView?.animation
                // The panel is hidden only when its content still runs this slide or none, so a
                // later show's slide is not undone by an older dismiss ending.
                if (current == null || current === animation) toGone()
                animListener?.onAnimationEnd()
            }
        })
        // Without inflated content, the panel is hidden and the callback is called at once.
        contentView?.startAnimation(animation) ?: run {
            toGone()
            animListener?.onAnimationEnd()
        }
        // The dismiss is reported when the slide starts, not when it ends.
        stateListener?.onConnectionDismiss()
    }

    override fun showLoading() {
        loadingView?.toVisible()
    }

    override fun dismissLoading() {
        loadingView?.toGone()
    }

    override fun isShowing(): Boolean {
        // INVISIBLE counts as not showing.
        return visibility == View.VISIBLE
    }

    override fun onBackPressed() {
        dismiss()
    }

    /** Touches stop here so the room below does not get them while the panel shows. */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }
}
