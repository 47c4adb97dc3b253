/*
 * Shows three tappable rows that each pass the host fragment's activity to a helper that opens a
 * page. initView inflates the layout, stores the fragment and wires the rows, and onReleaseView
 * drops the binding and the fragment.
 */
package com.bramevo.international.ui.vip.bizview.center

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.databinding.ItemVipCenterPrivacyHeeSayViewBinding
import com.bramevo.international.ui.login_register.LoginRegisterTools
import com.bramevo.international.utils.H5UrlUtils

class VipCenterPrivacyHeeSayView : FrameLayout {

    var mViewBinding: ItemVipCenterPrivacyHeeSayViewBinding? = null
    private var fragment: MvpFragment<*, *>? = null
    private var vipPayType = 2
    private var detail: String? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun initView(fragment: MvpFragment<*, *>, vipPayType: Int, detail: String?) {
        // Inflating only while the binding is null means a repeated initView call reuses the
        // existing layout instead of adding a second copy into this FrameLayout.
        if (mViewBinding == null) {
            mViewBinding = ItemVipCenterPrivacyHeeSayViewBinding.inflate(LayoutInflater.from(context), this, true)
        }
        this.fragment = fragment
        this.vipPayType = vipPayType
        this.detail = detail

        mViewBinding?.apply {
            // Each listener reads the fragment field when clicked, not the parameter, so after
            // onReleaseView the safe call hands null to the helper; requireActivity throws if the
            // fragment is no longer attached to an activity.
            llUserAgreement.setOnClickListener {
                H5UrlUtils.show(this@VipCenterPrivacyHeeSayView.fragment?.requireActivity())
            }
            llRenewPremium.setOnClickListener {
                H5UrlUtils.showVIPProtocol(this@VipCenterPrivacyHeeSayView.fragment?.requireActivity())
            }
            llPrivacyPolicy.setOnClickListener {
                LoginRegisterTools.privacyPolicy(this@VipCenterPrivacyHeeSayView.fragment?.requireActivity())
            }
        }
    }

    /**
     * Clears only the references held here; listeners already set on the row views stay attached.
     */
    fun onReleaseView() {
        mViewBinding = null
        fragment = null
    }
}
