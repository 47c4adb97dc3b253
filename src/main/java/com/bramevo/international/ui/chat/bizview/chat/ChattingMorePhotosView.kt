/*
 * Shows the chat screen's panel of recently used photos as a three-column grid, where the user
 * picks photos, can mark them burn-after-reading, and sends them through the hosting
 * MsgChattingFragment. initView must run first: it inflates the views, wires the click handlers,
 * starts a background load of the photo list and subscribes to ad-reward events. Selection lives
 * both in each RecentPhotoInfo's isSelected flag and in ChatSelectPhotoManager, and msgSelected
 * slides the send bar in or out from that manager's count. For non-SVIP users, the ad data cached
 * in mBluedAdsData and mExtraEntity feeds ChatUtils.checkBurnReadingNum, which decides whether
 * more burn photos may be selected or sent.
 */
package com.bramevo.international.ui.chat.bizview.chat

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.bramevo.android.framework.pool.ThreadExecutor
import com.bramevo.android.framework.utils.KeyboardUtils
import com.bramevo.android.framework.utils.Logger
import com.bramevo.android.module.ads.R
import com.bramevo.android.module.ads.manager.data.biz.AdMsgPhotoRewardDataManger
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.databinding.ChatPicEmptyViewBinding
import com.bramevo.international.databinding.ViewMsgChattingRecentPhotosBinding
import com.bramevo.international.log.protoTrack.ProtoMsgNewUtils
import com.bramevo.international.ui.chat.adapter.RecentPhotoAdapter
import com.bramevo.international.ui.chat.fragment.MsgChattingFragment
import com.bramevo.international.ui.chat.manager.ChatAnimatorManager
import com.bramevo.international.ui.chat.manager.ChatRecentPhotoManager
import com.bramevo.international.ui.chat.manager.ChatSelectPhotoManager
import com.bramevo.international.ui.chat.manager.ChatUtils
import com.bramevo.international.ui.chat.model.RecentPhotoInfo
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.photo.fragment.PhotoSelectFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class ChattingMorePhotosView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Null until initView runs and again after onReleaseView; the public methods return early
     * while it is null.
     */
    private var binding: ViewMsgChattingRecentPhotosBinding? = null
    private var fragment: MsgChattingFragment? = null
    private var adapter: RecentPhotoAdapter? = null
    private var emptyBinding: ChatPicEmptyViewBinding? = null
    /**
     * The same list instance is handed to the adapter in loadOftenPhotos, so later clear/addAll
     * calls followed by notifyDataSetChanged update the grid directly.
     */
    private val oftenPhotos = mutableListOf<RecentPhotoInfo>()
    /**
     * Copied from AdMsgPhotoRewardDataManger when the reward refresh event fires, then passed to
     * every checkBurnReadingNum call.
     */
    var mBluedAdsData: BluedAdsData? = null
    var mExtraEntity: BluedAdExtraEntity? = null

    /**
     * Set by onClickedPhoto; msgSelected animates the send bar only while this is true.
     */
    var isShowUI = false

    private var scope = MainScope()

    /**
     * Only fragment and binding are dropped, so a later initView inflates a new binding; the
     * cancelled scope is not recreated.
     */
    fun onReleaseView() {
        fragment = null
        binding = null
        scope.cancel()
    }

    fun initView(fg: MsgChattingFragment) {
        fragment = fg
        // Inflation happens only on the first call or after a release, while the handlers below
        // are set again on every call.
        if (binding == null) {
            binding = ViewMsgChattingRecentPhotosBinding.inflate(LayoutInflater.from(context), this, true)
            // The empty layout is inflated unattached because the adapter shows it itself whenever
            // the list is empty.
            emptyBinding = ChatPicEmptyViewBinding.inflate(LayoutInflater.from(context),this,false)
        }
        binding?.apply {
            chattingSelPhotoBar.setOnClickListener(null)
            photosRecyclerView?.apply {
                layoutManager = GridLayoutManager(fg.requireActivity(), 3)
                val leftDp = 4
                val rightDp = 4
                val topBottom = 12
                addItemDecoration(RecyclerViewSpacing(this@ChattingMorePhotosView.context, leftDp, rightDp, topBottom))
                adapter = RecentPhotoAdapter(fg.activity, fg.fragmentActive, fg).also {
                    this@ChattingMorePhotosView.adapter = it
                }
                // Keeps the grid at least as tall as the height KeyboardUtils reports for the
                // keyboard.
                minimumHeight = KeyboardUtils.getKeyBoardHeight()
            }
            // loadOftenPhotos appends to this list, so it is emptied first to avoid duplicate
            // entries on a repeated initView.
            oftenPhotos.clear()
            loadOftenPhotos()
            adapter?.setEmptyView(emptyBinding?.root)
            adapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == com.bramevo.international.R.id.root_selected) {
                    val clickPhotoInfo = adapter?.getItem(position)
                    if (clickPhotoInfo is RecentPhotoInfo) {
                        // The quota is checked only when the burn box is on and the photo is being
                        // selected, and the prospective count is passed; with 2 photos already
                        // selected it asks about 3. A missing recall model counts as 0 remaining.
                        if (cbMsgChatting.isChecked && !clickPhotoInfo.isSelected) {
                            val info = ChatUtils.checkBurnReadingNum(
                                fragment?.activity,
                                mBluedAdsData,
                                mExtraEntity,
                                fragment?.msgRecallModel?.once_photo_remain?:0,
                                ChatSelectPhotoManager.get().size()+1
                            )
                            if(!info)return@setOnItemChildClickListener
                        }
                        // The flag is toggled first and then mirrored into the shared selection,
                        // after which the whole grid is redrawn and the send bar is updated.
                        clickPhotoInfo.isSelected = !clickPhotoInfo.isSelected
                        if (clickPhotoInfo.isSelected) {
                            ChatSelectPhotoManager.get().add(clickPhotoInfo)
                        } else {
                            ChatSelectPhotoManager.get().remove(clickPhotoInfo)
                        }
                        adapter.notifyDataSetChanged()
                        msgSelected()
                    }
                }
            }

            cbMsgChatting.isChecked = false
            // Turning the box on checks the current selection against the quota. When that check
            // fails, the box is unchecked from inside this listener, which runs the listener again
            // with false, so only an unchecked event is logged.
            cbMsgChatting.setOnCheckedChangeListener { buttonView, isChecked ->
                if(isChecked) {
                    if (!ChatUtils.checkBurnReadingNum(
                            fragment?.activity,
                            mBluedAdsData,
                            mExtraEntity,
                            fragment?.msgRecallModel?.once_photo_remain,
                            ChatSelectPhotoManager.get().size()
                    )) {
                        cbMsgChatting.isChecked = false
                        return@setOnCheckedChangeListener
                    }
                }
                ProtoMsgNewUtils.pushMessage(
                    MessageProtos.Event.READ_BURN_BTN_CLICK,
                    chatSource = "FREQUENT_ALBUMNS",
                    checked = isChecked
                )
            }

            // 打开我的-最近相册
            msgChattingRecentPhotosAlbumTv.setOnClickListener {
                PhotoSelectFragment.show(fg, 4, 605)
            }
            // 发送选中的图片
            msgChattingPhotosSend.setOnClickListener {
                sendSelectedRecentPhotos()
                ProtoMsgNewUtils.pushMessage(MessageProtos.Event.MSG_PAGE_RECENTLY_PHOTOS_SEND_CLICK, chatSource = "recently")
            }

            // A two-button confirmation dialog is shown; on Yes, the stored recent photos are
            // removed and the callback then empties the local list and the selection.
            tvOftenPhotoEdit.setOnClickListener {
                val data = CommonTipsDialogModel().apply {
                    buttonCount = 2
                    titleString = ResourceUtils.getString(com.bramevo.international.R.string.bd_vip_ClearWind_Title)
                    contentString = ResourceUtils.getString(com.bramevo.international.R.string.bd_vip_ClearWind_Content)
                    yesString = ResourceUtils.getString(com.bramevo.international.R.string.bd_vip_ClearWind_BtnYes)
                    noString = ResourceUtils.getString(com.bramevo.international.R.string.bd_vip_ClearWind_BtnNo)
                }
                CommonTipsDialog.showTipsDialog(
                    fragment?.parentFragmentManager,
                    object : BaseTipsDialog.DialogClickListener() {
                        override fun onClickYes() {
                            tvOftenPhotoEdit.toGone()
                            ChatRecentPhotoManager.get().removeAllOftenPhoto {
                                oftenPhotos.clear()
                                ChatSelectPhotoManager.get().clear()
                                adapter?.notifyDataSetChanged()
                                msgSelected()
                            }
                            ProtoMsgNewUtils.pushMessage(MessageProtos.Event.MSG_PAGE_CLEAR_RECENTLY_PHOTOS_POP_SURE_CLICK)
                        }
                    },
                    data
                )
                ProtoMsgNewUtils.pushMessage(MessageProtos.Event.MSG_PAGE_CLEAR_RECENTLY_PHOTOS_POP_SHOW)
            }
        }

        //观察需要的事件
        observeRewardEvents()
    }

    /**
     * Acts only when the remaining count is exactly 0; a null model or a positive count leaves the
     * box and the bar as they are.
     */
    fun checkBurningReadingCancelIfNeed() {
        val onceTimes = fragment?.msgRecallModel?.once_photo_remain
        if (onceTimes != null && onceTimes == 0) {
            //会取消阅后即焚复选框的选择状态
            binding?.cbMsgChatting?.isChecked = false
            //隐藏发送图片的视图
            ChatAnimatorManager.hideViewTranslateAnimationY(binding?.chattingSelPhotoBar, null, false)
        }
    }

    /**
     * 判断是否可以发送阅后即焚的图片，处理逻辑如下：
     * 如果阅后即焚的CheckBox没有选中，那么可以随意发送图片
     * 如果阅后即焚的CheckBox选中了
     * 1. 如果是SVip，那么可以发送阅后即焚
     * 2. 如果非SVip，走 checkBurnReadingNum 检测
     */
    fun canSendBurnPhotos(): Boolean = if (binding != null && (!binding!!.cbMsgChatting.isChecked ||VipConfigManager.isSVIP())){
        true
    }else{
        // The box is checked and the user is not SVIP, or the binding is null. The current
        // selection size is passed without +1 because these photos are already selected.
        val info = ChatUtils.checkBurnReadingNum(
            fragment?.activity,
            mBluedAdsData,
            mExtraEntity,
            fragment?.msgRecallModel?.once_photo_remain,
            ChatSelectPhotoManager.get().size()
        )
        info
    }

    /**
     * Refreshes the reward ad data for non-SVIP users; the result comes back through the
     * reward_user_data_refresh event observed below.
     */
    private fun requestAdsData() {
        if (VipConfigManager.isSVIP()) {
            //会员不需要检查
            return
        }
        Logger.d("可用检查", "ChattingMorePhotosView - updateMsgPhotoData 接口请求-广告")
        AdMsgPhotoRewardDataManger.get().updateMsgPhotoData(UserInfo.getInstance().userId);

    }

    private fun observeRewardEvents() {
        if (VipConfigManager.isSVIP()) {
            //会员不需要检查
            return
        }
        // Both observers are bound to the fragment's lifecycle, so they stop when the fragment is
        // destroyed.
        fragment?.let { fragment ->
            LiveEventBus.get("reward_user_data_refresh", Boolean::class.java)
                .observe(fragment) {
                    mBluedAdsData = AdMsgPhotoRewardDataManger.get().adsData
                    mExtraEntity = AdMsgPhotoRewardDataManger.get().adsExtraData
                }
            LiveEventBus.get("reward_user_earned_reward", Int::class.java)
                .observe(fragment) { type ->
                    if(type == 10){
                        ToastManager.showToast(R.string.bd_ads_rewards_toast)
                        this@ChattingMorePhotosView.fragment?.msgCheckRemain()
                        requestAdsData()
                    }
                }
        }
    }

    fun onClickedPhoto() {
        if (binding == null) {
            return
        }
        // The tag alternates between "image" and "keyboard". A null tag or "image" opens the panel
        // and sets "keyboard"; "keyboard" closes it and sets "image".
        val s = tag as String?
        if (!s.isNullOrEmpty() && "image" != s) {
            isShowUI = false
            tag = "image"
            fragment?.showRecentPhoto(false)
        } else {
            isShowUI = true
            tag = "keyboard"
            fragment?.showRecentPhoto(true)
            // Opening the panel also refreshes the ad data and the remaining burn quota, so the
            // counts are current.
            requestAdsData()
            fragment?.msgCheckRemain()
        }
    }

    fun onResetTag() {
        if (binding == null) {
            return
        }
        // After this reset, the next onClickedPhoto opens the panel.
        tag = "image"
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshRecentPhotoRv() {
        if (binding == null) {
            return
        }
        // The selection is cleared before msgSelected runs, so the send bar hides while the panel
        // is shown.
        ChatSelectPhotoManager.get().clear()
        if (ChatRecentPhotoManager.get().isHaveOftenPhoto) {
            binding!!.tvOftenPhotoEdit.toVisible()
            msgSelected()
        } else {
            binding!!.tvOftenPhotoEdit.toGone()
        }
        // If the burn quota has dropped to 0, the box is unchecked and the bar is hidden before
        // the list reloads.
        checkBurningReadingCancelIfNeed()
        oftenPhotos.clear()
        oftenPhotos.addAll(ChatRecentPhotoManager.get().getOftenPhoto())
        adapter?.notifyDataSetChanged()
    }

    private fun loadOftenPhotos() {
        // The photo list is read on a ThreadExecutor, and View.post hands the result back to the
        // main thread before the adapter is touched.
        CoroutineManager.get().start(object : ThreadExecutor("ChattingMorePhotosView") {
            override fun execute() {
                val oftenPhoto = ChatRecentPhotoManager.get().getOftenPhoto(true)
                post {
                    oftenPhotos.addAll(oftenPhoto)
                    adapter?.setNewData(oftenPhotos)
                }
            }
        })
    }

    fun msgSelected() {
        Logger.d("可用检查", "ChattingMorePhotosView - msgSelected - isShowUI=$isShowUI")
        binding?.apply {
            // The title, free-count and VIP-mark views are refreshed from the current recall model
            // on every call, even while the panel is hidden.
            ChatUtils.setBurnReadingTipsView(tvChattingRecentPhotosTitle, tvChattingPhotosFreeCount, imgVipMark, fragment?.msgRecallModel)
            if (isShowUI) {
                if (ChatSelectPhotoManager.get().size() > 0) {
                    ChatAnimatorManager.showViewTranslateAnimationY(chattingSelPhotoBar, null, true)
                } else {
                    ChatAnimatorManager.hideViewTranslateAnimationY(chattingSelPhotoBar, null, false)
                }
            }
        }
    }

    /**
     * Nothing is sent without an adapter, or when the burn quota refuses the current selection.
     */
    fun sendSelectedRecentPhotos() {
        if (adapter == null || !canSendBurnPhotos()) {
            return
        }
        fragment?.restoreView()
        // The list is copied because the shared selection is cleared twice below, in
        // refreshRecentPhotoRv and on the next line.
        val searchSelectedPhotoInfo = ArrayList(ChatSelectPhotoManager.get().list)
        // The burn-after-reading choice is read before the refresh below may uncheck the box.
        val burnChecked = binding?.cbMsgChatting?.isChecked == true
        // The sent photos are passed to ChatRecentPhotoManager before the grid is reloaded from
        // it.
        ChatRecentPhotoManager.get().changeOftenPhotoSeat(searchSelectedPhotoInfo, null)
        refreshRecentPhotoRv()
        ChatSelectPhotoManager.get().clear()
        searchSelectedPhotoInfo.forEach {
            // The flags are reset on the copied objects, so the photos show as unselected when the
            // grid draws again.
            it.isSelected = false
        }
        // These three lists stay index-aligned: entry i of each describes the same photo.
        val photoPaths = ArrayList<String>()
        val widths = ArrayList<Int>()
        val heights = ArrayList<Int>()
        searchSelectedPhotoInfo.forEach {
            photoPaths.add(it.imgPath)
            widths.add(it.width)
            heights.add(it.height)
        }
        binding?.apply {
            // The send runs only while the binding still exists, and only inside the callback of
            // the fragment's VIP check. The burn flag is passed as 1 when the box was on and 0
            // otherwise.
            fragment?.sendVipChecked(false) {
                fragment?.sendMoreImg(
                    photoPaths,
                    widths,
                    heights,
                    if (burnChecked) 1 else 0
                )
            }
        }
    }
}
