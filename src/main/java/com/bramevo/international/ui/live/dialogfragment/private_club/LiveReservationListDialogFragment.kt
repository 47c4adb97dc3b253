/*
 * Shows the list of the user's live reservations in a bottom dialog. It lets the user create a
 * reservation, copy a reservation's link, add it to the device calendar or delete it. The
 * presenter loads the data and returns it through showDataToUI, keyed by a result-type string. Row
 * taps arrive through onItemChildClick, which either calls the calendar helper directly or asks
 * the presenter to delete. Every user action and the dialog's appearance also push a tracking
 * event, built one way inside a recording room and another way outside it.
 */
package com.bramevo.international.ui.live.dialogfragment.private_club

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos.Btn
import com.bramevo.das.client.live.LiveProtos.Event
import com.bramevo.das.client.live.LiveProtos.Source
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogFragmentLiveReservationListBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.adapter.LiveReservationListAdapter
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.LiveReservationListItemModel
import com.bramevo.international.ui.live.presenter.LiveReservationListPresenter
import com.bramevo.international.ui.live.util.calendar.CalendarManager
import com.bramevo.international.ui.live.util.calendar.CalendarModel
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The fragment is its own item-child click listener, so all row button taps go through
 * onItemChildClick, which uses the view id to tell them apart.
 */
class LiveReservationListDialogFragment : MvpDialogFragment<LiveReservationListPresenter, DialogFragmentLiveReservationListBinding>(),
    BaseQuickAdapter.OnItemChildClickListener
{


    // Created in onInitView. It is null before the view exists, which is why every use goes
    // through a safe call.
    private var adapter: LiveReservationListAdapter? = null
    // Only sent with the pop-show tracking event in onCreateConfigured. It is kept on the
    // instance, and the arguments Bundle is left empty.
    private var source: Source? = null
    // Shared by the add and remove calendar paths, so both build the same title suffix from the
    // same start time. It formats with the device locale and time zone, as a 24-hour time with
    // seconds.
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    companion object {

        @JvmStatic
        fun show(manager: FragmentManager?, source: Source? = null) {
            manager ?: return
            LiveReservationListDialogFragment().apply {
                this.source = source
                this.arguments = Bundle()
            }.show(
                manager,
                "LiveReservationListDialogFragment"
            )
        }

    }


    override fun getDialogHeight(): Int {
        // Uses 70% of the portrait screen height; for example, a height of 2000 px gives a 1400 px
        // dialog.
        return (AppInfo.screenHeightForPortrait * 0.7F).toInt()
    }


    override fun getDialogDimAmount(): Float {
        return 0.6F
    }


    override fun onCreateConfigured() {
        super.onCreateConfigured()

        //关闭弹窗
        LiveEventBus.get("KEY_LIVE_PREVIEW_CLOSE_ALL_DIALOG", Int::class.java).observe(this) {
            // Both bus observers are tied to this fragment's lifecycle, so they stop when the
            // dialog goes away. The close-all key dismisses without a state-loss check.
            dismissAllowingStateLoss()
        }

        //刷新列表
        LiveEventBus.get("KEY_LIVE_PREVIEW_LIST_REFRESH", Int::class.java).observe(this) {
            // Another screen can post this key, for example after a reservation is created, to
            // have the presenter reload the list.
            _mvpPresenter?.refreshData()
        }

        // In a recording room, the room's lid is passed as the second positional argument. Outside
        // one, only the viewer id is named. In both cases the user id string is parsed to a Long,
        // with 0 when parsing fails.
        if(LiveRoomInfoManager.isRecordingRoom()){
            ProtoLiveUtilsKt.pushMessage(
                Event.LIVE_PREVIEW_LIST_POP_SHOW,
                LiveRoomInfoManager.getInstance().lid,
                StringUtils.StringToLong(UserInfo.getInstance().userId, 0L),
                    viewerTypeAnchor = "STARS",
                    source = source
            )
        }else {
            ProtoLiveUtilsKt.pushMessage(
                Event.LIVE_PREVIEW_LIST_POP_SHOW,
                viewerId = StringUtils.StringToLong(UserInfo.getInstance().userId, 0L),
                viewerTypeAnchor = "STARS",
                source = source
            )
        }
    }


    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.let { viewBinding ->

            viewBinding.tvCreate.setOnClickListener {
                _mvpPresenter?.apply {
                    // Counts the presenter's cached reservations. For example, with 3 cached and a
                    // limit of 5, the create dialog opens; with 5 of 5, the limit toast shows
                    // instead.
                    val currentPreviewCount = this.cacheData.size.toLong()
                    // When the presenter has no extra data yet, the limit is 0, so the create
                    // dialog never opens and the toast reports a limit of 0.
                    if(currentPreviewCount < (this.extra?.reservation_limit ?: 0L) ){
                        LivePreviewCreateDialog.show(parentFragmentManager)

                    }else{
                        val toastString = String.format(
                            getString(R.string.bd_live_private_notify_limit_toast),
                            (this.extra?.reservation_limit ?: 0L).toString()
                        )
                        ToastManager.showToast(toastString)
                    }
                }
                //添加点击打点
                if(LiveRoomInfoManager.isRecordingRoom()){
                    ProtoLiveUtilsKt.pushMessage(
                        Event.LIVE_STAR_MY_PREVIEW_BTN_CLICK,
                        LiveRoomInfoManager.getInstance().lid,
                        StringUtils.StringToLong(UserInfo.getInstance().userId, 0L),
                        viewerTypeAnchor = "STARS",
                                btn = Btn.CREATE_PREVIEW
                    )
                }else{
                    ProtoLiveUtilsKt.pushMessage(
                        Event.LIVE_STAR_MY_PREVIEW_BTN_CLICK,
                        viewerId = StringUtils.StringToLong(UserInfo.getInstance().userId, 0L),
                        viewerTypeAnchor = "STARS",
                        btn = Btn.CREATE_PREVIEW
                    )
                }
            }

            //列表
            adapter = LiveReservationListAdapter().apply {
                // Only child views that the adapter registers for clicks reach onItemChildClick;
                // taps on a whole row do not.
                setOnItemChildClickListener(this@LiveReservationListDialogFragment)
            }
            viewBinding.rvList.apply {
                layoutManager = LinearLayoutManager(this@LiveReservationListDialogFragment.context, RecyclerView.VERTICAL, false)
                // Puts 12 units of spacing around each item through the project's spacing
                // decoration. The other three arguments are zero.
                addItemDecoration(RecyclerViewSpacing(this@LiveReservationListDialogFragment.context, 0, 12, 0))
                setHasFixedSize(true)
                adapter = this@LiveReservationListDialogFragment.adapter
            }

            viewBinding.ivLiveClose.setOnClickListener {
                this@LiveReservationListDialogFragment.dismissAllowingStateLoss()
            }

            // The empty view starts hidden and is only shown once the presenter reports an empty
            // list.
            viewBinding.llEmpty.visibility = View.GONE
        }

    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // Results that arrive after the view is torn down are dropped, so the binding and adapter
        // are not touched.
        if(isViewActive().not())
            return
        if(type == "RESULT_CODE_LIVE_RESERVATION_LIST_DATA"){
            // An empty result clears the adapter with null and shows the empty view. A non-empty
            // result replaces the adapter's data with an unchecked cast to the item model list.
            if (dataList.isEmpty()) {
                //更新空界面
                adapter?.setNewData(null)
                mViewBinding?.llEmpty?.visibility = View.VISIBLE
            } else {
                //显示新的数据
                adapter?.setNewData(TypeUtils.cast(dataList))
                mViewBinding?.llEmpty?.visibility = View.GONE
            }
        }else if(type == "RESULT_CODE_LIVE_RESERVATION_LIST_REMOVE"){
            // The reservation id is the first element of the result. A missing or non-String
            // element gives null, and the null check below then keeps every row from matching.
            val id = dataList.getOrNull(0) as? String

            //找到要删除的リスト 在日历中的数据
            var removeIndex = -1
            // The scan does not stop at the first hit, so if ids repeat, the last matching row is
            // the one chosen. With no match, removeIndex stays -1 and is passed to getItem as is.
            adapter?.data?.forEachIndexed { index, liveReservationListItemModel ->
                liveReservationListItemModel?.let {
                    if (liveReservationListItemModel.reservation_id != null &&
                        liveReservationListItemModel.reservation_id == id
                    ) {
                        removeIndex = index
                    }
                }
            }

            // This branch only removes the device calendar entry. The adapter's list is left
            // unchanged here.
            adapter?.apply {
                (getItem(removeIndex) as LiveReservationListItemModel?)?.let { removeItem ->
                    //删除 日历
                    val time = timeFormat.format(Date(removeItem.start_time * 1000))
                    val appName = getString(R.string.ssdk_blued)
                    val title = String.format(
                        getString(R.string.bd_live_private_notify_live_soon_title),
                        appName
                    )
                    // The calendar event is found by its title, which is the localized title plus
                    // the HH:mm:ss time, the same string that registerCalender was given, and by
                    // its start time, so a reservation on another day at the same time stays.
                    CalendarManager.unRegisterCalender(this@LiveReservationListDialogFragment.context, title + time, removeItem.start_time * 1000)
                }
            }

        }
    }




    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The position is looked up in this fragment's own adapter field, not the adapter
        // parameter. A position with no model ends the handler before any action or tracking.
        val model = this.adapter?.getItem(position) as? LiveReservationListItemModel ?: return
        when (view?.id) {
            R.id.copy_link -> { //拷贝链接
                // Copies the model's link, shows a success toast, then pushes the copy-link
                // tracking event with the reservation id and start time.
                AppUtils.copyContent(context, model.link)
                ToastManager.showToast(R.string.bd_live_private_notify_copy_success)

                //添加点击打点
                if(LiveRoomInfoManager.isRecordingRoom()){
                    ProtoLiveUtilsKt.pushMessage(
                        Event.LIVE_STAR_MY_PREVIEW_BTN_CLICK,
                        LiveRoomInfoManager.getInstance().lid,
                        StringUtils.StringToLong(UserInfo.getInstance().userId, 0L),
                        viewerTypeAnchor = "STARS",
                        reservationId = model.reservation_id ,
                        startTime =  model.start_time.toString() ,
                        btn = Btn.COPY_LINK
                    )
                }else {
                    ProtoLiveUtilsKt.pushMessage(
                        Event.LIVE_STAR_MY_PREVIEW_BTN_CLICK,
                        viewerId = StringUtils.StringToLong(UserInfo.getInstance().userId, 0L),
                        viewerTypeAnchor = "STARS",
                        reservationId = model.reservation_id,
                        startTime = model.start_time.toString(),
                        btn = Btn.COPY_LINK
                    )
                }
            }
            R.id.tv_add_calendar -> { //添加到日历
                val appName = getString(R.string.ssdk_blued)
                val link = "https://iblued.onelink.me/dPbt?" +
                        "af_dp=${URLEncoder.encode("iblued://common.bramevo.com/?action=live_stream","UTF-8")}"
                // The title is the localized "live soon" string formatted with the app name, with
                // the start time appended. The remove branch of showDataToUI rebuilds this same
                // string to find the entry again.
                val time = timeFormat.format(Date(model.start_time * 1000))
                val title = String.format(
                    getString(R.string.bd_live_private_notify_live_soon_title),
                    appName
                )
                // The event starts at start_time in milliseconds and ends 30 minutes later. For
                // example, start_time 3600 gives 3,600,000 to 5,400,000 ms. The uid is used as the
                // first model field, and the deep link is passed as the event's link.
                CalendarManager.registerCalender(
                    context,
                    CalendarModel(
                        model.uid.toString(),
                        title + time,
                        link,
                        appName,
                        model.start_time * 1000,
                        model.start_time * 1000 + 30 * 60 * 1000,
                        10,
                        null
                    )
                ){
                    // The callback's result is checked against 0, and the success tracking event
                    // is pushed only in that case. Other values push nothing.
                    if(it == 0){
                        //添加到日历成功 发生toast
                     if(LiveRoomInfoManager.isRecordingRoom()){
                    ProtoLiveUtilsKt.pushMessage(
                                Event.LIVE_PREVIEW_ADD_CALENDAR_SUCCESS_TOAST_SHOW,
                                LiveRoomInfoManager.getInstance().lid,
                                StringUtils.StringToLong(UserInfo.getInstance().userId, 0L),
                       source = Source.STAR_PREVIEW_LIST
                    )
                    }else {
                    ProtoLiveUtilsKt.pushMessage(
                                 Event.LIVE_PREVIEW_ADD_CALENDAR_SUCCESS_TOAST_SHOW,
                                viewerId = StringUtils.StringToLong(UserInfo.getInstance().userId, 0L),
                                source = Source.STAR_PREVIEW_LIST
                    )
                    }

                    }
                }

                //添加点击打点
                if(LiveRoomInfoManager.isRecordingRoom()){
                    ProtoLiveUtilsKt.pushMessage(
                        Event.LIVE_STAR_MY_PREVIEW_BTN_CLICK,
                        LiveRoomInfoManager.getInstance().lid,
                        StringUtils.StringToLong(UserInfo.getInstance().userId, 0L),
                        viewerTypeAnchor = "STARS",
                        reservationId = model.reservation_id ,
                        startTime =  model.start_time.toString() ,
                        btn = Btn.ADD_CALENDAR
                    )
                }else {
                    ProtoLiveUtilsKt.pushMessage(
                        Event.LIVE_STAR_MY_PREVIEW_BTN_CLICK,
                        viewerId = StringUtils.StringToLong(UserInfo.getInstance().userId, 0L),
                        viewerTypeAnchor = "STARS",
                        reservationId = model.reservation_id,
                        startTime = model.start_time.toString(),
                        btn = Btn.ADD_CALENDAR
                    )
                }
            }
            R.id.iv_remove -> { //删除




                // Sets up a two-button confirmation, with a delete button and a close button,
                // before anything is removed.
                val iCommonTipsDialogModel = CommonTipsDialogModel()
                iCommonTipsDialogModel.buttonType = 1
                iCommonTipsDialogModel.buttonCount = 2
                iCommonTipsDialogModel.titleString = getString(R.string.bd_live_private_notify_delete_confirm_title)
                iCommonTipsDialogModel.contentString =
                    getString(R.string.bd_live_private_notify_delete_confirm_desc)
                iCommonTipsDialogModel.yesString = getString(R.string.bd_live_private_notify_delete_btn)
                iCommonTipsDialogModel.noString = getString(R.string.bd_live_private_notify_close)
                // The dialog is shown on the parent fragment manager, as the create dialog is.
                CommonTipsDialog.showTipsDialog(parentFragmentManager,
                    object : BaseTipsDialog.DialogClickListener() {
                        override fun onClickYes() {
                            // Deletion goes through the presenter only. Calendar cleanup for the
                            // row happens in the remove branch of showDataToUI.
                            _mvpPresenter?.removeReservation(model)
                        }

                        override fun onClickNo() {
                            // Choosing No only runs the base listener's behavior; nothing is
                            // removed.
                            super.onClickNo()
                        }
                    },
                    iCommonTipsDialogModel)


                //添加点击打点
                if(LiveRoomInfoManager.isRecordingRoom()){
                    ProtoLiveUtilsKt.pushMessage(
                        Event.LIVE_STAR_MY_PREVIEW_BTN_CLICK,
                        LiveRoomInfoManager.getInstance().lid,
                        StringUtils.StringToLong(UserInfo.getInstance().userId, 0L),
                        viewerTypeAnchor = "STARS",
                        reservationId = model.reservation_id ,
                        startTime =  model.start_time.toString() ,
                        btn = Btn.DELETE
                    )
                }else {
                    ProtoLiveUtilsKt.pushMessage(
                        Event.LIVE_STAR_MY_PREVIEW_BTN_CLICK,
                        viewerId = StringUtils.StringToLong(UserInfo.getInstance().userId, 0L),
                        viewerTypeAnchor = "STARS",
                        reservationId = model.reservation_id,
                        startTime = model.start_time.toString(),
                        btn = Btn.DELETE
                    )
                }
            }
            else -> {
            }
        }
    }
}
