/*
 * Shows a horizontal list of privilege entries with a title and an activation status line,
 * coloured by user type. initView must run first because it builds the adapter and sets the text
 * colours. setNewData then feeds that adapter and picks the status text. onReleaseView clears the
 * adapter, binding and fragment, after which setNewData does nothing until initView runs again.
 */
package com.bramevo.international.ui.vip.bizview.center

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVipCenterYearPrivilegeViewBinding
import com.bramevo.international.ui.vip.adapter.center.VipCenterYearPrivilegeAdapter
import com.bramevo.international.ui.vip.model.PrivilegeData as VipCenterContent
import com.bramevo.international.ui.vip.util.VipConfigManager

class VipCenterYearPrivilegeView : FrameLayout {

    var mViewBinding: ItemVipCenterYearPrivilegeViewBinding? = null
    private var fragment: MvpFragment<*, *>? = null
    private var vipPayType = 2
    private var detail: String? = null
    private var adapter: VipCenterYearPrivilegeAdapter? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun initView(fragment: MvpFragment<*, *>, vipPayType: Int, detail: String?) {
        // Inflate once, so calling initView again keeps the same child views and only rebuilds the
        // adapter and colours.
        if (mViewBinding == null) {
            mViewBinding = ItemVipCenterYearPrivilegeViewBinding.inflate(LayoutInflater.from(context), this, true)
        }
        this.fragment = fragment
        this.vipPayType = vipPayType
        this.detail = detail

        mViewBinding?.apply {
            // A new adapter is created on every initView call, so rows passed earlier through
            // setNewData are not carried over and must be sent again. requireActivity throws if
            // the fragment is not attached.
            adapter = VipCenterYearPrivilegeAdapter(fragment.requireActivity(), fragment.getFragmentActive())
            yearRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            yearRecyclerView.adapter = adapter

            // Only PREMIUM gets the svip colour pair; every other user type falls to the vip pair.
            // The status line uses colour 8 in the first case and colour 7 in the second, not the
            // same index.
            when(VipConfigManager.getUserType()) {
                VipConfigManager.UserType.PREMIUM -> {
                    tvYearTitle.setTextColor(ContextCompat.getColor(context, R.color.skin_svip_text_color5))
                    tvYearStatus.setTextColor(ContextCompat.getColor(context, R.color.skin_svip_text_color8))
                }
                else -> {
                    tvYearTitle.setTextColor(ContextCompat.getColor(context, R.color.skin_vip_text_color5))
                    tvYearStatus.setTextColor(ContextCompat.getColor(context, R.color.skin_vip_text_color7))
                }
            }
        }
    }

    fun onReleaseView() {
        adapter = null
        mViewBinding = null
        fragment = null
    }

    /**
     * Both the adapter and the binding are reached by safe calls, so before initView or after
     * onReleaseView this call changes nothing.
     */
    fun setNewData(dataList: List<VipCenterContent>, isActivated: Boolean) {
        adapter?.setNewData(dataList)

        mViewBinding?.apply {
            // isActivated only chooses the string: true shows the annual-activated text, false the
            // not-activated text.
            tvYearStatus.text = if (isActivated) {
                context.getString(R.string.bd_vip_center_annual_activated)
            } else {
                context.getString(R.string.bd_vip_center_annual_notactivated)
            }
        }
    }

}
