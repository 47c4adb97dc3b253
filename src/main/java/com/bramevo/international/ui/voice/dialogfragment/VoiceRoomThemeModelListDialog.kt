/*
 * Shows a paged two-column grid of room theme templates inside a parent dialog and applies the
 * template the user picks. The presenter pushes results back through showDataToUI, keyed by a type
 * string. Pull-to-refresh calls refreshData and reaching the list end calls fetchMoreData. Both
 * spinners stop in dismissDataLoading. A theme update copies the new room fields into the shared
 * VoiceChatRoomInfoManager singleton, redraws the seats, shows a toast and closes the parent
 * dialog.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceRoomThemeModelListBinding
import com.bramevo.international.ui.nearby.manager.RecyclerGridLayoutManager
import com.bramevo.international.ui.voice.adapter.VoiceRoomThemeModelListAdapter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.modle.AudioRoomJoinData
import com.bramevo.international.ui.voice.presenter.VoiceRoomThemeModeListPresenter
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.library.adapter.base.BaseQuickAdapter

/**
 * 房间主题模板列表 - dialog
 */
class VoiceRoomThemeModelListDialog : MvpFragment<VoiceRoomThemeModeListPresenter, DialogVoiceRoomThemeModelListBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Null until onInitView creates it, so each call through ?. does nothing before the view
     * exists.
     */
    var adapter: VoiceRoomThemeModelListAdapter? = null


    override fun onAutoLoadCacheData(): Boolean {
        return true
    }

    /**
     * Turns paging off and marks the list as ended, so no more fetchMoreData calls are triggered.
     */
    override fun disableLoadMore() {
        adapter?.setEnableLoadMore(false)
        adapter?.loadMoreEnd()
    }

    /**
     * Runs whether the load succeeded or failed, so the load-more footer and the refresh header
     * always stop spinning.
     */
    override fun dismissDataLoading(type: String, success: Boolean) {
        super.dismissDataLoading(type, success)
        adapter?.loadMoreComplete()
        mViewBinding?.pullToRefresh?.finishRefresh()
    }


    override fun enableLoadMore() {
        adapter?.setEnableLoadMore(true)
        adapter?.setOnLoadMoreListener(this, mViewBinding?.recycleView)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.apply {
            // If the parent is not a VoiceRoomSeatModeMainDialog, the adapter receives null
            // instead.
            adapter = VoiceRoomThemeModelListAdapter(fragmentActive, parentFragment as? VoiceRoomSeatModeMainDialog)
            recycleView?.layoutManager = RecyclerGridLayoutManager(context, 2)
            recycleView?.addItemDecoration(RecyclerViewSpacing(requireContext(), 4, 4, 2))
            recycleView.adapter = adapter

            pullToRefresh?.setOnRefreshListener {
                (presenter as VoiceRoomThemeModeListPresenter?)?.refreshData()
            }
        }
    }

    override fun onLoadMoreRequested() {
        (presenter as VoiceRoomThemeModeListPresenter?)?.fetchMoreData()
    }

    override fun refreshUIData() {
        // Starts a refresh from code, which reaches refreshData through the listener set in
        // onInitView.
        mViewBinding?.pullToRefresh?.autoRefresh(200)
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // These type strings must match the ones the presenter passes; any other type is ignored
        // here.
        if (type == "DATA_TYPE_THEME_LIST") {
            adapter?.setNewData(TypeUtils.cast(dataList))
        } else if (type == "DATA_TYPE_THEME_UPDATE") {
            // Reads only the first element, so the list must hold at least one item.
            TypeUtils.cast<AudioRoomJoinData>(dataList[0]).apply {
                // If the cast yields null, the whole update, toast and dismiss are skipped.
                this?.let {
                    VoiceChatRoomInfoManager.getInstance().extraRoomData.seats_count = it.room_member_total.toLong() //更新人数
                    VoiceChatRoomInfoManager.getInstance().extraRoomData.seats_type = it.seats_type //更新房间类型
                    VoiceChatRoomInfoManager.getInstance().extraRoomData.theme_resource = it.theme_resource //更新背景
                    VoiceChatRoomInfoManager.getInstance().extraRoomData.room_theme = it.room_theme //更新房间主题模板
                    VoiceChatRoomManager.getInstance().updateAnchorMembers(this.room_members, 0L, 0, false)
                    // The seat view is redrawn only while the manager holds a fragment.
                    VoiceChatRoomInfoManager.getInstance().fragment?.updateSeatsListView(this.room_members, this.lock_list, 8)
                    ToastManager.showToast(ResourceUtils.getString(R.string.bd_voice_roommode_changed_toast))
                    (parentFragment as? MvpDialogFragment<*, *>)?.apply {
                        // Allowing state loss lets the dialog close even after its state has been
                        // saved.
                        dismissAllowingStateLoss()
                    }
                }
            }
        }

    }

}
