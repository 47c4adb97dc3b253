/*
 * Shows the viewer's wish progress in the current live room: the viewer's and the anchor's
 * avatars, a list of wish goods with a send action, and a link to past results. onInitView wires
 * the clicks and the adapter, then refreshData asks the presenter for data. Replies come back
 * through showDataToUI, keyed by type. "data_extra" supplies wishId, the rich level and the
 * history flag; "user_data_refresh" fills the list; "code_action" bumps one item's count; "finish"
 * ends loading. wishId and the two pop flags are shared with the tracking calls. Either
 * "LIVE_FINISH" or the history dialog's close event dismisses this dialog.
 */
package com.bramevo.international.ui.live.live_wish

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLiveWishResultUserLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.bizview.BottomPaddingItemDecoration
import com.bramevo.international.ui.live.live_wish.adapter.PLLiveWishResultAdapter
import com.bramevo.international.ui.live.live_wish.model.WishListModel
import com.bramevo.international.ui.live.live_wish.model.WishResultExtra
import com.bramevo.international.ui.live.live_wish.model.WishResultModel
import com.bramevo.international.ui.live.live_wish.presenter.PLLiveWishResultPresenter
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AvatarUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class PlLiveWishResultDialog : MvpDialogFragment<PLLiveWishResultPresenter, DialogLiveWishResultUserLayoutBinding>() {

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // The history dialog's close icon posts this key, so closing that child also closes this
        // dialog.
        LiveEventBus.get("LIVE_WISH_USER_HISTORY_CLOSE", Int::class.java).observe(this) {
            dismiss()
        }
        LiveEventBus.get("LIVE_FINISH", Int::class.java).observe(this) {
            dismiss()
        }
    }

    override fun getDialogWindowStyle() = R.style.transparentFrameWindowStyleLive

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        StatusBarHelper.setNavbarColor(requireActivity(), BluedSkinUtils.getSkinColor(requireContext(), R.color.color_171717))
        mViewBinding?.run {
            tvHistory.setOnClickedListener {
                // Using childFragmentManager makes the history dialog a child of this one.
                PlLiveWishHistoryDialog.show(childFragmentManager)
            }
            imClose.setOnClickedListener {
                dismissAllowingStateLoss()
            }
            errorView.setOnClickedListener {
                refreshData()
            }
            val url = R.drawable.skin_wish_guest_result_top_bg
            ImageLoader.res(fragmentActive, url).into(imgTopBg)

            // A missing avatar falls back to an empty URL, with the default avatar set as the
            // placeholder.
            val myUrl = UserInfo.getInstance().loginUserInfo.avatar ?: ""
            ImageLoader.url(fragmentActive, myUrl).placeholder(AvatarUtils.getUserDefaultAvatar(null, true, false)).into(imgMeAvatar)

            // The anchor may be unknown, and then the same empty-URL fallback applies.
            val userInfo = LiveRoomInfoManager.getAnchorInfo()
            ImageLoader.url(fragmentActive, userInfo?.avatar ?: "").placeholder(AvatarUtils.getUserDefaultAvatar(null, true, false)).into(imgLiveAvatar)

            recycleView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recycleView.addItemDecoration(BottomPaddingItemDecoration(activity, 0, 2, 0))
            val mAdapter = PLLiveWishResultAdapter(
                    this@PlLiveWishResultDialog
            ) {
                // The send callback asks the presenter to send the tapped item's gift and then
                // logs the click. isRich is false when goods is null or is_rich is anything other
                // than 1.
                peekPresenter()?.sendGift(it)
                val isRich = it.goods?.is_rich == 1
                pushSendEvent(isRich, it.status)
            }
            adapter = mAdapter
            recycleView.adapter = mAdapter
        }
        refreshData()
    }

    fun pushSendEvent(
            isRich: Boolean?,
            status: Int,
    ) {
        // Status 2 logs the in-progress pop event; every other status, including 3, logs the
        // reached event. wishId stays empty until a "data_extra" reply has set it.
        val event = if (status == 2) LiveProtos.Event.WISH_DOING_POP_SEND_CLICK else LiveProtos.Event.USER_WISH_REACH_SEND_CLICK
        ProtoLiveUtilsKt.pushMessage(
                liveId = LiveRoomInfoManager.getLiveRoomData()?.lid,
                uid = LiveRoomInfoManager.getInstance().uidLong,
                wish_id = wishId,
                isRich = isRich, event = event
        )
    }

    override fun onReleaseView() {
        super.onReleaseView()
        peekPresenter()?.onReleaseView()
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "user_data_refresh" -> {
                if (dataList.isNotEmpty()) {
                    val list = mutableListOf<WishListModel>()
                    val wishList = TypeUtils.cast(dataList) as List<WishResultModel>?
                    wishList?.forEach {
                        if (!it.wish_list.isNullOrEmpty()) {
                            // Each item takes on its parent result's status, so the send callback
                            // can pick the matching tracking event.
                            it.wish_list?.forEach { listModel ->
                                listModel.status = it.status
                            }
                            list.addAll(it.wish_list!!)
                        }
                        // Each show event is sent at most once per dialog instance, guarded by its
                        // flag, even across refreshes. For example, two refreshes that both report
                        // status 2 log WISH_DOING_POP_SHOW only once. Statuses other than 2 and 3
                        // log nothing.
                        when (it.status) {
                            2 -> {
                                if (!hasShownDoingPop) {
                                    hasShownDoingPop = true
                                    ProtoLiveUtilsKt.pushMessage(liveId = LiveRoomInfoManager.getLiveRoomData()?.lid, uid = LiveRoomInfoManager.getInstance().uidLong, wish_id = wishId, event = LiveProtos.Event.WISH_DOING_POP_SHOW)
                                }
                            }
                            3 -> {
                                if (!hasShownReachPop) {
                                    hasShownReachPop = true
                                    ProtoLiveUtilsKt.pushMessage(liveId = LiveRoomInfoManager.getLiveRoomData()?.lid, uid = LiveRoomInfoManager.getInstance().uidLong, wish_id = wishId, event = LiveProtos.Event.USER_WISH_REACH_POP_SHOW)
                                }
                            }
                        }
                    }
                    adapter?.setNewData(list)
                }
            }
            "code_action" -> {
                if (dataList.isNotEmpty()) {
                    val id = dataList.first()
                    // Scans the rows for the first one whose goods_id equals the payload; a row
                    // without goods never matches.
                    adapter?.data?.forEachIndexed { index, wishListModel ->
                        val goods = wishListModel.goods
                        if (goods != null && id == goods.goods_id) {
                            // Increments the count in place and redraws only that row. For
                            // example, current 4 becomes 5 at the matched index.
                            goods.current ++
                            adapter?.notifyItemChanged(index)
                            // Because forEachIndexed is inline, this return leaves showDataToUI
                            // itself, so later rows with the same id are left untouched.
                            return
                        }
                    }

                }
            }
            "data_extra" -> {
                if (dataList.isNotEmpty()) {
                    val e = dataList.first()
                    if (e is WishResultExtra) {
                        mViewBinding?.run {
                            // The rich level goes to the adapter, and wishId is stored for later
                            // tracking calls. tvHistory shows only when history is above 0.
                            adapter?.setRichData(e.rich_level)
                            wishId = e.wish_id.toString()
                            if (e.history > 0) {
                                tvHistory.toVisible()
                            } else {
                                tvHistory.toGone()
                            }
                        }
                    }
                }
            }
            "finish" -> {
                if (dataList.isNotEmpty()) {
                    val payload = dataList.first()
                    mViewBinding?.run {
                        // Only false marks failure and shows the retry view; the spinner is hidden
                        // for any non-empty reply.
                        if (payload == false) {
                            errorView.toVisible()
                        }
                        loadingView.toGone()
                    }
                }
            }
        }
    }

    /**
     * Set in onInitView and null before then, so showDataToUI's adapter updates do nothing until
     * setup.
     */
    private var adapter: PLLiveWishResultAdapter? = null
    /**
     * Filled from WishResultExtra.wish_id and sent with every tracking event.
     */
    private var wishId = ""
    /**
     * One-shot guards for the status 2 and status 3 show events.
     */
    private var hasShownDoingPop = false
    private var hasShownReachPop = false

    private fun refreshData() {
        mViewBinding?.run {
            // Hides the error view and shows the spinner before the request; the "finish" reply
            // reverses this.
            errorView.visibility = View.GONE
            loadingView.visibility = View.VISIBLE
        }
        peekPresenter()?.refreshData()
    }

    companion object {
        fun show(manager: FragmentManager): PlLiveWishResultDialog {
            return PlLiveWishResultDialog().apply {
                // Shown with an empty tag, and the created instance is returned.
                show(manager, "")
            }
        }
    }
}
