/*
 * Panel that picks the duration of a multi PK, built on LivePkMultiPanelView. initView inflates
 * the layout once and gives the base its content and loading views, and both the close button and
 * the space above it call dismiss.
 */
package com.bramevo.international.ui.live.bizview.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bramevo.international.databinding.ViewLivePkMultiTimeSelectBinding

/** Panel choosing a multi PK's duration, in the PK area; the close button or the space above closes it. */
class LivePKMultiTimeSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LivePkMultiPanelView(context, attrs, defStyleAttr) {

    private var binding: ViewLivePkMultiTimeSelectBinding? = null

    override val contentView: View?
        get() = binding?.contentView

    override val loadingView: View?
        get() = binding?.pkLoadingView

    override fun initView() {
        // Inflation happens once, even if initData runs again; the listeners are set again each
        // time.
        if (binding == null) {
            binding = ViewLivePkMultiTimeSelectBinding.inflate(LayoutInflater.from(context), this, true)
        }
        binding?.let {
            it.imgSelectClose.setOnClickListener { dismiss() }
            it.outTopView.setOnClickListener { dismiss() }
        }
    }
}
