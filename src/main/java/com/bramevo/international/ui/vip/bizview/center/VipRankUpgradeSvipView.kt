/*
 * Card on the level page that offers an SVIP upgrade. initView inflates its binding into this
 * FrameLayout and keeps the fragment. setNewData shows or hides the card from the user's grade and
 * wires the button. onReleaseView drops the binding and the fragment.
 */
package com.bramevo.international.ui.vip.bizview.center

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.databinding.ItemVipRankUpgradeSvipViewBinding
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.fragment.VipRankFragment
import com.bramevo.international.ui.vip.model.VipRankUserInfo

/**
 * The level page's "upgrade to SVIP" card: shown only to a member whose grade is VIP (2); its
 * button opens the SVIP pay page.
 */
class VipRankUpgradeSvipView : FrameLayout {

    private var binding: ItemVipRankUpgradeSvipViewBinding? = null
    private var fragment: VipRankFragment? = null
    private var vipPayType = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun initView(fragment: VipRankFragment, vipPayType: Int) {
        // Inflation happens only on the first call, so calling initView again just replaces
        // fragment and vipPayType.
        if (binding == null) {
            binding = ItemVipRankUpgradeSvipViewBinding.inflate(LayoutInflater.from(context), this, true)
        }
        this.fragment = fragment
        this.vipPayType = vipPayType
    }

    fun onReleaseView() {
        binding = null
        fragment = null
    }

    fun setNewData(userInfo: VipRankUserInfo) {
        // Any grade but 2 hides the card, including 0 for an expired membership.
        if (userInfo.vip_grade != 2) {
            toGone()
            return
        }
        toVisible()
        // With no binding, before initView or after onReleaseView, the card still turns visible
        // but its button gets no listener. Each call replaces the previous listener.
        binding?.tvUpgradeSvip?.setOnClickedListener {
            VipPayMainFragment.show(context, 1, "vip_level", false)
        }
    }
}
