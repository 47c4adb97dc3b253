/*
 * Shows a user's past wish results as a scrolling list inside a dialog. initView sets up the list,
 * then refreshData shows the spinner and asks the presenter for data. The presenter replies
 * through showDataToUI: "user_data_refresh" fills the adapter, and "finish" hides the spinner and,
 * on failure, shows the retry view. The adapter field exists only between initView and
 * onReleaseView. A "LIVE_FINISH" event closes the dialog.
 */
package com.bramevo.international.ui.live.live_wish

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveWishResultUserHistoryLayoutBinding
import com.bramevo.international.ui.live.gift.model.LiveGiftModel
import com.bramevo.international.ui.live.live_wish.adapter.PLLiveWishHistoryAdapter
import com.bramevo.international.ui.live.live_wish.model.WishListModel
import com.bramevo.international.ui.live.live_wish.model.WishResultModel
import com.bramevo.international.ui.live.live_wish.presenter.PLLiveWishHistoryResultPresenter
import com.jeremyliao.liveeventbus.LiveEventBus

class PlLiveWishHistoryDialog : MvpDialogFragment<PLLiveWishHistoryResultPresenter, DialogLiveWishResultUserHistoryLayoutBinding>() {

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // Observing with this dialog as the owner ties the subscription to its lifecycle, so it
        // never needs to be removed by hand.
        LiveEventBus.get("LIVE_FINISH", Int::class.java).observe(this) {
            dismiss()
        }
    }

    override fun getDialogWindowStyle() = R.style.transparentFrameWindowStyleLive

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarHelper.setNavbarColor(requireActivity(), BluedSkinUtils.getSkinColor(requireContext(), R.color.color_171717))
        initView()
    }

    private fun initView() {
        mViewBinding?.run {
            tvBack.setOnClickedListener {
                dismiss()
            }
            imClose.setOnClickedListener {
                // The result dialog observes this key and dismisses itself on it, so the close
                // icon shuts both dialogs while tvBack shuts only this one.
                LiveEventBus.get("LIVE_WISH_USER_HISTORY_CLOSE", LiveGiftModel::class.java).post(null)
                dismiss()
            }
            errorView.setOnClickedListener {
                // Tapping the error view runs the same load again.
                refreshData()
            }

            recycleView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val mAdapter = PLLiveWishHistoryAdapter(this@PlLiveWishHistoryDialog)
            // Kept in a field so that showDataToUI and onReleaseView can reach it after setup.
            adapter = mAdapter
            recycleView.adapter = mAdapter
        }
        refreshData()
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // Releasing the adapter and then nulling it turns later presenter callbacks into no-ops,
        // since every use goes through adapter?.
        adapter?.onReleaseView()
        adapter = null
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "finish" -> {
                if (dataList.isNotEmpty()) {
                    val payload = dataList.first()
                    mViewBinding?.run {
                        // Only a payload equal to false counts as failure; true or any other value
                        // just hides the spinner. An empty list changes neither view.
                        if (payload == false) {
                            errorView.toVisible()
                        }
                        loadingView.toGone()
                    }
                }
            }
            "user_data_refresh" -> {
                if (dataList.isNotEmpty()) {
                    val list = mutableListOf<WishListModel>()
                    // Each WishResultModel carries its own wish_list, and these are flattened into
                    // one list that skips null or empty ones. For example, results with 2, 0 and 3
                    // items give 5 rows.
                    val wishList = TypeUtils.cast(dataList) as List<WishResultModel>?
                    wishList?.forEach {
                        if (!it.wish_list.isNullOrEmpty()) {
                            list.addAll(it.wish_list!!)
                        }
                    }
                    adapter?.setNewData(list)
                }
            }
        }
    }

    private var adapter: PLLiveWishHistoryAdapter? = null

    private fun refreshData() {
        mViewBinding?.run {
            // Puts the view into its loading state before each request; the presenter's "finish"
            // reply undoes this.
            errorView.toGone()
            loadingView.toVisible()
        }
        peekPresenter()?.refreshData()
    }

    override fun dismiss() {
        // Routed to dismissAllowingStateLoss so that dismissals fired by events or clicks after
        // the host has saved its state do not throw.
        dismissAllowingStateLoss()
    }

    companion object {
        fun show(manager: FragmentManager): PlLiveWishHistoryDialog {
            return PlLiveWishHistoryDialog().apply {
                // Shown with an empty tag, and the new instance is returned to the caller.
                show(manager, "")
            }
        }
    }
}
