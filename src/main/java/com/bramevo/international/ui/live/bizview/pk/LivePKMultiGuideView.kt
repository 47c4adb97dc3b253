/*
 * Shows a full-screen guide for multi-person PK that steps through three panels. initData stores
 * the connection view and inflates the layout, so it must run before show does anything to the
 * panels. show resets the step images and shows only the step 2 panel. Tapping step 2 moves to
 * step 3, and tapping step 3 moves to step 4. Tapping step 4 dismisses the guide, which hides it
 * at once without animation and notifies the connection view. Touches are consumed while the guide
 * is visible.
 */
package com.bramevo.international.ui.live.bizview.pk

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewLivePkMultiGuideBinding
import com.bramevo.international.ui.live.bizview.LiveConnectionView
import com.bramevo.international.ui.live.listener.ILiveConnectionAnimListener
import com.bramevo.international.ui.live.listener.ILiveConnectionStateListener
import com.bramevo.international.ui.live.listener.OnPkViewListener

class LivePKMultiGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnPkViewListener {

    private var connectionView: LiveConnectionView? = null
    private var binding: ViewLivePkMultiGuideBinding? = null
    private var stateListener: ILiveConnectionStateListener? = null

    /**
     * The listeners are stored before inflating, the reverse of the order in the center view.
     */
    override fun initData(connectionView: LiveConnectionView) {
        this.connectionView = connectionView
        this.stateListener = connectionView
        initView()
    }

    /**
     * The images and panels are reset on each show, so the guide always restarts at step 2. With
     * no binding, only the view becomes visible.
     */
    override fun show() {
        binding?.let {
            it.imgGuideStep2.setImageResource(R.drawable.icon_live_multi_pk_guide_02)
            it.imgGuideStep3.setImageResource(R.drawable.icon_live_multi_pk_guide_03)
            it.imgGuideStep4.setImageResource(R.drawable.icon_live_multi_pk_guide_04)
            it.viewGuide2.toVisible()
            it.viewGuide3.toGone()
            it.viewGuide4.toGone()
        }
        toVisible()
    }

    override fun dismiss() {
        dismiss(null)
    }

    /**
     * No animation runs here, so animListener is called synchronously, right after the view is
     * hidden and before the connection view is told.
     */
    override fun dismiss(animListener: ILiveConnectionAnimListener?) {
        toGone()
        animListener?.onAnimationEnd()

        stateListener?.onConnectionDismiss()
    }

    override fun showLoading() {
    }

    override fun dismissLoading() {
    }

    override fun initView() {
        if (binding == null) {
            binding =
                ViewLivePkMultiGuideBinding.inflate(LayoutInflater.from(context), this, true)
        }

        // Each step has two click targets, its image and its surrounding view, and both perform
        // the same transition.
        binding?.let { guideBinding ->
            guideBinding.imgGuideStep2.setOnClickListener {
                guideBinding.viewGuide2.toGone()
                guideBinding.viewGuide3.toVisible()
            }

            guideBinding.viewGuideStep2.setOnClickListener {
                guideBinding.viewGuide2.toGone()
                guideBinding.viewGuide3.toVisible()
            }

            guideBinding.viewGuideStep3.setOnClickListener {
                guideBinding.viewGuide3.toGone()
                guideBinding.viewGuide4.toVisible()
            }

            guideBinding.imgGuideStep3.setOnClickListener {
                guideBinding.viewGuide3.toGone()
                guideBinding.viewGuide4.toVisible()
            }

            guideBinding.viewGuideStep4.setOnClickListener {
                dismiss()
            }

            guideBinding.imgGuideStep4.setOnClickListener {
                dismiss()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    public override fun isShowing(): Boolean {
        return visibility == View.VISIBLE
    }

    public override fun onBackPressed() {
        dismiss()
    }

    /**
     * Clears all references. A later dismiss still hides the view but no longer notifies anyone,
     * and show only makes the view visible.
     */
    fun onReleaseView() {
        connectionView = null
        stateListener = null
        binding = null
    }
}
