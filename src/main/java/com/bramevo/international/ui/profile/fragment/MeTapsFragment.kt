/*
 * Shows the list of tap users for the "Me" taps page and pages through it with a presenter.
 * onInitView runs initView, initTitle and initData in that order. initView builds the adapter and
 * list and starts a refresh, and initData routes each page request from the presenter to getTaps
 * with a fixed type. Results come back through showDataToUI and replace tapList. The framework's
 * load callbacks stop the refresh spinner and switch the adapter's load-more on or off.
 */
package com.bramevo.international.ui.profile.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentTapsLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.chat.model.TapUserModel
import com.bramevo.international.ui.chat.presenter.MessagePresenter
import com.bramevo.international.ui.profile.adapter.TapsMeAdapter
import com.bramevo.international.utils.LogUtils
import com.jaeger.library.StatusBarUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MeTapsFragment : MvpFragment<MessagePresenter, FragmentTapsLayoutBinding>() {

    lateinit var tapAdapter: TapsMeAdapter
    /**
     * Passed as the second argument to getTaps for every page request.
     */
    val type = 2
    /**
     * Cleared and refilled on each "taps_data" result, so each delivered list replaces the earlier
     * contents instead of being appended.
     */
    var tapList: ArrayList<TapUserModel> = ArrayList()

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRefresh(it: RefreshLayout) {
        _mvpPresenter?.refreshData()
    }

    private fun onLoadMore() {
        // skip loading more while a pull-to-refresh is in progress
        if (mViewBinding?.pullToRefreshTaps != null && mViewBinding!!.pullToRefreshTaps!!.isRefreshing) {
            return
        }
        _mvpPresenter?.fetchMoreData()
    }

    /**
     * Keeps the adapter's load-more flag in step with the framework's state; enableLoadMore below
     * does the reverse.
     */
    override fun disableLoadMore() {
        super.disableLoadMore()
        tapAdapter.setEnableLoadMore(false)
    }

    /**
     * Ends both the refresh spinner and the load-more footer whatever the success flag is, so
     * neither stays spinning after a failed request.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        mViewBinding?.pullToRefreshTaps?.finishRefresh()
        tapAdapter.loadMoreComplete()
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        tapAdapter.setEnableLoadMore(true)
    }

    private fun initData() {
        // The presenter calls back with a page number, and each request is forwarded to getTaps
        // with the fixed type and the presenter's own listener.
        _mvpPresenter?.setOnGetDataListener(object : MessagePresenter.OnGetDataListener {
            override fun getData(page: Int, fetchDataListener: IFetchDataListener) {
                LogUtils.e("pLog", " ----" + "MeTapsFragment " + page)
                _mvpPresenter?.getTaps(page, type, fetchDataListener)
            }
        })
    }

    private fun initTitle() {
        mViewBinding?.apply {
            titleTaps.setLeftClickListener { onBackClick(it) }
            titleTaps.setCenterText("Taps")
            titleTaps.setTitleColor(R.color.color_0F0F0F)
        }
    }

    private fun initView() {
        // tapAdapter is lateinit and is assigned only here, so the load-more overrides,
        // dismissDataLoading and showDataToUI rely on onInitView having run initView first.
        tapAdapter = TapsMeAdapter(context, fragmentActive)
        tapList.clear()
        tapAdapter.setNewData(tapList)
        mViewBinding?.apply {
            recyclerviewLtaps.layoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.VERTICAL, false)
            recyclerviewLtaps.setHasFixedSize(true)
            recyclerviewLtaps.adapter = tapAdapter
            pullToRefreshTaps.setOnRefreshListener { onRefresh(it) }
            // Load-more starts off until the framework calls enableLoadMore.
            tapAdapter.setEnableLoadMore(false)
            tapAdapter.setOnLoadMoreListener({ onLoadMore() }, recyclerviewLtaps)
        }
        // Opens the page already refreshing, which fires the refresh listener and so refreshData
        // for the first page.
        mViewBinding?.pullToRefreshTaps?.autoRefresh()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Results that arrive after the view is gone are dropped before touching the list or the
        // bindings.
        if (!isViewActive) {
            return
        }
        if (TextUtils.equals(type, "taps_data")) {
            val list = TypeUtils.cast(dataList) as ArrayList<TapUserModel>?
            tapList.clear()
            tapList.addAll(list!!)
            mViewBinding?.apply {
                // The empty placeholder shows when the delivered list has no items and is hidden
                // otherwise.
                if (list == null || list.isEmpty()) {
                    llNoDataEmpty.toVisible()
                } else {
                    llNoDataEmpty.toGone()
                }
            }
            tapAdapter.notifyDataSetChanged()
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarUtil.setColor(lifecycleActivity, resources.getColor(R.color.color_0A0A0F), 0)
        // Logs the page-show event each time the view is initialized.
        ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.ME_TAPS_LIST_PAGE_SHOW)
        initView()
        initTitle()
        initData()
    }
}
