/*
 * A picker dialog lets the user choose a cover image from their main avatar and the secondary
 * avatars in their album. show() stores the height and the preselected URL. onInitView then
 * registers the six slot bindings before requesting album data. The response builds dataList,
 * marks the entry that matches the preselected URL, and draws every slot. Taps go through
 * selectModel, which moves the selection flag, redraws and notifies the listener. Taps on empty
 * slots open profile editing and close the dialog.
 */
package com.bramevo.international.ui.voice.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.UiUtils
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVoiceStartChangeCoverBinding
import com.bramevo.international.databinding.VoiceStartCoverChangeItemBinding
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.ui.live.model.LiveStartCoverChangeModel
import com.bramevo.international.ui.mine.modify_user_info.fragment.ModifyUserInfoFragment
import com.bramevo.international.ui.profile.model.AlbumsUserInfoEntity
import com.bramevo.international.ui.profile.util.ProfileHttpUtils
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.ResourceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class VoiceStartChangeCoverDialog : CommonMvpDialogFragment<DialogVoiceStartChangeCoverBinding>() {
    var mainScope: CoroutineScope = MainScope()
    var onCoverChangeListener: OnCoverChangeListener? = null
    var currentSelectModel: LiveStartCoverChangeModel? = null
    /**
     * Slot bindings in display order, filled in initView; its size sets how many entries are drawn
     * and how far dataList is padded.
     */
    var viewList: MutableList<VoiceStartCoverChangeItemBinding> = ArrayList()
    /**
     * Cover entries, main avatar first and then the secondary avatars; entry i is drawn into
     * viewList[i].
     */
    var dataList: MutableList<LiveStartCoverChangeModel> = ArrayList()
    /**
     * Height in dp; 0 or null keeps the layout's own height, while 400 is turned into pixels by
     * dip2px before being applied.
     */
    var dialogHeight: Int? = 0

    companion object {

        @JvmStatic
        @JvmOverloads
        fun show(
            manager: FragmentManager,
            selectUrl: String?,
            height: Int? = 0
        ): VoiceStartChangeCoverDialog {
            val voiceStartChangeCoverDialog = VoiceStartChangeCoverDialog()
            voiceStartChangeCoverDialog.dialogHeight = height
            // A placeholder that carries only the URL; initData swaps it for the loaded entry with
            // the same URL, and an empty URL never matches.
            voiceStartChangeCoverDialog.currentSelectModel =
                LiveStartCoverChangeModel(url = selectUrl ?: "")
            voiceStartChangeCoverDialog.show(manager, "")
            return voiceStartChangeCoverDialog
        }
    }

    override fun getDialogAnimations() = R.style.main_pop_dialog_common


    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
        // initView must run first, because the padding and drawing in the response rely on
        // viewList already holding all six slots.
        initData()
    }

    private fun initData() {
        ProfileHttpUtils.getAlbumsUserInfo(object :
            BluedUIHttpResponse<BluedEntityA<AlbumsUserInfoEntity>>(fragmentActive) {

            override fun onUIUpdate(mData: BluedEntityA<AlbumsUserInfoEntity>?) {
                val headerModel = LiveStartCoverChangeModel()
                val entity = UserInfo.getInstance().loginUserInfo
                headerModel.url = entity.avatar
                headerModel.pid = StringUtils.StringToInteger(entity.avatar_pid, 0)
                headerModel.audited_status = entity.avatar_audited
                dataList.add(headerModel)

                mData?.singleData?.apply {
                    vice_avatar.forEach {
                        val vicAvatarModel = LiveStartCoverChangeModel()
                        vicAvatarModel.audited_status = it.audited_status
                        vicAvatarModel.url = it.url
                        vicAvatarModel.pid = it.pid
                        dataList.add(vicAvatarModel)
                    }
                }

                // For example, one main avatar plus two secondary avatars gives 3 entries against
                // 6 slots, so 3 empty models are added and empty slots show the add view; surplus
                // entries beyond six are never drawn.
                if (dataList.size < viewList.size) {
                    val min = viewList.size - dataList.size
                    for (i in 0 until min) {
                        dataList.add(LiveStartCoverChangeModel())
                    }
                }

                // Every entry whose URL matches is flagged and reported to the listener, so with
                // duplicate URLs the last match becomes the current selection.
                currentSelectModel?.apply {
                    dataList.forEach {
                        if (!TextUtils.isEmpty(url) && TextUtils.equals(it.url, url)) {
                            it.is_select = 1
                            currentSelectModel = it
                            onCoverChangeListener?.onChange(it)
                        }
                    }
                }
                updateCoverViews()
            }
        }, UserInfo.getInstance().userId, fragmentActive)
    }

    private fun updateCoverViews() {
        viewList.forEachIndexed { index, view ->
            val model = dataList[index]
            ImageLoader.url(fragmentActive, model.url).roundCorner(6f).into(view.headerAvatarView)
            view.viewSelectRoot.visibility = if (model.is_select == 1) View.VISIBLE else View.GONE
            // Only audited_status 1 hides the review overlay; any other value, including an empty
            // slot's default, shows it.
            view.viewAuditRoot.visibility = if (model.audited_status == 1) View.GONE else View.VISIBLE
            view.viewAddRoot.visibility = if (TextUtils.isEmpty(model.url)) View.VISIBLE else View.GONE
            //如果图片是审核中或者选中的，则不允许点击
            view.headerAvatarView.setOnClickListener { selectModel(model) }

            view.viewAuditRoot.setOnClickListener {
                ToastManager.showToast(
                    ResourceUtils.getString(R.string.bd_live_cover_edit1)
                )
            }

            view.viewAddRoot.setOnClickListener {
                (parentFragment?.context ?: return@setOnClickListener).let { context ->
                    ModifyUserInfoFragment.show(context, null, null, index - 1)
                    dismiss()
                }
            }
        }
    }

    private fun initView() {
        mViewBinding?.apply {
            tvDone.setOnClickedListener { dismissAllowingStateLoss() }
            alphaBg.setOnClickedListener { dismissAllowingStateLoss() }
            imgClose.setOnClickedListener {
                ProtoFlashAudioRoomUtils.pushMessage(ChatRoomProtos.Event.VOICE_CHAT_ROOM_CREATE_PAGE_CLOSE_CLICK)
                dismissAllowingStateLoss()
            }
            dialogHeight?.let {
                if (it != 0) {
                    viewDialogBg.layoutParams = viewDialogBg.layoutParams?.also { layout ->
                        layout.height = UiUtils.dip2px(context, it.toFloat())
                    }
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

    private fun selectModel(selectModel: LiveStartCoverChangeModel) {
        // Selection is compared by URL, so tapping the slot that is already selected does nothing
        // and fires no callback.
        selectModel.takeIf { !TextUtils.equals(it.url, currentSelectModel?.url) }?.let {
            it.is_select = 1
            // The old flag is cleared before redrawing so only one selection overlay is visible.
            currentSelectModel?.is_select = 0
            currentSelectModel = it
            updateCoverViews()
            onCoverChangeListener?.onChange(it)
        }
    }

    interface OnCoverChangeListener {
        fun onChange(model: LiveStartCoverChangeModel)
    }

    fun setOnCoverChange(listener: OnCoverChangeListener) {
        onCoverChangeListener = listener
    }

    /**
     * Every dismissal, including the one from the add slot, goes through the state-loss variant,
     * so closing after the host has saved its state does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here ends any coroutine started in mainScope once the dialog is destroyed.
        mainScope.cancel()
    }
}
