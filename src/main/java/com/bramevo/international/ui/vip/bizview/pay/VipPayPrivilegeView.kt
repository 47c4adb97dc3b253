/*
 * Lists a tier's main privileges on its pay page in a vertical RecyclerView. initView creates a
 * VipPayDetailListChildrenAdapter with the fragment's request host and attaches it. setNewData
 * hands the list to that adapter, and onReleaseView detaches it.
 */
package com.bramevo.international.ui.vip.bizview.pay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.international.databinding.ItemVipPayPrivilegeViewBinding
import com.bramevo.international.ui.vip.adapter.pay.VipPayDetailListChildrenAdapter
import com.bramevo.international.ui.vip.model.VipPayDetailChildrenModel

/** The main privileges of a tier on its pay page (fromWhere 1 Blued X, else VIP). */
class VipPayPrivilegeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view at construction, so the list exists before initView runs.
     */
    private val binding = ItemVipPayPrivilegeViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var adapter: VipPayDetailListChildrenAdapter? = null

    fun initView(fragment: BaseFragment, fromWhere: Int) {
        val privileges = VipPayDetailListChildrenAdapter(context, fragment.fragmentActive, fromWhere)
        adapter = privileges
        binding.recyclerPrivilege.layoutManager = LinearLayoutManager(context)
        binding.recyclerPrivilege.adapter = privileges
    }

    fun setNewData(privileges: List<VipPayDetailChildrenModel>?) {
        // Before initView or after onReleaseView there is no adapter, and the data is dropped.
        adapter?.setNewData(privileges)
    }

    fun onReleaseView() {
        binding.recyclerPrivilege.adapter = null
        adapter = null
    }
}
