/*
 * A LinearLayout that lists the room's command gifts, read from LiveRoomInfoManager, in either
 * viewer mode or host mode. refreshData first chooses the mode and sets which parts are visible,
 * then loads commandGoods into the adapter. Whether anything shows depends on isPrivateClub, on
 * isCommandGiftShow and on whether commandGoods is empty. In the viewer fragment, tapping a row
 * opens the gift panel on that gift's goods id and records a click event. In host mode, the entry
 * opens CommandGiftSetDialog instead.
 */
package com.bramevo.international.ui.live.command_gift

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemLiveCommandGiftListBinding
import com.bramevo.international.databinding.LiveCommandGiftListViewBinding
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.fragment.RecordingOnliveFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.library.adapter.base.BaseQuickAdapter
import com.bramevo.library.adapter.base.BaseViewHolder

class CommandGiftsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in init and attached straight into this layout, so the view's children live in this
     * binding.
     */
    var mViewBinding: LiveCommandGiftListViewBinding? = null

    private var adapter: CommandGiftsAdapter? = null

    init {
        initView()
    }

    private fun initView() {
        mViewBinding = LiveCommandGiftListViewBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        mViewBinding?.let {
            adapter = CommandGiftsAdapter()
            it.recycleView.layoutManager = LinearLayoutManager(context, VERTICAL, false)
            it.recycleView.adapter = adapter
            // Taps in quick succession on the same view id are dropped, and a position of -1 is
            // ignored because it matches no row.
            adapter?.setOnItemChildClickListener { _, view, position ->
                if (ClickUtils.isFastDoubleClick(view.id))
                    return@setOnItemChildClickListener
                if (position == -1)
                    return@setOnItemChildClickListener
                // The item may be null; in that case the gift panel opens with goods id 0.
                val item = adapter?.getItem(position) as CommandGiftData?
                when (view.id) {
                    R.id.ll_command_item -> {
                        val fragment = LiveRoomInfoManager.getFragment()
                        // Only the viewer fragment reacts to a row tap; in any other fragment the
                        // tap does nothing.
                        if (fragment is PlayingOnliveFragment) {
                            fragment.showNewLiveGiftFragment(
                                "TAG_FIRST", 0L,
                                item?.android_goods_id ?: 0L
                            )
                            ProtoLiveUtilsKt.pushMessage(
                                LiveProtos.Event.LIVE_INTERACT_GIFT_CLICK,
                                LiveRoomInfoManager.getInstance().lid,
                                StringUtils.StringToLong(LiveRoomInfoManager.getInstance().uid, 0L)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 口令礼物会有四种类型：
     * 主播口令：
     *      1、已经开通，就显示礼物列表
     *      2、未开通，就显示开口矿入口
     * 观众口令：
     *      1、已经开通，就显示礼物列表
     *      2、未开通，不显示入口
     */
    fun showCommandGifts() {
        //私密直播间才处理此逻辑
        if (!LiveRoomInfoManager.getInstance().isPrivateClub || !LiveRoomInfoManager.getInstance().isCommandGiftShow) {
            // In viewer mode the whole view is hidden unless the room is a private club and the
            // command gift flag is on.
            toGone()
            return
        }
        val commandGifts = LiveRoomInfoManager.getInstance().commandGoods
        if (commandGifts.isNullOrEmpty()) {
            toGone()
        } else {
            // Viewer mode with gifts shows only the list, and hides both the host empty-state row
            // and the host entry.
            toVisible()
            mViewBinding?.llRecordingRoot?.toGone()
            mViewBinding?.recycleView?.toVisible()
            mViewBinding?.recordingClickView?.toGone()
        }
    }

    /**
     * 主播开播中的时候：
     *      1、已开通，展示礼物列表 + 入口
     *      2、未开通，只展示入口
     */
    fun showRecordingState() {
        // In a private club the host always sees the view: the list when the flag is on and there
        // are gifts, otherwise the llRecordingRoot row, with the entry shown in both cases.
        if (LiveRoomInfoManager.getInstance().isPrivateClub) {
            toVisible()
            val commandGifts = LiveRoomInfoManager.getInstance().commandGoods
            if (LiveRoomInfoManager.getInstance().isCommandGiftShow && !commandGifts.isNullOrEmpty()) {
                mViewBinding?.llRecordingRoot?.toGone()
                mViewBinding?.recycleView?.toVisible()
            }else{
                mViewBinding?.llRecordingRoot?.toVisible()
                mViewBinding?.recycleView?.toGone()
            }
            mViewBinding?.recordingClickView?.toVisible()
            // The listener is set again on each call and acts only while the current fragment is
            // RecordingOnliveFragment.
            mViewBinding?.recordingClickView?.setOnClickedListener {
                //主播
                if (LiveRoomInfoManager.getFragment() is RecordingOnliveFragment) {
                    val fragment = LiveRoomInfoManager.getFragment()
                    CommandGiftSetDialog.show(fragment?.childFragmentManager)
                    ProtoLiveUtilsKt.pushMessage(
                        LiveProtos.Event.LIVE_STAR_INTERACT_GIFT_ENTRANCE_CLICK,
                        LiveRoomInfoManager.getInstance().lid,
                        StringUtils.StringToLong(LiveRoomInfoManager.getInstance().uid, 0L),
                        source = LiveProtos.Source.LEFT_TOP_CORNER
                    )
                }
            }
        }else{
            toGone()
        }
    }

    /**
     * 礼物通知
     */
    fun getCommandMsg(item: CommandGiftData): String {
        // Serializes the gift to JSON with Gson and pulls the translated text from the
        // "command_message" and "message" fields. The !! throws if that lookup returns null.
        val msg = MsgCommonUtils.getExtraTranslateMsgContent(
            AppInfo.getGson().toJson(item),
            "command_message", "message"
        )
        return msg!!
    }

    /**
     * Visibility is settled first. The adapter gets the current commandGoods even when the view
     * ends up hidden.
     */
    fun refreshData(isRecording: Boolean = false) {
        if (isRecording) {
            showRecordingState()
        } else {
            showCommandGifts()
        }
        val commandGoods = LiveRoomInfoManager.getInstance().commandGoods
        adapter?.setNewData(commandGoods)
    }

    inner class CommandGiftsAdapter :
        BaseQuickAdapter<CommandGiftData, BaseViewHolder>(R.layout.item_live_command_gift_list) {
        override fun convert(helper: BaseViewHolder, item: CommandGiftData) {
            // Registers the row root as a child click target so that the listener set in initView
            // receives row taps.
            helper.addOnClickListener(R.id.ll_command_item)
            with(helper.getBinding(ItemLiveCommandGiftListBinding::bind)) {
                // A missing static image URL becomes an empty string, so the placeholder icon is
                // shown.
                ImageLoader.url2(imHeader, item.images_static ?: "").placeholder(R.drawable.gift_default_icon).into(imHeader)
                tvName.text = getCommandMsg(item)
                tvBeans.text = item.beans
            }
        }
    }

    fun onRelease() {

    }
}
