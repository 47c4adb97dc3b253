/*
 * Shows a fixed agreement screen. On view init it sets the title bar, builds an ordered list of
 * title, subtitle and content rows from string resources, and hands that list to
 * FamilyCreateNoticeAdapter on a FeedLinearLayoutManager. Load-state callbacks from the MVP base
 * only stop scrolling or toggle the adapter's load-more footer. The adapter exists from onInitView
 * until onReleaseView, so those callbacks need to arrive in that window. Leaving through the
 * title's back button or the back key sets RESULT_OK, and show opens the screen for a result with
 * request code 10001.
 */
package com.bramevo.international.ui.family.fragment

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.KeyEvent
import android.widget.FrameLayout
import com.bramevo.android.core.ui.BaseFragment
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentFamilyCreateAgreementBinding
import com.bramevo.international.ui.family.adapter.FamilyCreateNoticeAdapter
import com.bramevo.international.ui.family.model.FamilyProtocolContent
import com.bramevo.international.ui.family.model.FamilyProtocolSubTitle
import com.bramevo.international.ui.family.model.FamilyProtocolTitle
import com.bramevo.international.ui.feed.bizview.FeedLinearLayoutManager

@SuppressLint("NonConstantResourceId")
class FamilyJoinNoticeFragment : CommonMvpFragment<FragmentFamilyCreateAgreementBinding>() {

    /**
     * Assigned in onInitView and set back to null in onReleaseView, so the ?. calls below do
     * nothing when no view exists.
     */
    private var noticeAdapter: FamilyCreateNoticeAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.run {
            title.setCenterText(R.string.bd_live_family_create_contract)
            title.setLeftClickListener { onBackPressed() }
            // Lets rows draw into the list's padding area while scrolling instead of being clipped
            // at it.
            recyclerviewLive.clipToPadding = false
            recyclerviewLive.layoutManager = FeedLinearLayoutManager(activity)
            // Rows appear on screen in the order they are added. Entry 32 sits between 9 and 10,
            // so the resource number does not match the row position.
            val list = ArrayList<Any>()
            // This is the only FamilyProtocolTitle. Each later FamilyProtocolSubTitle opens a
            // section that is followed by one or more content rows.
            list.add(FamilyProtocolTitle(getString(R.string.bd_live_family_vote_agreement_1)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_2)))
            list.add(FamilyProtocolSubTitle(getString(R.string.bd_live_family_vote_agreement_3)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_4)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_5)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_6)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_7)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_8)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_9)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_32)))
            list.add(FamilyProtocolSubTitle(getString(R.string.bd_live_family_vote_agreement_10)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_11)))
            list.add(FamilyProtocolSubTitle(getString(R.string.bd_live_family_vote_agreement_12)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_13)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_14)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_15)))
            list.add(FamilyProtocolSubTitle(getString(R.string.bd_live_family_vote_agreement_16)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_17)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_18)))
            list.add(FamilyProtocolSubTitle(getString(R.string.bd_live_family_vote_agreement_19)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_20)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_21)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_22)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_23)))
            list.add(FamilyProtocolSubTitle(getString(R.string.bd_live_family_vote_agreement_24)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_25)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_26)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_27)))
            list.add(FamilyProtocolSubTitle(getString(R.string.bd_live_family_vote_agreement_28)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_29)))
            list.add(FamilyProtocolSubTitle(getString(R.string.bd_live_family_vote_agreement_30)))
            list.add(FamilyProtocolContent(getString(R.string.bd_live_family_vote_agreement_31)))

            noticeAdapter = FamilyCreateNoticeAdapter(requireContext(), fragmentActive)
            // Replaces any adapter data with the full list in one call, before the adapter is
            // attached to the list.
            noticeAdapter?.setNewData(list)
            recyclerviewLive.adapter = noticeAdapter
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Halts any fling in progress whenever the base delivers data.
        mViewBinding?.recyclerviewLive?.stopScroll()
    }

    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        // Resets the load-more footer after every load attempt, whether it succeeded or not.
        noticeAdapter?.loadMoreComplete()
    }

    override fun disableLoadMore() {
        // Uses !! rather than ?., so this must only be called while the adapter exists, between
        // onInitView and onReleaseView.
        noticeAdapter!!.setEnableLoadMore(false)
        noticeAdapter!!.loadMoreEnd()
    }

    override fun enableLoadMore() {
        noticeAdapter?.setEnableLoadMore(true)
    }

    /**
     * Clears the empty view's children and the adapter data before dropping the field. The base
     * release runs last, after the adapter is gone.
     */
    override fun onReleaseView() {
        noticeAdapter?.apply {
            // The cast requires the empty view, when one is set, to be a FrameLayout.
            emptyView?.let {
                (it as FrameLayout).removeAllViews()
            }
            setNewData(null)
            // Inside apply this sets the fragment's field to null. The receiver still refers to
            // the adapter until the block ends.
            noticeAdapter = null
        }
        super.onReleaseView()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed(): Boolean {
        // The result is always OK on exit, so a caller waiting on request code 10001 cannot tell
        // accept from dismiss.
        setResult(RESULT_OK)
        finish()
        // Returning true marks the back press as handled.
        return true
    }

    companion object {

        /**
         * Passes context and bundle through unchanged, and either may be null.
         */
        fun show(context: BaseFragment?, bundle: Bundle?) {
            TerminalActivity.showFragmentForResult(
                context,
                FamilyJoinNoticeFragment::class.java, bundle, 10001
            )
        }

    }
}
