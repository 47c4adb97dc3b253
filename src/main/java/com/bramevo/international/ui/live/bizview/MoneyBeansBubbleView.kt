package com.bramevo.international.ui.live.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.international.databinding.LiveMoneyBeansBubbleViewBinding

/**
 * The bubble over the beans balance of the gift panels that offers money-to-beans exchange;
 * LiveUtil.dealNewMoneyToBeansBubbleView fills and shows it.
 */
class MoneyBeansBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    val binding: LiveMoneyBeansBubbleViewBinding =
        LiveMoneyBeansBubbleViewBinding.inflate(LayoutInflater.from(context), this, true)
}
