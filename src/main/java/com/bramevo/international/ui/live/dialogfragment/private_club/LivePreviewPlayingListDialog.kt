/*
 * Lists the live previews for one user and lets the viewer reserve or cancel each one, or add it
 * to the device calendar. show picks the uid, falling back to the current anchor's uid. onInitView
 * builds the list, starts in the empty state and loads data through LiveHttpUtils.getPreviewList.
 * Each reply refills playingList and switches between the list view and the empty view. Child
 * clicks go to a static helper that reads the item by position from playingList, so that list must
 * match what the adapter shows. A reserve toggle sends the opposite state to the server and
 * reloads the whole list on success, and each action also sends a tracking event.
 */
package com.bramevo.international.ui.live.dialogfragment.private_club

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos.Btn
import com.bramevo.das.client.live.LiveProtos.Event
import com.bramevo.das.client.live.LiveProtos.Source
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogLivePreviewPlayingListLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt.pushMessage
import com.bramevo.international.ui.live.dialogfragment.private_club.adapter.LivePreviewPlayingAdapter
import com.bramevo.international.ui.live.dialogfragment.private_club.model.LivePreviewPlayingModel
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.calendar.CalendarManager
import com.bramevo.international.ui.live.util.calendar.CalendarModel
import com.bramevo.international.ui.mine.mvvm.base.dialog_fragment.SimpleMvvmDialogFragment
import com.bramevo.library.adapter.base.BaseQuickAdapter

/**
 * 预约列表信息
 */
class LivePreviewPlayingListDialog: SimpleMvvmDialogFragment<DialogLivePreviewPlayingListLayoutBinding>() {

    companion object {

        /**
         * 关闭视图
         */
        @JvmStatic
        private fun onCloseClicked(dialog: LivePreviewPlayingListDialog, v: View) {
            dialog.dismiss()

        }

        /**
         * child item click
         */
        @JvmStatic
        private fun onItemChildClicked(
            dialog: LivePreviewPlayingListDialog,
            adapter: BaseQuickAdapter<*, *>,
            v: View,
            position: Int
        ) {
            // A position that no longer matches playingList, for example after a reload has shrunk
            // it, is ignored.
            val itemData = dialog.playingList.getOrNull(position)?: return

            when (v.id) {
                // 添加到日历
                R.id.tv_calendar -> {
                    val link = itemData.link
                    val blued = dialog.getString(R.string.ssdk_blued)
                    val blued_push_live_now = dialog.getString(R.string.bd_live_private_notify_push_live_now_title)
                    // The format string receives two arguments in this order: the app name, then
                    // the preview's name.
                    val title = String.format(blued_push_live_now, *arrayOf(blued, itemData.name))
                    // start_time is in seconds and the calendar entry needs milliseconds, so
                    // 1,700,000,000 becomes 1,700,000,000,000, and the end time adds 1,800,000 ms.
                    val startTime = itemData.start_time * 1000
                    CalendarManager.registerCalender(
                        dialog.context,
                        CalendarModel(
                            itemData.uid.toString(),
                            title,
                            link,
                            blued,
                            startTime,
                            // 半小时
                            startTime + (30 * 60 * 1000),
                            0,
                            null
                        )
                    ) {
                        // Only a result of 0 sends the success tracking event.
                        if (it == 0) {
                            pushMessage(Event.LIVE_PREVIEW_ADD_CALENDAR_SUCCESS_TOAST_SHOW,
                                liveId = LiveRoomInfoManager.getInstance().lid,
                                viewerId = LiveRoomInfoManager.getInstance().uidLong,
                                source = Source.USER_PREVIEW_LIST
                            )
                        }
                    }

                    // This click event is sent right after the calendar call is made, whatever its
                    // result; a live id of 0 is sent as null.
                    pushMessage(Event.LIVE_STAR_MY_PREVIEW_BTN_CLICK,
                        liveId = LiveRoomInfoManager.getInstance().lid.takeIf { it != 0L },
                        viewerId = LiveRoomInfoManager.getInstance().uidLong,
                        viewerTypeAnchor = "USERS",
                        targetUid = itemData.uid,
                        startTime = itemData.start_time.toString(),
                        btn = Btn.ADD_CALENDAR
                    )
                }

                // 预约、取消预约 toggle
                R.id.stv_reserve -> {
                    // is_reserve == 1 means the item is already reserved, and toggleReserve turns
                    // that into a cancel request.
                    dialog.toggleReserve(itemData.is_reserve == 1, position)
                }
            }
        }

        @JvmStatic
        fun show(
            manager: FragmentManager?,
            uid: String? = null,
            source: Source? = null
        ): LivePreviewPlayingListDialog? {
            manager ?: return null

            val dialog = LivePreviewPlayingListDialog()
            dialog.source = source
            // A null or empty uid falls back to the current anchor's uid, so by default the list
            // shows that anchor's previews.
            dialog.uid = if (uid.isNullOrEmpty()) LiveRoomInfoManager.getAnchorInfo().uid else uid
            dialog.show(manager, "")
            return dialog
        }

    }

    /**
     * Created in onInitView and null before that, in which case the setNewData call in initData
     * does nothing.
     */
    private var adapter: LivePreviewPlayingAdapter? = null

    private var uid: String? = null

    private var source: Source? = null

    /**
     * Backs both the adapter and the position lookups in child clicks; only initData changes it.
     */
    private val playingList = mutableListOf<LivePreviewPlayingModel>()

    private fun initData() {
        LiveHttpUtils.getPreviewList(
            object : BluedUIHttpResponse<BluedEntityA<LivePreviewPlayingModel>>(fragmentActive) {
                override fun onUIUpdate(data: BluedEntityA<LivePreviewPlayingModel>?) {
                    // The list is replaced when a reply arrives, so each reply shows only its own
                    // items.
                    playingList.clear()
                    // A null or empty reply leaves the list empty, and updateEmptyState then shows
                    // the empty view.
                    if (data != null && data.hasData()) {
                        playingList.addAll(data.data)
                    }
                    adapter?.setNewData(playingList)
                    updateEmptyState()
                }
            },
            fragmentActive,
            uid
        )

    }

    /**
     * 预约、取消预约 toggle
     */
    private fun toggleReserve(reserve: Boolean, position: Int) {

        val targetData = playingList.getOrNull(position)?: return

        // The request carries the target state: true (already reserved) sends 0 to cancel, and
        // false sends 1 to reserve.
        val is_reserve: Int = if (reserve) 0 else 1

        // The uid set in show goes with the request; the item's own uid is used only when that uid
        // is null.
        LiveHttpUtils.userReservePreview(
            object : BluedUIHttpResponse<BluedEntityA<Any>>(fragmentActive) {

                override fun onUIUpdate(data: BluedEntityA<Any>?) {
                    // Reloads the whole list from the server instead of patching this item, so the
                    // shown reservation state comes from the server's reply.
                    initData()

                    ToastManager.showToast(
                        if (is_reserve == 1) {
                            R.string.bd_live_private_notify_notified_2
                        } else {
                            R.string.bd_live_private_notify_unsubscribed
                        }
                    )
                }

            },
            fragmentActive,
            targetData.reservation_id,
            uid ?: targetData.uid.toString(),
            is_reserve
        )

        // Tracked when the request is made, before the server replies, so it records the attempt
        // and not the outcome.
        val btnValue = if (is_reserve == 1) Btn.PREVIEW else Btn.CANCEL_PREVIEW

        pushMessage(Event.LIVE_STAR_MY_PREVIEW_BTN_CLICK,
            liveId = LiveRoomInfoManager.getInstance().lid.takeIf { it != 0L },
            viewerId = LiveRoomInfoManager.getInstance().uidLong,
            viewerTypeAnchor = "USERS",
            targetUid = targetData.uid,
            startTime = targetData.start_time.toString(),
            btn = btnValue
        )
    }

    /**
     * 更新空态显示
     */
    private fun updateEmptyState() {
        // The list and the empty view are set to opposite visibilities, so only one of them is
        // visible at a time.
        val noItem = playingList.isEmpty()

        mViewBinding?.rvList?.apply {
            visibility = if (noItem) View.GONE else View.VISIBLE
        }
        mViewBinding?.llEmpty?.apply {
            visibility = if (noItem) View.VISIBLE else View.GONE
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        mViewBinding?.apply {
            cardRoot.apply {
                val lp = layoutParams
                lp.height = (AppInfo.screenHeightForPortrait * 0.7f).toInt()
                layoutParams = lp
            }

            // list
            rvList.apply {
                layoutManager = LinearLayoutManager(this@LivePreviewPlayingListDialog.context)
                // also stores the new adapter in the field, and the child-click listener set below
                // depends on that field.
                adapter = LivePreviewPlayingAdapter().also { this@LivePreviewPlayingListDialog.adapter = it }
            }
            // EMPTY
            llEmpty.apply {
                // The empty view shows until the first reply arrives and updateEmptyState takes
                // over.
                visibility = View.VISIBLE
            }

            // 关闭
            ivClose.setOnClickedListener {
                onCloseClicked(this@LivePreviewPlayingListDialog, it)
            }
        }

        // item 内的按钮点击事件
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClicked(this, adapter, view, position)
        }

        // 初始化数据
        initData()

        // Sent on each onInitView call with the source passed to show; a live id of 0 becomes
        // null.
        pushMessage(Event.LIVE_PREVIEW_LIST_POP_SHOW,
            liveId = LiveRoomInfoManager.getInstance().lid.takeIf { it != 0L },
            viewerId = LiveRoomInfoManager.getInstance().uidLong,
            viewerTypeAnchor = "USERS",
            source = source
        )
    }

    override fun getNeedShadow(): Boolean = true

    override fun getAnimView(): View? = mViewBinding?.cardRoot

    override fun getBlankCancelAble(): Boolean = true

    override fun getBackKeyCancelAble(): Boolean = true

}
