/*
 * Shows a two-column grid of daily recommended users, with a header that opens an answer page and,
 * for users without social privilege, a footer that leads to a VIP purchase screen. The presenter
 * sends results through showDataToUI, keyed by "get_list_data" for the grid and "get_footer_data"
 * for the answer block. A scroll listener keeps the furthest data index seen in
 * lastVisiblePosition. onResume empties recommendedList, and onStop fills it with the items up to
 * that index and pushes them as JSON to the explore tracker. Event-bus observers drop the header
 * once the answer is done, and refresh the data and drop the footer when VIP status turns on.
 */
package com.bramevo.international.ui.nearby.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.view.pulltorefresh.PullToRefreshBase
import com.bramevo.android.framework.view.shape.ShapeLinearLayout
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentDailyRecommendationsBinding
import com.bramevo.international.log.protoTrack.PhotoExploreUtils
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.nearby.adapter.DailyRecommendationsAdapter
import com.bramevo.international.ui.nearby.model.DailyRecommendationsProtoModle
import com.bramevo.international.ui.nearby.presenter.DailyRecommendationsPresenter
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.H5UrlUtils
import com.jaeger.library.StatusBarUtil
import com.jeremyliao.liveeventbus.LiveEventBus

class DailyRecommendationsFragment : MvpFragment<DailyRecommendationsPresenter, FragmentDailyRecommendationsBinding>() {
    private var recyclerView: RecyclerView? = null
    private var answerLayout: ShapeLinearLayout? = null
    private var adapter: DailyRecommendationsAdapter? = null

    private var dailyPresenter: DailyRecommendationsPresenter? = null
    private var recommendedList: MutableList<DailyRecommendationsProtoModle>? = null

    /**
     * Index into the adapter's data list, with the header excluded, of the furthest item scrolled
     * into view. It only ever grows and is never reset, so it carries over across stop and resume
     * in the same instance.
     */
    private var lastVisiblePosition = 0

    companion object{
        @JvmStatic
        fun show(context: Context?){
            if(FlexConfigModelGetter.getIS_RECOMMEND_CARD()){
                DailyRecommendSwipeCardFragment.show(context)
            } else {
                TerminalActivity.showFragment(context, DailyRecommendationsFragment::class.java, Bundle())
            }
        }
    }

    /**
     * Called from onCreateConfigured. Both observers are bound to this fragment's lifecycle, and
     * any value other than true is ignored.
     */
    fun initData() {
        LiveEventBus.get("daily_answer_done_callback", Boolean::class.java).observe(this) {
            if (it == true){
                adapter?.removeAllHeaderView()
            }
        }

        LiveEventBus.get("user_vip_status_change", Boolean::class.java).observe(this) {
            if (it == true) {
                // The footer is dropped after requesting a refresh because it only exists to sell
                // the privilege the user now has.
                presenter.refreshData()
                adapter?.removeAllFooterView()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Emptying the list here means the report sent in onStop holds only this visit's entries.
        // Without the clear, each stop would resend earlier entries as well.
        if (recommendedList == null){
            recommendedList = mutableListOf()
        }

        recommendedList?.clear()
    }

    override fun onStop() {
        super.onStop()

        if (adapter != null) {
            // Collect the recommended users up to the furthest position that was shown
            val list = adapter?.data
            // The size check keeps subList(0, lastVisiblePosition + 1) in bounds. For example,
            // with 20 items and lastVisiblePosition 5, items 0 to 5 (six entries) are collected.
            // If the data shrank below that, nothing is added, but the report below is still sent,
            // possibly as an empty array.
            if (list != null && list.size > lastVisiblePosition && lastVisiblePosition >= 0) {
                for ((i, item) in list.subList(0, lastVisiblePosition + 1).withIndex()) {
                    val source = item.source
                    // Only the two known sources produce an entry; items with any other source are
                    // skipped.
                    when (source) {
                        "newFace" -> {
                            recommendedList?.add(DailyRecommendationsProtoModle(list[i].uid, "n"))
                        }
                        "greatUser" -> {
                            recommendedList?.add(DailyRecommendationsProtoModle(list[i].uid, "g"))
                        }
                    }
                }
            }

            val recommendedListStr = AppInfo.getGson().toJson(recommendedList)
            PhotoExploreUtils.pushMessage(ExploreProtos.Event.RECOMMEND_DAILY_DETAIL_USER_SHOW, recommendedListStr)
        }
    }

    /**
     * For "get_footer_data", the first element picks the answer block's visibility: 0 hides it, 1
     * shows it, and any other value leaves it as it was.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if (type == "get_list_data") {
            mViewBinding?.run {
                // Ends a running pull-to-refresh before the adapter's data is replaced.
                if (rvWrapper.isRefreshing){
                    rvWrapper.onRefreshComplete()
                }
                adapter?.setNewData(TypeUtils.cast(dataList))
            }
        } else if (type == "get_footer_data") {
            when (dataList[0] as Int){
                0 -> answerLayout?.visibility = View.GONE
                1 -> answerLayout?.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        StatusBarUtil.setColor(lifecycleActivity, ContextCompat.getColor(requireContext(), R.color.color_0F0F0F), 0)
        // Observers are registered after the status bar is coloured, once the fragment's creation
        // is configured.
        initData()
    }

     override fun onInitView(savedInstanceState: Bundle?) {
         super.onInitView(savedInstanceState)

        mViewBinding?.run {
            title.setCenterText(R.string.nearby_today_top_10)
            title.setLeftClickListener { finish() }

            if (dailyPresenter == null) {
                dailyPresenter = presenter
            }

            // Pull-to-refresh is switched off here, so the listener below only matters if
            // refreshing is enabled again.
            rvWrapper.setRefreshEnabled(false)
            rvWrapper.setOnRefreshListener(PullToRefreshBase.OnRefreshListener { refreshView -> presenter.onRefreshFetchData() })
            recyclerView = rvWrapper.refreshableView
            recyclerView?.run {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                clipToPadding = false
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                layoutManager = GridLayoutManager(AppInfo.getAppContext(), 2)
                addItemDecoration(RecyclerViewSpacing(AppInfo.getAppContext(), 10, 10, 0))
            }
            adapter = DailyRecommendationsAdapter(lifecycleActivity, fragmentActive)
            recyclerView?.adapter = adapter

            // The header is inflated without a parent and handed to the adapter. Its answer block
            // logs a click event before opening the H5 answer page.
            val header = LayoutInflater.from(lifecycleActivity).inflate(R.layout.item_daily_recommendations_header, null)
            answerLayout = header.findViewById(R.id.sll_answer)
            answerLayout?.setOnClickedListener{
                PhotoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_RECOMMEND_WRITE_CLICK)
                H5UrlUtils.showDailyRecommendationsAnswer(lifecycleActivity)
            }

            adapter?.addHeaderView(header)
        }

        // The footer is added only for users without social privilege. Its label, text colour and
        // button image follow the same three-way check as the click handler: pro on, then
        // vip_lower_price_area equal to 1, then the default.
        if (!VipConfigManager.hasSocialPrivilege()) {
             val footer = LayoutInflater.from(lifecycleActivity).inflate(R.layout.item_daily_recommendations_footer, null)
             val rootBuyView = footer.findViewById<View>(R.id.root_buy)

             val textView = footer.findViewById<TextView>(R.id.tv_content)
             val imageView = footer.findViewById<ImageView>(R.id.img_buy_vip)
             val buy = footer.findViewById<TextView>(R.id.tv_buy_vip)
             if (VipConfigManager.get().isProOn) {
                 textView.text = getString(R.string.nearby_daily_content, getString(R.string.pro_name))
                 buy.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                 imageView.setImageResource(R.drawable.icon_nearby_daily_button_bg_pro)
             } else if (BluedConfigHelper.getInstance().bluedConfig.vip_lower_price_area == 1) {
                 textView.text = getString(R.string.nearby_daily_content, getString(R.string.blued_x))
                 buy.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                 imageView.setImageResource(R.drawable.icon_nearby_daily_button_bg_bluedx)
             } else {
                 textView.text = getString(R.string.nearby_daily_content, getString(R.string.vip_name))
                 buy.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_0F0F0F))
                 imageView.setImageResource(R.drawable.icon_nearby_daily_button_bg_vip)
             }

            rootBuyView.setOnClickedListener {
                // The conditions are checked again at click time, so the first argument passed to
                // show (2, 0 or 1) follows the config as it is when the user taps.
                if (VipConfigManager.get().isProOn) {
                    VipPayMainFragment.show(lifecycleActivity, 2, "more_guys_daily", true)
                } else if (BluedConfigHelper.getInstance().bluedConfig.vip_lower_price_area == 1) {
                    VipPayMainFragment.show(lifecycleActivity, 0, "more_guys_daily", true)
                } else {
                    VipPayMainFragment.show(lifecycleActivity, 1, "more_guys_daily", true)
                }

                PhotoExploreUtils.pushMessage(ExploreProtos.Event.RECOMMEND_DAILY_DETAIL_TOAST_CLICK)
            }
            adapter?.addFooterView(footer)
        }

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Runs on every scroll callback. Reaching the bottom means the last attached
                // child's bottom, less its bottom padding, equals the RecyclerView's bottom less
                // its padding, and that child is the adapter's last item (the footer when one is
                // present). While that holds, each callback pushes both show events again.
                val gridLayoutManager = recyclerView.layoutManager as GridLayoutManager?
                val lastVisibleItemPosition = gridLayoutManager!!.findLastVisibleItemPosition()
                val lastChild = gridLayoutManager.getChildAt(
                    gridLayoutManager.childCount - 1
                )!!
                val offset = lastChild.bottom - lastChild.paddingBottom
                val padding = recyclerView.bottom - recyclerView.paddingBottom
                val position = recyclerView.layoutManager?.getPosition(lastChild)
                // Reached the very bottom of the list
                if (offset == padding && position == recyclerView.layoutManager?.itemCount?.minus(1)) {
                    PhotoExploreUtils.pushMessage(ExploreProtos.Event.RECOMMEND_DAILY_DETAIL_TOAST_SHOW)
                    PhotoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_RECOMMEND_WRITE_SHOW)
                } else {
                    // Converts a layout position to a data index by subtracting the header count.
                    // For example, with one header, layout position 7 gives data index 6. An index
                    // equal to data.size is the footer, so it is not recorded, and only a larger
                    // index replaces the stored maximum.
                    val dataPosition = lastVisibleItemPosition - adapter!!.headerLayoutCount
                    if (dataPosition != adapter!!.data.size) {
                        if (dataPosition > lastVisiblePosition) {
                            lastVisiblePosition = dataPosition
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
        })
    }
}
