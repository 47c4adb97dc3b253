/*
 * Two requests fill the panel independently: the gift list builds one LiveWishGiftTabFragment per
 * package into the pager, and the count list fills a horizontal SelectCountRecycleAdapter. The
 * picked gift is not read from the tabs; it arrives on the "LIVE_WISH_GIFT" bus key and is cached
 * in selectGift. Enter needs both a cached gift and a positive count, writes the count into the
 * gift's max field and posts that same gift object.
 */
package com.bramevo.international.ui.live.live_wish

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveWishGiftLayoutBinding
import com.bramevo.international.ui.live.gift.Pager2TabLayout
import com.bramevo.international.ui.live.gift.model.CommonGiftPackageModel
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.live_wish.adapter.SelectCountRecycleAdapter
import com.bramevo.international.ui.live.live_wish.model.LiveWishSelectCountModel
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The wish's gift picker: the wish gifts by package (/goods/wish, a tab each) and the counts to
 * wish for (/goods/wish/config; an editable one takes the host's own number). "Enter" hands the
 * picked gift with its count to the wish setting ("LIVE_WISH_GIFT_RESULT") and closes. The count
 * the wish had ("max_count") is picked first when it is offered.
 */
class LiveWishGiftPanelDialog : MvpDialogFragment<MvpPresenter, DialogLiveWishGiftLayoutBinding>() {

    companion object {
        /**
         * Read when the counts arrive; the default 0 matches only a count option of 0, otherwise
         * the first option is picked.
         */
        const val MAX_COUNT = "max_count"
        /** What the picked gift is for: 0 a wish, 1 a command gift (CommandGiftEditDialog). */
        const val ACTION_TYPE = "action_type"

        @JvmStatic
        fun show(manager: FragmentManager, maxCount: Int = 0, actionType: Int = 0): LiveWishGiftPanelDialog {
            val dialog = LiveWishGiftPanelDialog()
            // Kept in the arguments bundle so the values survive the fragment being recreated.
            dialog.arguments = Bundle().apply { putInt(MAX_COUNT, maxCount); putInt(ACTION_TYPE, actionType) }
            dialog.show(manager, "LiveWishGiftPanelDialog")
            return dialog
        }
    }

    /**
     * Last gift posted on "LIVE_WISH_GIFT"; null until one is posted, and Enter does nothing while
     * it is null.
     */
    private var selectGift: LiveGiftModel? = null
    /**
     * Set in onInitView and cleared in onReleaseView; its currentSelect holds the count that Enter
     * sends.
     */
    private var countAdapter: SelectCountRecycleAdapter? = null
    private var pagerAdapter: Pager2TabLayout.InnerPagerAdapter? = null

    /**
     * Returns the same object that Enter later changes by writing max.
     */
    fun getCurrentSelectGift(): LiveGiftModel? = selectGift

    override fun getDialogWindowStyle(): Int = R.style.transparentFrameWindowStyleLive

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Observed with this dialog as lifecycle owner, so the observer stops with the dialog.
        LiveEventBus.get("LIVE_WISH_GIFT", LiveGiftModel::class.java).observe(this) { selectGift = it }
        // A number from LiveWishEditCountDialog overwrites the selected option's count in place,
        // e.g. typing 250 makes Enter send 250; with no option selected it is dropped.
        LiveEventBus.get(LiveWishEditCountDialog.EDIT_COUNT, Int::class.java).observe(this) { count ->
            countAdapter?.currentSelect?.let {
                it.count = count
                countAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        val binding = mViewBinding ?: return
        // Tapping outside the card dismisses; making llBgView clickable keeps taps on the card
        // from falling through to frRoot.
        binding.frRoot.setOnClickedListener { dismissAllowingStateLoss() }
        binding.llBgView.isClickable = true
        binding.imBack.setOnClickedListener { dismissAllowingStateLoss() }
        binding.tvBack.setOnClickedListener { dismissAllowingStateLoss() }
        // Retrying runs both requests again, not only the one that failed.
        binding.errorView.setOnClickedListener { refreshData() }
        binding.tvEnter.setOnClickedListener {
            val gift = selectGift
            val count = countAdapter?.currentSelect?.count ?: 0
            if (gift != null && count > 0) {
                // The count is written into the gift itself; receivers of "LIVE_WISH_GIFT_RESULT"
                // read the wished count from max.
                gift.max = count
                LiveEventBus.get("LIVE_WISH_GIFT_RESULT", LiveGiftModel::class.java).post(gift)
                dismissAllowingStateLoss()
            }
        }
        // Child fragment manager and this dialog's lifecycle host the tab fragments, so they live
        // and die inside the dialog.
        pagerAdapter = Pager2TabLayout.InnerPagerAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = pagerAdapter
        // The tab view is bound before any data arrives and is told to refresh once the gift list
        // loads.
        binding.giftTabView.setViewPager(binding.viewPager)
        countAdapter = SelectCountRecycleAdapter(this)
        binding.recycleViewCountSelect.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recycleViewCountSelect.adapter = countAdapter
        refreshData()
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // Releases the count adapter and nulls it, so later bus events and responses find no
        // adapter and do nothing.
        countAdapter?.onReleaseView()
        countAdapter = null
    }

    private fun refreshData() {
        mViewBinding?.apply {
            // Each refresh hides the error and shows loading; only the gift request's finish hides
            // them again, so a failed count request shows no error view.
            errorView.toGone()
            loading.toVisible()
        }
        LiveHttpUtils.getGiftList(object : BluedUIHttpResponse<BluedEntityA<CommonGiftPackageModel>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<CommonGiftPackageModel>?) {
                // Null data gives an empty tab list, leaving the pager empty without showing the
                // error view.
                val tabs = entity?.data ?: emptyList()
                val fragments = ArrayList<Fragment>()
                tabs.forEachIndexed { index, tab ->
                    tab.tabIndex = index
                    fragments.add(LiveWishGiftTabFragment(tab))
                }
                // Titles and fragments stay aligned by index; a package with a null name gets an
                // empty tab title.
                pagerAdapter?.setPagerData(tabs.map { it.name ?: "" }, fragments)
                mViewBinding?.giftTabView?.notifyDataSetChanged()
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                mViewBinding?.apply {
                    loading.toGone()
                    // The error view appears only on failure and offers the retry set up in
                    // onInitView.
                    if (!success) errorView.toVisible()
                }
            }
        }, LiveRoomInfoManager.getInstance().lid.toString())
        LiveHttpUtils.getGiftCountList(object : BluedUIHttpResponse<BluedEntityA<LiveWishSelectCountModel>>(fragmentActive) {
            override fun onUIUpdate(entity: BluedEntityA<LiveWishSelectCountModel>?) {
                val counts: MutableList<LiveWishSelectCountModel?> = ArrayList(entity?.data ?: emptyList())
                // e.g. max_count 99 with counts [1, 10, 99] selects 99; with 50 it falls back to
                // 1; an empty list leaves no selection, so Enter does nothing.
                val maxCount = arguments?.getInt(MAX_COUNT) ?: 0
                // The selection is set before setNewData, so the first bind of the list already
                // shows it.
                countAdapter?.currentSelect = counts.firstOrNull { it?.count == maxCount } ?: counts.firstOrNull()
                countAdapter?.setNewData(counts)
            }
        })
    }
}
