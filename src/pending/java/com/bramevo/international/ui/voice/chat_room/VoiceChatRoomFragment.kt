package com.bramevo.international.ui.voice.chat_room

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.chat.data.AudioRoomChatExtraData
import com.bramevo.android.chat.listener.IMStatusListener
import com.bramevo.android.framework.permission.PermissionHelperUtils
import com.bramevo.android.module.flashvideo.utils.NetworkChangeReceiver
import com.bramevo.android.module.pag.OnStateChangedListener
import com.bramevo.android.module.svgaplayer.SVGAParser
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentAudioRoomBinding
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.manager.PlayGifObserver
import com.bramevo.international.ui.voice.adapter.ApplyMicAvatarAdapter
import com.bramevo.international.ui.voice.adapter.VoiceRoomMsgContentAdapter
import com.bramevo.international.ui.voice.controler.IShowDialog
import com.bramevo.international.ui.voice.dialogfragment.AudioGameMoreDialogFragment
import com.bramevo.international.ui.voice.gift.fragment.VoiceGiftPanelFragment
import com.bramevo.international.ui.voice.manager.AudioFamilyCallEffectManager
import com.bramevo.international.ui.voice.modle.VoiceListExtraPartyInfo
import com.bramevo.international.utils.ResourceUtils
import java.lang.ref.WeakReference
import org.libpag.PAGFile
import org.libpag.PAGImageView

@SuppressLint("NonConstantResourceId")
class VoiceChatRoomFragment : MvpFragment<VoiceChatRoomPresenter, FragmentAudioRoomBinding>(),
    IShowDialog, PlayGifObserver.IPlayGifObserver, NetworkChangeReceiver.NetWorkStatusListener,
    View.OnClickListener, PAGImageView.PAGImageViewListener {

    // region 基础状态

    private var isRoomOwner = false
    private var timestamp = 0L
    private var currentIndex = 0
    private var networkType = "UNKNOWN"
    private var isPaused = false
    private var isReleased = false
    private var isLoading = false

    // endregion

    // region Dialog 引用

    private var beInviteAnchorDialogRef: WeakReference<BeInviteAnchorStartDialog>? = null
    private var applyMicDialogRef: WeakReference<ConfirmApplyMicDialog>? = null
    private var applyMicDialogRef2: WeakReference<ShowApplyMicDialogCallback>? = null
    /**
     * The weak references let a dialog be collected without this fragment holding it alive, so
     * each must be checked for null before use.
     */
    private var extraDialogRef: WeakReference<*>? = null
    private var popupDialogRef: WeakReference<*>? = null
    private var tipsDialog: CommonTipsDialog? = null
    private var otherTipsDialog: CommonTipsDialog? = null
    private var svgaParser: SVGAParser? = null

    // endregion

    // region 网络状态

    private var beInviteAllowed = true
    private var isNetworkAvailable: Boolean = true
    /**
     * This starts as true, so until the first onConnected arrives the room counts as disconnected.
     */
    private var isDisconnected: Boolean = true

    // endregion

    // region 语音扩展数据

    private var chatExtraData: AudioRoomChatExtraData? = null

    // endregion

    // region 动画相关

    private var isForeground = false

    // endregion

    // region 语音游戏引导

    private var guideState = 0

    // endregion

    lateinit var msgContentAdapter: VoiceRoomMsgContentAdapter
    lateinit var layoutManager: LinearLayoutManager
    private var micAnimator: AnimatorSet? = null
    private var stringBuilder: StringBuilder? = null
    /**
     * The array is read when the fragment object is constructed, not when its view is created.
     */
    private var chatHeyArray: Array<String> =
        ResourceUtils.getStringArray(R.array.msg_chat_hey_array)

    // region 游戏和 PK

    private var gameMoreDialog: AudioGameMoreDialogFragment? = null

    // endregion

    // region 视图和适配器

    private lateinit var applyMicAdapter: ApplyMicAvatarAdapter
    private var fastMsgList: List<String>? = null
    private lateinit var animatorSet: AnimatorSet
    private var giftPanelFragment: VoiceGiftPanelFragment? = null
    private var familyCallEffectManager: AudioFamilyCallEffectManager? = null

    // endregion

    // region 全屏动画队列

    private var fullScreenAnimPlaying = false

    // endregion

    // region 延迟加载机制

    private var extraDataLoaded = false

    // endregion

    // region PAG 动画状态监听
    private val pagStateListener = object : OnStateChangedListener {
        override fun onResource(pagFile: PAGFile) {}

        override fun onUIStart() {
        }

        override fun onUIFinish() {
        }

        // When the PAG animation fails, the static settings icon replaces it. The binding can be
        // null once the view is gone, so both view changes are skipped then.
        override fun onUIFail(code: Int, msg: String?) {
            mViewBinding?.let { binding ->
                binding.moreViewPag.toGone()
                binding.ivSetting.toVisible()
            }
        }
    }
    // endregion

    // region IM 连接状态监听

    // 标记是否跳过首次连接事件
    private var skipNextConnect = true

    // IM 连接状态监听器 - 用于监听连接状态，在 IM 连接成功后拉取房间成员数据
    private val imStatusListener = object : IMStatusListener {
        override fun onReceiving() {
        }

        override fun onConnecting() {
        }

        override fun onConnected() {
            // The flag is cleared before the first-event skip, so the very first connection also
            // marks the link as up.
            isDisconnected = false
            // 跳过首次连接事件
            if (skipNextConnect) {
                skipNextConnect = false
                return
            }
            // 重连后拉取全量成员数据
            getAllRoomMembersFromNet()
            // The PK start message is re-sent only when PK data is cached, so rooms without a PK
            // send nothing on reconnect.
            if (VoiceChatRoomInfoManager.instance.extraRoomData.getPkDataCache() != null) {
                sendPkMsgStart()
            }
        }

        override fun onDisconnected() {
            isDisconnected = true
        }
    }
    // endregion

    companion object {

        // region 静态配置

        const val VOICE_FAMILY_ASSEMBLE = "voiceFamilyAssemble"

        /**
         * These are the values guideState takes; guideState starts at GUIDE_0.
         */
        const val GUIDE_0 = 0
        const val GUIDE_1 = 1
        const val GUIDE_2 = 2

        // endregion

        // region 静态工厂方法

        fun show(
            data: AudioRoomChatExtraData?,
            from: String,
            openType: Int,
            partyInfo: VoiceListExtraPartyInfo? = null
        ) {
            // Both ids fall back to 0 when absent, so the room opens only if a party id or a room
            // id is positive; otherwise the call does nothing and no permission prompt appears.
            if ((partyInfo?.party_id ?: 0L) > 0L || (data?.room_id ?: 0L) > 0L) {
                // The microphone permission is checked before the room opens, and the callback
                // carries every argument so it can open the room once the check completes.
                PermissionHelperUtils.checkMicroPhone(
                    ShowMicPermissionCallback(
                        from,
                        openType,
                        data,
                        partyInfo
                    )
                )
            }
        }
        // endregion

    }


}
