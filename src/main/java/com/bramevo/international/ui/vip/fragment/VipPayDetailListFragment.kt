/*
 * Shows a pop-up listing the benefits of one membership tier. The companion's show puts the tier
 * type and pid into the arguments. initData copies them into fields, and initView then uses
 * fromWhere to pick the title, the tracking page level and the benefit list. The lists are not
 * passed in the arguments. They are read from the companion's shared vipList and sVipList, so
 * callers set those before showing the pop-up.
 */
package com.bramevo.international.ui.vip.fragment

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager


import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipPayBannerBinding
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.vip.adapter.pay.VipPayDetailListParentAdapter
import com.bramevo.international.ui.vip.model.VipPayDetailParentModel

class VipPayDetailListFragment : CommonMvpFragment<FragmentVipPayBannerBinding>() {
    /**
     * Only 2 selects the VIP content; any other value, including this initial 0, selects the SVIP
     * branch in initView.
     */
    var fromWhere = 0
    private var mParentAdapter: VipPayDetailListParentAdapter? = null
    var pid = 0


    /**
     * Refers to whichever companion list initView picked and is passed to the adapter as is, so it
     * is null when that list was never assigned.
     */
    private var displayList: List<VipPayDetailParentModel>? = null

    private fun onCloseClick(view: View) {
        finish()
    }

    private fun onBackgroundClick(view: View) {
        finish()
    }

    private fun initData() {
        val bundle = arguments
        if (bundle != null) {
            // Missing keys fall back to 2 (VIP) and pid -1; with no arguments at all both fields
            // keep 0, which takes the SVIP branch.
            fromWhere = bundle.getInt("from_where", 2)
            pid = bundle.getInt("pid", -1)
        }
    }

    private fun initView() {
        mViewBinding?.apply {
            imgClose.setOnClickedListener { onCloseClick(it) }
            // Both the close icon and a tap outside the content just finish the screen.
            setOutClickedListener { onBackgroundClick(it) }

            // Both branches log the same show event, differing only in page level, and fill one
            // title format with that tier's name.
            if (fromWhere == 2) {
                // vip
                ProtoVipUtils.pushMessage(
                    VipProtos.Event.VIP_BUY_PAGE_PRIVILEGE_POP_SHOW,
                    pageLevel = VipProtos.PageLevel.VIP_PAGE, pid = pid.toString()
                )
                tvTitle.text = String.format(
                    getString(R.string.bd_vip_all_benefits_popup_title),
                    getString(R.string.vip_name)
                )
                displayList = vipList
            } else {
                // svip
                ProtoVipUtils.pushMessage(
                    VipProtos.Event.VIP_BUY_PAGE_PRIVILEGE_POP_SHOW,
                    pageLevel = VipProtos.PageLevel.SVIP_PAGE, pid = pid.toString()
                )
                tvTitle.text = String.format(
                    getString(R.string.bd_vip_all_benefits_popup_title),
                    getString(R.string.blued_x)
                )
                displayList = sVipList
            }
            val layoutManager  = LinearLayoutManager(context).apply {
                reverseLayout=false
                orientation=LinearLayoutManager.VERTICAL
            }
            rvFunction.layoutManager = layoutManager
            mParentAdapter = VipPayDetailListParentAdapter(activity, fragmentActive, fromWhere)
            rvFunction.addItemDecoration(RecyclerViewSpacing(context, 0, 18, 0))
            rvFunction.adapter = mParentAdapter

            mParentAdapter?.setNewData(displayList)
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // initData must run before initView, because initView branches on fromWhere; otherwise
        // fromWhere is still 0 and a VIP request would show the SVIP list.
        initData()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    override fun onSplashAnimation(): Boolean {
        return true
    }

    companion object {
        /**
         * Shared across all instances and read only when the view is built, so whatever was last
         * assigned here is what the pop-up shows.
         */
        var vipList: List<VipPayDetailParentModel>? = null
        var sVipList: List<VipPayDetailParentModel>? = null

        @JvmStatic
        fun show(context: Context?, type: Int, pId: Int, source: VipProtos.Source? = null) {
            // This click event is logged only when a source is given; the page-level show event in
            // initView is logged either way.
            if (source != null) {
                ProtoVipUtils.pushClickEvent(VipProtos.Event.VIP_ALL_PRIVILEGE_POP_SHOW, source)
            }
            val bundle = Bundle()
            bundle.putInt("from_where", type)
            bundle.putInt("pid", pId)
            TerminalActivity.addWithoutFituiArgs(bundle)
            TransparentActivity.showFragment(context, VipPayDetailListFragment::class.java, bundle)

        }
    }
}
