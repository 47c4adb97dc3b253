/*
 * Drives the signed-in user's "me" page. It fills a view binding with profile counts, VIP marks,
 * visitor and fan badges, a game-center strip and entry rows, and routes each tap to another
 * screen while pushing tracking events. onInitView builds the static view, registers chat-session
 * and tab listeners and queues first-run guide dialogs, and onReleaseView undoes each of those
 * registrations. Fresh data arrives three ways: the presenter calls showDataToUI with a type key,
 * chat callbacks report visitor and fan unread sessions, and LiveEventBus events registered in
 * onCreateConfigured trigger presenter reloads. Values are mostly read from the UserInfo singleton
 * at render time, and view writes go through mViewBinding so they are skipped once the binding is
 * gone.
 */
package com.bramevo.international.ui.mine.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.bramevo.android.chat.listener.SingleSessionListener
import com.bramevo.android.chat.model.SessionModel
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.utils.ClickUtils
import com.bramevo.android.framework.utils.EncryptTool
import com.bramevo.android.framework.utils.Logger
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.i1v1.manager.ChannelManager
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.das.client.vocative.VocativeProtos
import com.bramevo.das.login.LoginAndRegisterProtos
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.R
import com.bramevo.international.constant.H5ProtoFromPage
import com.bramevo.international.databinding.FragmentSystemSettingBinding
import com.bramevo.international.db.ChattingDao
import com.bramevo.international.db.model.ChattingModelDB
import com.bramevo.international.log.protoTrack.ProtoLRUtils
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.log.protoTrack.ProtoVocativeUtils
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.face_erification.fragment.FaceVerificationDetailsFragment
import com.bramevo.international.ui.family.fragment.FamilySquareFragment
import com.bramevo.international.ui.family.model.FamilyInfoModelNew
import com.bramevo.international.ui.group_v1.util.GroupUtils
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.home.HomeTabClick
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.live.model.LiveActiveFloatModel
import com.bramevo.international.ui.live.util.LivePreferencesUtils
import com.bramevo.international.ui.live.util.UnitUtils
import com.bramevo.international.ui.login_register.util.LoginRegisterPreferencesUtils
import com.bramevo.international.ui.mine.adapter.MeGameCenterAdapter
import com.bramevo.international.ui.mine.dialog.MailBoxBindingPromptsDialog
import com.bramevo.international.ui.mine.modify_user_info.fragment.ModifyUserInfoFragment
import com.bramevo.international.ui.mine.presenter.SystemSettingPresenter
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.bramevo.international.ui.mine.utils.UserMineUtils
import com.bramevo.international.ui.nearby.fragment.visit.VisitHeeMainFragment
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.pay.fragment.WalletFragment
import com.bramevo.international.ui.profile.dialog.ProfileDecorationGuideDialog
import com.bramevo.international.ui.profile.fragment.FansFragment
import com.bramevo.international.ui.profile.fragment.FocusFragment
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.international.ui.profile.fragment.UserProfileFeedFragment
import com.bramevo.international.ui.profile.model.AdditionalUserInfoEntity
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity
import com.bramevo.international.ui.qr_scan.CaptureActivity
import com.bramevo.international.ui.rich.fragment.RichFragment
import com.bramevo.international.ui.rich.utils.RichResourceUtils
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.model.VipHomeConfigModel
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.voice.chat_room.TaskOrderManager
import com.bramevo.international.ui.voice.utils.AudioPreferencesUtils
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.international.user.InstagramConfig
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.AvatarUtils
import com.bramevo.international.utils.H5UrlUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.math.min

/**
 * Acts as the single click handler for most rows through onClick, which switches on view id. It
 * also takes session callbacks for the visitor and fan sessions, and tab callbacks, which it
 * leaves empty.
 */
class SystemSettingFragment : MvpFragment<SystemSettingPresenter, FragmentSystemSettingBinding>(), SingleSessionListener, View.OnClickListener, HomeTabClick.TabClickListener {

    /**
     * Sort values handed to TaskOrderManager.TaskSyncModel.setSort: GUIDE_0 goes to the decoration
     * guide and GUIDE_1 to the mailbox prompt.
     */
    companion object {
        const val GUIDE_0 = 0
        const val GUIDE_1 = 1
        const val GUIDE_2 = 2
    }

    /**
     * Never assigned in this class; onReleaseView only dismisses it if it is showing and then
     * clears it.
     */
    private var dialog: AlertDialog? = null
    /**
     * Holds 0 or 1 and picks which of the two visitor subtitles updateVisitorDescription shows
     * next, flipping after each use.
     */
    private var visitDesToggle = 0
    /**
     * Rebuilt with two formatted subtitles each time updateVisitorDescription runs with a visitor
     * count above zero; null until then.
     */
    private var visitDesList: ArrayList<String?>? = null
    /**
     * Read from preferences in initView, then used by updateGameCenter for the list and by the
     * game-center click for its link.
     */
    private var gameFloatModel: LiveActiveFloatModel? = null
    /**
     * A new adapter is created each time updateGameCenter finds enough games, replacing the one
     * attached before.
     */
    private var gameAdapter: MeGameCenterAdapter? = null

    /**
     * Queues up to two guide dialogs under the tag "VOICE" and then starts the queue.
     * onReleaseView removes that tag, so a guide that was queued but never ran is queued again the
     * next time the view is built.
     */
    private fun showGuideTasks() {
        // The "shown" flag is written inside onRunTask, not when the task is queued, so the
        // decoration guide counts as seen only after its dialog actually opens.
        if (!NearbyPreferencesUtils.getHasShowGuide("GUIDE_PROFILE_DECORATION")) {
            val model = TaskOrderManager.TaskSyncModel() //新手引导数据处理
            model.setSort(GUIDE_0)
            model.setTag("VOICE")
            model.setTaskSyncListener(object : TaskOrderManager.TaskSyncListener {

                override fun onRunTask() {
                    NearbyPreferencesUtils.setHasShowGuide("GUIDE_PROFILE_DECORATION", true)
                    ProfileDecorationGuideDialog.showDialog(requireActivity())
                }
            })
            TaskOrderManager.getInstance().addTask(model)
        }
        // The mailbox prompt is queued only when the preference value is exactly 1. Each time it
        // is displayed, the running display count goes up by one and the display time is stored.
        if (MinePreferencesUtils.showMailBoxBindingPrompts() == 1) {
            val model2 = TaskOrderManager.TaskSyncModel() //弹出邮箱提示框
            model2.setSort(GUIDE_1)
            model2.setTag("VOICE")
            model2.setTaskSyncListener(object : TaskOrderManager.TaskSyncListener {

                override fun onRunTask() {
                    MailBoxBindingPromptsDialog(context).show()

                    val count = MinePreferencesUtils.getNUMBER_OF_MAILBOX_BINDING_PROMPTS()
                    MinePreferencesUtils.setNUMBER_OF_MAILBOX_BINDING_PROMPTS(count + 1)
                    MinePreferencesUtils.setMAILBOX_BINDING_PROMPTS_TIMESTAMP(System.currentTimeMillis())
                }
            })
            TaskOrderManager.getInstance().addTask(model2)
        }
        //依次执行引导任务
        TaskOrderManager.getInstance().startTask()
    }

    /**
     * Binds the static parts of the page once per view. It wires click targets, fills the counts
     * and VIP mark from UserInfo, and sets up the optional KOL, rich and game-center entries from
     * stored config.
     */
    private fun initView() {
        mViewBinding?.let {
            it.vipView.initView(this)
            // Shows the hashids-encoded user id. The copy handler encodes the same way, so the
            // copied text matches the text on screen.
            it.meIdShow.text = "ID:${EncryptTool.hashidsEncode(UserInfo.getInstance().getUserId())}"
            it.meIdCopyRoot.setOnClickListener(this)
            it.flViewIcon.setOnClickListener(this)
            it.imgVipMark.setOnClickListener(this)
            it.rootTopView.llFollowingRoot.setOnClickListener(this)
            it.rootTopView.llFollowerRoot.setOnClickListener(this)
            it.rootTopView.llFeedRoot.setOnClickListener(this)
            it.llBlackList.setOnClickListener(this)
            it.llSettingUpdate.setOnClickListener(this)
            it.meVisitRoot.root.setOnClickListener(this)
            // The KOL row is shown only when kol_is_open is 1. If the config or its onelink_config
            // is null, the row keeps whatever visibility the layout gave it.
            val bluedConfigModel = BluedConfigHelper.getInstance().getBluedConfig()
            bluedConfigModel?.let { config ->
                config.onelink_config?.let { onelinkConfig ->
                    if (onelinkConfig.kol_is_open == 1) {
                        it.llKol.visibility = View.VISIBLE
                        it.tvKolTitle.text = onelinkConfig.kol_title
                        // Uses its own lambda instead of this fragment's onClick, so there is no
                        // double-click guard. An empty kol_h5_redirect makes the tap do nothing.
                        it.llKol.setOnClickListener {
                            if (!TextUtils.isEmpty(onelinkConfig.kol_h5_redirect)) {
                                WebViewShowInfoFragment.show(context, onelinkConfig.kol_h5_redirect)
                            }
                        }
                    } else {
                        it.llKol.visibility = View.GONE
                    }
                }
            }
            it.llSettingService.setOnClickListener(this)
            it.meSetLlMyWallet.setOnClickListener(this)
            // 我的豆子入口是否显示
            if (BluedConfigPreferencesUtils.isShowRich()) {
                // An exposure event is pushed on every initView pass where the rich entry is
                // visible, not just once.
                it.meSetLlRich.toVisible()
                ProtoVocativeUtils.pushMessage(VocativeProtos.Event.RICH_EXCHANGE_ENTRANCE_SHOW, VocativeProtos.Source.ME_RICH)
                it.meSetLlRich.setOnClickListener(this)
            } else {
                it.meSetLlRich.toGone()
            }
            it.meSetLlPrivacyManager.setOnClickListener(this)
            //隐身红点是否显示
            if (!AudioPreferencesUtils.getVoiceRedPointShow("ME_SHOW_RICH_INVISIBLE")) {
                // The red point stays visible until the privacy-manager click records the
                // "ME_SHOW_RICH_INVISIBLE" key.
                it.pointInvisible.toVisible()
            } else {
                it.pointInvisible.toGone()
            }
            it.meSetGame.setOnClickListener(this)
            it.sflUserCompleteRate.setOnClickListener(this)
            it.imgFaceVerify.setOnClickListener(this)
            it.ivTitleSetting.setOnClickListener(this)
            it.ivTitleScan.setOnClickListener(this)
            it.meSetServiceAll.setOnClickListener(this)
            // Sets the VIP mark from the current VIP state before any presenter data arrives.
            updateVipIconStatus()
            // Only ever made visible here; outside the channel build, the update row keeps its
            // layout visibility.
            if (AppUtils.isInChannel()) {
                it.llSettingUpdate.toVisible()
            }
            // The followed and follower counts are numbers, but the feed count is a string parsed
            // with StringToLong and falls back to 0 when parsing fails.
            it.rootTopView.tvFollowingCount.text = UnitUtils.conversionShort(activity, UserInfo.getInstance().getLoginUserInfo().getFollowedCount())
            it.rootTopView.tvFollowerCount.text = UnitUtils.conversionShort(activity, UserInfo.getInstance().getLoginUserInfo().getFollowerCount())
            it.rootTopView.tvFeedCount.text = UnitUtils.conversionShort(activity, StringUtils.StringToLong(UserInfo.getInstance().getLoginUserInfo().getFeedCount(), 0))
            it.meVisitRoot.meVisitNumAll.text = UnitUtils.conversionShort(activity, UserInfo.getInstance().getLoginUserInfo().getVisitorsCount())
            // Advances the subtitle toggle, so a rebuilt view can start on the other subtitle than
            // the previous one.
            updateVisitorDescription()
            //me页访客入口曝光
            val userIdentity =
                    (if (VipConfigManager.isSVIP()) "SVIP"
                    else if (VipConfigManager.isVIP()) "VIP"
                    else "NORMAL"
                            )
            // userIdentity checks SVIP before VIP, so an SVIP user is reported as "SVIP" even if
            // isVIP would also be true.
            ProtoProfileUtils.pushEvent(PersonalProfileProtos.Event.ME_PAGE_VISITOR_ENTRANCE_SHOW, null, null, null,
                    null, null, null, null, userIdentity)

            it.tvName.text = UserInfo.getInstance().getLoginUserInfo().getName()
            it.vipView.setConfig(fragmentActive)
            // Refreshes the verify badge and the VIP view after setConfig has given the VIP view
            // its owner.
            refreshVipAndBadge()

            //游戏中心
            mViewBinding?.meSetGame?.toGone()
            // Both game views are hidden first, so a game center that is turned off leaves nothing
            // behind. Only meSetGame is re-shown here; the list waits for updateGameCenter.
            mViewBinding?.meGameRcv?.toGone()
            gameFloatModel = LivePreferencesUtils.getMeGame()
            if (LivePreferencesUtils.isMeGameShow(gameFloatModel)) {
                mViewBinding?.meSetGame?.toVisible()
                gameFloatModel?.let { model ->
                    mViewBinding?.tvGameTips?.text = model.description
                    // Picks the dark or light icon URL from the current theme;
                    // R.drawable.skin_me_icon_game shows while it loads.
                    val icon = if (AppUtils.isDark()) model.icon_dark else model.icon_light
                    ImageLoader.url(fragmentActive, icon)
                            .placeholder(R.drawable.skin_me_icon_game)
                            .into(mViewBinding?.imGameIcon)
                    updateGameCenter()
                }
            }
        }
    }

    /**
     * Fills the dynamic profile fields from the current login info. It is called after each
     * presenter result, so it redraws everything from UserInfo rather than from the incoming
     * entity.
     */
    fun updateUserInfoView() {
        mViewBinding?.let {
            // With no login info, it writes placeholders and returns early. The avatar, feed
            // count, visitor count and like badge keep their previous contents.
            if (UserInfo.getInstance().getLoginUserInfo() == null) {
                it.tvBlackList.text = "0/0"
                it.tvName.text = ""
                it.rootTopView.tvFollowingCount.text = "0"
                it.rootTopView.tvFollowerCount.text = "0"
                return
            }
            // Shows blocked count over the maximum. A maximum above 9999 shows as "9999+", so 12
            // and "20000" give "12/9999+". An unparsable maximum reads as 0 and is shown as is.
            it.tvBlackList.text = UserInfo.getInstance().getLoginUserInfo().blackCount.toString() + "/" + if (StringUtils.StringToLong(UserInfo.getInstance().getLoginUserInfo().blackMax, 0) > 9999) "9999+" else UserInfo.getInstance().getLoginUserInfo().blackMax
            it.tvName.text = UserInfo.getInstance().getLoginUserInfo().getName()
            it.rootTopView.tvFollowingCount.text = UnitUtils.conversionShort(activity, UserInfo.getInstance().getLoginUserInfo().getFollowedCount())
            it.rootTopView.tvFollowerCount.text = UnitUtils.conversionShort(activity, UserInfo.getInstance().getLoginUserInfo().getFollowerCount())
            it.rootTopView.tvFeedCount.text = UnitUtils.conversionShort(activity, StringUtils.StringToLong(UserInfo.getInstance().getLoginUserInfo().getFeedCount(), 0))
            it.meVisitRoot.meVisitNumAll.text = UnitUtils.conversionShort(activity, UserInfo.getInstance().getLoginUserInfo().getVisitorsCount())

            // While loading, or if the avatar fails, it shows a default avatar derived from the
            // user id.
            ImageLoader.url(fragmentActive, UserInfo.getInstance().getLoginUserInfo().getAvatar())
                    .circle().placeholder(AvatarUtils.getUserDefaultAvatar(UserInfo.getInstance().getUserId(), true))
                    .into(it.headerView)
            // The audit overlay is hidden only when avatar_audited is exactly 1; any other value
            // shows it.
            if (UserInfo.getInstance().getLoginUserInfo().getAvatar_audited() == 1) {
                it.userAvatarAuditRoot.visibility = View.GONE
            } else {
                it.userAvatarAuditRoot.visibility = View.VISIBLE
            }
            updateVerifyBadge()
            //显示喜欢数
            if (!MinePreferencesUtils.getLikeNumShow()) {
                // The like count is handled only while the "shown" preference is false. 0 hides
                // the number, 42 shows "42" and 150 shows "99+". Once the visitor entry is
                // clicked, this block is skipped.
                val heeCount = UserInfo.getInstance().loginUserInfo?.getHeeCount() ?: 0L
                it.meVisitRoot.meLikeNumRoot.visibility = View.VISIBLE
                if (heeCount > 0) {
                    if (heeCount > 99) {
                        it.meVisitRoot.meLikeNum.text = "99+"
                        it.meVisitRoot.meLikeNum.visibility = View.VISIBLE
                    } else {
                        it.meVisitRoot.meLikeNum.text = heeCount.toString()
                        it.meVisitRoot.meLikeNum.visibility = View.VISIBLE
                    }
                } else {
                    it.meVisitRoot.meLikeNum.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Does nothing when the face-verification config is 0, so the icon keeps its layout
     * visibility. Otherwise it shows the verified icon only for face_status 1.
     */
    fun updateFaceVerifyIcon(userInfo: BasicUserInfoEntity) {
        if (BluedConfigPreferencesUtils.getIsFaceVerConfigOn() != 0) {
            mViewBinding?.let {
                it.imgFaceVerify.setVisibility(View.VISIBLE)
                if (userInfo.face_status == 1) {
                    it.imgFaceVerify.setImageResource(R.drawable.skin_common_verify)
                } else {
                    it.imgFaceVerify.setImageResource(R.drawable.skin_face_ver_no_new)
                }
            }
        }
    }

    /**
     * Fills the horizontal game list only when the cached model has at least 3 entries. With 0–2
     * entries, the list stays hidden as initView left it.
     */
    fun updateGameCenter() {
        mViewBinding?.let { binding ->
            gameFloatModel?.let {
                if (!it.list.isNullOrEmpty() && (it.list?.size ?: 0) >= 3) {
                    binding.meGameRcv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                    gameAdapter = MeGameCenterAdapter(this)
                    binding.meGameRcv.adapter = gameAdapter
                    // Each qualifying call adds another spacing decoration to the same
                    // RecyclerView.
                    binding.meGameRcv.addItemDecoration(RecyclerViewSpacing(context, 4, 0, 0))
                    gameAdapter?.setNewData(TypeUtils.cast(it.list))
                    binding.meGameRcv.toVisible()
                }
            }
        }
    }

    /**
     * Redraws the verify badge from the login user's vBadge.
     */
    fun updateVerifyBadge() {
        mViewBinding?.let {
            ResourceUtils.setVerifyImg(it.imgVerify, UserInfo.getInstance().loginUserInfo.vBadge, "", 1)
        }
    }

    /**
     * Groups the verify badge and the VIP view refresh, which are called together on start and on
     * VIP or profile events.
     */
    fun refreshVipAndBadge() {
        updateVerifyBadge()
        mViewBinding?.vipView?.updateVipConfig()
    }

    /**
     * Registers LiveEventBus observers with this fragment as lifecycle owner. Events are typed
     * Boolean, using the primitive class for the key lookups.
     */
    override fun onCreateConfigured() {
        super.onCreateConfigured()
        val b = java.lang.Boolean.TYPE
        // Only a true value triggers a full presenter refresh; false and null are ignored.
        LiveEventBus.get("user_information_update", b).observe(this) { status: Boolean? ->
            if (status != null && status) {
                presenter.refreshData()
                refreshVipAndBadge()
            }
        }
        // Any non-null value, true or false, is forwarded to IncrementEnterFragment, provided the
        // fragment is still attached to an activity.
        LiveEventBus.get("shadow_buy_success_profile", b).observe(this) { status: Boolean? ->
            status?.let {
                activity?.let { hostActivity ->
                    IncrementEnterFragment.show(hostActivity, it)
                }
            }
        }
        LiveEventBus.get("user_vip_status_change", b).observe(this) { status: Boolean? ->
            if (status != null && status) {
                refreshVipAndBadge()
            }
        }
        // Reloads the additional user info on every event, whatever its value.
        LiveEventBus.get("KEY_EVENT_VIP_OFFSET_CHANGE", b).observe(this) {
            presenter.getAdditionalUserInfo()
        }

        // Only a true value reloads the basic info, which carries the rich card level used by
        // updateBasicInfo.
        LiveEventBus.get("beans_number_change", b).observe(this) { status: Boolean? ->
            Logger.d("rich日志", "status1:$status")
            if (status == true) {
                presenter.getBasicUserInfo()
            }
        }
    }

    /**
     * Runs initView before registering the chat listeners, so session callbacks always find the
     * bound views populated. The guide tasks are queued last.
     */
    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
        ChatHelperV4.getInstance().registerIMVistorListener(this)
        ChatHelperV4.getInstance().registerIMFansListener(this)
        ChatHelperV4.getInstance().registerIMFamilyListener(this)
        HomeTabClick.registerTabClickListener("others", this, this)
        showGuideTasks()
    }

    /**
     * Mirrors onInitView: it releases the VIP view while the binding still exists, closes the
     * dialog, unregisters the same three chat listeners and the tab listener, and drops queued
     * guides.
     */
    override fun onReleaseView() {
        mViewBinding?.let {
            it.vipView.onReleaseView()
        }
        super.onReleaseView()
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        dialog = null
        ChatHelperV4.getInstance().unregisterIMVistorListener(this)
        ChatHelperV4.getInstance().unregisterIMFansListener(this)
        ChatHelperV4.getInstance().unregisterIMFamilyListener(this)
        HomeTabClick.unregisterTabClickListener("others", this, this)
        // Clears the guide tasks queued by showGuideTasks under the same tag.
        TaskOrderManager.getInstance().remove("VOICE") //移除新手任务引导---我的界面
    }

    /**
     * Updates the visitor avatars and unread count for session id 4, or the fan badge for id 5;
     * other sessions are ignored. The database read happens on the calling thread, and only the
     * view work is posted through postViewTask.
     */
    @SuppressLint("SetTextI18n")
    override fun onSessionDataChanged(sessionData: SessionModel) {
        val isVisit = sessionData.sessionId == 4L
        var count: MutableList<ChattingModelDB?>? = null
        // Caps the number of visitor messages fetched. It starts at 15 and is lowered to the
        // unread count when that is positive: 3 unread fetches 3, and 0 unread still fetches 15.
        val checkNum = LongArray(1)
        checkNum[0] = 15L
        if (isVisit) {
            //显示更多的头像
            val noReadMsgCount = sessionData.noReadMsgCount
            if (noReadMsgCount > 0) {
                checkNum[0] = min(checkNum[0], noReadMsgCount.toLong())
            }
            count = ChattingDao.getInstance().getMsgForSome(
                    sessionData.sessionType
                    , sessionData.sessionId
                    , checkNum[0]
            )
        }
        // A read-only copy of count for capture in the posted view task.
        val finalCount = count
        postViewTask {
            mViewBinding?.let {
                if (isVisit) {
                    Logger.d("visit_log", "checkNum=${checkNum[0]},chatModes=${finalCount.isNullOrEmpty()}")
                    val meVisitRoot = it.meVisitRoot
                    // The unread count is shown above zero and capped as text, so 1500 unread
                    // shows "999+".
                    if (sessionData.noReadMsgCount > 0) {
                        meVisitRoot.meVisitNumUnread.toVisible()
                        if (sessionData.noReadMsgCount > 999)
                            meVisitRoot.meVisitNumUnread.text = "999+"
                        else
                            meVisitRoot.meVisitNumUnread.text = sessionData.noReadMsgCount.toString()
                    } else {
                        meVisitRoot.meVisitNumUnread.toGone()
                    }
                    // Collects at most 4 non-null avatars in message order. Non-SVIP users get
                    // "!mogr.png" appended to each URL; SVIP users get the raw URL.
                    val avatars = ArrayList<String?>()
                    if (finalCount != null) {
                        Logger.d("visit_log", "chatModes=${finalCount.size}")
                        for (mode in finalCount) {
                            if (mode != null) {
                                Logger.d("visit_log", "新的头像：${mode.getAvatar()}")
                                if (VipConfigManager.isSVIP()) {
                                    avatars.add(mode.getAvatar())
                                } else {
                                    avatars.add("${mode.getAvatar()}!mogr.png")
                                }
                                if (avatars.size == 4) {
                                    break
                                }
                            }
                        }
                        Logger.d("visit_log", "显示的集合大小：${avatars.size}")
                    }
                    // Loads the first n avatar views for n collected URLs and hides the remaining
                    // ones, with a border color that depends on the theme.
                    if (avatars.isNotEmpty()) {
                        val color = if (AppUtils.isDark()) ResourceUtils.getColor(R.color.color_33FFFFFF) else ResourceUtils.getColor(R.color.color_CCFFFFFF)
                        when (avatars.size) {
                            1 -> {
                                ImageLoader.url(
                                        fragmentActive
                                        , avatars[0]
                                ).placeholder(AvatarUtils.getUserDefaultAvatar("", true))
                                        .circle()
                                        .circle()
                                        .circleWithBorder(1f, color)
                                        .into(meVisitRoot.ivVisitorAvatar1)
                                meVisitRoot.ivVisitorAvatar1.toVisible()
                                meVisitRoot.ivVisitorAvatar2.toGone()
                                meVisitRoot.ivVisitorAvatar3.toGone()
                                meVisitRoot.ivVisitorAvatar4.toGone()
                            }
                            2 -> {
                                ImageLoader.url(fragmentActive, avatars[0])
                                        .placeholder(AvatarUtils.getUserDefaultAvatar("", true))
                                        .circle()
                                        .circle()
                                        .circleWithBorder(1f, color)
                                        .into(meVisitRoot.ivVisitorAvatar1)
                                ImageLoader.url(fragmentActive, avatars[1])
                                        .placeholder(AvatarUtils.getUserDefaultAvatar("", true))
                                        .circle()
                                        .circle()
                                        .circleWithBorder(1f, color)
                                        .into(meVisitRoot.ivVisitorAvatar2)
                                meVisitRoot.ivVisitorAvatar1.toVisible()
                                meVisitRoot.ivVisitorAvatar2.toVisible()
                                meVisitRoot.ivVisitorAvatar3.toGone()
                                meVisitRoot.ivVisitorAvatar4.toGone()
                            }
                            3 -> {
                                ImageLoader.url(fragmentActive, avatars[0])
                                        .placeholder(AvatarUtils.getUserDefaultAvatar("", true))
                                        .circle()
                                        .circle()
                                        .circleWithBorder(1f, color)
                                        .into(meVisitRoot.ivVisitorAvatar1)
                                ImageLoader.url(fragmentActive, avatars[1])
                                        .placeholder(AvatarUtils.getUserDefaultAvatar("", true))
                                        .circle()
                                        .circle()
                                        .circleWithBorder(1f, color)
                                        .into(meVisitRoot.ivVisitorAvatar2)
                                ImageLoader.url(fragmentActive, avatars[2])
                                        .placeholder(AvatarUtils.getUserDefaultAvatar("", true))
                                        .circle()
                                        .circle()
                                        .circleWithBorder(1f, color)
                                        .into(meVisitRoot.ivVisitorAvatar3)
                                meVisitRoot.ivVisitorAvatar1.toVisible()
                                meVisitRoot.ivVisitorAvatar2.toVisible()
                                meVisitRoot.ivVisitorAvatar3.toVisible()
                                meVisitRoot.ivVisitorAvatar4.toGone()
                            }
                            4 -> {
                                ImageLoader.url(fragmentActive, avatars[0])
                                        .placeholder(AvatarUtils.getUserDefaultAvatar("", true))
                                        .circle()
                                        .circle()
                                        .circleWithBorder(1f, color)
                                        .into(meVisitRoot.ivVisitorAvatar1)
                                ImageLoader.url(fragmentActive, avatars[1])
                                        .placeholder(AvatarUtils.getUserDefaultAvatar("", true))
                                        .circle()
                                        .circle()
                                        .circleWithBorder(1f, color)
                                        .into(meVisitRoot.ivVisitorAvatar2)
                                ImageLoader.url(fragmentActive, avatars[2])
                                        .placeholder(AvatarUtils.getUserDefaultAvatar("", true))
                                        .circle()
                                        .circle()
                                        .circleWithBorder(1f, color)
                                        .into(meVisitRoot.ivVisitorAvatar3)
                                ImageLoader.url(fragmentActive, avatars[3])
                                        .placeholder(AvatarUtils.getUserDefaultAvatar("", true))
                                        .circle()
                                        .circle()
                                        .circleWithBorder(1f, color)
                                        .into(meVisitRoot.ivVisitorAvatar4)
                                meVisitRoot.ivVisitorAvatar1.toVisible()
                                meVisitRoot.ivVisitorAvatar2.toVisible()
                                meVisitRoot.ivVisitorAvatar3.toVisible()
                                meVisitRoot.ivVisitorAvatar4.toVisible()
                            }
                        }
                        // With no avatars, the whole avatar row and the unread count are hidden,
                        // even when the session reported unread messages.
                        meVisitRoot.rlVisitorAvatarRoot.toVisible()
                    } else {
                        meVisitRoot.rlVisitorAvatarRoot.toGone()
                        meVisitRoot.meVisitNumUnread.toGone()
                    }
                } else {
                    // The fan badge shows the unread count above zero, capped at "99+", and is
                    // hidden at zero.
                    if (sessionData.sessionId == 5L) {
                        //粉丝
                        val noReadMsgCount = sessionData.noReadMsgCount
                        if (noReadMsgCount > 0) {
                            //显示更多的样式
                            if (noReadMsgCount > 99)
                                it.rootTopView.tvFansView.text = "99+"
                            else
                                it.rootTopView.tvFansView.text = noReadMsgCount.toString()
                            it.rootTopView.tvFansView.toVisible()
                        } else {
                            it.rootTopView.tvFansView.toGone()
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the visitor row and unread count, or the fan badge, when session type 1 with id 4 or
     * id 5 is removed; other removals are ignored.
     */
    override fun onSessionRemoved(sessionType: Short, sessionId: Long) {
        postViewTask {
            mViewBinding?.let {
                if (sessionType == 1.toShort() && sessionId == 4L) {
                    it.meVisitRoot.rlVisitorAvatarRoot.toGone()
                    it.meVisitRoot.meVisitNumUnread.toGone()
                } else if (sessionType == 1.toShort() && sessionId == 5L) {
                    it.rootTopView.tvFansView.toGone()
                }
            }
        }
    }

    /**
     * Refreshes the VIP state and asks the presenter to reload on every start, before calling
     * super. The top-right dot stays visible until the change-icon preference becomes true.
     */
    override fun onStart() {
        refreshVipAndBadge()
        presenter.refreshData()
        UserMineUtils.showFreeBoost(activity)
        mViewBinding?.let {
            val isShow = MinePreferencesUtils.getCHANGE_ICON_SHOW()
            if (!isShow) {
                it.dotTopRight.toVisible()
            } else {
                it.dotTopRight.toGone()
            }
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies status-bar padding to the root view once the view exists.
        StatusBarHelper.deal15StatusBarPadding(view)
    }

    /**
     * Handles taps for the views that initView registered with this listener. Most branches push a
     * tracking event and open a screen for the current user id.
     */
    override fun onClick(arg0: View) {
        // Repeated taps on the same view id within ClickUtils' window are dropped.
        if (ClickUtils.isFastDoubleClick(arg0.id)) {
            return
        }
        when (arg0.id) {
            R.id.me_id_copy_root -> {
                AppUtils.copyContent(context, EncryptTool.hashidsEncode(UserInfo.getInstance().getUserId()))
                ToastManager.showToast(R.string.bd_homepage_copy_link_toast)
            }
            R.id.fl_view_icon -> {
                ProtoProfileUtils.minePageBtnClick(PersonalProfileProtos.BtnName.USER_PHOTO_BTN)
                ProfileFragment.showFromUid(requireActivity(), UserInfo.getInstance().getUserId(), 0)
            }
            R.id.img_vip_mark -> {
                // VIP and SVIP users open the VIP config screen. Others open the pay screen with 1
                // when vip_lower_price_area is 1 and 2 otherwise, plus the source
                // "mine_my_vip_icon".
                if (VipConfigManager.isVIPOrSVIP()) {
                    //vip用户
                    ProtoProfileUtils.minePageBtnClickVip(PersonalProfileProtos.BtnName.VIP_SIGN_BTN, true, "")
                    VipConfigManager.show(context, "")
                } else {
                    //非vip
                    ProtoProfileUtils.minePageBtnClickVip(PersonalProfileProtos.BtnName.VIP_SIGN_BTN, false, "")
                    VipPayMainFragment.show(context, if (BluedConfigHelper.getInstance().getBluedConfig().vip_lower_price_area == 1)
                        1
                    else
                        2, "mine_my_vip_icon", true, "", 69)
                }
            }
            R.id.ll_following_root -> {
                ProtoProfileUtils.minePageBtnClick(PersonalProfileProtos.BtnName.FOLLOWERS_BTN)
                val bundle = Bundle()
                bundle.putString("uid", UserInfo.getInstance().getUserId())
                TerminalActivity.showFragment(activity, FocusFragment::class.java, bundle)
            }
            R.id.ll_follower_root -> {
                mViewBinding?.let {
                    // The tracking event records whether the fan badge was visible at the moment
                    // of the tap.
                    if (it.rootTopView.tvFansView.visibility == View.VISIBLE) {
                        ProtoProfileUtils.minePageBtnClick(PersonalProfileProtos.BtnName.FOLLOWINGS_BTN, true, "")
                    } else {
                        ProtoProfileUtils.minePageBtnClick(PersonalProfileProtos.BtnName.FOLLOWINGS_BTN, false, "")
                    }
                }
                FansFragment.show(activity, UserInfo.getInstance().getUserId())
            }
            R.id.iv_title_setting -> {
                ProtoProfileUtils.minePageBtnClick(PersonalProfileProtos.BtnName.SETTING_BTN)
                // The settings screen opens only while the binding exists.
                mViewBinding?.let {
                    SettingAllFragment.show(context, 3)
                }
            }
            R.id.iv_title_scan -> {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.SETTINGS_SCAN_CLICK) //设置二维码扫描点击埋点上报
                // While the channel is floating, a warning toast is shown, and the scanner then
                // opens in every case.
                if (ChannelManager.getIsFloat()) {
                    ToastManager.showToast(R.string.channeling_warn)
                }
                val scanIntent = Intent(activity, CaptureActivity::class.java)
                requireActivity().startActivity(scanIntent)
            }
            R.id.ll_black_list -> {
                ProtoProfileUtils.minePageBtnClick(PersonalProfileProtos.BtnName.BLOCKEDLIST_BTN)
                TerminalActivity.showFragment(activity, BlacklistFragment::class.java, null)
            }
            R.id.ll_feed_root -> {
                UserProfileFeedFragment.show(context, UserInfo.getInstance().getUserId(), "", null, 214)
            }
            // Reports whether visitor unread was visible, then marks the like count as seen. That
            // hides the like badge now and makes updateUserInfoView skip it later.
            R.id.me_visit_root -> {
                mViewBinding?.let {
                    if (it.meVisitRoot.meVisitNumUnread.visibility == View.VISIBLE) {
                        ProtoProfileUtils.minePageBtnClick(PersonalProfileProtos.BtnName.VISITOR_BTN, true, "")
                    } else {
                        ProtoProfileUtils.minePageBtnClick(PersonalProfileProtos.BtnName.VISITOR_BTN, false, "")
                    }
                    MinePreferencesUtils.setLikeNumShow(true)
                    it.meVisitRoot.meLikeNumRoot.toGone()
                }
                VisitHeeMainFragment.show(activity, from = 302)
            }
            R.id.ll_setting_update -> {
                // Opens the download URL stored at login.
                WebViewShowInfoFragment.show(activity, LoginRegisterPreferencesUtils.getIN_DOWN_URL())
            }
            R.id.ll_setting_service -> {
                H5UrlUtils.showServiceExpress(context, H5ProtoFromPage.ME_INSTANT_CS)
                ProtoLRUtils.customerServiceMsg(LoginAndRegisterProtos.Event.CUSTOMER_SERVICE_PAGE_CLICK, LoginAndRegisterProtos.CSType.APP_CS,
                        LoginAndRegisterProtos.FromPage.ME_INSTANT_CS, "", "", false)
            }
            R.id.me_set_service_all -> {
                //全部服务
                AllServicesFragment.show(context)
                ProtoProfileUtils.minePageBtnClick(PersonalProfileProtos.BtnName.MY_SERVICE)
            }
            R.id.me_set_ll_my_wallet -> {
                ProtoProfileUtils.minePageBtnClick(PersonalProfileProtos.BtnName.MYWALLET_BTN)
                WalletFragment.show(context, 12)
            }
            R.id.me_set_ll_rich -> {
                RichFragment.show(requireActivity(), source = VocativeProtos.Source.ME_RICH)
            }
            R.id.me_set_ll_privacy_manager -> {
                //隐身按钮点击设置为true
                mViewBinding?.let {
                    it.pointInvisible?.toGone()
                }
                // Records the key so the invisibility red point stays hidden on the next initView.
                AudioPreferencesUtils.setVoiceRedPointShow("ME_SHOW_RICH_INVISIBLE")
                SettingAllFragment.show(requireContext(), 6)
                ProtoProfileUtils.minePageBtnClick(PersonalProfileProtos.BtnName.PRIVACY_MANAGE)
            }
            R.id.sfl_user_complete_rate -> {//资料填写进度条
                ProtoProfileUtils.minePageBtnClick(PersonalProfileProtos.BtnName.PROFILE_PROCESS_BAR)
                ModifyUserInfoFragment.show(activity)
            }
            R.id.img_face_verify -> {//人脸认证按钮
                ProtoProfileUtils.minePageBtnClick(PersonalProfileProtos.BtnName.REAL_PERSON_SIGN_BTN)
                ProtoProfileUtils.pushClickFaceVer(PersonalProfileProtos.Event.FACE_VERIFY_ICON_CLICK, PersonalProfileProtos.PageFrom.MINE_REAL_ICON, UserInfo.getInstance().getUserId())
                FaceVerificationDetailsFragment.show(activity)
            }
            R.id.me_set_game -> {//游戏中心
                ProtoProfileUtils.minePageBtnClick(PersonalProfileProtos.BtnName.GAME_CENTER_BTN)
                // Opens the game link cached in gameFloatModel, which is null when no game config
                // was loaded.
                WebViewShowInfoFragment.show(context, gameFloatModel?.link)
            }
        }

    }

    /**
     * Syncs the stored Instagram binding from the status. 0 and 2 clear it, 1 rebuilds it from
     * name and sync flag, and any other value leaves it unchanged. The blacklist text is then
     * redrawn.
     */
    fun updateInstagramStatus(userInfo: AdditionalUserInfoEntity) {
        when (userInfo.instagram_status) {
            0, 2 -> {//ins解绑
                UserInfo.getInstance().getLoginUserInfo().setInstagramConfig(null)
            }
            1 -> {//ins绑定
                val config = InstagramConfig()
                config.setBinded(true)
                config.setUsername(userInfo.instagram_name)
                // Concatenating with "" turns instagram_sync into a string, so synced is true only
                // when its text form is exactly "1".
                config.setSynced("1" == ("" + userInfo.instagram_sync))
                UserInfo.getInstance().getLoginUserInfo().setInstagramConfig(config)
            }
        }
        mViewBinding?.let {
            // Uses the same count-over-maximum format as updateUserInfoView, with maximums above
            // 9999 shown as "9999+".
            it.tvBlackList.text = UserInfo.getInstance().getLoginUserInfo().blackCount.toString() + "/" + if (StringUtils.StringToLong(UserInfo.getInstance().getLoginUserInfo().blackMax, 0) > 9999) "9999+" else UserInfo.getInstance().getLoginUserInfo().blackMax
        }
    }

    /**
     * Returns false, so no cached data is loaded automatically; data comes from
     * presenter.refreshData in onStart.
     */
    public override fun onAutoLoadCacheData(): Boolean {
        return false
    }

    /**
     * Tab clicks and double clicks are registered but ignored.
     */
    override fun onTabClick(tabTag: String?) {}

    override fun onTabDoubleClick(tabTag: String?) {}

    /**
     * Dispatches presenter results by type key. The user-info branches skip empty lists and use
     * only the first element.
     */
    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "basic_user_info" -> {
                if (dataList.isNotEmpty()) {
                    onBasicUserInfo(TypeUtils.cast(dataList.first()))
                }
            }
            "additional_user_info" -> {
                if (dataList.isNotEmpty()) {
                    onAdditionalUserInfo(TypeUtils.cast(dataList.first()))
                }
            }
            "family_detail_info" -> {
                mViewBinding?.let {
                    // A missing model, a first element of another type, or a family count of 0
                    // makes the row open the family square. Otherwise it starts the family group
                    // chat.
                    val model = if (dataList.isEmpty()) null else dataList.first() as? FamilyInfoModelNew
                    if (model == null || model.count == 0L) {
                        it.meSetLlFamily.setOnClickListener { FamilySquareFragment.show(context, LiveProtos.Source.MY_PAGE) }
                    } else {
                        it.meSetLlFamily.setOnClickListener {
                            // The listener reads dataList.first() when tapped and checks its type
                            // again before starting the chat.
                            dataList.first()?.let { item ->
                                if (item is FamilyInfoModelNew) GroupUtils.getInstance().startChat(context, item.group_id.toString(), item.family_id.toString(), item.name, item.avatar, MessageProtos.Page.MY_PAGE)
                            }
                        }
                    }
                }
            }
            "ME_VIP_BANNER" -> {
                // Passes the first element to updateVipBanner, which ignores null.
                updateVipBanner(TypeUtils.cast(dataList.first()))
            }
        }
    }

    /**
     * Ignores null. Otherwise it stores the Instagram state first so the full redraw in
     * updateUserInfoView sees it.
     */
    fun onAdditionalUserInfo(userInfo: AdditionalUserInfoEntity?) {
        if (userInfo != null) {
            updateInstagramStatus(userInfo)
            updateUserInfoView()
        }
    }

    /**
     * Ignores null. Otherwise it applies the fields carried only by the entity, then redraws the
     * rest from UserInfo.
     */
    fun onBasicUserInfo(userInfo: BasicUserInfoEntity?) {
        if (userInfo != null) {
            updateBasicInfo(userInfo)
            updateUserInfoView()
        }
    }

    /**
     * A null banner leaves the VIP view's current data in place.
     */
    fun updateVipBanner(bannerInfo: VipHomeConfigModel?) {
        if (bannerInfo != null) {
            mViewBinding?.vipView?.setNewData(bannerInfo)
        }
    }

    /**
     * Applies the entity's completion rate, rich icon and face-verify icon, and refreshes the
     * verify badge.
     */
    fun updateBasicInfo(userInfo: BasicUserInfoEntity) {
        updateVerifyBadge()
        mViewBinding?.let {
            // A negative rate leaves the previous text and progress. A rate of 80 shows the
            // auto_reply_edit string followed by " 80 %" and sets progress to 80.
            if (userInfo.complete_rate >= 0) {
                it.tvCompleteRate.setText(getString(R.string.auto_reply_edit) + " " + userInfo.complete_rate + " %")
                it.userCompleteRate.setProgress(userInfo.complete_rate)
            }
            Logger.d("rich日志", "rich_card_level:${userInfo.rich_card_level},rich_card_access_status:${userInfo.rich_card_access_status}")
            // The rich icon is drawn from the card level and access status for the current user
            // id.
            RichResourceUtils.setRichIcon(UserInfo.getInstance().userId, it.meIconRich, userInfo.rich_card_level, userInfo.rich_card_access_status)
        }
        updateFaceVerifyIcon(userInfo)
    }
    /**
     * VIP or SVIP users get a rank mark from the VIP config: an animated APNG asset for annual
     * members, a static resource otherwise. Non-VIP users get a gray mark chosen by the price
     * area.
     */
    fun updateVipIconStatus() {
        mViewBinding?.let {
            if (VipConfigManager.isVIPOrSVIP()) {
                val vipConfigModel = VipConfigManager.get().vipConfigModel
                // pay_year_badge 1 selects the animated mark; a null URL leaves the current image.
                if (UserInfo.getInstance().getLoginUserInfo().pay_year_badge == 1) {//年费会员
                    val url = VipConfigManager.get().getVipAnimRankMark(
                        vipConfigModel.vip_grade,
                        vipConfigModel.vip_exp_lvl
                    )
                    url?.let { url ->
                        ImageLoader.assets(fragmentActive, url).apng().loop(-1).into(it.imgVipMark)
                    }
                } else {//非年费会员
                    val imgVipId = VipConfigManager.get().getVipRankMark(
                        context,
                        vipConfigModel.vip_grade,
                        vipConfigModel.vip_exp_lvl,
                        false, vipConfigModel.is_hide_vip_look
                    )
                    // A null resource id leaves the previous mark in place.
                    imgVipId?.let { resId -> it.imgVipMark.setImageResource(resId) }
                }
            } else {
                // When vip_lower_price_area is 1, the gray SVIP mark is shown instead of the gray
                // VIP mark.
                if (BluedConfigHelper.getInstance().bluedConfig.vip_lower_price_area == 1) {
                    it.imgVipMark.setImageResource(R.drawable.icon_common_svip_gray_mark)
                } else {
                    it.imgVipMark.setImageResource(R.drawable.icon_common_vip_gray_mark)
                }
            }
        }
    }



    /**
     * With visitors, it alternates between a distance subtitle and a repeat-visit subtitle on each
     * call. With none, it shows the empty title.
     */
    fun updateVisitorDescription() {
        mViewBinding?.let { vb ->
            if (UserInfo.getInstance().loginUserInfo.visitorsCount > 0) {
                // The list is rebuilt on every call, so each subtitle reflects the current
                // visitor_distance and repeat_visited_num.
                visitDesList = ArrayList<String?>(
                    listOf(
                        String.format(
                            getString(R.string.bd_vip_MEvisitor_Subtitle1),
                            ResourceUtils.getDistanceString(UserInfo.getInstance().loginUserInfo.visitor_distance, 0)
                        ),
                        String.format(
                            getString(R.string.bd_vip_MEvisitor_Subtitle2),
                            UserInfo.getInstance().loginUserInfo.repeat_visited_num.toString()
                        )
                    )
                )
                // 两条访客描述轮流显示
                if (visitDesToggle == 0) {
                    // Toggle 0 shows the first subtitle and sets 1; the next call shows the second
                    // and sets 0 again.
                    vb.meVisitRoot.meVisitDes.text = visitDesList!![0]
                    visitDesToggle = 1
                } else {
                    vb.meVisitRoot.meVisitDes.text = visitDesList!![1]
                    visitDesToggle = 0
                }
            } else {
                // The empty title does not touch the toggle, so rotation resumes where it stopped
                // once visitors appear.
                vb.meVisitRoot.meVisitDes.text = getString(R.string.bd_vip_MEvisitor_EmptyTitle)
            }
        }
    }

}
