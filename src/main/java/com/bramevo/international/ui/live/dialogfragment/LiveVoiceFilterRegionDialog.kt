/*
 * Lets the user pick a region filter for either the live list or the voice-room list, chosen by
 * the isLive flag. show creates the dialog; onInitView builds a two-column grid and then requests
 * the region list from the matching endpoint. When the list arrives, setRegionList marks the
 * region whose code matches the saved region code, reports it through
 * OnItemClick.onDataAutoSelectReady, scrolls to it and logs an exposure event. A grid tap moves
 * the selection to the tapped model, reports it through onItemClick and dismisses, and every
 * dismiss logs a click event for the same flag.
 */
package com.bramevo.international.ui.live.dialogfragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.databinding.DialogLiveVoiceFilterRegionLayoutBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.log.protoTrack.ProtoVoiceRoomUtils
import com.bramevo.international.ui.live.adapter.LiveVoiceFilterRegionSelectAdapter
import com.bramevo.international.ui.live.model.LiveVoiceFilterRegionModel
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LiveUtil
import com.bramevo.international.ui.mine.mvvm.base.dialog_fragment.SimpleMvvmDialogFragment
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.bramevo.international.ui.voice.utils.CommonUtils

class LiveVoiceFilterRegionDialog : SimpleMvvmDialogFragment<DialogLiveVoiceFilterRegionLayoutBinding>
    () {
    private var adapter: LiveVoiceFilterRegionSelectAdapter? = null
    private var onItemClickListener: OnItemClick? = null

    /**
     * Both callbacks have empty defaults, so a caller overrides only the ones it needs.
     */
    open class OnItemClick {
        open fun onDataAutoSelectReady(data: LiveVoiceFilterRegionModel?) {}
        open fun onItemClick(select: LiveVoiceFilterRegionModel?) {}
    }

    private var regionList: MutableList<LiveVoiceFilterRegionModel>? = null
    private var isLive = true

    companion object {

        @JvmStatic
        fun show(manager: FragmentManager?, isLive: Boolean = true, onClick: OnItemClick?): LiveVoiceFilterRegionDialog? {
            if (manager == null) {
                return null
            }
            val dialog = LiveVoiceFilterRegionDialog()
            dialog.isLive = isLive
            dialog.onItemClickListener = onClick
            dialog.show(manager, "")
            return dialog
        }
    }

    private fun initData() {
        // Both branches hand the result to setRegionList; only the endpoint differs.
        if (isLive) {
            LiveHttpUtils.getLiveFilterRegionList(object : BluedUIHttpResponse<BluedEntity<LiveVoiceFilterRegionModel, BluedEntityBaseExtra>>(fragmentActive) {
                override fun onUIUpdate(parseData: BluedEntity<LiveVoiceFilterRegionModel, BluedEntityBaseExtra>) {
                    setRegionList(parseData.data)
                }
            })
        } else {
            AudioHttpUtils.getVoiceFilterRegionList(object : BluedUIHttpResponse<BluedEntity<LiveVoiceFilterRegionModel, BluedEntityBaseExtra>>(fragmentActive) {
                override fun onUIUpdate(parseData: BluedEntity<LiveVoiceFilterRegionModel, BluedEntityBaseExtra>) {
                    setRegionList(parseData.data)
                }
            })
        }
    }

    private fun initView() {
        mViewBinding?.let {
            // Built before initData runs, so the adapter exists when setRegionList is called with
            // the response.
            adapter = LiveVoiceFilterRegionSelectAdapter(fragmentActive, isLive)
            it.recycleView.adapter = adapter
            it.recycleView.layoutManager = GridLayoutManager(context, 2)
            it.recycleView.addItemDecoration(RecyclerViewSpacing(context, 6, 12, 10))
            adapter?.setOnItemChildClickListener { adapter, view, position ->
                if (ClickUtils.isFastDoubleClick(view?.id ?: 111)) {
                    return@setOnItemChildClickListener
                }
                val list = adapter?.data
                // Positions past the end of the adapter's data, or a null data list, are ignored
                // and the dialog stays open.
                if (position < (list?.size ?: 0)) {
                    // A non-model item gives a null select, which clears every selection without
                    // marking one.
                    val select = list?.get(position) as? LiveVoiceFilterRegionModel
                    dataSelect(select)
                    // Refreshes the whole grid because both the old and the new selection may have
                    // changed.
                    this@LiveVoiceFilterRegionDialog.adapter?.notifyDataSetChanged()
                    onItemClickListener?.onItemClick(select)
                    dismiss()
                }
            }
        }
    }

    /**
     * If setRegionList has not stored a list yet, nothing is changed, not even select.
     */
    fun dataSelect(select: LiveVoiceFilterRegionModel?) {
        // Selection is cleared on regionList, the list last passed to setRegionList, and then only
        // the chosen model is marked.
        regionList?.let {
            for (region in it) {
                region.is_select = false
            }
            select?.let {
                it.is_select = true
            }
        }
    }

    /**
     * Item picks and close clicks both end here, so each dismissal logs one click event with
     * isExpose false.
     */
    override fun dismiss() {
        if (isLive) {
            ProtoLiveUtilsKt.pushMessage(
                LiveProtos.Event.LIVE_LIST_GLOBAL_TAB_AREA_FILTER_CLICK,
                isExpose = false,
            )
        } else {
            ProtoVoiceRoomUtils.pushMessage(
                ChatRoomProtos.Event.VOICE_LIST_GLOBAL_TAB_AREA_FILTER_CLICK,
                isExpose = false,
            )
        }
        super.dismiss()
    }

    override fun getAnimView(): View? {
        if (mViewBinding == null) {
            return null
        }
        return mViewBinding!!.cardRoot
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        mViewBinding?.let {
            it.frRoot.setOnClickListener { onCloseClick() }
            initView()
            initData()
        }
    }

    fun onCloseClick() {
        // Taps within 800 ms of the last one, keyed by this dialog's name, are ignored.
        if (CommonUtils.isFastClickEvent( "LiveVoiceFilterRegionDialog", 800)) {
            return
        }
        dismiss()
    }

    override fun getNeedShadow(): Boolean {
        return true
    }

    override fun getBackKeyCancelAble(): Boolean {
        return false
    }

    override fun getBlankCancelAble(): Boolean {
        return false
    }

    /**
     * Logs the same event as dismiss, but with isExpose true, once for each region list that is
     * applied.
     */
    fun trackFilterExpose(scrollIndex: Int) {
        if (isLive) {
            ProtoLiveUtilsKt.pushMessage(
                LiveProtos.Event.LIVE_LIST_GLOBAL_TAB_AREA_FILTER_CLICK,
                isExpose = true,
            )
        } else {
            ProtoVoiceRoomUtils.pushMessage(
                ChatRoomProtos.Event.VOICE_LIST_GLOBAL_TAB_AREA_FILTER_CLICK,
                isExpose = true,
            )
        }
    }

    fun setRegionList(data: MutableList<LiveVoiceFilterRegionModel>) {
        // An empty response leaves the earlier list, the adapter data and the selection unchanged.
        if (data.isEmpty()) {
            return
        }

        var currentRegionCode = if (isLive) LiveUtil.getLiveReginCode() else LiveUtil.getVoiceReginCode()
        var scrollIndex = 0
        // is_select is only set here, never cleared, so flags already on the incoming models stay.
        // If codes are A, B, C and the saved code is B, index 1 is marked and scrolled to; with no
        // match nothing new is marked and the scroll goes to 0. If several codes match, each one
        // triggers the callback and the last one sets the scroll position.
        data.forEachIndexed { index, region ->
            if (TextUtils.equals(region.code, currentRegionCode)) {
                region.is_select = true
                onItemClickListener?.onDataAutoSelectReady(region)
                scrollIndex = index
            }
        }
        // Stored so that dataSelect later works on the same models the adapter was given.
        regionList = data
        adapter?.setNewData(data)
        mViewBinding?.recycleView?.smoothScrollToPosition(scrollIndex)
        trackFilterExpose(scrollIndex)
    }
}
