/*
 * Panel that shows a multi PK's result, built on LivePkMultiPanelView. initView inflates the
 * layout once and supplies the content and loading views, and either the background or the button
 * dismisses the panel.
 */
package com.bramevo.international.ui.live.bizview.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bramevo.international.databinding.ViewLivePkMultiSettlementBinding

/** Panel of a multi PK's result, in the PK area; its button or the background closes it. */
class LivePkMultiSettlementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LivePkMultiPanelView(context, attrs, defStyleAttr) {

    private var binding: ViewLivePkMultiSettlementBinding? = null

    override val contentView: View?
        get() = binding?.contentLayout

    override val loadingView: View?
        get() = binding?.llLoading

    override fun initView() {
        // Inflation happens once, even if initData runs again; the listeners are set again each
        // time.
        if (binding == null) {
            binding = ViewLivePkMultiSettlementBinding.inflate(LayoutInflater.from(context), this, true)
        }
        binding?.let {
            // Both the background and the button only dismiss the panel.
            it.viewBackground.setOnClickListener { dismiss() }
            it.tvGetView.setOnClickListener { dismiss() }
        }
    }
}
