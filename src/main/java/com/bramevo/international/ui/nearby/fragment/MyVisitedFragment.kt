/*
 * Shows the list of users the current user has visited, with a header switch for traceless
 * visiting above the list. onInitView builds the adapter, inflates the header and wires
 * pull-to-refresh and load-more to the presenter. The presenter answers through showDataToUI,
 * enableLoadMore/disableLoadMore and dismissDataLoading. updateHeader re-reads the VIP privilege
 * and the stored traceless flag each time it runs: at setup, after a switch request finishes, and
 * on each "vip_config_change" event. Becoming visible with an empty presenter cache starts a
 * refresh.
 */
package com.bramevo.international.ui.nearby.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.RtlToggleButton
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVisitListBinding
import com.bramevo.international.log.protoTrack.PhotoExploreUtils
import com.bramevo.international.ui.chat.MsgMethodsOther
import com.bramevo.international.ui.nearby.adapter.VisitorListAdapter
import com.bramevo.international.ui.nearby.presenter.MyVisitedPresenter
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.vip.util.VipPreferencesUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.bramevo.international.ui.nearby.model.BluedMyVisitorList

class MyVisitedFragment : MvpFragment<MyVisitedPresenter, FragmentVisitListBinding>() {
    private lateinit var adapter: VisitorListAdapter
    private var headerView: View? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        MsgMethodsOther.clearVisitorMsg()
        adapter = VisitorListAdapter(lifecycleActivity, fragmentActive)
        val inflater = LayoutInflater.from(lifecycleActivity)
        // Inflated with no parent, so it stays detached until updateHeader hands it to the
        // adapter; the parent check there relies on this to add the header only once.
        headerView = inflater.inflate(R.layout.view_visited_vip_header, null)
        val sw = headerView?.findViewById<RtlToggleButton>(R.id.sbt_item_button)
        if (sw != null) {
            sw.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
                if (button.isPressed) {
                    if (VipConfigManager.hasSuperPrivacyPrivilege()) {
                        PhotoExploreUtils.pushMessage(ExploreProtos.Event.VISITED_PAGE_TRACELESS_CLICK)
                        // The value is sent under "is_traceless_access". onUIFinish redraws the
                        // header from stored state whether or not the request worked, then shows a
                        // toast only on success, with one message for switching on and another for
                        // switching off.
                        VipConfigManager.get().changeSwitch("is_traceless_access", isChecked, object : VipConfigManager.OnConfigSwitchListener {
                            override fun onUIFinish(isLoadSuccess: Boolean) {
                                updateHeader()
                                if (isLoadSuccess && isChecked) {
                                    ToastManager.showToast(R.string.bd_visited_no_trace)
                                } else if (isLoadSuccess) {
                                    ToastManager.showToast(R.string.bd_visited_no_trace_on)
                                }
                            }

                            override fun onNormalUser() {
                            }

                        }, fragmentActive, sw)
                    } else {
                        // Users without the privilege cannot keep the switch on, so it is turned
                        // back off before the purchase page opens; the int argument is 2 when
                        // isPlusOn is set, else 0.
                        button.isChecked = false
                        if (VipConfigManager.get().isPlusOn) {
                            VipPayMainFragment.show(lifecycleActivity, 2, "look_traceless", true)
                        } else {
                            VipPayMainFragment.show(lifecycleActivity, 0, "look_traceless", true)
                        }
                        PhotoExploreUtils.pushMessage(ExploreProtos.Event.VISITED_PAGE_TRACELESS_CLICK)
                    }
                }
            }
        }
        mViewBinding?.apply {
            // Load-more starts off and is turned on only by the presenter through enableLoadMore;
            // the listener checks isLoadMoreEnable again, so a callback that arrives while it is
            // off does nothing.
            adapter.setEnableLoadMore(false)
            adapter.setLoadMoreView(RecyclerviewLoadMoreView())
            adapter.setOnLoadMoreListener({
                if (!adapter.isLoadMoreEnable) return@setOnLoadMoreListener
                presenter?.fetchMoreData()
            }, recyclerView)
            refreshView.setOnRefreshListener { layout: RefreshLayout? ->
                adapter.setEnableLoadMore(false)
                presenter?.refreshData()
            }
            recyclerView.apply {
                clipToPadding = false
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                layoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.VERTICAL, false)
                adapter = this@MyVisitedFragment.adapter
            }
            // Runs after the adapter is attached, so this first call is the one that adds the
            // header to the list.
            updateHeader()
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        LiveEventBus.get("vip_config_change", Boolean::class.java).observe(this) { onVipConfigChange(it) }
    }

    private fun onVipConfigChange(it: Boolean?) {
        updateHeader()
    }

    fun onFragmentResume() {
        // Refreshes only when nothing is cached, so coming back to the page keeps the list that is
        // already loaded.
        if (presenter._memoryDataCache.isEmpty()) {
            mViewBinding?.refreshView?.autoRefresh()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            onFragmentResume()
        }
    }

    /**
     * 更新头部订阅的状态
     */
    private fun updateHeader() {
        // A local copy of the mutable property lets the null check smart-cast it.
        val headerView = headerView
        if (headerView != null) {
            val iv = headerView.findViewById<ImageView>(R.id.riv_item_view)
            val title = headerView.findViewById<TextView>(R.id.tv_title)
            val tv = headerView.findViewById<TextView>(R.id.tv_deteils)
            val sw = headerView.findViewById<RtlToggleButton>(R.id.sbt_item_button)
            iv.setImageResource(if (VipPreferencesUtils.isTracelessAccess()) R.drawable.icon_vip_traceless_access_on else R.drawable.icon_vip_traceless_access_off)
            title.text = headerView.resources.getString(R.string.bd_visitors_visited_no_trace_icon)
            tv.text = headerView.resources.getString(R.string.bd_visitors_visited_no_trace)
            // The switch shows on only when the privilege and the stored flag are both true, while
            // the icon above follows the stored flag alone.
            if (VipConfigManager.hasSuperPrivacyPrivilege()) {
                sw.isChecked = VipPreferencesUtils.isTracelessAccess()
            } else {
                sw.isChecked = false
            }
            if (headerView.parent == null) {
                adapter.addHeaderView(headerView)
            }
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Only "user_data_refresh" updates the list; every other type goes to the superclass
        // alone.
        if (type == "user_data_refresh") {
            val list: List<BluedMyVisitorList> = TypeUtils.cast<List<BluedMyVisitorList>>(dataList)
            adapter.setUserData(list,0,false, null)
        }
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        adapter.setEnableLoadMore(true)
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        adapter.setEnableLoadMore(false)
    }

    override fun dismissDataLoading(type: String, isSuccess: Boolean) {
        super.dismissDataLoading(type, isSuccess)
        mViewBinding?.apply {
            // Ends both the refresh and the load-more indicators whatever the type or result, so
            // whichever one was running stops.
            refreshView?.finishRefresh()
        }
        adapter.loadMoreComplete()
    }
}
