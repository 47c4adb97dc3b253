/*
 * Plays one mp4 from a URL, muted, inside a FrameLayout the caller passes in, and reuses a single
 * LiveAnimationView across calls. play records the parent, detaches the view from any earlier
 * parent, adds it full size and starts it. stop and onDestroy tear this down, and a play after
 * onDestroy builds a new view.
 */
package com.bramevo.international.ui.rich.manager

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.international.ui.live.gift.animation.LiveAnimationListener
import com.bramevo.international.ui.live.gift.animation.LiveAnimationView

// 公用单个 mp4 播放
open class SingleMp4PlayerManager(var context: Context) {
    private var parentLayout: FrameLayout? = null
    private var animationView: LiveAnimationView? = null

    fun onDestroy() {
        stop()
        animationView?.removeAllViews()
        parentLayout = null
        animationView = null
    }

    fun play(viewParent: FrameLayout, requestHost: IRequestHost, mp4Url: String, listener: LiveAnimationListener) {
        parentLayout = viewParent
        // The view is created lazily and kept until onDestroy clears it.
        if (null == animationView) animationView = LiveAnimationView(context)
        // A view can have only one parent, so addView would fail if it were still attached; note
        // this clears every child of the old parent.
        if (null != animationView?.parent && animationView?.parent is ViewGroup) {
            (animationView?.parent as ViewGroup).removeAllViews()
        }
        // -1 is MATCH_PARENT for both width and height.
        val flp = FrameLayout.LayoutParams(-1, -1).apply {
            gravity = Gravity.CENTER
        }
        parentLayout?.addView(animationView, flp)
        animationView?.start(requestHost, "", "", mp4Url, "", true, listener)
        animationView?.setMp4Mute(true)
    }


    fun stop() {
        // Only child index 0 is checked, so stop does nothing if another view sits first.
        if (parentLayout?.getChildAt(0) is LiveAnimationView) {
            (parentLayout?.getChildAt(0) as? LiveAnimationView)?.stopMp4Play()
            parentLayout?.removeAllViews()
        }
    }
}
