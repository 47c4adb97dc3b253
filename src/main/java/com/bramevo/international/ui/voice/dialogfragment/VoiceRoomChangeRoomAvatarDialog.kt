/*
 * Lets the user pick a voice room avatar from up to six slots: the account's main avatar, then its
 * secondary avatars, then empty slots. initView must run before initData, because the padding and
 * every slot binding walk the six bindings it collects. initData fetches the album info, builds
 * dataList in slot order and marks the entry matching the incoming URL. Taps change the selection
 * in memory only; a choice is sent to the server when the user taps done, or confirms the save
 * prompt shown on close or back. Results go out as VoiceRoomChangeDialogModel posts on the
 * "VOICE_CHANGE_DIALOG" bus.
 */
package com.bramevo.international.ui.voice.dialogfragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceStartChangeCoverBinding
import com.bramevo.international.databinding.VoiceStartCoverChangeItemBinding
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.model.LiveStartCoverChangeModel
import com.bramevo.international.ui.mine.modify_user_info.fragment.ModifyUserInfoFragment
import com.bramevo.international.ui.profile.model.AlbumsUserInfoEntity
import com.bramevo.international.ui.profile.util.ProfileHttpUtils
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.ui.voice.modle.VoiceRoomChangeDialogModel
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class VoiceRoomChangeRoomAvatarDialog : CommonMvpDialogFragment<DialogVoiceStartChangeCoverBinding>() {

    /**
     * Starts as a bare model holding only the URL passed to show; initData swaps in the matching
     * dataList entry, so toggling is_select affects a displayed slot.
     */
    var currentSelectModel: LiveStartCoverChangeModel? = null
    /**
     * Height in dp; null or 0 keeps the layout's own height.
     */
    var dialogHeight: Int? = 0
    /**
     * Cancelled in onDestroy.
     */
    var mainScope: CoroutineScope = MainScope()
    /**
     * Slot bindings in on-screen order; index i pairs with dataList[i].
     */
    var viewList = mutableListOf<VoiceStartCoverChangeItemBinding>()
    /**
     * URL selected when the dialog opened, kept to detect whether the user changed the choice.
     */
    var defUrl: String? = null

    //用户数据（主头像 + 辅助用户头像）
    var dataList = mutableListOf<LiveStartCoverChangeModel>()

    /**
     * 刷新用户头像 UI
     */
    private fun refreshAvatarViews() {
        // Loops over views, not data, so dataList must hold at least viewList.size entries;
        // initData pads it for this, and any extra entries are not shown.
        val viewCount = viewList.size
        for (index in 0 until viewCount) {
            val model = dataList[index]
            val viewBinding = viewList[index]
            ImageLoader.url(fragmentActive, model.url)
                .roundCorner(6f)
                .into(viewBinding.headerAvatarView)
            // Only one entry at a time should carry is_select == 1, which selectAvatar maintains.
            viewBinding.viewSelectRoot.visibility = if (model.is_select == 1) View.VISIBLE else View.GONE
            //审核中
            viewBinding.viewAuditRoot.visibility =
                if (model.audited_status == 1) View.GONE else View.VISIBLE
            // The add overlay appears only on slots without an image.
            viewBinding.viewAddRoot.visibility = if (!TextUtils.isEmpty(model.url)) View.GONE else View.VISIBLE
            viewBinding.headerAvatarView.setOnClickListener {
                selectAvatar(model)
            }
            viewBinding.viewAuditRoot.setOnClickListener {
                ToastManager.showToast(ResourceUtils.getString(R.string.bd_live_cover_edit1))
            }
            viewBinding.viewAddRoot.setOnClickListener {
                // Opening the editor needs a parent context and a passing overlay-permission
                // check; otherwise the tap does nothing.
                if (parentFragment?.context != null) {
                    //检测悬浮窗权限
                    if (VoiceChatRoomManager.getInstance().checkOverlayPermissionNoCloseRoom()) {
                        //关闭浮窗
                        VoiceChatRoomManager.getInstance().showFloatWindow(false)
                        // The slot index is shifted down by one, so slot 0 passes -1 and slot 3
                        // passes 2.
                        ModifyUserInfoFragment.show(parentFragment?.context, null, null, index - 1)
                        // Passes true, so the bus also receives the close-all event before this
                        // dialog is dismissed.
                        closeDialog(true)
                    }
                }
            }
        }
    }

    /**
     * 网络请求获取用户信息
     */
    private fun initData() {
        ProfileHttpUtils.getAlbumsUserInfo(
            object : BluedUIHttpResponse<BluedEntityA<AlbumsUserInfoEntity?>>(fragmentActive) {
                override fun onUIUpdate(data: BluedEntityA<AlbumsUserInfoEntity?>?) {
                    // The main avatar always comes first, built from the logged-in user's cached
                    // profile; its pid falls back to 0 if avatar_pid is not a number.
                    LiveStartCoverChangeModel().apply {
                        UserInfo.getInstance().loginUserInfo.apply {
                            url = avatar
                            pid = StringUtils.StringToInteger(avatar_pid, 0)
                            audited_status = avatar_audited
                        }
                        dataList.add(this)
                    }
                    // If the response or its singleData is null, only the main avatar is listed
                    // before padding.
                    if (data != null && data.singleData != null) {
                        data.singleData!!.vice_avatar.forEach {
                            LiveStartCoverChangeModel().apply {
                                audited_status = it.audited_status
                                url = it.url
                                pid = it.pid
                                dataList.add(this)
                            }
                        }
                    }
                    // Pads with empty models up to the slot count; for example one main and two
                    // secondary avatars give 3 entries, so 3 empty ones are added for six slots.
                    if (dataList.size < viewList.size) {
                        for (i in 0 until viewList.size - dataList.size) {
                            dataList.add(LiveStartCoverChangeModel())
                        }
                    }
                    if (currentSelectModel != null) {
                        dataList.forEach {
                            // Empty URLs never match. If several entries share the URL, all are
                            // marked and the last one becomes currentSelectModel.
                            if (!TextUtils.isEmpty(it.url) && TextUtils.equals(it.url, currentSelectModel!!.url)) {
                                it.is_select = 1
                                currentSelectModel = it
                            }
                        }
                    }
                    refreshAvatarViews()
                }
            },
            UserInfo.getInstance().userId, fragmentActive
        )
    }

    private fun initView() {
        mViewBinding?.apply {
            tvDone.setOnClickedListener {
                saveAvatar(false)
            }
            imgClose.setOnClickedListener {
                confirmSave(true)
            }
            imBack.setOnClickListener {
                confirmSave(false)
            }
            dialogHeight?.let {
                if (it != 0) {
                    viewDialogBg.layoutParams =
                        viewDialogBg.layoutParams?.apply { height = UiUtils.dip2px(this@VoiceRoomChangeRoomAvatarDialog.context,it.toFloat()) }
                }
            }
            viewList.add(imHeader0)
            viewList.add(imHeader1)
            viewList.add(imHeader2)
            viewList.add(imHeader3)
            viewList.add(imHeader4)
            viewList.add(imHeader5)
        }
    }

    /**
     * Tapping the already selected image is ignored; otherwise the flag moves from the old model
     * to the new one and every slot is rebound.
     */
    private fun selectAvatar(model: LiveStartCoverChangeModel) {
        if (TextUtils.equals(model.url, currentSelectModel?.url)) {
            return
        }
        //当前选中
        model.is_select = 1

        //取消原先选中
        currentSelectModel?.is_select = 0

        //重新赋值给当前选中
        currentSelectModel = model
        //刷新视图
        refreshAvatarViews()
    }

    /**
     * Sends the current URL; only on a successful response does it post event 4 with that URL, or
     * "" when nothing is selected, and then close.
     */
    fun saveAvatar(needCloseAll: Boolean) {
        AudioHttpUtils.updateRoomAvatar(
            object : BluedUIHttpResponse<BluedEntityA<AudioRoomChatExtraData?>>(fragmentActive) {
                override fun onUIUpdate(parseData: BluedEntityA<AudioRoomChatExtraData?>?) {
                    val model = VoiceRoomChangeDialogModel()
                    model.event = 4
                    model.valueString = currentSelectModel?.url ?: ""
                    LiveEventBus.get("VOICE_CHANGE_DIALOG", VoiceRoomChangeDialogModel::class.java).post(model)
                    closeDialog(needCloseAll)
                }
            }, currentSelectModel?.url
        )
    }

    /**
     * Used by close (true) and back (false). Repeated fast taps are dropped, and an unchanged
     * selection closes without asking.
     */
    fun confirmSave(needCloseAll: Boolean) {
        if (ClickUtils.isFastDoubleClick()){
            return
        }
        // The String? equals is null-safe, so a dialog opened with no URL and still without a
        // selection counts as unchanged.
        if (defUrl.equals(currentSelectModel?.url, ignoreCase = true)) {
            closeDialog(needCloseAll)
            return
        }
        var model = CommonTipsDialogModel()
        model.buttonType = 2
        model.buttonCount = 2
        model.titleString = ResourceUtils.getString(R.string.bd_voice_roomcard_popup_title)
        model.contentString = ResourceUtils.getString(R.string.bd_voice_roomcard_popup_copy)
        model.yesString = ResourceUtils.getString(R.string.bd_voice_roomcard_popup_button1)
        model.noString = ResourceUtils.getString(R.string.bd_voice_roomcard_popup_button2)
        // Only the yes button is handled: it saves with the same close-all flag. Any other answer
        // leaves this dialog open.
        CommonTipsDialog.showTipsDialog(childFragmentManager, object :BaseTipsDialog.DialogClickListener(){
            override fun onClickYes() {
                saveAvatar(needCloseAll)
            }
        }, model)
    }

    override fun getDialogCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getDialogDimAmount(): Float {
        return 0.6f
    }


    override fun dismiss() {
        // Always dismisses allowing state loss, so closing after the host has saved its state does
        // not throw.
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        mainScope.cancel()
    }

    override fun getDialogAnimations(): Int {
        return 0
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
        initData()
    }

    /**
     * With needCloseAll, a model built with -1 is posted before dismissing, so bus listeners get
     * it even though this dialog is going away.
     */
    fun closeDialog(needCloseAll: Boolean) {
        if (needCloseAll) {
            //关闭弹窗
            val model = VoiceRoomChangeDialogModel(-1)
            LiveEventBus.get("VOICE_CHANGE_DIALOG", VoiceRoomChangeDialogModel::class.java).post(model)
        }
        dismiss()
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(manager: FragmentManager, selectUrl: String?, dialogHeight: Int? = 0): VoiceRoomChangeRoomAvatarDialog {
            // Fields are set on the new instance before show, so they are in place when onInitView
            // later runs initView and initData.
            return VoiceRoomChangeRoomAvatarDialog().apply {
                // 传入还是像对话框传入高度
               this.dialogHeight = dialogHeight
                //传入当前选中头像
                this.currentSelectModel = selectUrl?.let { LiveStartCoverChangeModel(url = it) }
                defUrl = selectUrl
                show(manager, "")
            }
        }
    }
}
