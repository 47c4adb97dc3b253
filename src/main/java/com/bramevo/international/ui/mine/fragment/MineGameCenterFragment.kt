/*
 * Shows a game center screen: a two-column grid of game entries under a header with the user's
 * avatar, name, bean balances, level badge, lottery ticket entry and an ad banner, plus a footer
 * text line. On view creation it inflates the header and footer bindings, wires the grid,
 * pull-to-refresh and load-more, subscribes to payment events, then asks the presenter for the
 * game list and the banner. The presenter answers through showDataToUI with a type string, which
 * routes each result to the adapter, the header, the banner or the footer. headerBinding is shared
 * by setup, banner filling and header filling, and becomes null in onReleaseView, after which
 * those updates do nothing.
 */
package com.bramevo.international.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.svgaplayer.SVGADrawable
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.svgaplayer.SVGAVideoEntity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setDrawables
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.pulltorefresh.RecyclerviewLoadMoreView
import com.bramevo.international.R
import com.bramevo.international.databinding.MineGameCenterFragmentBinding
import com.bramevo.international.databinding.ViewMineGameEmptyBinding
import com.bramevo.international.databinding.ViewMineGameHeaderBinding
import com.bramevo.international.ui.live.bizview.BottomPaddingItemDecoration
import com.bramevo.international.ui.live.model.LiveHeaderPendantModel
import com.bramevo.international.ui.live.util.getRtlDrawable
import com.bramevo.international.ui.mine.adapter.MineGameCenterAdapter
import com.bramevo.international.ui.mine.model.GameItemBannerExtra
import com.bramevo.international.ui.mine.model.GameItemBannerModel
import com.bramevo.international.ui.mine.model.MineGameCenterModelExtra
import com.bramevo.international.ui.mine.model.MineGameCenterModel
import com.bramevo.international.ui.mine.presenter.MineGameCenterPresenter
import com.bramevo.international.ui.pay.PayUtils
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.international.user.UserInfo
import com.jaeger.library.StatusBarUtil
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * description：个人主页游戏中心
 */
class MineGameCenterFragment : MvpFragment<MineGameCenterPresenter, MineGameCenterFragmentBinding>(),
    View.OnClickListener {

    /** 内容适配器 */
    private var adapter: MineGameCenterAdapter? = null

    /** 头部、Banner、等级视图 */
    private var headerBinding: ViewMineGameHeaderBinding? = null

    /** 底部文案视图 */
    private var footerBinding: ViewMineGameEmptyBinding? = null

    /**
     * Only the back button reacts, and a tap that ClickUtils.isFastDoubleClick reports as a fast
     * repeat on the same view id is ignored.
     */
    override fun onClick(v: View?) {
        if (v != null && !ClickUtils.isFastDoubleClick(v.id)) {
            if (v.id == R.id.im_back) {
                finish()
            }
        }
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // The banner is released by hand here because release-on-detach is turned off in initView.
        // Nulling the binding makes later setBannerData and setHeaderView calls skip their work
        // through ?.let.
        headerBinding?.itemBanner?.onReleaseView()
        headerBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarUtil.setColor(
            activity, BluedSkinUtils.getSkinColor(
                activity, R.color.skin_bg_common
            ), 0
        )
        // Both bindings are inflated with attachToRoot false because the adapter adds their roots
        // as header and footer. They must exist before initView runs, since initView only adds
        // them when they are non-null.
        headerBinding = ViewMineGameHeaderBinding.inflate(layoutInflater, view as? ViewGroup?, false)
        footerBinding = ViewMineGameEmptyBinding.inflate(layoutInflater, view as? ViewGroup?, false)
        initView()
        observeEvents()
        // The two requests run independently, and each result arrives separately through
        // showDataToUI.
        presenter.getGameListData()
        presenter.getBannerData()
    }

    private fun initView() {
        mViewBinding?.let { binding ->
            binding.imBack.setOnClickListener(this@MineGameCenterFragment)
            // Two columns, scrolling vertically, so each game entry takes half the width.
            val manager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
            val itemDecoration =
                BottomPaddingItemDecoration(activity, 12, 12, 4).also {
                    it.setBottomPaddingGridLayout(5, 2)
                }
            binding.recycleView.addItemDecoration(itemDecoration)
            binding.recycleView.layoutManager = manager
            adapter = MineGameCenterAdapter(this@MineGameCenterFragment)
            adapter?.run {
                setLoadMoreView(RecyclerviewLoadMoreView())
                // Reaching the end of the grid asks the presenter for the next page, which comes
                // back as LOAD_MORE_DATA or LOAD_MORE_END.
                setOnLoadMoreListener({
                    presenter.loadMoreData()
                }, binding.recycleView)
                binding.recycleView.adapter = this
            }
            // Pull-to-refresh repeats the same two requests as the first load; the spinner stops
            // only when REFRESH_UI_END arrives.
            binding.pullToRefreshView.setOnRefreshListener {
                presenter.getGameListData()
                presenter.getBannerData()
            }
            headerBinding?.let {
                adapter?.addHeaderView(it.root)
                // Header views detach when scrolled off screen, so release-on-detach is disabled
                // to keep the banner usable; onReleaseView releases it instead.
                it.itemBanner.setEnableReleaseOnDetachedFromWindow(false)
            }
            footerBinding?.let {
                adapter?.setFooterView(it.root)
            }
        }
    }

    private fun observeEvents() {
        // Only the value 8 reloads the game list; null or any other value is ignored, and the
        // banner is not reloaded.
        LiveEventBus.get("other_pay_success", Int::class.java).observe(this@MineGameCenterFragment) { integer: Int? ->
            if (integer != null && integer == 8) {
                presenter.getGameListData()
            }
        }
        // Any success value, true or false, reloads the game list.
        LiveEventBus.get("google_pay_manager_success", Boolean::class.java).observe(this@MineGameCenterFragment) {
            presenter.getGameListData()
        }
    }

    /**
     * Acts only on the last page: load-more is switched off and the footer text is shown. While
     * hasMore is true nothing changes, so paging stays enabled.
     */
    private fun updateLoadMoreState(bluedEntity: BluedEntity<MineGameCenterModel, Any?>?) {
        bluedEntity?.let {
            //翻页
            if (!it.hasMore()) {
                adapter?.setEnableLoadMore(false)
                showFooterInfo(it.extra as MineGameCenterModelExtra?)
            }
        }
    }

    private fun showFooterInfo(extra: MineGameCenterModelExtra?) {
        // With no extra the footer keeps its previous state, which after a refresh is INVISIBLE.
        if (extra != null && footerBinding != null) {
            footerBinding?.tvFootData?.text = extra.more_info_desc
            footerBinding?.tvFootData?.visibility = View.VISIBLE
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Each result type is matched as a plain string; unknown types fall through and do
        // nothing.
        when (type) {
            "REFRESH_DATA" -> {
                // Only the first entity in the list is read; an empty list leaves the grid
                // untouched.
                if (dataList.isEmpty()) return
                //刷新内容数据
                (dataList as? MutableList<BluedEntity<MineGameCenterModel, Any?>?>)?.let {
                    adapter?.setNewData(it[0]?.data as? MutableList<MineGameCenterModel>)
                    // The footer is hidden on every refresh and reappears only when
                    // updateLoadMoreState finds that this first page is also the last; INVISIBLE
                    // keeps its space in the layout.
                    footerBinding?.tvFootData?.visibility = View.INVISIBLE
                    updateLoadMoreState(it[0])
                    // 刷新头部
                    setHeaderView(it[0]?.extra as MineGameCenterModelExtra?)
                    // 获取标题
                    val title = (it[0]?.extra as MineGameCenterModelExtra?)?.title
                    // A null or empty title leaves the current title text in place.
                    if (!TextUtils.isEmpty(title)) {
                        mViewBinding?.tvTitle?.text = title
                    }
                }
            }
            "LOAD_MORE_END" -> {
                // This only ends the loading indicator; switching paging off happens in
                // updateLoadMoreState.
                adapter?.loadMoreComplete()
            }
            "LOAD_MORE_DATA" -> {
                // New items are appended first, then hasMore decides whether paging continues.
                if (dataList.isEmpty()) return
                (dataList as? MutableList<BluedEntity<MineGameCenterModel, Any?>?>)?.let {
                    (it[0]?.data as? MutableList<MineGameCenterModel>)?.let { data ->
                        adapter?.addData(data)
                    }
                    updateLoadMoreState(it[0])
                }
            }
            "AD_BANNER_DATA" -> {
                if (dataList.isEmpty()) return
                setBannerData(dataList)
            }
            "REFRESH_UI_END" -> {
                mViewBinding?.pullToRefreshView?.finishRefresh()
            }
        }
    }

    /**
     * Holds exposure URLs already reported while this fragment lives, so each banner's show URL is
     * posted once even as the banner cycles or the data is refreshed; the list is never cleared.
     */
    private var shownBannerUrls: MutableList<String> = arrayListOf()

    private fun setBannerData(dataList: List<*>?) {
        // As with the game list, only the first entity is used.
        val bannerT = (dataList as? MutableList<BluedEntity<GameItemBannerModel, GameItemBannerExtra>?>)
        bannerT?.let {
            val data = (it[0]?.data as? MutableList<GameItemBannerModel>)
            val extra = it[0]?.extra
            // A missing or empty banner list hides the whole banner block.
            if (data != null && data.isNotEmpty()) {
                // 有数据走显示
                headerBinding?.let { binding ->
                    binding.llBannerRoot.visibility = View.VISIBLE
                    binding.tvFirst.text = extra?.title_a ?: ""
                    binding.tvSecond.text = extra?.title_b ?: ""
                    // Image URLs keep the order of data, so a banner position indexes straight
                    // into data.
                    val urls = arrayListOf<String>()
                    data.forEach { item ->
                        urls.add(item.image)
                    }
                    binding.itemBanner.setViewUrls(urls)
                    binding.itemBanner.setOnBannerItemClickListener { position ->
                        if (position >= data.size) {
                            return@setOnBannerItemClickListener
                        }

                        // A click opens the item's page and posts its click_url as a tracking
                        // request.
                        WebViewShowInfoFragment.show(activity, data[position].url)
                        AdHttpUtils.postSplashUrl(data[position].click_url)
                    }
                    binding.itemBanner.setOnBannerItemSelectListener { position ->
                        // 执行曝光监测
                        val url = data.getOrNull(position)?.show_url?.firstOrNull()
                        if (!TextUtils.isEmpty(url) && !shownBannerUrls.contains(url)) {
                            url?.let {
                                shownBannerUrls.add(url)
                                AdHttpUtils.postSplashUrl(url)
                            }
                        }
                    }
                }
            } else {
                headerBinding?.let { binding ->
                    binding.llBannerRoot.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 填充头部数据
     */
    private fun setHeaderView(extra: MineGameCenterModelExtra?) {
        // A null extra, or a released header binding, leaves the header as it was.
        extra?.let {
            headerBinding?.let { binding ->

                val model = LiveHeaderPendantModel()
                // Missing user info or avatar fields become empty strings, so the model never
                // holds null.
                model.avatar = extra.user_info?.avatar ?: ""
                model.avatar_pendant_pic = extra.user_info?.avatar_pendant_icon ?: ""
                model.avatar_pendant_apng = extra.user_info?.avatar_pendant_apng ?: ""
                model.avatar_circle_pic = extra.user_info?.avatar_pendant_halo ?: ""
                model.avatar_circle_apng = extra.user_info?.avatar_pendant_halo_apng ?: ""

                binding.viewHeader.setDataToView(fragmentActive, model)
                binding.tvName.text = extra.user_info?.name ?: ""

                binding.tvGameBeans.text = extra.free_beans.toString()
                // For example free_beans 0 or below hides the count, and 3 shows "3".
                binding.tvGameBeans.visibility = if (extra.free_beans <= 0) View.GONE else View.VISIBLE

                //金豆现值
                binding.tvBeans.text = extra.beans_current.toString()
                // Gold bean icon at the start, and at the end an arrow from getRtlDrawable.
                binding.tvBeans.setDrawables(
                    ContextCompat.getDrawable(requireContext(), R.drawable.icon_gold_beans),
                    null,
                    binding.tvBeans.context.getRtlDrawable(R.drawable.icon_game_center_arror),
                    null
                )

                binding.viewHeader.setOnClickListener {
                    // The avatar always opens the current user's own profile, whatever user info
                    // the extra carried.
                    ProfileFragment.showFromUid(AppInfo.getAppContext(), UserInfo.getInstance().userId, 0)
                }
                binding.tvBeans.setOnClickListener {
                    PayUtils.toRecharge(AppInfo.getAppContext(), 2)
                }
                // A null g_level hides the level badge entirely.
                val gLevel = extra.g_level
                if (gLevel != null) {//显示等级
                    binding.gameLevel.toVisible()
                    val gLevelNum = gLevel.level_num //等级数值
                    //等级文案
                    binding.gameLevel.text = extra.g_level?.level
                    binding.gameLevel.setOnClickListener {
                        WebViewShowInfoFragment.show(context, gLevel.link_url ?: "")
                    }
                    when {
                        gLevelNum >= 13 -> { //13+
                            ShapeHelper.setSolidColor(binding.gameLevel, R.color.game_level_bg_13)
                            ShapeHelper.setTextColor(binding.gameLevel, R.color.game_level_text_13)
                        }
                        gLevelNum >= 9 -> { //9-12
                            ShapeHelper.setSolidColor(binding.gameLevel, R.color.game_level_bg_9)
                            ShapeHelper.setTextColor(binding.gameLevel, R.color.game_level_text_9)
                        }
                        gLevelNum >= 5 -> { //5-8
                            ShapeHelper.setSolidColor(binding.gameLevel, R.color.game_level_bg_5)
                            ShapeHelper.setTextColor(binding.gameLevel, R.color.game_level_text_5)
                        }
                        else -> {   //1-4
                            ShapeHelper.setSolidColor(binding.gameLevel, R.color.game_level_bg_1)
                            ShapeHelper.setTextColor(binding.gameLevel, R.color.game_level_text_1)
                        }
                    }
                } else {
                    binding.gameLevel.toGone()
                }
                // Applied after the level block, so is_level_b 1 hides the bean balance and the
                // level badge even when level data is present.
                if (extra.is_level_b == 1) {
                    binding.tvBeans.toGone()
                    binding.gameLevel.toGone()
                }
                // A lottery model shows the ticket group; without one the group is hidden.
                extra.g_lottery?.let { lotteryModel ->
                    binding.ticketGroup.toVisible()
                    binding.tvTicketCount.text = lotteryModel.available_tickets ?: ""
                    // The ticket animation plays once.
                    binding.animView.loops = 1
                    // Decoding from assets reports back through the callback; onComplete sets the
                    // drawable, starts it and shows the view, while onError leaves animView
                    // unchanged.
                    SVGAParser.shareParser().decodeFromAssets(
                        "svga/game_center_ticket.svga",
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                binding.animView.setImageDrawable(SVGADrawable(videoItem))
                                binding.animView.startAnimation()
                                binding.animView.toVisible()
                            }

                            override fun onError() {
                            }
                        }
                    )

                    // A null link opens the web page with an empty string.
                    binding.ticketBg.setOnClickListener {  //跳转活动
                        WebViewShowInfoFragment.show(context, lotteryModel.link ?: "")
                    }
                } ?: kotlin.run {
                    binding.ticketGroup.toGone()
                }
            }
        }
    }

    companion object {

        /**
         * Opens this fragment inside TerminalActivity, passing from under the key "from", which
         * defaults to an empty string.
         */
        fun show(context: Context?, from: String = "") {
            val bundle = Bundle().apply {
                putString("from", from)
            }
            TerminalActivity.showFragment(context, MineGameCenterFragment::class.java, bundle)
        }

    }

}
