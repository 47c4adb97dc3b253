/*
 * Drives a user profile screen, for the signed-in user's own profile or someone else's. onInit
 * reads the launch arguments and maps the entry code to a follow source. The first
 * refreshLateDataOnce call then fires independent requests for basic info, albums, voice room,
 * live status, relationship and feed. Each response caches the first element of its list in a
 * field and pushes it to the view through setDataToUI with a DataType key. User actions later read
 * those cached fields: block, follow, chat, share menu, album privacy, notes and translation. They
 * return early when the data they need has not arrived, then update the cache and view and send
 * analytics events.
 */
package com.bramevo.international.ui.profile.presenter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.bramevo.android.config.FlexConfigModelGetter
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.framework.utils.EncryptTool
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ads.manager.data.biz.AdInterstitialDataManger
import com.bramevo.android.module.ads.manager.data.biz.AdMsgNativeBannerDataManager
import com.bramevo.android.module.ads.manager.data.biz.AdPersonalProfileInterstitialDataManger
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.getOrZero
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.dialog.CommonAlertEditDialog
import com.bramevo.android.module.ui.view.dialog.TipsDialogModel
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.chatroom.ChatRoomProtos
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.das.client.profile.PersonalProfileProtos.BtnName
import com.bramevo.das.client.profile.PersonalProfileProtos.Event
import com.bramevo.das.client.profile.PersonalProfileProtos.FollowSource
import com.bramevo.das.client.profile.PersonalProfileProtos.ShareChannel
import com.bramevo.das.share.ShareProtos
import com.bramevo.international.R
import com.bramevo.international.app.BluedApplication
import com.bramevo.international.http.CommonHttpUtils
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.log.protoTrack.ProtoShareUtils
import com.bramevo.international.ui.chat.controller.tools.ChatHelperV4
import com.bramevo.international.ui.chat.model.MsgContentTranslatedEntity
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.feed.utils.FeedHttpUtils
import com.bramevo.international.ui.group_v1.util.GroupUtils
import com.bramevo.international.ui.live.bizview.tips_dialog.CommonTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel
import com.bramevo.international.ui.live.fragment.PlayingOnliveFragment
import com.bramevo.international.ui.live.model.LiveRoomData
import com.bramevo.international.ui.mine.modify_user_info.fragment.ModifyUserInfoFragment
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.profile.bizview.FriendsGreetPopWindow
import com.bramevo.international.ui.profile.bizview.PersonalCardDialog
import com.bramevo.international.ui.profile.contract.DataType
import com.bramevo.international.ui.profile.dialog.ProfileQuickChatDialogFragment
import com.bramevo.international.ui.profile.dialog.ProfileTranslatePopWindow
import com.bramevo.international.ui.profile.fragment.ReportV1Fragment
import com.bramevo.international.ui.profile.model.AlbumsUserInfoEntity
import com.bramevo.international.ui.profile.model.BasicUserInfoEntity
import com.bramevo.international.ui.profile.model.LivesUserInfoEntity
import com.bramevo.international.ui.profile.model.ProfileBadgeAvatar
import com.bramevo.international.ui.profile.model.RelationshipUserInfoEntity
import com.bramevo.international.ui.profile.model.SayHeeExtra
import com.bramevo.international.ui.profile.model.SharedItemFilter
import com.bramevo.international.ui.profile.model.VoiceChatRoomInfoEntity
import com.bramevo.international.ui.profile.observer.RelationshipObserver
import com.bramevo.international.ui.profile.util.ProfileHttpUtils
import com.bramevo.international.ui.profile.util.ProfilePreferencesUtils
import com.bramevo.international.ui.share_custom.PersonalShareControllerDialog
import com.bramevo.international.ui.share_custom.PersonalShareControllerDialog.SharedItemType
import com.bramevo.international.ui.share_custom.model.ShareFilterEntity
import com.bramevo.international.ui.share_custom.util.BluedShareUtil
import com.bramevo.international.ui.vip.model.VipConfigModel
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.voice.chat_room.VoiceChatRoomManager
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.AppUtils
import com.bramevo.international.utils.DeviceUtils
import com.bramevo.international.utils.DialogUtils
import com.bramevo.international.utils.H5UrlUtils
import com.bramevo.international.utils.ImageUtils
import com.bramevo.international.utils.LogUtils
import com.bramevo.international.utils.ResourceUtils
import com.bramevo.international.utils.UserRelationshipUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import international.utils.BaseShareUtils

import java.net.URLDecoder
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implements the relationship callback interface so that UserRelationshipUtils can report the
 * start, end and result of a follow or unfollow back into this presenter, which refreshes the
 * cached relationship and the view.
 */
class ProfilePresenter : MvpPresenter(), UserRelationshipUtils.IAddOrRemoveAttentionDone {
    /**
     * Passed to the chat page as the caller tag whenever a chat is opened from this profile.
     */
    private val logTag: String = ProfilePresenter::class.java.simpleName
    /**
     * Created in onInit from the host activity; request callbacks show it on start and close it on
     * finish, so it stays null until onInit has run.
     */
    private var loadingDialog: Dialog? = null
    private var shareUtil: BluedShareUtil? = null
    /**
     * Starts as a default model, so quick chat, GIF and photo messages have VIP fields to send
     * before refreshVipData replaces it with the server copy.
     */
    private var vipConfig: VipConfigModel? = VipConfigModel()

    // 数据加载结果标记
    private var userLoaded = false
    /**
     * Set only by a non-empty albums response, as userLoaded is by the basic-info response; the
     * view can poll both flags through isUserLoaded and isAlbumsLoaded.
     */
    private var albumsLoaded = false
    /**
     * Guards the first full data load. compareAndSet in refreshLateDataOnce flips it from false to
     * true exactly once, and nothing in this class resets it, so later reloads must call
     * refreshLateData or a single update method directly.
     */
    private var fetchStarted = AtomicBoolean(false)

    // 相关数据
    private var basicInfo: BasicUserInfoEntity? = null
    /**
     * Each of these caches holds element 0 of the matching response's data list and is null until
     * that response arrives; almost every action method checks them and silently returns when one
     * it needs is still null.
     */
    private var albumsInfo: AlbumsUserInfoEntity? = null
    private var livesInfo: LivesUserInfoEntity? = null
    private var relationshipInfo: RelationshipUserInfoEntity? = null
    private var voiceRoomInfo: VoiceChatRoomInfoEntity? = null

    /**
     * Comes from the "uid" argument. An empty value stops every network load, and comparing it
     * with the logged-in id decides isSelf.
     */
    var mUserId: String? = ""
    private var nickname: String? = null
    /**
     * Entry-point code from the launch arguments; it selects followSource and entrySource in
     * onInit and also feeds the live-room source and the 67 flag in analytics.
     */
    var mFromCode = 0
    private var fromMessage = false
    private val appName: String? = "blued"
    private var toLiveRoom = false
    private var toBadgeDialog = false

    /**
     * Empty until a translation request succeeds; onTranslateClick treats an empty value as "no
     * translation yet" and sends a request instead of toggling.
     */
    private var translatedText = ""
    /**
     * Mirrors the "don't remind me" checkbox of the chat prompt; the stored preference is written
     * as its inverse.
     */
    private var checkedNoPrompt = false
    /**
     * Seconds of the device's raw time zone offset, written in binary. For UTC+1 the raw offset is
     * 3600000 ms, giving 3600 s and the string "111000010000".
     */
    private var timeZoneOffset: String? = null
    /**
     * Keeps showInterstitialAd to one scheduled ad per fetch; onInit and onFetchData clear it
     * again.
     */
    private var interstitialShown = false
    /**
     * Set by updateBasicInfo before the request and cleared after a non-empty basic response. For
     * the own profile, that response also posts a local user-information update event while it is
     * set.
     */
    private var basicRefreshing = false
    /**
     * Passed as the live type in the live-icon click event sent by gotoLivePlaying; callers
     * outside can read it but only this class can assign it.
     */
    var liveType: LiveProtos.LiveType? = null
        private set

    private var isSelf: Boolean = false
    /**
     * In swipe mode the page does not count as current after onInit, and onFetchData skips
     * loading; data only loads once setIsCurrentPage(true) is called.
     */
    var mFromNearbyProfileSwipeMode = false
    var mUserAvatar: String? = null
    private var blockPending = false
    /**
     * translated says whether the translated text is on screen. translateState is 0 initially, 2
     * while a request is pending, 1 after success and -1 after failure; the description menu
     * offers "untranslate" only in state 1.
     */
    private var translated = false
    private var translateState = 0

    /**
     * Both read from the launch arguments with a default of 0 and otherwise unused by the logic
     * shown here; sensitive is public for the view.
     */
    private var detail = 0
    var sensitive = 0

    /**
     * Size of the most recently built long-press menu, recorded each time a menu is shown.
     */
    private var menuItemCount: Int = 0
    private var fromWhere: String? = ""

    /**
     * Gates the exposure analytics and the visit record, so only the profile actually on screen
     * reports them.
     */
    private var isCurrentPage: Boolean = false

    /**
     * Nullable so updateSource can clear it; addOrRemoveAttention does nothing while it is null.
     */
    private var followSource: FollowSource? = FollowSource.UNKNOWN_FOLLOW_SOURCE
    /**
     * Stays empty unless the entry code maps to a named entry; it is sent with the basic-info
     * request and the follow call.
     */
    private var entrySource = ""
    private var userType: String? = null

    /**
     * Must run before any other method: it reads the arguments, trims the bundle, decides isSelf,
     * maps the entry code and creates the share helper and loading dialog.
     */
    override fun onInit(hostActivity: FragmentActivity, bundle: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, bundle, savedInstanceState)
        if (null != bundle) {
            // Each default is the field's current value, so a key missing from the bundle leaves
            // the earlier value in place instead of resetting it.
            fromWhere = bundle.getString("from_where", fromWhere)
            mFromCode = bundle.getInt("from_code", mFromCode)
            mUserId = bundle.getString("uid", mUserId)
            nickname = bundle.getString("nickname", nickname)
            toLiveRoom = bundle.getBoolean("is_to_live_room", toLiveRoom)
            toBadgeDialog = bundle.getBoolean("is_to_badge_dialog", toBadgeDialog)
            userType = bundle.getString("user_type", userType)
            mFromNearbyProfileSwipeMode = bundle.getBoolean("swipe_mode", mFromNearbyProfileSwipeMode)

            mUserAvatar = bundle.getString("url", mUserAvatar)
            sensitive = bundle.getInt("sensitive", 0)
            detail = bundle.getInt("detail", 0)

            // After clearing, the bundle keeps only uid, nickname (when non-empty) and from_code.
            // Any other key, such as swipe_mode or url, is gone if the same bundle is read again
            // and falls back to the field value.
            bundle.clear()
            if (!TextUtils.isEmpty(mUserId)) {
                bundle.putString("uid", mUserId)
            }
            if (!TextUtils.isEmpty(nickname)) {
                bundle.putString("nickname", nickname)
            }
            bundle.putInt("from_code", mFromCode)
        }
        // Outside swipe mode the page is visible as soon as it opens, so it counts as current
        // immediately.
        if (!mFromNearbyProfileSwipeMode) {
            isCurrentPage = true
        }

        // Computed once here, and needed before the entry-code switch below because code 278
        // chooses its source by it. A null or empty id is never treated as self.
        isSelf = !(StringUtils.isEmpty(mUserId)) && mUserId == UserInfo.getInstance().getUserId()

        // 传递 FollowSource
        when (mFromCode) {
            // Example: code 14 gives NEARBY with entrySource "nearby", while code 51 gives
            // MAP_FIND but leaves entrySource empty, unlike code 50. Codes not listed fall to
            // UNKNOWN_FOLLOW_SOURCE.
            6, 40 -> {
                followSource = FollowSource.NEWS
            }

            12 -> {
                followSource = FollowSource.MSG_USER_PHOTO
            }

            13 -> {
                followSource = FollowSource.NEW_FACE
                entrySource = "newbie"
            }

            14 -> {
                followSource = FollowSource.NEARBY
                entrySource = "nearby"
            }

            15 -> {
                followSource = FollowSource.GRID_BOOST
            }

            30 -> {
                followSource = FollowSource.MSG_BOOST
            }

            32, 43 -> {
                followSource = FollowSource.LIVE
            }

            37 -> {
                followSource = FollowSource.VISIT
            }

            38 -> {
                followSource = FollowSource.LOOK
            }

            44 -> {
                followSource = FollowSource.FOLLOW
            }

            45 -> {
                followSource = FollowSource.FANS
            }

            46 -> {
                followSource = FollowSource.FRIEND
            }

            50 -> {
                followSource = FollowSource.MAP_FIND
                entrySource = "map_find"
            }

            51 -> {
                followSource = FollowSource.MAP_FIND
            }

            52 -> {
                followSource = FollowSource.HOME_AUTO
                entrySource = "nearby"
            }

            53 -> {
                followSource = FollowSource.HOME_ONLINE
                entrySource = "nearby"
            }

            54 -> {
                followSource = FollowSource.VOICE_CHAT_ROOM
            }

            55 -> {
                followSource = FollowSource.TAB
            }

            66 -> {
                followSource = FollowSource.LIKE
            }

            // Code 67 keeps whatever followSource already holds (UNKNOWN_FOLLOW_SOURCE on a fresh
            // presenter); analytics marks this entry separately by comparing mFromCode with 67.
            67 -> {}

            68 -> {
                followSource = FollowSource.RECOMMEND_DAILY
            }

            71 -> {
                followSource = FollowSource.BOOST
            }

            79 -> {
                followSource = FollowSource.BOOST
            }

            85 -> {
                followSource = FollowSource.INDIA_SORT
                entrySource = "nearby"
            }

            86 -> {
                followSource = FollowSource.LATIN_SORT
                entrySource = "nearby"
            }

            116 -> {
                followSource = FollowSource.PROUD_CLUBBING_MONTH
            }

            117 -> {
                followSource = FollowSource.POST_FOLLOW_USER
            }

            118 -> {
                followSource = FollowSource.POST_TOPIC_USER
            }

            121 -> {
                followSource = FollowSource.ME_TAPS
            }

            123 -> {
                followSource = FollowSource.MSG_TAPS
            }

            205 -> {
                followSource = FollowSource.RECOMMEND
            }

            206 -> {
                followSource = FollowSource.NEWS
            }

            215 -> {
                followSource = FollowSource.HEE_RECEIVED_LIST
            }

            216 -> {
                followSource = FollowSource.HEE_SENT_LIST
            }

            223 -> {
                followSource = FollowSource.COMMUNITY_GROUPS
            }

            264 -> {
                followSource = FollowSource.I_GUARD
            }

            265 -> {
                followSource = FollowSource.BEING_GUARD
            }

            270 -> {
                followSource = FollowSource.MSG_PAGE_PROFILE_ALBUM
            }

            271 -> {
                followSource = FollowSource.MSG_PAGE_PROFILE_LABEL
            }

            272 -> {
                followSource = FollowSource.MSG_PAGE_PROFILE
            }

            // On the own profile this entry counts as the message photo source; for anyone else it
            // counts as the private-message source.
            278 -> if (isSelf) {
                followSource = FollowSource.MSG_USER_PHOTO
            } else {
                followSource = FollowSource.PRIVATE_MSG_GO
            }

            // Like 67, code 299 leaves followSource unchanged.
            299 -> {}

            301 -> {
                followSource = FollowSource.VOICE_CHARM_RANK_FLOATING_SCREEN
            }

            307 -> {
                followSource = FollowSource.GO_INVISIBLE_POP
            }

            323 -> {
                followSource = FollowSource.PRIVATE_LIVE_TRANSFORM_AVATAR
            }

            else -> {
                followSource = FollowSource.UNKNOWN_FOLLOW_SOURCE
            }
        }


        // The share helper is created once per onInit and reused by every share channel in
        // onShareItemClick.
        shareUtil = BluedShareUtil(hostActivity, null)
        loadingDialog = DialogUtils.getLoadingDialog(hostActivity)
        // rawOffset is in milliseconds and ignores daylight saving; dividing by 1000 truncates
        // toward zero before the binary conversion.
        val offset = Calendar.getInstance().timeZone.rawOffset
        timeZoneOffset = Integer.toBinaryString(offset / 1000)

        // Allows the entry interstitial to be scheduled again for this presenter instance.
        interstitialShown = false
    }

    // 管理主动刷新和被动刷新
    fun setIsCurrentPage(isCurrent: Boolean) {
        // Used by pagers that keep several profiles alive. Becoming current starts the one-time
        // load when a user id exists, which is the only load path in swipe mode because
        // onFetchData skips it there.
        isCurrentPage = isCurrent
        if (isCurrent && !StringUtils.isEmpty(mUserId)) {
            refreshLateDataOnce()
        }
    }

    /**
     * Only onStartFetch is reported to the listener here. The end of loading is reported per data
     * type through dismissDataLoading in the response callbacks.
     */
    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        fetchDataListener.onStartFetch()

        // A new fetch re-arms the interstitial before the one-time load is attempted.
        interstitialShown = false
        if (!StringUtils.isEmpty(mUserId) && !mFromNearbyProfileSwipeMode) {
            refreshLateDataOnce()
        }
    }

    /**
     * Toggles the block state from the cached relationship's in_blacklist flag. Unblocking sends
     * its request at once, while blocking first asks for confirmation. Without an activity or
     * cached relationship it does nothing.
     */
    fun addOrRemoveFromBlackList() {
        val activity = getHostActivity() ?: return
        if (relationshipInfo != null) {
            if ("1" == relationshipInfo!!.in_blacklist) {
                blockPending = false
                // Unblock request. Only code 200 counts as success; anything else shows a failure
                // toast and leaves the cache untouched.
                MineHttpUtils.cancelUserBlack(object : BluedUIHttpResponse<BluedEntityA<Any>>(getRequestHost()) {
                    override fun onUIUpdate(parseData: BluedEntityA<Any>) {
                        if (parseData.code == 200) {
                            ToastManager.showToast(R.string.remove_black_success)
                            // Both flags are reset to "0", so the view loses the follow state as
                            // well as the block state until the relationship is fetched again.
                            relationshipInfo!!.in_blacklist = "0"
                            relationshipInfo!!.relationship = "0"
                            setDataToUI(DataType.DATA_RELATIONSHIP.type, relationshipInfo)


                            val userInfo = UserInfo.getInstance().loginUserInfo
                            // Keeps the logged-in user's block counter in step, and the bus event
                            // and observer notification let other screens refresh their lists.
                            userInfo.blackCount -= 1
                            LiveEventBus.get<Boolean>("black_data_change").post(true)
                            RelationshipObserver.getInstance().notifyRelationshipObserver(mUserId, "0")
                        } else {
                            ToastManager.showToast(R.string.operate_fail)
                        }
                    }

                    override fun onUIStart() {
                        super.onUIStart()
                        DialogUtils.showDialog(loadingDialog)
                    }

                    override fun onUIFinish() {
                        super.onUIFinish()
                        DialogUtils.closeDialog(loadingDialog)
                    }
                }, UserInfo.getInstance().getUserId(), mUserId, getRequestHost())
            } else {
                // Confirmation dialog for blocking; the second listener is empty, so the negative
                // choice simply closes it.
                CommonAlertDialog.showDialogWithTwo(activity,
                    getHostActivity()?.getString(R.string.bd_blocklist_alert_title),
                    getHostActivity()?.getString(R.string.bd_blocklist_alert_des),
                    getHostActivity()?.getString(R.string.bd_blocklist_alert_no),
                    getHostActivity()?.getString(R.string.bd_blocklist_alert_yes),
                    { dialog: DialogInterface, which: Int ->
                        blockPending = true
                        // This analytics event fires on confirmation, before the block request has
                        // succeeded or failed.
                        ProtoProfileUtils.pushSharedMessageWithChannel(
                            Event.PERSONAL_PROFILE_SHARE_CLICK,
                            ShareChannel.BLOCK_POP, mUserId
                        )

                        /**
                         * 执行拉黑接口
                         */
                        MineHttpUtils.addToUserBlack(object : BluedUIHttpResponse<BluedEntityA<Any>>(getRequestHost()) {
                            // A 200 response updates the cache, counter and observers only if the
                            // relationship is still cached. The exposure event is posted for every
                            // 200 response.
                            override fun onUIUpdate(response: BluedEntityA<Any>) {
                                if (response.code == 200) {
                                    ToastManager.showToast(R.string.add_black_success)
                                    if (relationshipInfo != null) {
                                        relationshipInfo!!.in_blacklist = "1"
                                        setDataToUI(DataType.DATA_RELATIONSHIP.type, relationshipInfo)

                                        UserInfo.getInstance().loginUserInfo.blackCount++
                                        RelationshipObserver.getInstance().notifyRelationshipObserver(mUserId, "1")
                                    }

                                    postPageExposureEvent()
                                } else {
                                    ToastManager.showToast(R.string.operate_fail)
                                }
                            }

                            override fun onUIStart() {
                                super.onUIStart()
                                DialogUtils.showDialog(loadingDialog)
                            }

                            override fun onUIFinish() {
                                super.onUIFinish()
                                DialogUtils.closeDialog(loadingDialog)
                            }
                        }, UserInfo.getInstance().getUserId(), mUserId, getRequestHost())

                    },
                    { dialog: DialogInterface?, which: Int -> }, null, true
                )
            }
        }
    }

    /**
     * Empty string while basic info is missing, so callers can test emptiness instead of null.
     */
    val description: String
        get() {
            if (null != basicInfo) {
                return basicInfo!!.description
            }
            return ""
        }

    /**
     * Opens the report screen only for users whose description is non-empty; reportUser opens it
     * without that check.
     */
    private fun onReportClick(activity: Activity, view: View?) {
        if (!StringUtils.isEmpty(description)) {
            ReportV1Fragment.show(activity, 1, mUserId)
        }
    }

    /**
     * Three-way toggle. With no cached translation it requests one and marks the view as
     * translating. With a translation showing it hides it, and otherwise it shows the cached one
     * again without a new request.
     */
    private fun onTranslateClick(view: View?) {
        val text: String
        if (StringUtils.isEmpty(translatedText)) {
            text = description
            translateText(text)
            // State 2 marks the request as pending until translateText's callbacks set it to 1 or
            // -1; translated is set early so the view treats the text as translated while waiting.
            translateState = 2
            translated = true
            setDataToUI(DataType.DATA_TRANSLATION_START.type)
        } else if (translated) {
            setDataToUI(DataType.DATA_TRANSLATION_CLOSE.type)
            translated = false
        } else {
            setDataToUI(DataType.DATA_TRANSLATION_SHOW.type)
            translated = true
        }
    }

    /**
     * Shows a single-entry menu whose only item, index 0, copies the display name.
     */
    fun onNameLongClickListener() {
        val activity = getHostActivity() ?: return
        val items = arrayOf(activity.resources.getString(R.string.common_copy))
        menuItemCount = items.size
        CommonAlertDialog.showDialogListNoBtn(activity,
            "",
            items
        ) { dialog: DialogInterface, which: Int ->
            if (which == 0) {
                val name: String
                // A non-empty personal note takes precedence over the profile name, matching what
                // the header shows; with neither available an empty string is copied.
                if (relationshipInfo != null && !StringUtils.isEmpty(relationshipInfo!!.note)) {
                    name = relationshipInfo!!.note
                } else {
                    name = if (null != basicInfo) {
                        basicInfo!!.name
                    } else {
                        ""
                    }
                }
                AppUtils.copyContent(activity, name)
                ToastManager.showToast(activity.resources.getString(R.string.copy))
            }
        }
    }

    /**
     * Builds the label for the translate entry. It reads "untranslate" only when the description
     * is non-empty, translateState is 1 and the translation is showing; in every other case,
     * pending or failed included, it reads "translate".
     */
    fun onDescriptionLongClickListener(isTranslation: Boolean, parentView: View?) {
        val activity = getHostActivity() ?: return
        val translationMenuStr =
            if (StringUtils.isEmpty(description) || translateState != 1) activity.resources.getString(
                R.string.biao_msg_content_translate
            )
            else if (translated) activity.resources.getString(R.string.biao_msg_content_untranslate)
            else activity.resources.getString(R.string.biao_msg_content_translate)
        // With isTranslation true the menu has copy and report only; otherwise the translate entry
        // sits between them. Only the count is kept here, as the pop window builds its own entries
        // from the label and callbacks.
        val items: Array<String>
        if (isTranslation) {
            items =
                arrayOf(activity.resources.getString(R.string.common_copy), activity.resources.getString(R.string.common_report))
        } else {
            items = arrayOf(
                activity.resources.getString(R.string.common_copy),
                translationMenuStr,
                activity.resources.getString(R.string.common_report)
            )
        }
        menuItemCount = items.size
        // The copy callback receives isTranslation, so long-pressing the translated text copies
        // the translation rather than the original.
        ProfileTranslatePopWindow.show(getHostActivity(),
            translationMenuStr,
            parentView,
            { view -> onTranslateClick(view) },
            { view -> onReportClick(activity, view) },
            { view -> onCopyDescriptionClick(isTranslation, activity, view) },
            !isTranslation
        )
    }

    /**
     * isHideTranslate true means the press came from the translated text, so translatedText is
     * copied; otherwise the original description.
     */
    private fun onCopyDescriptionClick(isHideTranslate: Boolean, activity: Activity, view: View?) {
        val text: String
        if (!isHideTranslate) {
            text = description
        } else {
            text = translatedText
        }
        AppUtils.copyContent(activity, text)
        ToastManager.showToast(activity.resources.getString(R.string.copy))
    }

    /**
     * Starts a follow or unfollow through UserRelationshipUtils with the current relationship
     * value. It needs an activity, a cached relationship with a non-empty value, a user id, a
     * non-blocked target and a non-null followSource. The outcome returns through addAttentionDone
     * or removeAttentionDone.
     */
    fun addOrRemoveAttention() {
        val activity = getHostActivity() ?: return
        if (relationshipInfo == null) return
        if (TextUtils.isEmpty(relationshipInfo!!.relationship) || TextUtils.isEmpty(
                mUserId
            ) || isBlacked
        ) {
            return
        }

        // 传递 FollowSource
        val source = followSource
        if (source != null) {
            UserRelationshipUtils.addOrRemoveAttention(
                activity, this@ProfilePresenter,
                mUserId, relationshipInfo!!.relationship,
                entrySource, source, getRequestHost()
            )
        }
    }

    /**
     * Follow succeeded. The view refreshes only when both caches exist; relationship 3 opens the
     * greeting popup, any other value shows the "following" toast.
     */
    override fun addAttentionDone(relation: String) {
        if (relationshipInfo != null && basicInfo != null) {
            relationshipInfo!!.relationship = relation
            setDataToUI(DataType.DATA_RELATIONSHIP.type, relationshipInfo)

            // Example: relation "3" parses to 3 and opens the greeting popup; "1" or an unparsable
            // value, which becomes 0, shows the toast.
            if (StringUtils.StringToInteger(relationshipInfo!!.relationship, 0) == 3) {
                showFriendsGreetPopup(basicInfo!!)
            } else {
                ToastManager.showToast(R.string.bd_following_button_following)
            }

            RelationshipObserver.getInstance().notifyRelationshipObserver(mUserId, relation)
        }

        // The logged-in user's followed count rises even when the caches were null and the view
        // was not updated.
        UserInfo.getInstance().getLoginUserInfo().addFollowedCount(1)
    }

    /**
     * Unfollow mirror of addAttentionDone: it stores the new relation if cached and always lowers
     * the followed count by one.
     */
    override fun removeAttentionDone(relation: String) {
        if (relationshipInfo != null) {
            relationshipInfo!!.relationship = relation
            setDataToUI(DataType.DATA_RELATIONSHIP.type, relationshipInfo)

            RelationshipObserver.getInstance().notifyRelationshipObserver(mUserId, relation)
        }

        UserInfo.getInstance().getLoginUserInfo().addFollowedCount(-1)
    }

    /**
     * Called by UserRelationshipUtils around the follow request so the shared loading dialog
     * covers it.
     */
    override fun beginAttentionOperate() {
        DialogUtils.showDialog(loadingDialog)
    }

    override fun endAttentionOperate() {
        DialogUtils.closeDialog(loadingDialog)
    }

    /**
     * Opens the live room. It needs a cached live show, an activity, basic info and a non-blocked
     * target, and each missing piece returns silently.
     */
    fun gotoLivePlaying() {
        val activity = getHostActivity()
        if (livesInfo == null || livesInfo!!.liveshow == null) return
        if (null == activity) {
            return
        }

        val basicInfo = basicInfo
        val liveInfo = livesInfo
        if (null == basicInfo) {
            return
        }

        if (null == liveInfo) {
            return
        }

        if (isBlacked) {
            return
        }

        // The room is built from the live show's session id plus the profile's uid, name, avatar
        // and badge, with "profile" as the entry label.
        var liveRoomData = LiveRoomData(
            liveInfo.liveshow.session_id, "profile", basicInfo.uid, basicInfo.name,
            basicInfo.avatar, basicInfo.vbadge
        )
        liveRoomData.live_type = liveInfo.liveshow.live_type

        var source = 0
        var sourceStr = ""
        // Example: code 71 with fromWhere "auto" gives source 1 and "explore_boost"; code 71 with
        // fromWhere "index_only" gives source 1 and an empty string; any other code keeps 0 and
        // "".
        when (mFromCode) {
            15, 71 -> {
                source = 1
                if (fromWhere == "online_oversea" || fromWhere == "auto") {
                    sourceStr = "explore_boost"
                }
            }
        }
        liveRoomData.source = source
        liveRoomData.sourceStr = sourceStr

        PlayingOnliveFragment.show(activity, liveRoomData)

        // The click event is sent after the room opens, with the session id and the liveType
        // property.
        ProtoLiveUtils.pushMessage(LiveProtos.Event.PERSONAL_LIVE_ICON_CLICK, mUserId, liveInfo.liveshow.session_id, liveType)

    }

    /**
     * Opens the private club room using its live id, or 0 when the profile has no private club
     * data. Unlike gotoLivePlaying it does not need the live status cache.
     */
    fun gotoPrivateClubLivePlaying() {
        val activity = getHostActivity()
        if (null == activity) {
            return
        }

        val basicInfo = basicInfo
        if (null == basicInfo) {
            return
        }

        if (isBlacked) {
            return
        }
        var liveRoomData = LiveRoomData(
            basicInfo.private_club?.getLive_id() ?: 0L, "PERSONAL_PROFILE_GUEST", basicInfo.uid, basicInfo.name,
            basicInfo.avatar, basicInfo.vbadge
        )
        PlayingOnliveFragment.show(activity, liveRoomData)
    }

    /**
     * Opens the quick-chat sheet with the profile's preset messages; nothing happens for a blocked
     * target or before basic info loads.
     */
    fun gotoQuickChat() {
        val activity = getHostActivity() ?: return
        val basicInfo = basicInfo
        if (null == basicInfo || isBlacked) {
            return
        }
        ProfileQuickChatDialogFragment.show(
            activity as FragmentActivity, basicInfo.uid, basicInfo.avatar, basicInfo.name,
            basicInfo.like_message_list, object : ProfileQuickChatDialogFragment.Listener {
                override fun onSend(text: String) {
                    // Empty text is ignored. Otherwise a text message goes out through the chat
                    // helper with VIP fields from vipConfig, each defaulting to 0, and a "sent"
                    // toast follows.
                    if (text.isEmpty()) {
                        return
                    }
                    val level = vipConfig
                    ChatHelperV4.getInstance().sendMsgMethodText(
                        basicInfo.uid,
                        basicInfo.name,
                        basicInfo.avatar,
                        StringUtils.StringToInteger(basicInfo.vbadge, 0),
                        text,
                        level?.vip_grade ?: 0,
                        level?.is_hide_vip_look ?: 0,
                        level?.face_status ?: 0
                    )
                    ToastManager.showToast(R.string.bd_general_sent)
                }
            })
    }

    /**
     * Joins the cached voice room only when its id is positive; the join analytics event is sent
     * before the room opens.
     */
    fun gotoVoiceRoom(from: String) {
        if (voiceRoomInfo != null && voiceRoomInfo!!.chatroom_id > 0) {
            ProtoFlashAudioRoomUtils.joinRoomClick(voiceRoomInfo!!.chatroom_id.toString(), mUserId?.toLong() ?: 0L, ChatRoomProtos.Source.PROFILE_PAGE)
            VoiceChatRoomManager.getInstance().showVoiceRoom(getHostActivity() as Context, voiceRoomInfo!!.chatroom_id, from, 1)
        }
    }

    /**
     * Builds a fresh callback per basic-info request, so the isErr and isOpen flags belong to that
     * request only.
     */
    fun createBasicInfoResponse(): BluedUIHttpResponse<BluedEntityA<BasicUserInfoEntity>?> {
        return object : BluedUIHttpResponse<BluedEntityA<BasicUserInfoEntity>?>(getRequestHost()) {
            var isErr: Boolean = false
            var isOpen: Boolean = false

            override fun onUIFailure(code: Int, msg: String?): Boolean {
                // A 404 is recorded as isOpen, which onUIFinish turns into a page-finish signal
                // carrying 404; any other code counts as an ordinary error.
                if (code == 404) {
                    isOpen = true
                } else {
                    isErr = true
                }
                return super.onUIFailure(code, msg)
            }

            /**
             * A null or empty data list changes nothing: no cache, loaded flag, VIP refresh or
             * refresh-flag reset.
             */
            override fun onUIUpdate(response: BluedEntityA<BasicUserInfoEntity>?) {
                if (null != response && null != response.data) {
                    if (!response.data.isEmpty()) {
                        basicInfo = response.data[0]
                        userLoaded = true
                        setDataToUI(DataType.DATA_BASIC.type, response.data)
                        // On the own profile the fresh basic info is saved to the user store, and
                        // the badge list is fetched when the page was opened for the badge dialog.
                        if (ifSelf) {
                            UserInfo.getInstance().saveBasicUserInfo(basicInfo)
                            if (toBadgeDialog) {
                                getAvatarBadgeList()
                            }
                        } else {
                            // The auto-jump into a live room needs both basic info and live
                            // status. Whichever response arrives second performs it, and clearing
                            // toLiveRoom stops the other from jumping again.
                            if (toLiveRoom && livesInfo != null) {
                                if (livesInfo!!.live > 0) {
                                    toLiveRoom = false
                                    gotoLivePlaying()
                                }
                            }
                        }

                        // VIP data is reloaded after every non-empty basic response, so it follows
                        // profile refreshes.
                        refreshVipData()
                        if (ifSelf) {
                            // Only an explicit refresh of the own profile posts the local update
                            // event; the flag is cleared afterwards either way.
                            if (basicRefreshing) {
                                LiveEventBus.get<Boolean>("user_information_update_LOCAL").post(true)
                            }
                        }
                        basicRefreshing = false
                    }
                }
            }

            /**
             * The loading state for the basic section is shown before the request starts, and
             * isErr is cleared so a retry starts clean.
             */
            override fun onUIStart() {
                showDataLoading(DataType.DATA_BASIC.type)
                isErr = false
                super.onUIStart()
            }

            override fun onUIFinish() {
                super.onUIFinish()
                // Without network the section is dismissed as failed even when no failure callback
                // ran; otherwise 404 ends the page and the rest dismiss as success.
                if (isErr || !DeviceUtils.isNet()) {
                    dismissDataLoading(DataType.DATA_BASIC.type, false)
                } else if (isOpen) {
                    //设置页面状态
                    setDataToUI(DataType.DATA_FINISH.type, 404)
                } else {
                    dismissDataLoading(DataType.DATA_BASIC.type, true)
                }
            }
        }
    }

    /**
     * Caches albums, sets albumsLoaded and, on the own profile, saves them to the user store; null
     * or empty data leaves the earlier cache.
     */
    fun createAlbumsResponse(): BluedUIHttpResponse<BluedEntityA<AlbumsUserInfoEntity>?> {
        return object : BluedUIHttpResponse<BluedEntityA<AlbumsUserInfoEntity>?>(getRequestHost()) {
            override fun onUIUpdate(response: BluedEntityA<AlbumsUserInfoEntity>?) {
                if (null != response && null != response.data) {
                    if (!response.data.isEmpty()) {
                        albumsInfo = response.data[0]
                        albumsLoaded = true
                        setDataToUI(DataType.DATA_ALBUMS.type, response.data)
                        if (ifSelf) {
                            UserInfo.getInstance().saveAlbumUserInfo(albumsInfo)
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike the other loaders, a null or empty result clears voiceRoomInfo. gotoChat and the
     * exposure event then stop treating the user as being in a voice room.
     */
    fun createVoiceRoomResponse(): BluedUIHttpResponse<BluedEntityA<VoiceChatRoomInfoEntity>?> {
        return object : BluedUIHttpResponse<BluedEntityA<VoiceChatRoomInfoEntity>?>(getRequestHost()) {
            override fun onUIUpdate(response: BluedEntityA<VoiceChatRoomInfoEntity>?) {
                if (null != response && null != response.data) {
                    if (!response.data.isEmpty()) {
                        voiceRoomInfo = response.data[0]
                        setDataToUI(DataType.DATA_VOICE_CHAT_ROOM.type, response.data)
                        return
                    }
                }
                voiceRoomInfo = null
            }
        }
    }

    /**
     * Caches the live status and, for other users, performs the pending live-room jump once basic
     * info is also cached and the user is live.
     */
    fun createLivesResponse(): BluedUIHttpResponse<BluedEntityA<LivesUserInfoEntity>?> {
        return object : BluedUIHttpResponse<BluedEntityA<LivesUserInfoEntity>?>(getRequestHost()) {
            override fun onUIUpdate(response: BluedEntityA<LivesUserInfoEntity>?) {
                if (null != response && null != response.data) {
                    if (!response.data.isEmpty()) {
                        livesInfo = response.data[0]
                        setDataToUI(DataType.DATA_LIVES.type, response.data)
                        if (ifSelf) {
                            UserInfo.getInstance().saveLiveUserInfo(livesInfo)
                        } else if (basicInfo != null && toLiveRoom) {
                            if (livesInfo!!.live > 0) {
                                toLiveRoom = false
                                gotoLivePlaying()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the cached relationship that block, follow, notes and menu filters read; on the own
     * profile it is also saved to the user store.
     */
    fun createRelationshipResponse(): BluedUIHttpResponse<BluedEntityA<RelationshipUserInfoEntity>?> {
        return object : BluedUIHttpResponse<BluedEntityA<RelationshipUserInfoEntity>?>(getRequestHost()) {
            override fun onUIUpdate(response: BluedEntityA<RelationshipUserInfoEntity>?) {
                if (null != response && null != response.data) {
                    if (!response.data.isEmpty()) {
                        relationshipInfo = response.data[0]
                        setDataToUI(DataType.DATA_RELATIONSHIP.type, response.data)
                        if (ifSelf) {
                            UserInfo.getInstance().saveRelationshipUserInfo(relationshipInfo)
                        }
                    }
                }
            }
        }
    }

    val ifSelf: Boolean
        get() = isSelf

    val isUserLoaded: Boolean
        get() = userLoaded

    val isAlbumsLoaded: Boolean
        get() = albumsLoaded

    /**
     * Own profile or unknown relationship always counts as not blocked; otherwise the relationship
     * value decides, not the in_blacklist flag.
     */
    val isBlacked: Boolean
        get() = if (isSelf || relationshipInfo == null) {
            false
        } else UserRelationshipUtils.isBlackTarget(relationshipInfo!!.relationship)

    /**
     * True only with basic info cached and is_heed equal to 1.
     */
    val isHeed: Boolean
        get() = null != basicInfo && basicInfo!!.is_heed == 1

    /**
     * Both onFetchData and setIsCurrentPage call this, and the atomic flag lets only the first
     * caller start the full load.
     */
    fun refreshLateDataOnce() {
        if (fetchStarted.compareAndSet(false, true)) {
            refreshLateData()
        }
    }

    /**
     * Fires all profile requests back to back; they finish independently and in any order, which
     * is why each response checks the other caches it depends on.
     */
    fun refreshLateData() {
        if (!StringUtils.isEmpty(mUserId)) {
            updateBasicInfo()
            // Profile ads are requested here only when the share-banner flag is off and an
            // activity is available.
            if (!FlexConfigModelGetter.isShareBannerData()) {
                val activity = getHostActivity()
                if (null != activity) {
                    AdMsgNativeBannerDataManager.get().requestProfileAds(activity, null, null, mUserId ?: "0")
                }
            }
            updateAlbumsUserInfo()
            ProfileHttpUtils.getUserVoiceChatroom(createVoiceRoomResponse(), mUserId, getRequestHost())
            MineHttpUtils.getLivesUserInfo(createLivesResponse(), mUserId, getRequestHost())
            ProfileHttpUtils.getRelationShipUserInfo(createRelationshipResponse(), mUserId, getRequestHost())
            refreshFeedData()
        }
    }

    /**
     * Fetches the profile's feed list with the fixed arguments "1", "10" and the "userpage" label;
     * the response goes to createFeedResponse.
     */
    fun refreshFeedData() {
        FeedHttpUtils.getFeedList(createFeedResponse(), mUserId, "1", "10", "userpage", getRequestHost())
    }

    /**
     * The send-message button. A live user takes priority over a voice room, and when the device
     * preference is on, a prompt offers watching or messaging; with the preference off, or neither
     * room active, it goes straight to gotoChatting.
     */
    fun gotoChat() {
        //直播
        if (livesInfo != null && livesInfo!!.live > 0) {
            if (NearbyPreferencesUtils.isKeyDeviceTrue("key_profile_live_room_pop")) {
                //发送消息弹框
                var bean = CommonTipsDialogModel()
                bean.buttonCount = 2
                bean.weightButton = true
                bean.buttonType = 0
                bean.titleString = ResourceUtils.getString(R.string.bd_homepage_live_popup_title)
                bean.contentString = ResourceUtils.getString(R.string.bd_homepage_live_popup_desc)
                bean.yesString = ResourceUtils.getString(R.string.bd_homepage_voice_popup_button_look)
                bean.checkString = ResourceUtils.getString(R.string.bd_homepage_voice_popup_button_no)
                bean.noString = ResourceUtils.getString(R.string.bd_homepage_hee_pop_btn_message)
                ProtoProfileUtils.pushEvent(Event.PROFILE_SEND_MSG_HINT_POP_SHOW, null, mUserId, "live")
                // Each button sends its analytics with the checkbox state, then opens the room or
                // the chat.
                CommonTipsDialog.showTipsDialog(hostActivity?.supportFragmentManager, object : BaseTipsDialog.DialogClickListener() {
                    override fun onClickYes() {
                        ProtoProfileUtils.pushEvent(
                            Event.PROFILE_SEND_MSG_HINT_POP_SEE_CLICK,
                            null,
                            mUserId,
                            "live",
                            checkedNoPrompt
                        )
                        gotoLivePlaying()

                    }

                    override fun onClickNo() {
                        ProtoProfileUtils.pushEvent(
                            Event.PROFILE_SEND_MSG_HINT_POP_SEND_CLICK,
                            null,
                            mUserId,
                            "live",
                            checkedNoPrompt
                        )
                        gotoChatting()
                    }

                    // The preference stores the inverse of the checkbox. Ticking "don't remind"
                    // writes false, so every later gotoChat skips both the live and voice prompts,
                    // which share one key.
                    override fun onChecked(isCheck: Boolean) {
                        checkedNoPrompt = isCheck
                        NearbyPreferencesUtils.setKeyDeviceValue("key_profile_live_room_pop", !checkedNoPrompt)
                    }

                }, bean)
            } else {
                gotoChatting()
            }
        } else {
            //语音聊天室
            if (voiceRoomInfo != null && voiceRoomInfo!!.chatroom_id > 0) {
                if (NearbyPreferencesUtils.isKeyDeviceTrue("key_profile_live_room_pop")) {
                    //发送消息弹框
                    var bean = CommonTipsDialogModel()
                    bean.buttonCount = 2
                    bean.weightButton = true
                    bean.buttonType = 0
                    bean.titleString = ResourceUtils.getString(R.string.bd_homepage_live_popup_title)
                    bean.contentString = ResourceUtils.getString(R.string.bd_homepage_voice_popup_desc)
                    bean.yesString = ResourceUtils.getString(R.string.bd_homepage_voice_popup_button_look)
                    bean.checkString = ResourceUtils.getString(R.string.bd_homepage_voice_popup_button_no)
                    bean.noString = ResourceUtils.getString(R.string.bd_homepage_hee_pop_btn_message)
                    ProtoProfileUtils.pushEvent(Event.PROFILE_SEND_MSG_HINT_POP_SHOW, null, mUserId, "voice")
                    CommonTipsDialog.showTipsDialog(hostActivity?.supportFragmentManager, object : BaseTipsDialog.DialogClickListener() {
                        override fun onClickYes() {
                            ProtoProfileUtils.pushEvent(
                                Event.PROFILE_SEND_MSG_HINT_POP_SEE_CLICK,
                                null,
                                mUserId,
                                "voice",
                                checkedNoPrompt
                            )
                            gotoVoiceRoom("PERSONAL_CARD_POP")
                        }

                        override fun onClickNo() {
                            ProtoProfileUtils.pushEvent(
                                Event.PROFILE_SEND_MSG_HINT_POP_SEND_CLICK,
                                null,
                                mUserId,
                                "voice",
                                checkedNoPrompt
                            )
                            gotoChatting()
                        }

                        override fun onChecked(isCheck: Boolean) {
                            checkedNoPrompt = isCheck
                            NearbyPreferencesUtils.setKeyDeviceValue("key_profile_live_room_pop", !checkedNoPrompt)
                        }

                    }, bean)
                } else {
                    gotoChatting()
                }
            } else {
                gotoChatting()
            }

        }

    }

    // 原发送消息逻辑
    fun gotoChatting() {
        // Does nothing without basic info or with an empty uid. The click analytics is sent even
        // for a blocked target, but the chat page opens only when not blocked and an activity
        // exists.
        basicInfo?.let {
            if (TextUtils.isEmpty(it.uid)) {
                return
            }

            val liveInfo = livesInfo
            if (liveInfo != null && liveInfo.avatar_frame != null) {
                ProtoProfileUtils.pushClickMessageWithSource(
                    Event.PERSONAL_PROFILE_CHAT_PHOTO_STATUS,
                    mUserId,
                    liveInfo.avatar_frame.goods_id
                )
            }

            // The boolean marks entry code 67; userType and fromMessage come from the launch
            // arguments and fields.
            ProtoProfileUtils.pushClickMessageWithSource(
                Event.PERSONAL_PROFILE_CHAT_BTN_CLICK,
                followSource,
                it.uid, (mFromCode == 67),
                userType, fromMessage
            )
            val activity = getHostActivity()
            if (!isBlacked && null != activity) {
                ChatHelperV4.getInstance().toChattingPage(
                    activity, StringUtils.StringToLong(it.uid, 0), it.name, it.avatar,
                    logTag, 0,
                    mFromCode, userType
                )
            }
        }
    }

    /**
     * True only when the profile is in test group 2 and has exactly four preset messages; three or
     * five messages give false.
     */
    val likeMessageAbTest: Boolean
        get() {
            if (basicInfo != null && basicInfo!!.like_message_ab_test == 2 && (basicInfo!!.like_message_list?.size ?: 0) == 4) {
                return true
            }
            return false
        }

    /**
     * Shown after a follow makes the users mutual. It shows both avatars, and its chat button
     * opens the conversation with the same entry code and user type as gotoChatting.
     */
    fun showFriendsGreetPopup(userInfo: BasicUserInfoEntity) {
        val activity = getHostActivity() ?: return

        val window = FriendsGreetPopWindow(activity, mUserId)
        window.setData(
            UserInfo.getInstance().loginUserInfo.avatar,
            userInfo.name, userInfo.avatar
        )
        window.setOnChatClickedListener {
            ChatHelperV4.getInstance().toChattingPage(
                activity, StringUtils.StringToLong(userInfo.uid, 0), userInfo.name, userInfo.avatar,
                logTag, 0,
                this@ProfilePresenter.mFromCode, userType
            )
        }
        window.show()
    }

    /**
     * An empty result still posts DATA_FEED with no payload so the view can show an empty feed; a
     * failure dismisses the feed section as failed.
     */
    fun createFeedResponse(): BluedUIHttpResponse<BluedEntityA<BluedIngSelfFeed>> {
        return object : BluedUIHttpResponse<BluedEntityA<BluedIngSelfFeed>>(getRequestHost()) {
            var isErr: Boolean = false

            override fun onUIUpdate(parseData: BluedEntityA<BluedIngSelfFeed>) {
                if (parseData.hasData()) {
                    setDataToUI(DataType.DATA_FEED.type, parseData.data)
                } else {
                    setDataToUI(DataType.DATA_FEED.type)
                }
            }

            override fun onUIFailure(code: Int, msg: String?): Boolean {
                isErr = true
                return super.onUIFailure(code, msg)
            }

            override fun onUIFinish() {
                if (isErr) {
                    dismissDataLoading(DataType.DATA_FEED.type, false)
                }
                super.onUIFinish()
            }
        }
    }

    /**
     * Sends the profile exposure event only for the page on screen and only once basic info
     * exists, using separate owner and guest variants.
     */
    fun postPageExposureEvent() {
        if (!isCurrentPage) {
            return
        }
        if (ifSelf) {//自己的页面
            if (basicInfo == null) {
                return
            }
            // Counts as having gifts when the gift wall lists at least one shown goods icon.
            var isgift = false
            basicInfo?.let {
                if (basicInfo?.gift_wall != null && basicInfo?.gift_wall?.getShow_goods_icon() != null) {
                    var isShowGift_null = basicInfo?.gift_wall?.getShow_goods_icon()
                    if (isShowGift_null?.size ?: 0 > 0) {
                        isgift = true
                    }
                }
            }

            // Example: access status 1 gives FREEZE_STATUS whatever the level; otherwise level 0
            // or below gives NONE_LEVEL and level 3 gives HAVE_LEVEL.
            var level = "HAVE_LEVEL"
            if (basicInfo!!.rich_card_access_status == 1) {
                level = "FREEZE_STATUS"
            } else if (basicInfo!!.rich_card_level <= 0) {
                level = "NONE_LEVEL"
            } else {
                level = "HAVE_LEVEL"
            }

            // The group and family flags are true only for a non-null, non-zero id. For example, a
            // missing group gives false, id 0 gives false and id 42 gives true.
            ProtoProfileUtils.pushMessage(
                Event.PERSONAL_PROFILE_OWNER_SHOW,
                followSource, null, null, null, null,
                //用户有群才传
                basicInfo!= null && basicInfo?.group_info?.getGroup_id() != null && //有群
                        !(basicInfo!!.group_info != null && basicInfo!!.group_info.getGroup_id() == 0L),
                basicInfo!= null && basicInfo?.family_info?.getFamily_id() != null && //有家族
                        !(basicInfo!!.family_info != null && basicInfo!!.family_info.getFamily_id() == 0L),
                null, level, isgift, null, VipConfigManager.get().isNearbyInvisibleOpen == 1
            )
        } else {//他人页面
            if (basicInfo == null) {
                return
            }
            // Local label that shadows the liveType property. Live takes precedence over voice,
            // and voice over a reservation: live with private club flag 1 and hot value not -1
            // gives "PRIVATE", other live gives "LIVE", a positive room id gives "VOICE", a
            // non-empty reservation id gives "LIVE_EVENT", else "NOTHING".
            var liveType = ""
            val isSession = getOrZero(livesInfo?.live) > 0
            val isVoice = getOrZero(voiceRoomInfo?.chatroom_id) > 0
            liveType =
                if(isSession) {
                    if(basicInfo!!.private_club?.is_private_club() == 1 && basicInfo!!.private_club?.getPrivate_club_hot() != -1L) {
                        "PRIVATE"
                    }else{
                        "LIVE"
                    }
                } else if(isVoice) {
                    "VOICE"
            }else if(basicInfo?.last_live_reservation?.reservation_id?.length?:0>0) {
                "LIVE_EVENT"
            } else {
                "NOTHING"
            }

            var isgift = false
            basicInfo?.let {
                if (basicInfo?.gift_wall != null && basicInfo?.gift_wall?.getShow_goods_icon() != null) {
                    var isShowGift_null = basicInfo?.gift_wall?.getShow_goods_icon()
                    if (isShowGift_null?.size ?: 0 > 0) {
                        isgift = true
                    }
                }
            }

            // The guest variant adds the 67 flag, user type, private club flag, distance,
            // last-operate time (parsed to long, 0 when unparsable) and the live label.
            ProtoProfileUtils.pushMessage(
                Event.PERSONAL_PROFILE_GUEST_SHOW,
                followSource,
                basicInfo?.uid, (mFromCode == 67),
                userType, fromMessage,
                basicInfo!= null && basicInfo?.group_info?.getGroup_id() != null && //有群
                        !(basicInfo!!.group_info != null && basicInfo!!.group_info.getGroup_id() == 0L),
                basicInfo!= null && basicInfo?.family_info?.getFamily_id() != null && //有家族
                        !(basicInfo!!.family_info != null && basicInfo!!.family_info.getFamily_id() == 0L),
                null, if(basicInfo!!.rich_card_level <= 0) "NONE_RICH" else "HAVE_LEVEL",
                isgift,
                null, (basicInfo?.private_club != null && basicInfo?.private_club?.is_private_club() == 1)
                    ,basicInfo?.distance, StringUtils.StringToLong(basicInfo?.last_operate,0),liveType
            )
        }

    }

    /**
     * Reports that another user's avatar frame was seen, only for the page on screen and only when
     * a frame is cached.
     */
    fun postLivePhotosExposureEvent() {
        if (livesInfo != null && livesInfo!!.avatar_frame != null && isCurrentPage) {
            if (!ifSelf) {
                ProtoProfileUtils.pushClickMessageWithSource(
                    Event.PERSONAL_PROFILE_SHOW_PHOTO_STATUS,
                    mUserId,
                    livesInfo!!.avatar_frame.goods_id
                )
            }
        }
    }

    /**
     * Records the visit for another user's profile once it is on screen; no callback handles the
     * result.
     */
    fun postUserVisitRecord() {
        if (isCurrentPage && !isSelf) {
            ProfileHttpUtils.getUserVisitRecord(null, mUserId, getRequestHost())
        }
    }


    // 添加打招呼接口
    fun clickSayHee() {
        // Sends a greeting without checking block state or cached data. Success shows a toast and
        // hands the response extra to the view; a loading overlay covers the request.
        ProfileHttpUtils.sayHee(object : BluedUIHttpResponse<BluedEntity<Any, SayHeeExtra>>(getRequestHost()) {
            override fun onUIUpdate(parseData: BluedEntity<Any, SayHeeExtra>) {
                ToastManager.showToast(R.string.bd_homepage_hee_sent_toast)
                setDataToUI(DataType.DATA_SAY_HEE_SUCCESS.type, parseData.extra)
            }

            override fun onUIStart() {
                super.onUIStart()
                ToastManager.showLoadingDialog()
            }

            override fun onUIFinish() {
                ToastManager.hideLoadingDialog()
                super.onUIFinish()
            }
        }, UserInfo.getInstance().getUserId(), mUserId, getRequestHost())
    }

    // 申请看相册接口
    fun applyPrivatePhotoRight(applyOpen: Boolean = false) {
        // applyOpen picks the "open_apply" action instead of "apply"; the same flag is sent as 1
        // or 0 in the chat message on success.
        val uid = UserInfo.getInstance().userId
        val action: String
        action = if (applyOpen) {
            "open_apply"
        } else {
            "apply"
        }
        MineHttpUtils.grantOrRevokeOrApplyPrivatePhotoRight(uid, mUserId, action, object : BluedUIHttpResponse<BluedEntityA<Any>?>(getRequestHost()) {
            override fun onUIFailure(code: Int, msg: String?): Boolean {
                // Failure code 40310093 still shows the upload prompt and sends the apply message
                // with flag 0, while 40310094 sends an unlock message instead. Every code then
                // goes through the default failure handling.
                when (code) {
                    40310093 -> {
                        showUploadPrivacyAlbum()
                        val entity = basicInfo
                        if (entity != null) {
                            val level = vipConfig
                            if (level != null) {
                                ChatHelperV4.getInstance().sendMsgMethodForApplyPhoto(
                                    mUserId, entity.name, entity.avatar,
                                    StringUtils.StringToInteger(entity.vbadge, 0),
                                    level.vip_grade, level.is_hide_vip_look, level.face_status, 0
                                )
                            }
                        }
                    }

                    40310094 -> {
                        val entity = basicInfo
                        if (entity != null) {
                            val level = vipConfig
                            if (level != null) {
                                ChatHelperV4.getInstance().sendMsgMethodForUnlockPhoto(
                                    entity.uid,
                                    entity.name,
                                    entity.avatar,
                                    StringUtils.StringToInteger(entity.vbadge, 0),
                                    level.vip_grade,
                                    level.is_hide_vip_look,
                                    level.face_status
                                )
                            }
                        }
                    }
                }
                return super.onUIFailure(code, msg)
            }

            // The album update event is posted only when the request succeeded.
            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                if (success) {
                    LiveEventBus.get<Boolean>("event_user_update_albums").post(true)
                }
            }

            // Success sends the apply message to the owner, needing cached basic info and VIP
            // data, then shows a toast, updates the view and may suggest uploading a private
            // album.
            override fun onUIUpdate(response: BluedEntityA<Any>?) {
                val entity = basicInfo
                if (entity != null) {
                    val level = vipConfig
                    if (level != null) {
                        ChatHelperV4.getInstance().sendMsgMethodForApplyPhoto(
                            mUserId, entity.name, entity.avatar,
                            StringUtils.StringToInteger(entity.vbadge, 0),
                            level.vip_grade, level.is_hide_vip_look, level.face_status,
                            if (applyOpen) 1 else 0
                        )
                    }
                }

                ToastManager.showToast(R.string.bd_homepage_album_apply_tips_toast)
                setDataToUI(DataType.DATA_APPLY_RIGHT.type)
                showUploadPrivacyAlbum()
            }
        }, getRequestHost())
    }

    /**
     * Suggests uploading a private album only when the cached album privacy status is 0 and the
     * preference cycle allows it. Showing it advances the cycle so the prompt is not repeated each
     * time.
     */
    private fun showUploadPrivacyAlbum() {
        val activity = getHostActivity() ?: return
        if (null != albumsInfo && albumsInfo!!.privacy_status == 0 && ProfilePreferencesUtils.isNeedShowUploadPrivacyAlbumDialogCycle()) {
            val model = TipsDialogModel()
            model.buttonCount = 2
            model.titleString = activity.getString(R.string.bd_homepage_album_apply_tips)
            model.contentString = activity.getString(R.string.bd_private_album_locked_apply_upload)
            model.cancelable = true
            model.yesString = activity.getString(R.string.bd_private_album_locked_apply_upload_go)
            model.noString = activity.getString(R.string.bd_private_album_locked_apply_upload_cancel)
            model.weightButton = false
            CommonAlertDialog.showTipsDialog(activity, model, UploadPrivacyAlbumCallback(activity))
            ProtoProfileUtils.pushMessage(Event.TIP_UPLOAD_PRIVACY_ALBUM_POP_SHOW)
            ProfilePreferencesUtils.upNeedShowUploadPrivacyAlbumDialogCycle()
        }
    }

    // 申请/取消看相册接口
    fun grantOrRevokeOrApplyPrivatePhotoRight() {
        // Flips the album lock for this user. Status 1 or 3 sends "open" and becomes 2 on success;
        // any other status sends "close" and becomes 1. Example: 3 becomes 2 with an unlock
        // message sent, and 2 becomes 1.
        if (relationshipInfo == null) {
            return
        }
        val albums = albumsInfo ?: return

        val action = if(albums.privacy_status == 1 || albums.privacy_status == 3) "open"
        else "close"

        MineHttpUtils.grantOrRevokeOrApplyPrivatePhotoRight(UserInfo.getInstance().userId, mUserId, action, object : BluedUIHttpResponse<BluedEntityA<Any>?>(getRequestHost()) {
            override fun onUIUpdate(parsa: BluedEntityA<Any>?) {
                // The status is read again when the response arrives, and the change is written
                // into the captured albums object, the one cached when the request started.
                if(albums.privacy_status == 1 || albums.privacy_status == 3){
                    albums.privacy_status = 2
                    ToastManager.showToast(R.string.it_has_been_unlocked)
                    val entity = basicInfo
                    if (entity != null) {
                        val level = vipConfig
                        if (level != null) {
                            ChatHelperV4.getInstance().sendMsgMethodForUnlockPhoto(
                                entity.uid,
                                entity.name,
                                entity.avatar,
                                StringUtils.StringToInteger(entity.vbadge, 0),
                                level.vip_grade,
                                level.is_hide_vip_look,
                                level.face_status
                            )
                        }
                    }
                }else{
                    albums.privacy_status = 1
                    ToastManager.showToast(R.string.it_has_been_relocked)
                }

                setDataToUI(DataType.DATA_PRIVACY_ALBUM_STATUS.type, albums.privacy_status)
            }

            override fun onUIStart() {
                super.onUIStart()
                DialogUtils.showDialog(loadingDialog)
            }

            override fun onUIFinish() {
                super.onUIFinish()
                // Unlike applyPrivatePhotoRight, the album update event is posted after every
                // finish, success or failure.
                LiveEventBus.get<Boolean>("event_user_update_albums").post(true)
                DialogUtils.closeDialog(loadingDialog)
            }

        }, getRequestHost())
    }

    /**
     * On the own profile this opens the profile editor; for others it edits the personal note
     * shown instead of the name.
     */
    fun addComment() {
        val activity = getHostActivity() ?: return

        if (isSelf) {
            ModifyUserInfoFragment.show(activity)
        } else {
            // A null note is reported as a failed operation rather than opening an empty editor.
            if (relationshipInfo == null || relationshipInfo!!.note == null) { // 空指针防护
                ToastManager.showToast(R.string.operate_fail)
                return
            }

            val title = activity.resources.getString(R.string.biao_v4_chat_setting_remark)
            val content = relationshipInfo!!.note
            val hint = activity.getString(R.string.please_input_user_comment)
            // The dialog opens with the current note; only a changed value is sent, and
            // re-entering the same text shows the input prompt toast.
            CommonAlertEditDialog.showDialogCustomViewWithEditText(
                activity,
                title,
                20,
                content,
                hint,
                null,
                { content1 ->
                    if (content1 != relationshipInfo!!.note) {
                        ProfileHttpUtils.ModifyNotes(
                            activity,
                            object : BluedUIHttpResponse<BluedEntityA<*>?>(getRequestHost()) {
                                override fun onUIUpdate(response: BluedEntityA<*>?) {
                                    // The cached note changes only after a 200 response, and the
                                    // view is then refreshed with the relationship cache.
                                    if (response != null && response.code == 200) {
                                        relationshipInfo!!.note = content1
                                        setDataToUI(DataType.DATA_RELATIONSHIP.type, relationshipInfo)
                                    } else {
                                        ToastManager.showToast(R.string.operate_fail)
                                    }
                                }
                            },
                            UserInfo.getInstance().getUserId(),
                            content1,
                            mUserId, getRequestHost()
                        )
                    } else {
                        ToastManager.showToast(R.string.please_input_user_comment)
                    }
                }
            )
        }
    }

    /**
     * Fills the filter the share sheet uses to choose its entries. Blocked comes from
     * in_blacklist, followed means relationship "1" or "3", card creation is always true and
     * blocking is forbidden for official ids.
     */
    fun showMoreMenu(activity: Activity, requestHost: IRequestHost) {
        // 构建过滤数据
        var entity = SharedItemFilter()
        if (null != albumsInfo) {
            entity.privacy_status = albumsInfo!!.privacy_status
        }

        if (relationshipInfo != null) {
            entity.isBlacked = relationshipInfo!!.in_blacklist == "1"
            entity.isFocused = relationshipInfo!!.relationship == "1" || relationshipInfo!!.relationship == "3"
        }
        entity.isSelf = isSelf
        entity.isCardCreated = true
        if (ResourceUtils.hasOfficialIds(mUserId)) {
            entity.blackForbid = true
        }

        // Selections go to onShareItemClick with the sheet's row position and item type; the click
        // analytics is sent after the sheet opens.
        PersonalShareControllerDialog.show(activity, entity, isSelf) { position: Int, type: SharedItemType ->
            onShareItemClick(activity, requestHost, position, type)
        }
        if (!StringUtils.isEmpty(mUserId)) {
            ProtoProfileUtils.pushClickMessage(Event.PERSONAL_PROFILE_MORE_BTN_CLICK, mUserId)
        }
    }

    fun reportUser() {
        val activity = getHostActivity() ?: return
        ReportV1Fragment.show(activity, 1, mUserId)
    }

    /**
     * Sends the profile's preset GIF as a chat message, with its size and VIP fields defaulting to
     * 0, unless basic info is missing or the target is blocked.
     */
    fun sendMessageGif() {
        if (basicInfo != null && !isBlacked) {
            val entity = basicInfo!!
            val level = vipConfig
            ChatHelperV4.getInstance().sendMsgMethodGif(
                entity.like_gif,
                entity.like_width, entity.like_height,
                entity.uid,
                entity.name,
                entity.avatar,
                StringUtils.StringToInteger(entity.vbadge, 0),
                level?.vip_grade ?: 0,
                level?.is_hide_vip_look ?: 0,
                level?.face_status ?: 0
            )
        }
    }

    /**
     * Prompts the user to complete the profile; the confirm button opens the profile editor on the
     * current host activity.
     */
    fun showDialog() {
        val activity: Context = getHostActivity() ?: return
        CommonAlertDialog.showDialogWithTwo(
            activity,
            null,
            activity.getString(R.string.user_profile_complete_profile),
            activity.getString(R.string.user_profile_reject),
            activity.getString(R.string.user_profile_do_it),
            { dialog: DialogInterface, which: Int ->
                ModifyUserInfoFragment.show(getHostActivity())
            },
            null, null, true
        )
    }

    /**
     * Sends the follow-click analytics only for relationship "0" or "2", then always calls
     * addOrRemoveAttention, which applies its own guards.
     */
    fun showFollowNoticeDialog() {
        if (!StringUtils.isEmpty(mUserId) && relationshipInfo != null) {
            if (livesInfo != null && livesInfo!!.avatar_frame != null) {
                ProtoProfileUtils.pushClickMessageWithSource(
                    Event.PERSONAL_PROFILE_FOLLOW_PHOTO_STATUS,
                    mUserId,
                    livesInfo!!.avatar_frame.goods_id
                )
            }
            if ("0" == relationshipInfo?.relationship) {
                ProtoProfileUtils.pushClickFollow(Event.PERSONAL_PROFILE_FOLLOWED_BTN_CLICK, followSource, mUserId, true)
            } else if ("2" == relationshipInfo?.relationship) {
                ProtoProfileUtils.pushClickFollow(Event.PERSONAL_PROFILE_FOLLOWED_BTN_CLICK, followSource, mUserId, true)
            }
        }
        addOrRemoveAttention()
    }

    /**
     * Shows the entry interstitial only for listed entry names on other users' profiles, at most
     * once per fetch. The flag is set at scheduling time, so further calls within the 1000 ms
     * delay schedule nothing.
     */
    fun showInterstitialAd() {
        if (!TextUtils.isEmpty(fromWhere)
            && (fromWhere == "index_only" || fromWhere == "online_oversea" || fromWhere == "auto" || fromWhere == "la_index" || fromWhere == "auto_india" || fromWhere == "new_oversea")
            && !isSelf && !interstitialShown
        ) {
            AppInfo.getUIHandler().postDelayed(
                { showInterstitialAdNow() }, 1000
            )
            interstitialShown = true
        }
    }

    fun updateAlbumsUserInfo() {
        ProfileHttpUtils.getAlbumsUserInfo(createAlbumsResponse(), mUserId, getRequestHost())
    }

    /**
     * basicRefreshing is set before the request so the response can tell a refresh apart from the
     * first load.
     */
    fun updateBasicInfo() {
        basicRefreshing = true
        ProfileHttpUtils.getBasicUserInfo(createBasicInfoResponse(), mUserId, entrySource, "", getRequestHost())
    }

    /**
     * Replaces vipConfig and refreshes the view on a non-empty result; the failure override
     * returns true without calling super.
     */
    fun refreshVipData() {
        if (!StringUtils.isEmpty(mUserId)) {
            ProfileHttpUtils.getVipUserInfo(object : BluedUIHttpResponse<BluedEntityA<VipConfigModel>?>(getRequestHost()) {
                override fun onUIUpdate(entityResult: BluedEntityA<VipConfigModel>?) {
                    if (null != entityResult && null != entityResult.data) {
                        if (!entityResult.data.isEmpty()) {
                            vipConfig = entityResult.data[0]
                            setDataToUI(DataType.DATA_VIP.type, vipConfig)
                        }
                    }
                }

                override fun onUIFailure(code: Int, msg: String?): Boolean {
                    return true
                }
            }, mUserId, getRequestHost())
        }
    }

    /**
     * Position 0 is the external share row: blocked targets cannot be shared, and the in-app item
     * shares directly while the others build a share filter. Any other position is the action row.
     * Nothing happens before basic info loads.
     */
    private fun onShareItemClick(activity: Activity, requestHost: IRequestHost, position: Int, type: SharedItemType) {
        if (basicInfo == null) return

        if (position == 0) {
            if (isBlacked) return

            if (type == SharedItemType.Item_Blued) {
                val data  = HashMap<String, Any>()
                data["uid"] = basicInfo!!.uid
                data["avatar"] = basicInfo!!.avatar
                data["name"] = basicInfo!!.name
                data["age"] = basicInfo!!.age
                data["height"] = basicInfo!!.height
                data["weight"] = basicInfo!!.weight
                data["description"] = basicInfo!!.description

                if (!TextUtils.isEmpty(basicInfo!!.uid)) {
                    // toLong throws on a non-numeric uid; the exception is only logged, so the
                    // in-app share below still runs without the analytics record.
                    try {
                        val filterEntity = ShareFilterEntity()
                        filterEntity.target_uid = basicInfo!!.uid.toLong()
                        filterEntity.type = ShareProtos.Type.PERSONAL_PROFILE
                        filterEntity.channel = ShareProtos.Channel.FORWARD

                        ProtoShareUtils.sendShare(filterEntity)
                    } catch (e: Exception) {
                        LogUtils.e(e.toString())
                    }
                }

                shareUtil?.shareToBluedProfile(data)
                ProtoProfileUtils.pushSharedMessageWithChannel(
                    Event.PERSONAL_PROFILE_SHARE_CLICK,
                    ShareChannel.HEESAY, mUserId
                )

                ProtoProfileUtils.pushBtnClickMessage(BtnName.SHARE_BTN, mUserId, false)
                return
            }

            // The shared link carries the hashids-encoded uid, and the title is the profile name
            // wrapped in two localized fragments, used as the summary too.
            val filter = ShareFilterEntity()
            filter.appName = appName
            filter.netImgUrl = ImageUtils.getSharedUrl(basicInfo!!.avatar)
            filter.targetUrl =
                H5UrlUtils.getUrlShareWithUser(EncryptTool.hashidsEncode(basicInfo!!.uid))
            val title = activity.resources.getString(R.string.share_title_profile1) +
                    basicInfo!!.name +
                    activity.resources.getString(R.string.share_title_profile2)
            filter.title = title
            filter.summary = title
            filter.isVideo = false

            try {
                filter.target_uid = basicInfo!!.uid.toLong()
                filter.type = ShareProtos.Type.PERSONAL_PROFILE
            } catch (e: Exception) {
                LogUtils.e(e.toString())
            }

            // An empty image URL, or one not starting with "http", is replaced by the default logo
            // before the bitmap is fetched.
            if (!TextUtils.isEmpty(filter.netImgUrl)) {
                if (!filter.netImgUrl.startsWith("http")) {
                    filter.netImgUrl = BaseShareUtils.LOGO_DEFAULT_URL
                }
            } else {
                filter.netImgUrl = BaseShareUtils.LOGO_DEFAULT_URL
            }

            // The fetched file path is stored in the filter only when the callback delivers a
            // non-empty value.
            ImageUtils.getNetImageBitmapFile(null, filter.netImgUrl) { imgUrl ->
                if (!TextUtils.isEmpty(imgUrl)) {
                    filter.imageUrl = imgUrl
                }
            }

            // Each channel shares only when the profile allows homepage sharing or belongs to the
            // current user; otherwise the privacy dialog explains the refusal and no analytics is
            // sent.
            when (type) {
                SharedItemType.Item_Facebook -> {
                    if (basicInfo!!.is_homepage_share_disable == 0 || isSelf) {
                        shareUtil!!.shareToFaceBook(filter, DialogUtils.getLoadingDialog(activity))
                        ProtoProfileUtils.pushSharedMessageWithChannel(
                            Event.PERSONAL_PROFILE_SHARE_CLICK,
                            ShareChannel.FACEBOOK, mUserId)
                    } else {
                        CommonAlertDialog.showDialogWithOne(
                            activity, activity.getString(R.string.me_settings_privacy_share_fail_title),
                            activity.getString(R.string.me_settings_privacy_share_fail_desc),
                            activity.getString(R.string.me_settings_privacy_share_fail_button),
                            null, false)
                    }
                }

                SharedItemType.Item_Twitter -> {
                    if (basicInfo!!.is_homepage_share_disable == 0 || isSelf) {
                        // Only the Twitter share sets pType, to 64, before calling the helper.
                        filter.pType = 64
                        shareUtil!!.shareToTwitter(filter, DialogUtils.getLoadingDialog(activity))
                        ProtoProfileUtils.pushSharedMessageWithChannel(
                            Event.PERSONAL_PROFILE_SHARE_CLICK,
                            ShareChannel.TWITTER, mUserId)
                    } else {
                        CommonAlertDialog.showDialogWithOne(
                            activity, activity.getString(R.string.me_settings_privacy_share_fail_title),
                            activity.getString(R.string.me_settings_privacy_share_fail_desc),
                            activity.getString(R.string.me_settings_privacy_share_fail_button),
                            null, false)
                    }
                }

                SharedItemType.Item_Kakao -> {
                    if (basicInfo!!.is_homepage_share_disable == 0 || isSelf) {
                        shareUtil!!.shareToKaKaoTalk(filter)
                        ProtoProfileUtils.pushSharedMessageWithChannel(
                            Event.PERSONAL_PROFILE_SHARE_CLICK,
                            ShareChannel.KAKAO, mUserId)
                    } else {
                        CommonAlertDialog.showDialogWithOne(
                            activity, activity.getString(R.string.me_settings_privacy_share_fail_title),
                            activity.getString(R.string.me_settings_privacy_share_fail_desc),
                            activity.getString(R.string.me_settings_privacy_share_fail_button),
                            null, false)
                    }
                }

                SharedItemType.Item_Line -> {
                    if (basicInfo!!.is_homepage_share_disable == 0 || isSelf) {
                        shareUtil!!.shareToLine(filter)
                        ProtoProfileUtils.pushSharedMessageWithChannel(
                            Event.PERSONAL_PROFILE_SHARE_CLICK,
                            ShareChannel.LINE, mUserId)
                    } else {
                        CommonAlertDialog.showDialogWithOne(
                            activity, activity.getString(R.string.me_settings_privacy_share_fail_title),
                            activity.getString(R.string.me_settings_privacy_share_fail_desc),
                            activity.getString(R.string.me_settings_privacy_share_fail_button),
                            null, false)
                    }
                }

                SharedItemType.Item_WhatsApp -> {
                    if (basicInfo!!.is_homepage_share_disable == 0 || isSelf) {
                        shareUtil!!.shareToWhatsApp(filter)
                        ProtoProfileUtils.pushSharedMessageWithChannel(
                            Event.PERSONAL_PROFILE_SHARE_CLICK,
                            ShareChannel.WHATSAPP, mUserId)
                    } else {
                        CommonAlertDialog.showDialogWithOne(
                            activity, activity.getString(R.string.me_settings_privacy_share_fail_title),
                            activity.getString(R.string.me_settings_privacy_share_fail_desc),
                            activity.getString(R.string.me_settings_privacy_share_fail_button),
                            null, false)
                    }
                }

                SharedItemType.Item_Messenger -> {
                    if (basicInfo!!.is_homepage_share_disable == 0 || isSelf) {
                        shareUtil!!.shareToMessager(filter)
                        ProtoProfileUtils.pushSharedMessageWithChannel(
                            Event.PERSONAL_PROFILE_SHARE_CLICK,
                            ShareChannel.MESSENGER, mUserId)
                    } else {
                        CommonAlertDialog.showDialogWithOne(
                            activity, activity.getString(R.string.me_settings_privacy_share_fail_title),
                            activity.getString(R.string.me_settings_privacy_share_fail_desc),
                            activity.getString(R.string.me_settings_privacy_share_fail_button),
                            null, false)
                    }
                }

                else -> {}
            }
        } else {
            // Action row. Card, QR code, note, album lock, block, unfollow, report and copy link
            // each call their own method and mostly send a share-click event with their channel.
            when (type) {
                SharedItemType.Item_Card -> {
                    showPersonalCardDialog(requestHost)
                    ProtoProfileUtils.pushSharedMessageWithChannel(Event.PERSONAL_PROFILE_SHARE_CLICK, ShareChannel.PERSONAL_CARD, mUserId)
                }

                SharedItemType.Item_QRCode -> {
                    GroupUtils.getInstance().showQrDialog(
                        activity,
                        1,
                        basicInfo!!.uid,
                        basicInfo!!.avatar,
                        basicInfo!!.name,
                        basicInfo!!.city_settled,
                        loadingDialog, getRequestHost()
                    )
                    ProtoProfileUtils.pushSharedMessageWithChannel(Event.PERSONAL_PROFILE_SHARE_CLICK, ShareChannel.QR_CODE, mUserId)
                }

                SharedItemType.Item_Remark -> {
                    addComment()
                    ProtoProfileUtils.pushSharedMessageWithChannel(Event.PERSONAL_PROFILE_SHARE_CLICK, ShareChannel.SET_REMARK, mUserId)
                }

                SharedItemType.Item_PrivatePhoto -> {
                    // 申请/取消看相册限制
                    grantOrRevokeOrApplyPrivatePhotoRight()
                    // The channel is chosen from the status before the request finishes: status 2,
                    // currently open, logs a lock, any other logs an unlock.
                    ProtoProfileUtils.pushSharedMessageWithChannel(
                        Event.PERSONAL_PROFILE_SHARE_CLICK,
                        if(albumsInfo?.privacy_status == 2) ShareChannel.LOCK_PRIVACY_ALBUM else ShareChannel.UNLOCK_PRIVACY_ALBUM, mUserId)
                }

                SharedItemType.Item_Block -> {
                    ProtoProfileUtils.pushSharedMessageWithChannel(Event.PERSONAL_PROFILE_SHARE_CLICK, ShareChannel.BLOCK, mUserId)
                    addOrRemoveFromBlackList()
                }

                SharedItemType.Item_UnFollow -> {
                    addOrRemoveAttention()
                }

                SharedItemType.Item_Report -> {
                    //举报弹窗
                    reportUser()
                    ProtoProfileUtils.pushSharedMessageWithChannel(Event.PERSONAL_PROFILE_SHARE_CLICK, ShareChannel.REPORT, mUserId)
                }

                // Copies a localized prefix plus the profile link when sharing is allowed; the
                // copy-link analytics is sent even when the privacy dialog refuses.
                SharedItemType.Item_Copy -> {
                    if (basicInfo != null && (basicInfo!!.is_homepage_share_disable == 0 || isSelf)) {
                        val copyContent = activity.getString(R.string.share_url_for_user) + " " +
                                H5UrlUtils.getUrlShareWithUser(EncryptTool.hashidsEncode(basicInfo!!.uid))
                        AppUtils.copyContent( activity, copyContent)
                        ToastManager.showToast(activity.resources.getString(R.string.copy))
                    } else {
                        CommonAlertDialog.showDialogWithOne(
                            activity, activity.getString(R.string.me_settings_privacy_share_fail_title),
                            activity.getString(R.string.me_settings_privacy_share_fail_desc),
                            activity.getString(R.string.me_settings_privacy_share_fail_button),
                            null, false)
                    }
                    ProtoProfileUtils.pushSharedMessageWithChannel(
                        Event.PERSONAL_PROFILE_SHARE_CLICK,
                        ShareChannel.COPY_LINK, mUserId)
                }

                else -> {}
            }
        }
    }

    /**
     * The ad uses the current foreground activity rather than the host, since it runs after a
     * delay; the new or older manager is picked by a config flag.
     */
    private fun showInterstitialAdNow() {
        if (FlexConfigModelGetter.isInterstitialNew()) {
            AdInterstitialDataManger.get().showAd(BluedApplication.getForeActivity(), 5)
        } else {
            AdPersonalProfileInterstitialDataManger.get().showAd(BluedApplication.getForeActivity(), 5)
        }
    }

    /**
     * Lets the host replace the follow source after onInit; null blocks following until another
     * value is set.
     */
    fun updateSource(followSource: FollowSource?) {
        this.followSource = followSource
    }

    /**
     * The personal card needs basic info, albums, VIP data and an activity, and returns silently
     * if any is missing. Opening it also clears the card-creation reminder dot.
     */
    fun showPersonalCardDialog(requestHost: IRequestHost) {
        val activity = getHostActivity()
        if (basicInfo == null || albumsInfo == null || vipConfig == null || activity == null) {
            return
        }
        val dialog = PersonalCardDialog(activity, requestHost, basicInfo!!, albumsInfo!!, vipConfig!!)
        dialog.showDialog()
        NearbyPreferencesUtils.hideCardCreateRemindDot()

        basicInfo?.let {
            ProtoProfileUtils.pushClickMessage(Event.PERSONAL_PROFILE_CARD_ICON_CLICK, it.uid)
        }
    }

    /**
     * Loads the avatar badge list and passes its single entry to the view. It is called from the
     * basic-info response on the own profile when the page was opened for the badge dialog.
     */
    fun getAvatarBadgeList() {
        ProfileHttpUtils.getBadgeList(object : BluedUIHttpResponse<BluedEntityA<ProfileBadgeAvatar>>(getRequestHost()) {
            override fun onUIUpdate(response: BluedEntityA<ProfileBadgeAvatar>) {
                setDataToUI(DataType.DATA_BADGE_LIST.type, response.singleData)
            }

            override fun onUIFinish() {
                ToastManager.hideLoadingDialog()
                super.onUIFinish()
            }

            override fun onUIStart() {
                super.onUIStart()
                ToastManager.showLoadingDialog()
            }
        }, 1, getRequestHost())
    }

    /**
     * Decodes URL escapes in the description before sending it for translation. A null input does
     * nothing, and if decoding throws, the empty transNew is sent instead.
     */
    fun translateText(trans: String?) {
        if (trans == null) {
            return
        }
        var transNew = ""
        // 将未转义的 % 替换为 %25 后再解码
        val regex = "%(?![0-9a-fA-F]{2})"

        try {
            val transNw: String = trans.replace(Regex(regex), "%25").replace("+", "%2B")
            transNew = URLDecoder.decode(transNw, "UTF-8")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        CommonHttpUtils.msgTranslateText(object : BluedUIHttpResponse<BluedEntityA<MsgContentTranslatedEntity>>(getRequestHost()) {
            var isErr = false
            override fun onUIUpdate(parseData: BluedEntityA<MsgContentTranslatedEntity>) {
                val translatedEntity = parseData.getSingleData()
                // Success requires a non-empty first result; then the text is cached and shown,
                // and the state becomes 1 with the translation marked visible.
                if (null != translatedEntity && null != translatedEntity.trans_result && !translatedEntity.trans_result.isEmpty()
                    && !StringUtils.isEmpty(translatedEntity.trans_result[0].dst)
                ) {
                    translatedText = translatedEntity.trans_result[0].dst
                    setDataToUI(DataType.DATA_TRANSLATION_SUCCESS.type, translatedText)
                    translateState = 1
                    translated = true
                }
            }

            override fun onUIFailure(code: Int, msg: String?): Boolean {
                isErr = true
                return super.onUIFailure(code, msg)
            }

            // After a failure the translation is closed, the state becomes -1 and an error toast
            // appears. A later translate click sends a new request because translatedText stays
            // empty.
            override fun onUIFinish() {
                super.onUIFinish()
                if (isErr) {
                    setDataToUI(DataType.DATA_TRANSLATION_CLOSE.type)
                    translateState = -1
                    translated = false
                    if (getHostActivity() != null) {
                        ToastManager.showToast(getHostActivity()!!.resources.getString(R.string.biao_msg_content_translate_error))
                    }
                }
            }

            override fun onUIStart() {
                super.onUIStart()
                isErr = false
            }
        }, transNew, getRequestHost())
    }
}
