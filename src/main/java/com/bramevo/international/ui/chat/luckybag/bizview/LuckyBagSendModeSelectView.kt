package com.bramevo.international.ui.chat.luckybag.bizview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bramevo.international.databinding.ViewLuckyBagSendModeSelectBinding
import com.bramevo.international.ui.chat.luckybag.fragment.LuckyBagSendFragment

/**
 * The lucky bag send page's picker of who may collect the bag (FragmentLuckyBagSendBinding's
 * modelSelectView): a menu of everyone (collect type 0) and the family's members (1), which hands
 * the choice to the page.
 */
class LuckyBagSendModeSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private var binding: ViewLuckyBagSendModeSelectBinding? = null
    private var fragment: LuckyBagSendFragment? = null

    fun initView(fragment: LuckyBagSendFragment) {
        this.fragment = fragment
        val binding = ViewLuckyBagSendModeSelectBinding.inflate(LayoutInflater.from(context), this, true)
        this.binding = binding
        visibility = View.GONE
        setOnClickListener { visibility = View.GONE }
        binding.tvEveryOne.setOnClickListener { select(0) }
        binding.tvJoinFamily.setOnClickListener { select(1) }
    }

    fun showMenu() {
        visibility = View.VISIBLE
    }

    private fun select(type: Int) {
        fragment?.setCollectType(type)
        visibility = View.GONE
    }

    fun onReleaseView() {
        fragment = null
        binding = null
    }
}
