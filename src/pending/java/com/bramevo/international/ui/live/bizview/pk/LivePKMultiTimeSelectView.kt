package com.bramevo.international.ui.live.bizview.pk

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewLivePkMultiTimeSelectBinding
import com.bramevo.international.ui.live.bizview.LiveConnectionView
import com.bramevo.international.ui.live.listener.ILiveConnectionAnimListener
import com.bramevo.international.ui.live.listener.ILiveConnectionStateListener
import com.bramevo.international.ui.live.listener.OnPkViewListener

/** Panel choosing a multi PK's duration, in the PK area; the close button or the space above closes it. */
class LivePKMultiTimeSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnPkViewListener {

    private var connectionView: LiveConnectionView? = null
    private var binding: ViewLivePkMultiTimeSelectBinding? = null
    private var stateListener: ILiveConnectionStateListener? = null

    init {
        toGone()
    }

    override fun initData(connectionView: LiveConnectionView) {
        this.connectionView = connectionView
        this.stateListener = connectionView
        initView()
    }

    override fun initView() {
        if (binding == null) {
            binding = ViewLivePkMultiTimeSelectBinding.inflate(LayoutInflater.from(context), this, true)
        }
        binding?.let {
            it.imgSelectClose.setOnClickListener { dismiss() }
            it.outTopView.setOnClickListener { dismiss() }
        }
    }

    override fun show() {
        toVisible()
        binding?.contentView?.let {
            it.clearAnimation()
            it.startAnimation(AnimationUtils.loadAnimation(context, R.anim.push_bottom_in))
        }
        stateListener?.onConnectionShow()
    }

    override fun dismiss() {
        dismiss(null)
    }

    override fun dismiss(animListener: ILiveConnectionAnimListener?) {
        if (visibility == View.GONE) {
            animListener?.onAnimationEnd()
            return
        }
        val animation = AnimationUtils.loadAnimation(context, R.anim.push_bottom_out)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                toGone()
                animListener?.onAnimationEnd()
            }
        })
        binding?.contentView?.startAnimation(animation) ?: run {
            toGone()
            animListener?.onAnimationEnd()
        }
        stateListener?.onConnectionDismiss()
    }

    override fun showLoading() {
        binding?.pkLoadingView?.toVisible()
    }

    override fun dismissLoading() {
        binding?.pkLoadingView?.toGone()
    }

    override fun isShowing(): Boolean {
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
