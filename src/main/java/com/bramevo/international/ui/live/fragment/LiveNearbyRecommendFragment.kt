/*
 * Shows live rooms from a presenter as a two-column grid with pull-to-refresh and load-more, and
 * opens the player for a tapped room. setupViews wires refresh to presenter.refreshData and
 * load-more to presenter.fetchMoreData. The presenter reports back through showDataToUI,
 * dismissDataLoading, enableLoadMore and disableLoadMore, which update the adapter. scrollEnabled
 * is shared by showDataToUI and the layout manager, so the grid cannot scroll while rows are
 * replaced. The companion show stores the live type, and onInitView reads it in initData before
 * setupViews hands it to the adapter.
 */
package com.bramevo.international.ui.live.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.CommonTools
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLiveNearbyRecommendBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.adapter.LiveMainAnchorListAdapter
import com.bramevo.international.ui.live.bizview.LiveGridLayoutManagerForNational
import com.bramevo.international.ui.live.model.BluedLiveListData
import com.bramevo.international.ui.live.model.LiveHouseModel
import com.bramevo.international.ui.live.model.LiveRoomData
import com.bramevo.international.ui.live.presenter.LiveNearbyRecommendPresenter
import com.bramevo.international.ui.live.util.LiveUtils
import com.bramevo.international.utils.DialogUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.entity.MultiItemEntity

@SuppressLint("NonConstantResourceId")
class LiveNearbyRecommendFragment : MvpFragment<LiveNearbyRecommendPresenter, FragmentLiveNearbyRecommendBinding>(), View.OnClickListener {
    /**
     * Comes from the "live_type" argument and stays null when there are no arguments. It is passed
     * unchanged to the adapter and to the tracking call.
     */
    private var liveType: LiveProtos.LiveType? = null
    private var anchorAdapter: LiveMainAnchorListAdapter? = null
    private var loadingDialog: Dialog? = null
    /**
     * Set to the tapped room's lid, and cleared again when the player returns RESULT_OK.
     */
    private var selectedLiveId: String? = null
    /**
     * Passed to PlayingOnliveFragment.show and matched in onActivityResult, so only the player's
     * result clears the selection.
     */
    private val liveRequestCode = 9999
    // 设置新数据期间禁用列表滑动
    private var scrollEnabled = true
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // initData must run first, because setupViews gives liveType to the adapter and to click
        // tracking.
        initData()
        setupViews()
    }

    private fun setupViews() {
        // With no binding, no dialog, listeners or adapter are created, and each later callback
        // skips its work through its own null checks.
        if (mViewBinding != null) {
            loadingDialog = DialogUtils.getLoadingDialog(activity)
            mViewBinding!!.title.setLeftClickListener(this)
            // 下拉刷新
            mViewBinding!!.refreshView.setOnRefreshListener { presenter.refreshData() }
            // 列表滚动处理
            val layoutManager = object : LiveGridLayoutManagerForNational(activity, 2) {
                override fun canScrollVertically(): Boolean {
                    return scrollEnabled
                }
            }
            mViewBinding!!.recyclerView.layoutManager = layoutManager
            // 添加装饰器处理列表间距
            if (activity != null) {
                mViewBinding!!.recyclerView.addItemDecoration(
                    RecyclerViewSpacing(
                        activity,
                        8, 0, 2
                    )
                )
            }
            anchorAdapter = LiveMainAnchorListAdapter(
                activity,
                fragmentActive, 8
            )
            anchorAdapter!!.setLoadMoreView(RecyclerviewLoadMoreView())
            anchorAdapter!!.setOnLoadMoreListener({ presenter.fetchMoreData() }, mViewBinding!!.recyclerView)
            anchorAdapter!!.disableLoadMoreIfNotFullPage(mViewBinding!!.recyclerView)
            anchorAdapter!!.setLiveType(liveType)
            // Clicks are ignored when ClickUtils reports a fast double click on the same view id,
            // or when the position is outside the adapter's data.
            anchorAdapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, i ->
                if (!ClickUtils.isFastDoubleClick(view.id) && i >= 0 && i < adapter.data.size) {
                    val liveListData = adapter.data[i]
                    if (liveListData is BluedLiveListData && liveListData.anchor != null) {
                        selectedLiveId = liveListData.lid
                        val list = adapter.data
                        // 推荐数据加上列表中正在直播的主播，用于直播页滑动
                        val data = ArrayList<MultiItemEntity>(presenter.getRecommendData())
                        for (data2 in list) {
                            if (data2 is BluedLiveListData && !TextUtils.isEmpty(data2.lid) && data2.anchor != null) {
                                data.add(data2)
                            }
                            if (data2 is LiveHouseModel) {
                                data.add(data2)
                            }
                        }
                        // Only a lid that parses as a long opens the player. A room with lid "123"
                        // and an empty uid still opens it, but sends no tracking event.
                        if (ResourceUtils.isLongString(liveListData.lid)) {
                            if (ResourceUtils.isLongString(liveListData.lid)
                                && ResourceUtils.isLongString(liveListData.uid)
                            ) {
                                // The uid is also checked, so both toLong calls here parse values
                                // that were already checked.
                                ProtoLiveUtils.clickNerbyRecommendLiveRoom(liveListData.lid.toLong(),
                                    liveListData.uid.toLong(), liveType)
                            }
                            // "near_by_recommend" is the source tag the player receives for rooms
                            // opened from this list.
                            val data1 = LiveRoomData(
                                CommonTools.safeToLong(liveListData.lid), "near_by_recommend",
                                liveListData.uid,
                                liveListData.anchor.name,
                                liveListData.anchor.avatar,
                                liveListData.anchor.vbadge)
                            data1.live_url = liveListData.live_play
                            data1.live_type = liveListData.live_type
                            data1.city_code = liveListData.city_code
                            data1.is_onlyfans_live_list = liveListData.is_onlyfans_live
                            // The current presenter page and liveRequestCode go with the room and
                            // swipe list; the result comes back in onActivityResult.
                            PlayingOnliveFragment.show(
                                this@LiveNearbyRecommendFragment,
                                data1, data, "", presenter.page, liveRequestCode
                            )
                        }
                    }
                }
            }
            mViewBinding!!.recyclerView.adapter = anchorAdapter
            // 开始刷新
            mViewBinding!!.refreshView.autoRefresh(500)
        }
    }

    private fun initData() {
        val args = arguments
        if (args != null) {
            // The cast yields null when the key is absent, and liveType is left null.
            liveType = args.getSerializable("live_type") as LiveProtos.LiveType?
        }
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        if (mViewBinding != null) {
            // Refresh and load-more indicators are stopped whether or not the load succeeded.
            mViewBinding!!.refreshView.finishRefresh()
            if (anchorAdapter != null) {
                anchorAdapter!!.loadMoreComplete()
            }
        }
    }

    /**
     * Load-more is switched off and then marked as ended.
     */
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

    /**
     * The type string is not checked here. An empty dataList leaves the previous rows in place. A
     * non-empty list replaces all rows, and if the cast fails, the rows become an empty list.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Scrolling is blocked only while setNewData runs. It is re-enabled before this method
        // returns.
        scrollEnabled = false
        val data = TypeUtils.cast(dataList) as List<BluedLiveListData>?
        val liveListDataList = ArrayList<MultiItemEntity>()
        if (dataList.isNotEmpty()) {
            if (data != null) {
                liveListDataList.addAll(data)
            }
            if (anchorAdapter != null) {
                anchorAdapter!!.setNewData(liveListDataList)
            }
        }
        scrollEnabled = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code or request code leaves selectedLiveId as it was.
        if (resultCode == Activity.RESULT_OK && requestCode == liveRequestCode) {
            if (anchorAdapter != null) {
                // 清除选中的直播
                selectedLiveId = null
                scrollEnabled = true
            }
        }
    }

    override fun onReleaseView() {
        if (anchorAdapter != null) {
            // The rows are cleared before the adapter reference is dropped, so later null-checked
            // callbacks do nothing.
            anchorAdapter!!.setNewData(null)
        }
        anchorAdapter = null
        super.onReleaseView()
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View) {
        val id = v.id
        // Only the left title button is registered with this listener in setupViews. The ctt_right
        // branch shows the loading dialog and passes it to LiveUtils.getLiveState.
        if (id == R.id.ctt_left) {
            finish()
        } else if (id == R.id.ctt_right) {
            DialogUtils.showDialog(loadingDialog)
            LiveUtils.getLiveState(context, fragmentActive, loadingDialog)
        }
    }

    companion object {
        @JvmStatic
        fun show(context: Context?, liveType: LiveProtos.LiveType?) {
            val bundle = Bundle()
            bundle.putSerializable("live_type", liveType)
            // The "live_type" key written here is the one initData reads back.
            TerminalActivity.showFragment(context, LiveNearbyRecommendFragment::class.java, bundle)
        }
    }
}
