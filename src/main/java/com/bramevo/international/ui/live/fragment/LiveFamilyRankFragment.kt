/*
 * Shows a pull-to-refresh ranked list of families with a banner strip and header sections above
 * it, fed by a presenter through callbacks keyed by type strings. onInitView sets up the title
 * bar, wires the adapter with a hidden status view, and starts an automatic refresh that reaches
 * the presenter's refreshData. The presenter then pushes banners, header families, list pages or
 * an empty/error state through showDataToUI. dismissDataLoading stops both spinners, and
 * enableLoadMore/disableLoadMore switch paging, which calls fetchMoreData only while the presenter
 * is idle. Tapping a row opens that family's anchor list.
 */
package com.bramevo.international.ui.live.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentLiveFamilyRankListBinding
import com.bramevo.international.databinding.HeaderFamilyHeaderSecondBinding
import com.bramevo.international.databinding.HeaderFamilyTopHeaderBinding
import com.bramevo.international.databinding.SkinEmptyViewStatusBinding
import com.bramevo.international.ui.family.model.FamilyModel
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager
import com.bramevo.international.ui.live.adapter.LiveFamilyRankAdapter
import com.bramevo.international.ui.live.holder.FamilyTopHeaderUtils
import com.bramevo.international.ui.live.model.LiveFamilyHomeModel
import com.bramevo.international.ui.live.presenter.LiveFamilyRankPresenter
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.international.utils.H5UrlUtils
import com.bramevo.international.utils.LogUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter

/**
 * 家族排名列表
 */
open class LiveFamilyRankFragment : MvpFragment<LiveFamilyRankPresenter, FragmentLiveFamilyRankListBinding>(), BaseQuickAdapter.OnItemClickListener {
    /**
     * Created in onInitView; every later use goes through ?. so callbacks arriving before setup or
     * after release do nothing.
     */
    var adapter: LiveFamilyRankAdapter? = null
    /**
     * Holds the families from the most recent header payload, passed to the top header binder.
     */
    var headerData: List<FamilyModel>? = null
    /**
     * Becomes the adapter's empty view and stays hidden until an empty or error state arrives; it
     * stays null if no context was available during setup.
     */
    var emptyBinding: SkinEmptyViewStatusBinding? = null

    var headerUtils: FamilyTopHeaderUtils = FamilyTopHeaderUtils()

    companion object {
        // Opens the fragment with no arguments, the same as the bundle variant given null.
        fun show(context: Context?) {
            TerminalActivity.showFragment(context, LiveFamilyRankFragment::class.java, null)
        }

        fun show(context: Context?, bundle: Bundle?) {
            TerminalActivity.showFragment(context, LiveFamilyRankFragment::class.java, bundle)
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        LogUtils.d("onInitView")
        mViewBinding?.run {
            //标题栏
            title.setCenterText(R.string.bd_live_fs30min_title)
            title.setLeftClickListener {
                finish()
            }
            title.setRightImg(R.drawable.skin_common_dialog_map_search_mark)
            title.setRightClickListener {
                H5UrlUtils.showFamilyDesc(context)
            }
            //刷新
            pullToRefreshLive.setEnableNestedScroll(true)
            pullToRefreshLive.setOnRefreshListener {
                // Skips the presenter when the view is no longer active, so a late refresh
                // callback does not start a load.
                if (isViewActive) {
                    presenter.refreshData()
                }
            }
            // Fires the refresh listener above after 200 ms, so the first load takes the same path
            // as a manual pull.
            pullToRefreshLive.autoRefresh(200)
            //列表
            recyclerviewLive.clipToPadding = false
            recyclerviewLive.layoutManager = FeedLinearLayoutManager(activity)
            adapter = LiveFamilyRankAdapter(fragmentActive).apply {
                context?.run {
                    // Inflated only when a context exists; without one the adapter gets no empty
                    // view and the empty/error branch has nothing to show.
                    emptyBinding = SkinEmptyViewStatusBinding.inflate(LayoutInflater.from(context))
                    emptyBinding?.run {
                        root.toGone()
                        setEmptyView(root)
                    }
                }
                // Lets header views stay visible together with the empty view.
                setHeaderAndEmpty(true)
                setLoadMoreView(RecyclerviewLoadMoreView())
                setOnItemClickListener(this@LiveFamilyRankFragment)
            }
            recyclerviewLive.adapter = adapter
        }

    }

    private fun showBanners(banners: MutableList<LiveFamilyHomeModel.LiveFamilyBanner>) {
        val imgUrls = banners.map {
            it.pic
        }
        mViewBinding?.bannerLayout?.setViewUrls(imgUrls)
        mViewBinding?.bannerLayout?.setOnBannerItemClickListener { position: Int ->
            if (position < banners.size) {
                WebViewShowInfoFragment.show(context, banners[position].addr)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        this.adapter?.apply {
            data?.run {
                // Reads rows from this fragment's own adapter, not the parameter; -1 and
                // out-of-range positions are skipped.
                if (position != -1 && position < data.size) {
                    val familyModel = data.getOrNull(position) as FamilyModel?
                    familyModel?.let { family ->
                        LiveFamilyAnchorListFragment.show(context, family)
                    }
                }
            }
        }

    }

    override fun onReleaseView() {
        // Banner resources are released before the base release; the binding is cleared after it,
        // so later binding calls become no-ops.
        mViewBinding?.bannerLayout?.onReleaseView()
        super.onReleaseView()
        mViewBinding = null
    }

    /**
     * Each type string is checked in turn with separate ifs, and it must match the presenter's
     * string exactly or the payload is ignored.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if ("DATA_LIVE_FAMILY_BANNER" == type) {
            dataList.run {
                TypeUtils.cast<MutableList<LiveFamilyHomeModel.LiveFamilyBanner>>(dataList).let {
                    showBanners(it)
                }
            }
        }
        if ("DATA_LIVE_LOCAL_FAMILY_HEADEER" == type) {
            headerData = TypeUtils.cast<List<FamilyModel>>(dataList)
            HeaderFamilyTopHeaderBinding.inflate(LayoutInflater.from(context)).run {
                root.visibility = View.GONE
                // Existing headers are removed first, so repeated header payloads do not stack
                // copies; the second header is then appended after the top one.
                adapter?.removeAllHeaderView()
                adapter?.addHeaderView(root)
                root.visibility = View.VISIBLE
                headerUtils.bindHeaderView(context, headerData, fragmentActive, this)
            }
            HeaderFamilyHeaderSecondBinding.inflate(LayoutInflater.from(context)).apply {
                adapter?.addHeaderView(root)
            }
            // Clears the rows, so list data must arrive after this header payload or it is wiped.
            adapter?.setNewData(ArrayList())
        }

        if ("DATA_LIVE_LOCAL_FAMILY_HEADER_EMPTY" == type) {
            HeaderFamilyTopHeaderBinding.inflate(LayoutInflater.from(context)).run {
                root.visibility = View.GONE
                // Removes all headers and clears the rows, so no family header remains on screen.
                adapter?.removeAllHeaderView()
                var localHeaderModels = ArrayList<FamilyModel>()
                headerUtils.bindHeaderView(context, localHeaderModels, fragmentActive, this)
                adapter?.setNewData(ArrayList())
            }
        }

        //列表数据
        if ("DATA_LIVE_LOCAL_FAMILY" == type) {
            // Replaces the rows with the delivered page; stopScroll halts any fling still running
            // over the old rows.
            adapter?.setNewData(TypeUtils.cast(dataList))
            mViewBinding?.recyclerviewLive?.stopScroll()
        }

        // Both states clear rows and headers and reveal the status view; EMPTY picks the
        // empty-live image and no-more-users text, ERROR the network image and loading-failed
        // text.
        if ("DATA_LIVE_LOCAL_FAMILY_EMPTY" == type || "DATA_LIVE_LOCAL_FAMILY_ERROR" == type) {
            adapter?.setNewData(ArrayList())
            adapter?.removeAllHeaderView()
            mViewBinding?.recyclerviewLive?.stopScroll()
            emptyBinding?.run {
                root.toVisible()
                root.setBackgroundColor(BluedSkinUtils.getSkinColor(context, R.color.skin_bg_msg))
                if ("DATA_LIVE_LOCAL_FAMILY_EMPTY" == type) {
                    ImageLoader.drawable(
                            fragmentActive,
                            BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_common_failed_empty_live)
                    ).into(imgEmptyMark)
                    tvEmptyContent.setText(R.string.bd_default_no_more_users)
                } else {
                    ImageLoader.drawable(
                            fragmentActive,
                            BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_common_failed_network)
                    ).into(imgEmptyMark)
                    tvEmptyContent.setText(R.string.bd_loading_faild)
                }
            }
        }
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        // Ends both the load-more and the pull-to-refresh spinners whatever the type or success
        // flag.
        super.dismissDataLoading(type, success)
        adapter?.loadMoreComplete()
        mViewBinding?.pullToRefreshLive?.finishRefresh()
    }

    override fun disableLoadMore() {
        // Turns paging off and marks the list as finished, so the load-more footer stops asking
        // for more.
        adapter?.setEnableLoadMore(false)
        adapter?.loadMoreEnd()
    }

    override fun enableLoadMore() {
        adapter?.setEnableLoadMore(true)
        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Prevents a second request while one is already running when scrolling triggers
            // load-more repeatedly.
            if (!presenter.isLoading) {
                presenter.fetchMoreData()
            }
        }, mViewBinding?.recyclerviewLive)
    }
}
