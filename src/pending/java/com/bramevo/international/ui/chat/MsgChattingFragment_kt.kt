/*
 * Chat screen for one session, either private or group. onInitData restores a saved image path and
 * reads the session from the fragment arguments. If those arguments are invalid, it finishes the
 * activity and stops; otherwise it runs the ad check and the title setup. onViewReady styles the
 * window and registers for published-notice updates, and onDestroyView removes that registration.
 * ChatManager supplies a session snapshot right away and also delivers the session later through
 * the FetchDataListener callback.
 */
package com.bramevo.international.ui.chat

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.bramevo.android.chat.ChatManager
import com.bramevo.android.chat.listener.FetchDataListener
import com.bramevo.android.chat.listener.MsgContentListener
import com.bramevo.android.chat.model.ChattingModel
import com.bramevo.android.chat.model.SessionModel
import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.module.ads.manager.AdLocalManager
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentMsgChatingKtBinding
import com.bramevo.international.db.model.SessionSettingModel
import com.bramevo.international.ui.chat.adapter.RecentPhotoAdapter
import com.bramevo.international.ui.chat.constant.ChatConstant
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.chat.controller.tools.MsgCommonUtils
import com.bramevo.international.ui.chat.presenter.MsgChattingPresenter
import com.bramevo.international.ui.group_v1.model.NoticeModel
import com.bramevo.international.ui.group_v1.observer.PublishNoticeObserver
import com.bramevo.international.utils.ResourceUtils
import com.jaeger.library.StatusBarUtil
import java.lang.ref.WeakReference

class MsgChattingFragment_kt : MvpFragment<MsgChattingPresenter, FragmentMsgChatingKtBinding>(),
    View.OnClickListener, MsgContentListener, FetchDataListener<SessionModel>, RecentPhotoAdapter.OnPhotoSendBtnStatelistener, RecentPhotoAdapter.OnDefaultPhotoSelectListener, PublishNoticeObserver.IPublishNoticeObserver {

    /**
     * The o-prefixed fields describe the other party and are filled from the arguments in
     * loadSessionArgs.
     */
    var oNickName = ""
    var oBadge: String? = null
    var oAvatar = ""
    var oAge = 0
    var oShape = 0
    var oWeight = 0
    var oHeight = 0
    var oVip_grade = 0
    var oIs_hide_vip_look = 0
    var oFaceStatus = 0
    var oUserType: String? = null
    var group_create_id: String? = null
    var isGroup = false
    var keyboardState = false

    /**
     * Holds the fragment only weakly, so queued messages do not keep a destroyed fragment in
     * memory. The no-argument Handler constructor binds to the Looper of the thread that creates
     * it.
     */
    class MsgHandler(fragment: Fragment) : Handler() {
        private val fragmentRef: WeakReference<Fragment>

        override fun handleMessage(msg: Message) {
            val frag = fragmentRef.get() as MsgChattingFragment_kt?
        }

        init {
            fragmentRef = WeakReference(fragment)
        }
    }

    var mHandler: Handler = MsgHandler(this)

    private var chatHelper: ChatHelperV4? = null
    var sessionId: Long = 0
    var sessionType: Short = 0

    private var sessionSettingModel: SessionSettingModel? = null

    var sessionModel: SessionModel? = null

    private val defaultText = ""
    private var fromTag = ""

    private val pageSize = 20
    private val sendEnabled = true

    private val maxInputLength = 256

    private var oriMsgFrom = 0
    private var msgFrom = 0

    /**
     * -1 stands for "no position".
     */
    var mAtMsgPosition = -1
    private var isHideLastOperate = 0
    private var onlineState = 0


    /**
     * Stays -1 unless a session snapshot is found, in which case the snapshot's value is copied
     * here.
     */
    private var atMessageId = -1L
    var oNote: String = ""
    private var noReadMsgCount = 0
    private var startMsgId: Long = 0
    var isOfficialAccount = false

    private var imagePath: String? = null

    var nameIdMap: Map<String, String> = HashMap()
    private var needAdSend = false

    private var messageTag: String? = null

    /**
     * One of these two tags is copied into messageTag, depending on whether the session is private
     * or a group.
     */
    private val privateMsgType = "pmessage"
    private val groupMsgType = "gmessage"

    private val tag =MsgChattingFragment::class.java.getSimpleName()
    var reportCM: ChattingModel? = null
    var currentChatOid: Long = 0


    var msgChattingList: List<ChattingModel?> = ArrayList()

    var mEditSendMsgView: EditText? = null
    override fun onViewReady() {
        super.onViewReady()
        ResourceUtils.setBlackBackground(lifecycleActivity)
        StatusBarUtil.setColor(lifecycleActivity, resources.getColor(R.color.color_0F0F0F), 0)
        PublishNoticeObserver.getInstance().registorObserver(this)
        // Applies only on Android 10 devices whose model string contains "SM". It excludes the
        // whole window from autofill; a failure here is only logged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
            && Build.MODEL.contains("SM")
        ) {
            try {
                requireActivity().window.decorView.importantForAutofill =
                    View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Keeps the keyboard hidden on entry and resizes the window when the keyboard opens.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewReady, so the observer is not notified after the
        // view is gone.
        PublishNoticeObserver.getInstance().unRegistorObserver(this)
        super.onDestroyView()
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        super.onInitData(savedInstanceState)
        // Null on a first launch; set when the fragment is recreated from a saved state holding
        // "image_path".
        imagePath = savedInstanceState?.getString("image_path")
        chatHelper = ChatHelperV4.getInstance()
        // loadSessionArgs has already called finish when it returns false. Returning here skips
        // the ad check and the title setup.
        if (!loadSessionArgs()) {
            requireActivity().finish()
            return
        }
        checkAdOnOpen()
        initTitle()
    }

    fun initTitle(){
        mViewBinding.apply {
        }
    }

    /**
     * Fills the session fields and returns true, or calls finish and returns false in three cases:
     * there are no arguments, sessionId is 0 or negative, or the type is neither 2 nor 3. The !!
     * reads throw if nick name, avatar or from-tag is missing.
     */
    fun loadSessionArgs(): Boolean {
        if (arguments != null) {
            sessionId = arguments!!.getLong(ChatConstant.PASSBY_SESSION_ID)
            sessionType = arguments!!.getShort(
                ChatConstant.PASSBY_SESSION_TYPE
            )
            oNickName = arguments!!.getString(ChatConstant.PASSBY_NICK_NAME)!!
            oAvatar = arguments!!.getString(ChatConstant.PASSBY_AVATAR)!!
            oBadge = arguments!!.getString(ChatConstant.PASSBY_VBADGE)
            fromTag = arguments!!.getString(ChatConstant.PASSBY_FROM_TAG)!!
            // Defaults to 0 when the key is absent. msgFrom is derived from this value.
            oriMsgFrom = arguments!!.getInt(ChatConstant.PASSBY_ORI_MSG_FROM, 0)
            msgFrom = MsgCommonUtils.msgFromCode(oriMsgFrom)
            onlineState = arguments!!.getInt("online_state")
            isHideLastOperate = arguments!!.getInt("isHideLastOperate")
            oVip_grade = arguments!!.getInt(ChatConstant.PASSBY_VIP_GRADE)
            oIs_hide_vip_look = arguments!!.getInt(ChatConstant.PASSBY_IS_HIDE_VIP_LOOK)
            oFaceStatus = arguments!!.getInt(ChatConstant.PASSBY_FACE_STATUS)
            oUserType = arguments!!.getString(ChatConstant.PASSBY_USER_TYPE, "")
            if (sessionId <= 0) {
                requireActivity().finish()
                return false
            }
            // session type 2 is a private chat, 3 a group chat
            if (sessionType == 2.toShort()) {
                isGroup = false
                messageTag = privateMsgType
                // In a private session, id 100 marks the official account.
                if (sessionId == 100L) {
                    isOfficialAccount = true
                }
            } else if (sessionType == 3.toShort()) {
                isGroup = true
                messageTag = groupMsgType
            } else {
                requireActivity().finish()
                return false
            }
        }
        // Covers the case where the block above was skipped because there were no arguments.
        if (arguments == null) {
            requireActivity().finish()
            return false
        }
        // The snapshot fills the unread count, start id, at-message id and settings right away.
        // When it is null, those fields keep their defaults.
        sessionModel = ChatManager.getInstance().getSnapSessionModel(sessionType, sessionId)
            if (sessionModel != null) {
                sessionSettingModel = sessionModel!!.sessionSettingModel as SessionSettingModel
                noReadMsgCount = sessionModel!!.noReadMsgCount
                // Worked example: lastMsgId 50 with 3 unread gives 48, so with consecutive ids the
                // unread messages are 48 to 50. With 0 unread the result is 51, one past the last
                // message.
                startMsgId = sessionModel!!.lastMsgId - noReadMsgCount + 1
                atMessageId = sessionModel!!.atMessageId
                if (sessionSettingModel != null) {
                    // Calling toString on a null value yields the text "null".
                    group_create_id = sessionSettingModel?.groupCreateId.toString()
                    oNote = sessionSettingModel?.sessinoNote.toString()
                }
            }
        // Passes this fragment as the FetchDataListener, so the result arrives in onFetchData.
        ChatManager.getInstance().getSessionModel(sessionType, sessionId, this)
        return true
    }

    /**
     * Runs only for private chats. It tells AdLocalManager the message page opened, and it sets
     * needAdSend when the flex config's isADSendMsg is false.
     */
    fun checkAdOnOpen() {
        if (!isGroup) {
            AdLocalManager.getInstance().openMsgPage()
            // 是否有广告在周期内匹配了消息发送状态
            if (!FlexConfigModelGetter.isADSendMsg()) {
                needAdSend = true
            }
        }
    }

    /**
     * Called by PublishNoticeObserver while the fragment is registered, which is from onViewReady
     * until onDestroyView.
     */
    override fun notifyUpdate(noticeModel: NoticeModel?) {
        TODO("Not yet implemented")
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    override fun changePhotoSendBtnState() {
        TODO("Not yet implemented")
    }

    override fun showDefaultPhotoSelectDialog() {
        TODO("Not yet implemented")
    }

    /**
     * Receives the session requested through ChatManager.getSessionModel in loadSessionArgs.
     */
    override fun onFetchData(sessionModel: SessionModel?) {
        TODO("Not yet implemented")
    }

    /**
     * MsgContentListener callback that carries the changed list of chat messages.
     */
    override fun onMsgDataChanged(chattingList: MutableList<ChattingModel?>?) {
        TODO("Not yet implemented")
    }

}
