/*
 * Shows a paged list of TapUserModel rows in a RecyclerView, with data fetched through a
 * MessagePresenter. onInitView builds the adapter and scroll tracking, then gives the presenter a
 * listener that requests each page through getTaps with type 1. onResume asks the presenter to
 * refresh each time the fragment returns. Results arrive in showDataToUI under the "taps_data"
 * key, replace msgTapList wholesale, and adjust the footer and the empty view. Load-more state and
 * failures come back through enableLoadMore, disableLoadMore and dismissDataLoading.
 */
package com.bramevo.international.ui.chat

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentMsgTapsBinding
import com.bramevo.international.log.protoTrack.ProtoMsgUtils
import com.bramevo.international.ui.chat.adapter.TapsMsgAdapter
import com.bramevo.international.ui.chat.model.TapUserModel
import com.bramevo.international.ui.chat.presenter.MessagePresenter
import com.bramevo.international.utils.LogUtils

class MsgTapsFragment : MvpFragment<MessagePresenter, FragmentMsgTapsBinding>() {

    private var tapsAdapter: TapsMsgAdapter? = null
    /**
     * Holds the rows for the adapter; showDataToUI clears and refills it on each delivery, so
     * pages are not appended here.
     */
    val msgTapList = arrayListOf<TapUserModel>()
    /**
     * Sent as the list type with every page request; the parameter of the same name in
     * showDataToUI shadows it.
     */
    val type = 1
    /**
     * Image shown below the rows once the list holds more than 7 of them.
     */
    lateinit var footView: ImageView
    /**
     * Inflated without a parent; it becomes the adapter's empty view when a delivery has no rows.
     */
    lateinit var emptyTapsView: View

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("pLog","onResume")
        // Runs on every resume, so the list is requested again each time the fragment comes back
        // to the foreground.
        presenter?.refreshData()
    }

    @SuppressLint("InflateParams")
    fun initView() {
        emptyTapsView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_taps_empty_view,null)
        footView = ImageView(requireContext())
        footView.setImageResource(R.drawable.icon_taps_empty)
        mViewBinding?.let {
            tapsAdapter = TapsMsgAdapter(context, fragmentActive)
            msgTapList.clear()
            tapsAdapter?.setNewData(msgTapList)
            // Load more starts switched off and stays off until enableLoadMore runs.
            disableLoadMore()
            it.rvMsgTaps.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.rvMsgTaps.setHasFixedSize(true)
            it.rvMsgTaps.adapter = tapsAdapter
            // Reaching the end of the list calls loadMoreTaps, which asks the presenter for the
            // next page.
            tapsAdapter?.setOnLoadMoreListener({ loadMoreTaps() }, it.rvMsgTaps)
            it.rvMsgTaps.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Only a settled list is checked. Event 126 is logged when the position just
                    // past the last data row is visible, which is where the footer sits once
                    // showDataToUI has added it; with 8 rows that is position 8.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lm: LinearLayoutManager =
                            recyclerView.layoutManager as LinearLayoutManager
                        tapsAdapter?.apply {
                            if (lm.findLastVisibleItemPosition() == data.size && footView.visibility == View.VISIBLE) {
                                ProtoMsgUtils.msgClickTrack(126)
                            }
                        }
                    }
                }
            })
        }
    }

    private fun loadMoreTaps() {
        (presenter as MessagePresenter?)?.fetchMoreData()
    }

    fun initData() {
        presenter?.apply {
            setOnGetDataListener(object : MessagePresenter.OnGetDataListener{
                override fun getData(
                    pageNo: Int,
                    listener: IFetchDataListener
                ) {
                    // Every page request goes to getTaps with the presenter's page number and
                    // callback and the fixed type 1.
                    getTaps(pageNo,type,listener)
                }
            })
        }
    }

    override fun enableLoadMore() {
        super.enableLoadMore()
        tapsAdapter?.setEnableLoadMore(true)
    }

    override fun disableLoadMore() {
        super.disableLoadMore()
        tapsAdapter?.setEnableLoadMore(false)
    }

    override fun dismissDataLoading(type: String, isSuccess: Boolean) {
        super.dismissDataLoading(type, isSuccess)
        // Each finished request first ends the adapter's loading state; a failure then also puts
        // it in its failed load-more state.
        tapsAdapter?.apply {
            loadMoreComplete()
            if (!isSuccess) loadMoreFail()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Data that arrives after the view is gone is dropped.
        if (!isViewActive()) return
        type?.let { tt ->
            if (tt == "taps_data") {
                val list =
                    TypeUtils.cast(dataList) as ArrayList<TapUserModel>
                msgTapList.clear()
                msgTapList.addAll(list)
                tapsAdapter?.apply {
                    // The footer is added once the list passes 7 rows, and only if no footer is
                    // attached, so repeated refreshes don't stack footers. Falling back to 7 or
                    // fewer removes it: a delivery of 8 rows adds it, and a later delivery of 5
                    // takes it off.
                    if (msgTapList.size > 7 && footerLayoutCount <= 0) {
                        addFooterView(footView)
                    }
                    if (msgTapList.size <= 7) {
                        removeFooterView(footView)
                    }
                    // An empty delivery switches the adapter to emptyTapsView.
                    if (msgTapList.isEmpty()) {
                        emptyView = emptyTapsView
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }
}
