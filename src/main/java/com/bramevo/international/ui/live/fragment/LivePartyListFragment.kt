/*
 * Shows party rooms as a two-column grid with pull-to-refresh, load-more and a skinned empty/error
 * view, and opens the player for a tapped room. setupViews starts an automatic refresh. It wires
 * refresh to presenter.refreshData after switching load-more off, and wires load-more to
 * presenter.fetchMoreData. The presenter reports back through showDataToUI, keyed by a type
 * string, and through dismissDataLoading, enableLoadMore and disableLoadMore. scrollEnabled is
 * shared with the layout manager to block scrolling while rows are replaced. The empty view is
 * inflated once and stays hidden until the error type arrives.
 */
package com.bramevo.international.ui.live.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.CommonTools
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLivePartyListBinding
import com.bramevo.international.databinding.SkinEmptyViewStatusBinding
import com.bramevo.international.ui.live.adapter.LiveMainAnchorListAdapter
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManagerForNational
import com.bramevo.international.ui.live.model.BluedLiveListData
import com.bramevo.international.ui.live.model.LiveHouseModel
import com.bramevo.international.ui.live.model.LiveRoomData
import com.bramevo.international.ui.live.presenter.LivePartyListPresenter
import com.bramevo.international.ui.live.util.LiveUtils
import com.bramevo.international.utils.DialogUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.entity.MultiItemEntity

@SuppressLint("NonConstantResourceId")
class LivePartyListFragment : MvpFragment<LivePartyListPresenter, FragmentLivePartyListBinding>(), View.OnClickListener {
    private var anchorAdapter: LiveMainAnchorListAdapter? = null
    private var loadingDialog: Dialog? = null
    /**
     * Holds the lid of the last tapped room.
     */
    private var selectedLiveId: String? = null
    /**
     * Request code passed to the player when a room is opened.
     */
    private val liveRequestCode = 9999
    private var scrollEnabled = true
    /**
     * Stays null when there is no context at setup. The error branch of showDataToUI then skips
     * the empty view.
     */
    private var emptyViewBinding: SkinEmptyViewStatusBinding? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initData()
        setupViews()
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
    }

    private fun setupViews() {
        // The dialog is created before the binding check, so it exists even when no views are set
        // up.
        loadingDialog = DialogUtils.getLoadingDialog(activity)

        if (mViewBinding != null) {
            mViewBinding!!.title.setCenterText(R.string.bd_live_party_title)
            mViewBinding!!.title.setLeftClickListener(this)

            val recycleView: RecyclerView = mViewBinding!!.recycleView
            // With clipToPadding off, rows scroll through the bottom padding that
            // dismissDataLoading sets, instead of being cut off at it.
            recycleView.clipToPadding = false

            val layoutManager = object : LiveGridLayoutManagerForNational(activity, 2) {
                override fun canScrollVertically(): Boolean {
                    return scrollEnabled
                }
            }
            recycleView.setLayoutManager(layoutManager)
            recycleView.addItemDecoration(
                RecyclerViewSpacing(activity, 4, 0, 4)
            )
            mViewBinding!!.recycleView.setBackgroundColor(BluedSkinUtils.getSkinColor(context, R.color.skin_bg_msg))
            // 下拉刷新
            mViewBinding!!.pullToRefreshLive.setOnRefreshListener {
                // Load-more is switched off before refreshing, so the two requests do not run
                // together. The safe call covers a refresh that fires before the adapter exists.
                anchorAdapter?.setEnableLoadMore(false)
                presenter.refreshData()
            }

            if (mViewBinding != null) {
                if (mViewBinding!!.pullToRefreshLive != null) {
                    // autoRefresh is called with 500 before the adapter is created below. The
                    // listener above tolerates a null adapter.
                    mViewBinding!!.pullToRefreshLive.autoRefresh(500)
                }
            }

            anchorAdapter = LiveMainAnchorListAdapter(activity, fragmentActive, 9)
            context?.let {
                // The empty view is attached to the adapter but hidden. An empty list before any
                // error therefore shows a blank area instead of a failure message.
                emptyViewBinding = SkinEmptyViewStatusBinding.inflate(LayoutInflater.from(it))
                emptyViewBinding?.let {
                    anchorAdapter!!.setEmptyView(it.getRoot())
                    it.getRoot().visibility = View.GONE
                }
            }
            anchorAdapter!!.setLoadMoreView(RecyclerviewLoadMoreView())

            anchorAdapter!!.setOnLoadMoreListener({ presenter?.fetchMoreData() }, mViewBinding!!.recycleView)
            anchorAdapter!!.disableLoadMoreIfNotFullPage(mViewBinding!!.recycleView)
            // Clicks are ignored on a fast double click with the same view id, or when the
            // position is outside the adapter's data.
            anchorAdapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
                if (!ClickUtils.isFastDoubleClick(view.id)) {
                    if (position >= 0 && position < adapter.data.size) {
                        val data = anchorAdapter?.data
                        // A row that is not a BluedLiveListData, such as a LiveHouseModel, yields
                        // null here, and the click does nothing.
                        val liveListData = data?.getOrNull(position) as? BluedLiveListData
                        if (liveListData != null) {
                            selectedLiveId = liveListData.lid
                            // The swipe list uses only adapter rows. For example, rows [A with lid
                            // and anchor, B with empty lid, house H] give [A, H].
                            val list: MutableList<MultiItemEntity> = ArrayList()
                            for (data2 in data!!) {
                                if (data2 is BluedLiveListData && !TextUtils.isEmpty(data2.lid) && data2.anchor != null) {
                                    list.add(data2)
                                }
                                if (data2 is LiveHouseModel) {
                                    list.add(data2)
                                }
                            }
                            // Only a lid that parses as a long opens the player, and only for a
                            // room that carries an anchor.
                            if (ResourceUtils.isLongString(liveListData.lid) && liveListData.anchor != null) {
                                val data1 = LiveRoomData(
                                        CommonTools.safeToLong(liveListData.lid), "live_party_list",
                                        liveListData.uid,
                                        liveListData.anchor.name,
                                        liveListData.anchor.avatar,
                                        liveListData.anchor.vbadge
                                )
                                data1.live_url = liveListData.live_play
                                data1.live_type = liveListData.live_type
                                data1.city_code = liveListData.city_code
                                // The current presenter page and liveRequestCode go along with the
                                // room and swipe list.
                                PlayingOnliveFragment.show(this@LivePartyListFragment, data1, list,
                                        "", presenter.page, liveRequestCode)
                            }
                        }
                    }
                }

            }
            mViewBinding!!.recycleView.setAdapter(anchorAdapter)
        }
    }

    private fun initData() {
    }

    /**
     * finishRefresh runs only while a refresh is showing. loadMoreComplete runs whenever an
     * adapter exists.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        if (mViewBinding != null
                && mViewBinding!!.pullToRefreshLive != null
                && mViewBinding!!.pullToRefreshLive.isRefreshing()) {
            if (mViewBinding != null && mViewBinding!!.pullToRefreshLive != null) {
                mViewBinding!!.pullToRefreshLive.finishRefresh()
            }
        }
        if (anchorAdapter != null) {
            anchorAdapter!!.loadMoreComplete()
        }
        // Without a binding, the padding step is skipped.
        if (mViewBinding == null) {
            return
        }
        val recycleView = mViewBinding!!.recycleView
        if (recycleView != null && recycleView.getContext() != null) {
            // Only the bottom padding changes; it comes from UiUtils.dip2px(activity, 10f), and
            // the other three sides keep their values.
            recycleView.setPadding(recycleView.paddingLeft, recycleView.paddingTop,
                    recycleView.paddingRight, UiUtils.dip2px(activity, 10f))
        }
    }

    override fun disableLoadMore() {
        if (anchorAdapter != null) {
            anchorAdapter!!.setEnableLoadMore(false)
        }
        if (anchorAdapter != null) {
            anchorAdapter!!.loadMoreEnd()
        }
    }

    override fun enableLoadMore() {
        if (anchorAdapter != null) {
            anchorAdapter!!.setEnableLoadMore(true)
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // "DATA_LIVE_PARTY_LIST" always replaces all rows, even with an empty list; a failed cast
        // also gives an empty list. Scrolling is blocked only during that replacement.
        if (type == "DATA_LIVE_PARTY_LIST") {
            scrollEnabled = false
            val data: List<BluedLiveListData>? = TypeUtils.cast(dataList)
            val liveListDataList: MutableList<MultiItemEntity> = ArrayList()
            if (data != null) {
                liveListDataList.addAll(data)
            }
            if (anchorAdapter != null
            ) {
                anchorAdapter!!.setNewData(liveListDataList)
            }
            scrollEnabled = true
        } else if (type == "DATA_LIVE_PARTY_LIST_ERROR") {
            // The rows are cleared so the adapter falls back to the empty view, which is then
            // filled and shown.
            anchorAdapter?.setNewData(ArrayList())
            emptyViewBinding?.let { empty ->
                empty.getRoot().setBackgroundColor(BluedSkinUtils.getSkinColor(context, R.color.skin_bg_msg))
                val params: List<Int>? = TypeUtils.cast(dataList)
                // The first parameter picks the message. For example, [1] shows the empty-live
                // image with the no-more-users text, while [0], [] or a failed cast shows the
                // network-failure image with the loading-failed text.
                val resId = params?.getOrNull(0)
                if (resId != null && resId == 1) {
                    ImageLoader.drawable(fragmentActive, BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_common_failed_empty_live))
                            .into(empty.imgEmptyMark)
                    empty.tvEmptyContent.setText(R.string.bd_default_no_more_users)
                } else {
                    ImageLoader.drawable(fragmentActive, BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_common_failed_network))
                            .into(empty.imgEmptyMark)
                    empty.tvEmptyContent.setText(R.string.bd_loading_faild)
                }
                empty.getRoot().visibility = View.VISIBLE
            }
        }
    }

    override fun onReleaseView() {
        // The rows are cleared before the adapter reference is dropped.
        anchorAdapter!!.setNewData(null)
        anchorAdapter = null
        super.onReleaseView()
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.ctt_left) {
            // The back button closes the hosting activity, if one is attached, and returns.
            activity?.finish()
            return
        } else if (id == R.id.ctt_right) {
            // The loading dialog is shown first and then handed to LiveUtils.getLiveState along
            // with the context and fragmentActive.
            DialogUtils.showDialog(loadingDialog)
            LiveUtils.getLiveState(context, fragmentActive, loadingDialog)
        }
    }

    companion object {
        @JvmStatic
        fun show(context: Context?) {
            val bundle = Bundle()
            // The bundle is empty, because this fragment reads no arguments.
            TerminalActivity.showFragment(context, LivePartyListFragment::class.java, bundle)
        }
    }
}
