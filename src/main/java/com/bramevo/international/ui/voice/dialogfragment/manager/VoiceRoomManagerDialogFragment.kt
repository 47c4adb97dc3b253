/*
 * Shows a fixed-height dialog with two manager lists, the "super" list and the regular list, each
 * with its own add button and per-row remove action. The presenter fills the UI through
 * showDataToUI under two type keys. The extra record carries the counts, caps, qualification flags
 * and the super list, and the regular list arrives separately. Add clicks check presenter.extra
 * before opening VoiceRoomAddManagerDialogFragment. Remove clicks log an event, ask for
 * confirmation and then call presenter.removeManager. Event-bus messages either close the dialog
 * or make the presenter refresh.
 */
package com.bramevo.international.ui.voice.dialogfragment.manager

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos.Event
import com.bramevo.das.client.chatroom.ChatRoomProtos.Role
import com.bramevo.das.client.chatroom.ChatRoomProtos.Source
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceRoomManagerBinding
import com.bramevo.international.databinding.DialogVoiceRoomManagerEmptyBinding
import com.bramevo.international.log.protoTrack.ProtoAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.voice.adapter.VoiceRoomManagerAdapter
import com.bramevo.international.ui.voice.modle.VoiceRoomManagerExtra
import com.bramevo.international.ui.voice.modle.VoiceRoomManagerModel
import com.bramevo.international.ui.voice.presenter.VoiceRoomManagerPresenter
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 房间管理员弹窗
 */
@Suppress("UNCHECKED_CAST")
class VoiceRoomManagerDialogFragment : MvpDialogFragment<VoiceRoomManagerPresenter, DialogVoiceRoomManagerBinding>() {
    /**
     * Adapter for the regular list, built with 0; the super list uses 1. The same 0/1 pairing is
     * passed to VoiceRoomAddManagerDialogFragment.show by the add handlers.
     */
    private var managerAdapter: VoiceRoomManagerAdapter? = null
    private var superManagerAdapter: VoiceRoomManagerAdapter? = null

    /**
     * A fixed 518dp, converted to pixels for the current screen density.
     */
    override fun getDialogHeight(): Int {
        return UiUtils.dip2px(context, 518f)
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()

        // observe(this) ties both bus subscriptions to this fragment's lifecycle, so events stop
        // arriving once it is destroyed; the posted payloads are ignored by both handlers.
        LiveEventBus.get("close_manager", Int::class.java).observe(this) {
            onCloseEvent(it)
        }
        //管理员列表变动通知
        LiveEventBus.get("key_event_voice_room_manager_member_changed", Boolean::class.java).observe(this) {
            onMemberChanged(it)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        mViewBinding?.apply {
            ivSuperAdd.setOnClickedListener {
                onSuperAddClick(it)
            }

            ivAdd.setOnClickedListener {
                onAddClick(it)
            }

            superManagerAdapter = VoiceRoomManagerAdapter(1, fragmentActive)
            // Each adapter gets its own freshly inflated empty layout, since one view cannot be
            // attached to two parents.
            superManagerAdapter!!.setEmptyView(DialogVoiceRoomManagerEmptyBinding.inflate(LayoutInflater.from(context)).root)
            // The empty view starts hidden so it does not flash before data loads; showDataToUI
            // makes it visible only when a load comes back empty.
            superManagerAdapter?.emptyView?.toGone()

            superRecycleView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            superRecycleView.adapter = superManagerAdapter

            // Child clicks from any row view arrive here; the handler filters for the remove
            // button itself.
            superManagerAdapter?.setOnItemChildClickListener { adapter, view, position ->
                onSuperRemoveClick(adapter, view, position)
            }

            managerAdapter = VoiceRoomManagerAdapter(0, fragmentActive)
            recycleView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            recycleView.adapter = managerAdapter
            managerAdapter?.setEmptyView(DialogVoiceRoomManagerEmptyBinding.inflate(LayoutInflater.from(context)).root)
            managerAdapter?.emptyView?.toGone()
            managerAdapter?.setOnItemChildClickListener { adapter, view, position ->
                onRemoveClick(adapter, view, position)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // The extra record must be the first element of the list; anything of another type is
        // silently skipped.
        if (type == "DATA_VOICE_ONLINE_EXTRA") {
            if (dataList.isNotEmpty()) {
                val extra = dataList.first()
                if (extra is VoiceRoomManagerExtra) {
                    mViewBinding?.apply {
                        // Renders usage against cap, e.g. count 3 and max_count 5 shows "3/5".
                        tvNumber.setText("${extra.count}/${extra.max_count}")
                        tvSuperNumber.setText("${extra.super_count}/${extra.super_max_count}")
                    }
                    // The super list travels inside the extra record, while the regular list comes
                    // under its own type key below.
                    superManagerAdapter?.setNewData(extra.super_manager_list)
                    if (extra.super_manager_list.isNullOrEmpty()) {
                        superManagerAdapter?.emptyView?.toVisible()
                    }
                }
            }
        } else if (type == "data_voice_chat_room_manager") {
            // The untyped list is cast to the adapter's element type, so the presenter must send
            // only VoiceRoomManagerModel items for this key.
            managerAdapter?.setNewData(TypeUtils.cast(dataList) as MutableList<VoiceRoomManagerModel?>?)
            if (dataList.isEmpty()) {
                managerAdapter?.emptyView?.toVisible()
            }
        }
    }

    //关闭面板
    private fun onCloseEvent(n: Int?) {
        // The Int payload of the "close_manager" event is not consulted; any post closes the
        // dialog.
        finish()
    }

    //管理员变动后刷新
    private fun onMemberChanged(value: Boolean?) {
        // peekPresenter() may return null, in which case the change notice is dropped without a
        // refresh.
        peekPresenter()?.refreshData()
    }

    private fun onSuperAddClick(v: View) {
        // Nothing happens until the presenter holds an extra record, so a click before the first
        // load is ignored.
        presenter.extra?.apply {
            if (is_set_super_qualified == 0) {
                // Falls back to a single space when the server gives no message, so the toast call
                // always has a non-null string.
                var toast = " "
                if (super_not_qualified_msg != null) {
                    toast = super_not_qualified_msg!!
                }
                ToastManager.showToast(toast)
                return
            }

            // Strictly below the cap opens the add dialog; e.g. super_count 2 with super_max_count
            // 3 opens it, while 3 of 3 shows the full toast.
            if (super_count < super_max_count) {
                VoiceRoomAddManagerDialogFragment.show(parentFragmentManager, 1)
            } else {
                ToastManager.showToast(R.string.bd_voice_adminset_full_toast)
            }
        }
    }

    private fun onAddClick(v: View) {
        presenter.extra?.apply {
            // The add-icon click is logged before the qualification check, so it is recorded even
            // when the user is refused.
            ProtoAudioRoomUtils.pushEvent(Event.VOICE_CHAT_ADD_ICON_CLICK)
            if (is_set_qualified == 0) {
                var toast = " "
                if (not_qualified_msg != null) {
                    toast = not_qualified_msg!!
                }
                ToastManager.showToast(toast)
                return
            }

            // Same cap rule as the super list, applied to count and max_count.
            if (count < max_count) {
                VoiceRoomAddManagerDialogFragment.show(parentFragmentManager, 0)
            } else {
                ToastManager.showToast(R.string.bd_voice_adminset_full_toast)
            }
        }
    }

    private fun onSuperRemoveClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View,
        position: Int
    ) {
        // Only the remove button acts; other clickable children of the row fall through.
        if (view.id == R.id.tv_remove) {
            // A safe cast, so a position with no item or an item of another type simply does
            // nothing.
            val model = adapter?.getItem(position) as? VoiceRoomManagerModel
            if (model != null) {
                // The uid string is converted to a Long for tracking, with 0 passed as the
                // fallback value; the same conversion is repeated in each callback.
                ProtoVoiceRoomUtils.pushMessage(Event.VOICE_CHAT_REMOVE_MANAGER_CLICK, role = Role.SUPER_MANAGER,
                                                target_user_id = StringUtils.StringToLong(model.uid, 0), source = Source.OPERATION_PANEL)
                val tipsModel = CommonTipsDialogModel()
                tipsModel.buttonCount = 2
                tipsModel.buttonType = 2
                tipsModel.contentString = getString(R.string.bd_voice_adminset_delete_popup1_copy)
                tipsModel.yesString = getString(R.string.bd_voice_adminset_delete_popup1_button1)
                tipsModel.noString = getString(R.string.bd_voice_adminset_delete_popup1_button2)
                // The confirmation is hosted in the child fragment manager, so it belongs to this
                // dialog rather than the screen underneath.
                CommonTipsDialog.Companion.showTipsDialog(childFragmentManager, object : BaseTipsDialog.DialogClickListener() {
                    override fun onClickNo() {
                        ProtoVoiceRoomUtils.pushMessage(Event.VOICE_CHAT_REMOVE_MANAGER_CANCEL_CLICK, role = Role.SUPER_MANAGER,
                                                        target_user_id = StringUtils.StringToLong(model.uid, 0), source = Source.OPERATION_PANEL)
                    }

                    override fun onClickYes() {
                        ProtoVoiceRoomUtils.pushMessage(Event.VOICE_CHAT_REMOVE_MANAGER_TRUE_CLICK, role = Role.SUPER_MANAGER,
                                                        target_user_id = StringUtils.StringToLong(model.uid, 0), source = Source.OPERATION_PANEL)
                        // Removal is requested only after the user confirms; the list is refreshed
                        // by the presenter or by the member-changed event, not here.
                        presenter.removeManager(model.uid)
                    }
                }, tipsModel)
            }
        }
    }

    private fun onRemoveClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View,
        position: Int
    ) {
        // Mirrors onSuperRemoveClick step for step, except that every tracking event is tagged
        // Role.MANAGER instead of Role.SUPER_MANAGER.
        if (view.id == R.id.tv_remove) {
            val model = adapter?.getItem(position) as? VoiceRoomManagerModel
            if (model != null) {
                ProtoVoiceRoomUtils.pushMessage(Event.VOICE_CHAT_REMOVE_MANAGER_CLICK, role = Role.MANAGER, target_user_id =
                    StringUtils.StringToLong(model.uid, 0), source = Source.OPERATION_PANEL)
                val tipsModel = CommonTipsDialogModel()
                tipsModel.buttonCount = 2
                tipsModel.buttonType = 2
                tipsModel.contentString = getString(R.string.bd_voice_adminset_delete_popup1_copy)
                tipsModel.yesString = getString(R.string.bd_voice_adminset_delete_popup1_button1)
                tipsModel.noString = getString(R.string.bd_voice_adminset_delete_popup1_button2)
                // Two buttons: cancel only logs the event, while confirm logs it and then asks the
                // presenter to remove the uid.
                CommonTipsDialog.Companion.showTipsDialog(childFragmentManager, object : BaseTipsDialog.DialogClickListener() {
                    override fun onClickNo() {
                        ProtoVoiceRoomUtils.pushMessage(Event.VOICE_CHAT_REMOVE_MANAGER_CANCEL_CLICK, role = Role.MANAGER,
                                                        target_user_id = StringUtils.StringToLong(model.uid, 0), source = Source.OPERATION_PANEL)
                    }

                    override fun onClickYes() {
                        ProtoVoiceRoomUtils.pushMessage(Event.VOICE_CHAT_REMOVE_MANAGER_TRUE_CLICK, role = Role.MANAGER,
                                                        target_user_id = StringUtils.StringToLong(model.uid, 0), source = Source.OPERATION_PANEL)
                        // Passes the raw uid string, not the Long used for tracking.
                        presenter.removeManager(model.uid)
                    }
                }, tipsModel)
            }
        }
    }

    companion object {
        /**
         * Shows the dialog under a fixed tag and returns the instance so callers can keep a
         * reference to it.
         */
        fun show(fragmentManager: FragmentManager): VoiceRoomManagerDialogFragment {
            val fragment = VoiceRoomManagerDialogFragment()
            fragment.show(fragmentManager, "VoiceRoomManagerDialogFragment")
            return fragment
        }
    }
}
