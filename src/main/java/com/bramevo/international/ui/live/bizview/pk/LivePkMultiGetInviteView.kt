/*
 * Panel for an invite to a multi PK, built on LivePkMultiPanelView. initView inflates the layout
 * once and supplies the content and loading views, and the refuse button dismisses the panel.
 */
package com.bramevo.international.ui.live.bizview.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bramevo.international.databinding.ViewLivePkMultiGetInviteBinding

/** Panel of an invite to a multi PK, in the PK area; the refuse button closes it. */
class LivePkMultiGetInviteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LivePkMultiPanelView(context, attrs, defStyleAttr) {

    private var binding: ViewLivePkMultiGetInviteBinding? = null

    override val contentView: View?
        get() = binding?.contentLayout

    override val loadingView: View?
        get() = binding?.llLoading

    override fun initView() {
        if (binding == null) {
            binding = ViewLivePkMultiGetInviteBinding.inflate(LayoutInflater.from(context), this, true)
        }
        binding?.let {
            // Refusing only dismisses the panel here.
            it.tvPkRefuse.setOnClickListener { dismiss() }
        }
    }
}
