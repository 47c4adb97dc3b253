/*
 * Shows the voice room's daily task dialog as one vertical list built from a header, the task rows
 * and a footer joined by a ConcatAdapter. The presenter hands a single VoiceTaskModel to
 * showDataToUI, which fills all three adapters and the top summary (avatar, chip balance, expiring
 * chips). Clicks inside rows go to the presenter (receive, exchange), to other dialogs through
 * VoiceRoomDialogManager, or to LiveEventBus posts that ask the room to act before this dialog
 * closes. A Boolean on the refresh bus key either reloads the data or dismisses the dialog.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.addUnderLine
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceTaskBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.ui.forward.BluedForwardUtils
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.voice.adapter.VoiceTaskAdapter
import com.bramevo.international.ui.voice.adapter.VoiceTaskFooterAdapter
import com.bramevo.international.ui.voice.adapter.VoiceTaskHeaderAdapter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.manager.VoiceRoomDialogManager
import com.bramevo.international.ui.voice.modle.VoiceDailyTaskListModel
import com.bramevo.international.ui.voice.modle.VoiceExchangeGoodsListModel
import com.bramevo.international.ui.voice.modle.VoiceGiftPanelOpenModel
import com.bramevo.international.ui.voice.modle.VoiceTaskModel
import com.bramevo.international.ui.voice.presenter.VoiceTaskPresenter
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 声聊房日常任务-弹窗
 * */
class VoiceTaskDialogFragment: MvpDialogFragment<VoiceTaskPresenter, DialogVoiceTaskBinding>() {

    /**
     * The adapters are created in onInitView and stay null before it, so data arriving earlier is
     * dropped by the safe calls in showDataToUI.
     */
    private var taskAdapter: VoiceTaskAdapter? = null
    private var footerAdapter: VoiceTaskFooterAdapter? = null
    private var headerAdapter: VoiceTaskHeaderAdapter? = null

    /**
     * Subtracts 215dp, converted to pixels, from the portrait screen height. For example, a 2000px
     * screen at density 3 gives 2000 - 645 = 1355px.
     */
    override fun getDialogHeight(): Int {
        return AppInfo.screenHeightForPortrait - UiUtils.dip2px(context, 215f)
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // The observer is bound to this fragment's lifecycle. True reloads the list through the
        // presenter and false closes the dialog. Dismissing with state loss allowed lets the close
        // also run after the state has been saved.
        LiveEventBus.get("TIMER_VOICE_DAILY_TASK_LIST_REFRESH",Boolean::class.java).observe(this) {
            if (it) {
                presenter?.refreshData()
            } else {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        footerAdapter = VoiceTaskFooterAdapter(this@VoiceTaskDialogFragment)
        headerAdapter = VoiceTaskHeaderAdapter(this@VoiceTaskDialogFragment)
        mViewBinding?.let {
            it.tvRedeem.addUnderLine()
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            it.recyclerView.setLayoutManager(layoutManager)
            taskAdapter = VoiceTaskAdapter(fragmentActive)
            it.recyclerView.addItemDecoration(RecyclerViewSpacing(context,0,16,0))
            // Task row clicks are chosen by the clicked child's view id. Items are cast with as?,
            // so an item of another type becomes null instead of throwing.
            taskAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.iv_go) {
                    handleTaskAction(taskAdapter?.getItem(position) as? VoiceDailyTaskListModel)
                } else if (view.id == R.id.tv_receive) {
                    // A missing item or a null task_type sends 0 to receive.
                    presenter.receive((taskAdapter?.getItem(position) as? VoiceDailyTaskListModel)?.task_type?:0)
                }else if (view.id == R.id.tv_history) {
                    VoiceRoomDialogManager.instance.showTaskHistoryDialog()
                }else if (view.id == R.id.iv_exchange) {
                    // getOrNull turns an out-of-range position into null, which is passed to
                    // exchange as it is.
                    presenter.exchange((adapter.data.getOrNull(position) as? VoiceExchangeGoodsListModel))
                }
            }
            footerAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_history) {
                    VoiceRoomDialogManager.instance.showTaskHistoryDialog()
                }else if (view.id == R.id.iv_exchange) {
                    presenter.exchange((adapter.data.getOrNull(position) as? VoiceExchangeGoodsListModel))
                }
            }
            headerAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.tv_receive) {
                    // The header's claim button always sends task type 4, the same id used for the
                    // header's tracking event below.
                    presenter.receive(4)
                } else if (view.id == R.id.iv_sign_go) {
                    // This acts only when the weekly task status is 0, the same "not started"
                    // value that gates "go" in handleTaskAction. It then opens the gift panel,
                    // logs the click and closes the dialog; any other status does nothing.
                    if (headerAdapter?.data?.getOrNull(position)?.week_task?.task_status == 0) {
                        LiveEventBus.get("KEY_VOICE_SHOW_GIFT_PANEL",VoiceGiftPanelOpenModel::class.java).post(VoiceGiftPanelOpenModel())
                        ProtoAudioRoomUtils.pushEventWithIdAndType(
                            ChatRoomProtos.Event.VOICE_CHAT_TASK_PAGE_TASK_STATUS_CLICK,
                            "4","go")
                        dismissAllowingStateLoss()
                    }
                }
            }

            // The argument order fixes the list layout: header first, then the tasks, then the
            // footer.
            val weakAdapter = ConcatAdapter(headerAdapter,taskAdapter,footerAdapter)
            mViewBinding?.recyclerView?.adapter =weakAdapter

            it.ivHelper.setOnClickedListener {
                VoiceRoomDialogManager.instance.showTaskHelperDialog()
                ProtoAudioRoomUtils.pushEvent(ChatRoomProtos.Event.VOICE_CHAT_TASK_PAGE_LOOK_RULE_CLICK)
            }
            // Scrolls toward the combined item count, which is the end of the list where the
            // footer's exchange rows sit. With no adapter the target is 0.
            it.tvRedeem.setOnClickedListener {
                mViewBinding?.let { binding ->
                    binding.recyclerView.layoutManager?.smoothScrollToPosition(binding.recyclerView, null,binding.recyclerView.adapter?.itemCount?:0)
                }
                ProtoAudioRoomUtils.pushEvent(ChatRoomProtos.Event.VOICE_CHAT_TASK_PAGE_EXCHANGE_BTN_CLICK)
            }
        }
    }

    /**
     * Only a non-null item whose task_status is 0 gets past the two early returns. The "go" click
     * is logged with its task type before the action is chosen.
     */
    private fun handleTaskAction(item: VoiceDailyTaskListModel?) {
        if(item==null){
            return
        }
        if (item.task_status== 0) {
            ProtoAudioRoomUtils.pushEventWithIdAndType(
                ChatRoomProtos.Event.VOICE_CHAT_TASK_PAGE_TASK_STATUS_CLICK,
                item.task_type.toString(),"go")
        }else{
            return
        }

        // Types 5 and 6 ask the room, over the bus, to apply for the mic or open text input, then
        // close. Types 3 and 2 share the room and leave this dialog open. Any other type only
        // closes.
        when (item.task_type) {
            5 -> {
                LiveEventBus.get("key_event_voice_apply_mic",Boolean::class.java).post(true)
                dismissAllowingStateLoss()
            }
            6 -> {
                LiveEventBus.get("key_event_voice_open_input",Boolean::class.java).post(true)
                dismissAllowingStateLoss()
            }
            3 -> {
                // The first time, an explanatory tips dialog is shown whose confirm button shares.
                // After that the share starts directly.
                if (AudioPreferencesUtils.getVoiceRoomDailyTaskShareShow()) {
                    //直接分享
                    BluedForwardUtils.getInstance().forwardForAudioRoomDialog(requireActivity(),VoiceChatRoomInfoManager.instance.roomData);
                }else{
                    // The flag is saved before the tips dialog opens, so the tips appear only once
                    // even if the user never confirms.
                    AudioPreferencesUtils.setVoiceRoomDailyTaskShareShow(true)
                    CommonTipsDialog.showTipsDialog(childFragmentManager, object : BaseTipsDialog.DialogClickListener() {
                        override fun onClickYes() {
                            BluedForwardUtils.getInstance().forwardForAudioRoomDialog(requireActivity(),VoiceChatRoomInfoManager.instance.roomData);
                        }
                    }, CommonTipsDialogModel().apply {
                        buttonCount = 1
                        titleString = getString(R.string.bd_voice_usertask_pupup2_title)
                        contentString = getString(R.string.bd_voice_usertask_pupup2_copy1)
                        yesString = getString(R.string.bd_voice_usertask_pupup2_button1)
                        buttonType = 2
                    })
                }

            }
            // Same flow as type 3, but it keeps its own "shown" flag, so each task shows its tips
            // once.
            2 -> {
                if (AudioPreferencesUtils.getVoiceRoomDailyTaskShareFollowShow()) {
                    //直接分享
                    BluedForwardUtils.getInstance().forwardForAudioRoomDialog(requireActivity(),VoiceChatRoomInfoManager.instance.roomData);
                }else{
                    AudioPreferencesUtils.setVoiceRoomDailyTaskShareFollowShow(true)
                    CommonTipsDialog.showTipsDialog(childFragmentManager, object : BaseTipsDialog.DialogClickListener() {
                        override fun onClickYes() {
                            BluedForwardUtils.getInstance().forwardForAudioRoomDialog(requireActivity(),VoiceChatRoomInfoManager.instance.roomData);
                        }
                    }, CommonTipsDialogModel().apply {
                        buttonCount = 1
                        titleString = getString(R.string.bd_voice_usertask_pupup2_title)
                        contentString = getString(R.string.bd_voice_usertask_pupup2_copy1)
                        yesString = getString(R.string.bd_voice_usertask_pupup2_button1)
                        buttonType = 2
                    })
                }
            }
            else -> {
                // Task types with no action of their own just close the dialog.
                dismissAllowingStateLoss()
            }
        }

    }

    /**
     * Only the "DATA_TASK_INFO" payload is handled, and only its first element is read. An empty
     * list throws at dataList[0].
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        if ("DATA_TASK_INFO" == type) {
            val item = TypeUtils.cast<VoiceTaskModel>(dataList[0])
            taskAdapter?.setNewData(item.daily_task)
            // The header and footer each get a one-item list wrapping the same model, so each
            // renders a single row from it.
            footerAdapter?.setNewData(mutableListOf(item))
            headerAdapter?.setNewData(mutableListOf(item))

            mViewBinding?.let {
                it.ivBg.setImageResource(R.drawable.skin_voice_task_header_bg)
                // A null avatar becomes an empty URL.
                ImageLoader.url(fragmentActive, item.avatar ?: "").circle().into(it.ivAvatar)
                it.tvFragment.text = item.chip_balance.toString()
                // The expiring-chips label is visible only for a count above 0, but its text is
                // updated in every case.
                it.tvExpireFragment.visibility = if(item.chip_expiring_balance>0) View.VISIBLE else View.GONE
                it.tvExpireFragment.text = String.format(getString(R.string.bd_voice_usertask_jigsawnum_expire),item.chip_expiring_balance.toString())
            }
        }
    }
}
