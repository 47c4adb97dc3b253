/*
 * Shows the anchor's wish results as one list, driven by RcLiveWishResultPresenter, which reports
 * back through showDataToUI with a type tag. refreshData switches the view to its loading state
 * and asks the presenter to reload. "finish" ends loading and may show the error view,
 * "data_extra" stores the wish id, and "user_data_refresh" fills the adapter and toggles the
 * new-wish button. A "live_wish_item_complete" event on LiveEventBus also triggers a reload. Two
 * flags make each result-related tracking event fire at most once per dialog instance.
 */
package com.bramevo.international.ui.live.live_wish

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveWishResultLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.bizview.BottomPaddingItemDecoration
import com.bramevo.international.ui.live.live_wish.adapter.RcLiveWishResultAdapter
import com.bramevo.international.ui.live.live_wish.model.GiftTaskModel
import com.bramevo.international.ui.live.live_wish.model.WishListModel
import com.bramevo.international.ui.live.live_wish.model.WishResultExtra
import com.bramevo.international.ui.live.live_wish.model.WishResultModel
import com.bramevo.international.ui.live.live_wish.presenter.RcLiveWishResultPresenter
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.jeremyliao.liveeventbus.LiveEventBus

class RcLiveWishResultDialog : MvpDialogFragment<RcLiveWishResultPresenter, DialogLiveWishResultLayoutBinding>() {

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager) : RcLiveWishResultDialog {
            val dialog = RcLiveWishResultDialog()
            dialog.show(manager, "")
            return dialog
        }
    }

    /**
     * Created in initView, then released and set back to null in onReleaseView.
     */
    private var adapter: RcLiveWishResultAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // The navigation bar takes the skin's dark colour while this dialog is shown.
        val skinDarkColor = BluedSkinUtils.getSkinColor(requireContext(), R.color.color_171717)
        StatusBarHelper.setNavbarColor(requireActivity(), skinDarkColor)
        initView()
    }

    private fun initView() {
        withViewBinding {
            it.tvBack.setOnClickedListener { dismiss() }
            it.imRule.setOnClickedListener {
                RcLiveWishRuleDialog.show(childFragmentManager)
            }
            // Tapping the error view retries the load.
            it.errorView.setOnClickedListener {
                refreshData()
            }
            it.tvNewWish.setOnClickedListener {
                // The new dialog goes on the parent manager because this dialog is dismissed right
                // after, and child fragments are removed along with their parent.
                RcLiveWishSetDialog.show(parentFragmentManager, 2)
                ProtoLiveUtilsKt.pushMessage(LiveProtos.Event.WISH_REACH_POP_AGAIN_CLICK, LiveRoomInfoManager.getLiveRoomData()?.lid, LiveRoomInfoManager.getInstance().uidLong)
                dismissAllowingStateLoss()
            }
            it.recycleView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.recycleView.addItemDecoration(BottomPaddingItemDecoration(activity))
            adapter = RcLiveWishResultAdapter(this) {
            }
            it.recycleView.adapter = adapter
        }
        // First load, run once the list and its adapter are in place.
        refreshData()
    }

    /**
     * Hides the error view and shows loading so a retry starts clean; loading is hidden again only
     * when the presenter sends "finish".
     */
    private fun refreshData() {
        withViewBinding {
            it.errorView.toGone()
            it.loadingView.toVisible()
        }
        presenter?.refreshData()
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // The adapter is released before the reference is dropped.
        adapter?.onReleaseView()
        adapter = null
    }

    override fun getDialogWindowStyle(): Int = R.style.transparentFrameWindowStyleLive

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "data_extra" -> {
                if (dataList.isNotEmpty()) {
                    val wishResultExtra = dataList.first()
                    if (wishResultExtra is WishResultExtra) {
                        // Kept as a string and attached to the tracking events below; it stays
                        // null until a "data_extra" arrives.
                        wishId = wishResultExtra.wish_id.toString()
                    }
                }
            }
            "finish" ->{
                if (dataList.isNotEmpty()) {
                    val result = dataList.first()
                    withViewBinding {
                        // Only a Boolean false shows the error view; any other first value just
                        // hides loading. An empty list leaves loading visible.
                        if (result == false) {
                            it.errorView.toVisible()
                        }
                        it.loadingView.toGone()
                    }
                }
            }
            "user_data_refresh" -> {
                // An empty payload leaves both the list and the new-wish button as they were.
                if (dataList.isNotEmpty()) {
                    val list = mutableListOf<WishListModel>()
                    var hasDoingTask = false
                    // All wish_list entries are appended in order into one flat list, but only the
                    // first result's status decides hasDoingTask. For example, statuses [3, 1]
                    // give true and [1, 3] give false.
                    TypeUtils.cast<List<WishResultModel>>(dataList)?.forEachIndexed { index, item ->
                        if (!item.wish_list.isNullOrEmpty()) {
                            list.addAll(item.wish_list!!)
                        }
                        if (index == 0 && item.status == 3) {
                            hasDoingTask = true
                        }
                    }
                    withViewBinding {
                        if (hasDoingTask) it.tvNewWish.toVisible()
                        else it.tvNewWish.toGone()

                        // With no room data, the tracking events carry lid 0.
                        val lid = LiveRoomInfoManager.getLiveRoomData()?.lid ?: 0L
                        // Refreshes repeat, so these flags limit each event to one send. Both
                        // events can still fire if the status changes between refreshes.
                        if (hasDoingTask && !reachPopShown) {
                            reachPopShown = true
                            ProtoLiveUtilsKt.pushMessage(LiveProtos.Event.WISH_REACH_POP_SHOW, lid, LiveRoomInfoManager.getInstance().uidLong, wishId)
                        }
                        if (!hasDoingTask && !doingPopShown) {
                            doingPopShown = true
                            ProtoLiveUtilsKt.pushMessage(LiveProtos.Event.STAR_WISH_DOING_POP_SHOW, lid, LiveRoomInfoManager.getInstance().uidLong, wishId)
                        }
                    }
                    // Replaces the adapter's contents with the merged list.
                    adapter?.setNewData(list)
                }
            }
        }
    }

    /**
     * Set from "data_extra" and read by the tracking events.
     */
    var wishId : String? = null
    private var doingPopShown = false
    private var reachPopShown = false

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // The observer is bound to this fragment's lifecycle. Any posted GiftTaskModel triggers a
        // full reload, and its payload is ignored.
        LiveEventBus.get("live_wish_item_complete", GiftTaskModel::class.java).observe(this){
            refreshData()
        }
    }
}
