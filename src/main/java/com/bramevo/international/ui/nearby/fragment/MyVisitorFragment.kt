/*
 * Shows the users who visited the current user, with a VIP purchase button, a footer at the end of
 * the list and an empty view that offers a shadow action. onInitView wires refresh and load-more
 * to the presenter and starts a refresh after 200 ms. The presenter answers through showDataToUI,
 * and a user list is dropped until an "extra_data" result has been stored. isVipVisible, set while
 * the list is handled, is passed to the adapter and decides whether enableLoadMore/disableLoadMore
 * touch the footer. The destroy time is saved as the last visitor time, and a true
 * "user_vip_status_change" event reloads the data.
 */
package com.bramevo.international.ui.nearby.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ads.modle.BluedVisitorExtra
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVisitListBinding
import com.bramevo.international.log.protoTrack.PhotoExploreUtils
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.chat.MsgMethodsOther
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.bramevo.international.ui.nearby.adapter.VisitorListAdapter
import com.bramevo.international.ui.nearby.presenter.MyVisitorPresenter
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bramevo.international.ui.nearby.model.BluedMyVisitorList

class MyVisitorFragment : MvpFragment<MyVisitorPresenter, FragmentVisitListBinding>() {
    private lateinit var adapter: VisitorListAdapter
    private var visitorExtra: BluedVisitorExtra? = null
    private var isVipVisible = false
    private var footerView: View? = null
    private var emptyView: View? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        MsgMethodsOther.clearVisitorMsg()
        // Reads the "uid" argument; with no arguments the field becomes null instead of keeping
        // "".
        visitorUid = arguments?.getString(VisitorUid)
        adapter = VisitorListAdapter(lifecycleActivity, fragmentActive)
        mViewBinding?.apply {
            refreshView.setOnRefreshListener { layout: RefreshLayout? ->
                adapter.setEnableLoadMore(false)
                presenter?.refreshData()
            }
            adapter.setLoadMoreView(RecyclerviewLoadMoreView())
            adapter.setEnableLoadMore(false)
            adapter.setOnLoadMoreListener({
                if (!adapter.isLoadMoreEnable) return@setOnLoadMoreListener
                presenter?.fetchMoreData()
            }, recyclerView)
            recyclerView.apply {
                clipToPadding = false
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                layoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.VERTICAL, false)
                adapter = this@MyVisitorFragment.adapter
            }
            // The parent is passed only for layout params; false keeps both views detached until
            // the adapter uses them.
            footerView = LayoutInflater.from(lifecycleActivity).inflate(R.layout.visitor_footer_layout, recyclerView, false)
            emptyView = LayoutInflater.from(lifecycleActivity).inflate(R.layout.visitor_empty_layout, recyclerView, false)
            emptyView!!.findViewById<View>(R.id.stv_visitor_go_shadow).setOnClickListener {
                ProtoVipUtils.pushClick(VipProtos.Event.VISIT_PAGE_NO_USER_SHADOW_BTN_CLICK)
                presenter?.getShadowData()
            }
            goPayVip.setOnClickListener {
                // Repeated taps in quick succession are ignored, so the purchase page and its
                // tracking event fire once.
                if (ClickUtils.isFastDoubleClick()) {
                    return@setOnClickListener;
                }
                PhotoExploreUtils.pushMessage(ExploreProtos.Event.VISIT_WHO_SEE_ME_CLICK)
                adapter?.goVipBuy(lifecycleActivity, "vip_visit_who_see_me")
            }
            // After the 200 ms delay this triggers the refresh listener above, which calls
            // presenter.refreshData.
            refreshView.autoRefresh(200)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        MinePreferencesUtils.setVISITOR_TIME_LAST(System.currentTimeMillis())
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "extra_data") {
            // Expects at least one element and keeps only the first.
            visitorExtra = TypeUtils.cast<BluedVisitorExtra?>(dataList.first())
        } else if (type == "user_data_refresh") {
            // Without extra data the list is not shown at all, and the visibility state is not
            // recomputed.
            if (visitorExtra == null) return
            val list = TypeUtils.cast<List<BluedMyVisitorList>?>(dataList) ?: return
            emptyView?.let { empty ->
                mViewBinding?.apply {
                    if (list.isEmpty()) {
                        goPayVip.visibility = View.GONE
                    } else {
                        visitorExtra?.let {
                            // For example, is_recycle 1 without the social privilege shows the
                            // button and leaves isVipVisible false. Every other case hides the
                            // button and sets it true. An empty list leaves the previous value in
                            // place.
                            isVipVisible = (it.is_recycle == 1)
                            if (isVipVisible && !VipConfigManager.hasSocialPrivilege()) {
                                goPayVip.visibility = View.VISIBLE
                                ProtoVipUtils.pushClick(VipProtos.Event.VISIT_PAGE_BUY_VIP_SHOW)
                                isVipVisible = false
                            } else {
                                goPayVip.visibility = View.GONE
                                isVipVisible = true
                            }
                        }
                    }
                }
                // The empty view goes to the adapter with the list, so the adapter can show it
                // when the list is empty.
                adapter.setUserData(list, 1, isVipVisible, empty)
            }
        }
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        adapter.setEnableLoadMore(true)
        // The footer is changed only while isVipVisible is false: it is removed while more pages
        // can load, and shown once load-more is turned off at the end of the list.
        if (!isVipVisible) adapter.removeFooterView(footerView)
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        adapter.setEnableLoadMore(false)
        if (!isVipVisible) adapter.setFooterView(footerView)
    }

    override fun dismissDataLoading(type: String, isSuccess: Boolean) {
        super.dismissDataLoading(type, isSuccess)
        // Runs for every type and result, so both the load-more and refresh indicators always
        // stop.
        adapter.loadMoreComplete()
        mViewBinding?.refreshView?.finishRefresh()
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        LiveEventBus.get("user_vip_status_change", Boolean::class.java).observe(this) {
            if (it == true) {
                // Only a change to true reloads; false and null do nothing.
                presenter.refreshData()
            }
        }
    }

    companion object {
        const val VisitorUid = "uid"
    }
    val TAG = MyVisitorFragment::class.java.simpleName
    var visitorUid: String? = ""
}
