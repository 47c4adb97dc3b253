/*
 * Shows a dialog that lists mini-card decorations in a two-column grid. The user can wear an
 * unlocked item, or open the link of a locked one. The launch argument "from" sets the tracking
 * source, the room id sent with events and the dialog height. The presenter sends data back
 * through showDataToUI: "DATA_ALL" carries the item list, and "DATA_SET_STATUS" carries a Boolean
 * result of a dress-up request. Before calling presenter.dressUp, the fragment stores the chosen
 * model in the adapter's mSelectedDressModel, and a true status result then calls
 * changeDressStatus.
 */
package com.bramevo.international.ui.profile.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogUserCardDecorationBinding
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveFloatManager
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.manager.PlayingDialogManager
import com.bramevo.international.ui.live.manager.RecordingDialogManager
import com.bramevo.international.ui.profile.adapter.UserCardDecorationAdapter
import com.bramevo.international.ui.profile.model.UserCardDecorationModel
import com.bramevo.international.ui.profile.presenter.UserCardDecorationPresenter
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomInfoManager
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.library.adapter.base.BaseQuickAdapter

class UserCardDecorationFragment : MvpDialogFragment<UserCardDecorationPresenter, DialogUserCardDecorationBinding>() {

    /**
     * One shared parser instance, handed to the adapter when the view is built.
     */
    private val svgaParser: SVGAParser = SVGAParser.shareParser()


    private var adapter: UserCardDecorationAdapter? = null
    /**
     * Sent with every tracking event; stays 0 unless "from" selects a room that has an id.
     */
    private var roomId: Long = 0
    private var source: VocativeProtos.Source = VocativeProtos.Source.UNKNOWN_SOURCE
    /**
     * Launch origin read from the "from" argument; it defaults to 0 when no value is passed.
     */
    private var from = 0

    companion object {
        /**
         * Create and show the dialog fragment
         */
        @JvmStatic
        fun show(activity: FragmentActivity, from: Int = 0) {
            // Adding the transaction to the back stack lets a back press pop the dialog like any
            // other back-stack entry.
            val transaction = activity.supportFragmentManager.beginTransaction()
            transaction.addToBackStack(null)
            val bundle = Bundle()
            // The key must match the getInt("from") call in onCreateConfigured.
            bundle.putInt("from", from)
            val fragment = UserCardDecorationFragment()
            fragment.arguments = bundle
            fragment.show(transaction, "UserCardDecorationFragment")
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.apply {
            from = getInt("from")
            // For example, from = 251 maps to VOICE_CHAT, while 0 or any other unmatched value
            // maps to UNKNOWN_SOURCE.
            source = when (from) {
                150 -> VocativeProtos.Source.LIVE
                251 -> VocativeProtos.Source.VOICE_CHAT
                252 -> VocativeProtos.Source.PERSONAL_PROFILE
                else -> VocativeProtos.Source.UNKNOWN_SOURCE
            }

            // For 150 this takes lid from the live room data, or 0 when that data is null; for 251
            // it takes the voice chat room id. All of this runs only inside arguments?.apply, so a
            // null bundle leaves from at 0, source at UNKNOWN_SOURCE and roomId at 0.
            this@UserCardDecorationFragment.roomId = when (from) {
                150 -> LiveRoomInfoManager.getLiveRoomData()?.lid
                           ?: 0

                251 -> VoiceChatRoomInfoManager.getInstance().roomId

                else -> 0
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Uses the roomId and source already set in onCreateConfigured; if they were never set,
        // the defaults are sent.
        ProtoVocativeUtils.pushEventWithRoomIdAndSource(VocativeProtos.Event.MINI_CARD_DRESS_UP_SET_PAGE_SHOW, roomId, source)
        initView()
    }

    override fun getDialogHeight(): Int {
        // Height is the portrait screen height minus 278dp for from 150 or 54, and minus 100dp
        // otherwise. For example, if 278dp converts to 834px on a 2000px-tall screen, the dialog
        // is 1166px tall.
        return AppInfo.screenHeightForPortrait - UiUtils.dip2px(context, if (from == 150 || from == 54) 278f else 100f)
    }

    override fun onReleaseView() {
        super.onReleaseView()
        // Setting the adapter to null makes later adapter?. calls, such as a late presenter
        // result, do nothing.
        adapter?.onReleaseView()
        adapter = null
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // An empty "DATA_ALL" list is ignored, so the items already shown stay on screen.
        if (type == "DATA_ALL") {
            if (dataList.isNotEmpty()) {
                adapter?.setNewData(TypeUtils.cast(dataList))
            }
        } else if (type == "DATA_SET_STATUS") {
            if (dataList.isNotEmpty()) {
                // Only the first element is read; a false result leaves the grid as it is.
                val result = dataList.first() as Boolean
                if (result) {
                    adapter?.changeDressStatus()
                }
            }
        }
    }

    private fun closeFragment(view: View) {
        finish()
    }

    private fun initView() {
        mViewBinding?.apply {
            imgClose.setOnClickedListener(::closeFragment)
            adapter = UserCardDecorationAdapter(fragmentActive, svgaParser)
            recyclerView.layoutManager = GridLayoutManager(context, 2)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(RecyclerViewSpacing(context, 13, 13, 3))
            adapter?.setOnItemChildClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>?, view, position: Int ->
                if (position == -1) return@setOnItemChildClickListener
                adapter?.data?.getOrNull(position)?.let { item ->
                    when (view.id) {
                        // Only the dress-up button inside an item reacts; clicks on other child
                        // views are ignored.
                        R.id.tv_item_dressing_up -> onDressItemClick(item)
                    }
                }
            }
        }
    }

    private fun onDressItemClick(select: UserCardDecorationModel) {
        // For an unlocked item, wearing happens only when it is not already worn, so clicking a
        // worn item does nothing. A locked item with a null or empty link also does nothing.
        if (select.is_unlock == 1) {
            // 未穿戴时执行穿戴
            if (select.is_wear == 0) {
                val msgId = select.mini_card_id.toString()
                ProtoVocativeUtils.pushEventWithRoomIdMsgIdSource(VocativeProtos.Event.MINI_CARD_DRESS_UP_BTN_CLICK, msgId, roomId, source)
                // The selection is stored before the request, so it is already set when a true
                // DATA_SET_STATUS result calls changeDressStatus.
                adapter?.mSelectedDressModel = select
                presenter.dressUp(select)
            }
        } else if (select.link.isNullOrEmpty().not()) {
            // 未解锁：打开链接页面，直播间内按录制端／观看端分别处理
            if (from == 150) {
                // The recording and playing checks are separate ifs, not else-if. If neither is
                // true, nothing opens; if both are true, both branches run.
                if (LiveRoomInfoManager.isRecordingRoom()) {
                    // On the recording side, links containing "action" only show a toast; any
                    // other link opens in the recording web dialog.
                    if (select.link?.contains("action") == true) {
                        ToastManager.showToast(R.string.bd_heerocard_toast_live_1)
                    } else {
                        RecordingDialogManager.getInstance().showWebViewDialog(select.link)
                    }
                }
                if (LiveRoomInfoManager.isPlayingRoom()) {
                    // On the playing side, an "action" link closes the playing fragment, shows the
                    // float view and then opens the full web page; any other link opens in the
                    // playing web dialog.
                    if (select.link?.contains("action") == true) {
                        (LiveRoomInfoManager.getFragment() as? PlayingOnliveFragment)?.finish()
                        // 显示悬浮框内容
                        LiveFloatManager.getInstance().showFloatView()
                        WebViewShowInfoFragment.show(context, select.link)
                    } else {
                        PlayingDialogManager.getInstance().showWebViewDialog(select.link)
                    }
                }
            } else {
                // Every origin other than 150 opens the link in the full web page fragment.
                WebViewShowInfoFragment.show(context, select.link)
            }
        }
    }
}
