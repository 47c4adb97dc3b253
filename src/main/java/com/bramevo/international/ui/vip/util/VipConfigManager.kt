/*
 * Keeps one app-wide holder of membership settings: the server's config model, the user's grade
 * checks, switch changes and the mapping from purchase entry points to pay parameters.
 * getVipConfig fetches the config into vipConfig, saves the grade to VipPreferencesUtils at once
 * and persists the whole model on a background task; the companion's grade checks read that saved
 * grade on every call. The isPlusOn, isProOn and isPlusOrProOn flags read vipConfig and stay false
 * until a fetch has delivered data. changeSwitch writes the new value to preferences before the
 * server answers and restores the old value if the request fails. getVipPayConfig is a pure
 * mapping from a VipPayParams and an entry code to a VipPayConfigData.
 */
package com.bramevo.international.ui.vip.util

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.widget.ToggleButton

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.net.IRequestHost
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.pool.ThreadExecutor
import com.bramevo.android.module.ui.mvp.manager.CoroutineManager
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.vip.VipProtos.Source
import com.bramevo.international.R
import com.bramevo.international.ui.mine.model.SettingRemind
import com.bramevo.international.ui.pay.model.VipSkuModel
import com.bramevo.international.ui.vip.fragment.VipCenterFragment
import com.bramevo.international.ui.vip.model.VipConfigModel
import com.bramevo.international.ui.vip.model.VipPayConfigData
import com.bramevo.international.ui.vip.model.VipPayParams
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class VipConfigManager {
    /**
     * Null until a fetch returns data, and replaced only by a response whose entity has data, so a
     * failed or empty fetch leaves the last config in place.
     */
    private var vipConfig: VipConfigModel? = null
    /**
     * Set while a config request is in flight so that overlapping getVipConfig calls share one
     * request instead of sending duplicates.
     */
    private var loading = false
    /**
     * Mutable list held by the singleton, so every caller of get() sees and edits the same
     * contents.
     */
    val hotSale = ArrayList<VipSkuModel>()

    /**
     * Matches the numeric grade kept in VipPreferencesUtils: 0 NORMAL, 1 PREMIUM, 2 VIP, 3 PRO, 4
     * PLUS, as mapped by userType, getUserType and isUserType below.
     */
    enum class UserType {
        NORMAL,
        PREMIUM,
        VIP,
        PRO,
        PLUS
    }

    /**
     * Sends one named switch to the server and mirrors it in VipPreferencesUtils, telling
     * switchListener the outcome and, on failure, flipping switchView back.
     */
    @JvmOverloads
    fun changeSwitch(
        switchName: String, isOpen: Boolean, switchListener: OnConfigSwitchListener? = null,
        fragmentActive: IRequestHost? = null,
        switchView: ToggleButton? = null
    ) {
        // The server takes the switch state as the string "1" or "0", not as a boolean.
        val open = if (isOpen) "1" else "0"
        val httpResponse =
            object : BluedUIHttpResponse<BluedEntityA<SettingRemind?>?>(
                fragmentActive
            ) {
                // Records whether this request failed, so that onUIFinish can tell a rollback from
                // a success.
                var isErr = false

                override fun onUIStart() {
                    isErr = false
                    // Writes the new value before any answer arrives, so the rest of the app reads
                    // the requested state while the request runs.
                    applySetting(isOpen)
                }

                override fun onUIUpdate(entity: BluedEntityA<SettingRemind?>?) {
                    if (switchListener != null) {
                        switchListener.onUIFinish(true)
                    }
                }

                override fun onUIFailure(code: Int, msg: String?): Boolean {
                    isErr = true
                    // Only for these two codes, and only with a non-empty message, the server's
                    // text is shown and the config is fetched again so local flags catch up with
                    // the server.
                    if ((code == 4010001 || code == 4031101) && !TextUtils.isEmpty(msg)) {
                        ToastManager.showToast(msg)
                        getVipConfig()
                    }
                    if (code == 4031101 && switchListener != null) {
                        // Code 4031101 also reports through onNormalUser, before the listener's
                        // onUIFinish(false) below.
                        switchListener.onNormalUser()
                    }
                    if (switchListener != null) {
                        switchListener.onUIFinish(false)
                    }
                    // Passes the failure on to the base response so its own handling still runs.
                    return super.onUIFailure(code, msg)
                }

                override fun onUIFinish() {
                    // a failed request rolls the local state and the switch back
                    if (isErr) {
                        // Relies on onUIFailure having set isErr earlier in the same request;
                        // without that flag the written value would stay even though the server
                        // refused it. Passing !isOpen writes the value from before the call.
                        applySetting(!isOpen)
                        if (switchView != null) {
                            // Inverts whatever the view shows now rather than setting !isOpen; a
                            // user who switched on sees it turned off again.
                            switchView.isChecked = !switchView.isChecked
                        }
                    }

                    // These events are posted whether or not the request succeeded, so listeners
                    // re-read the stored state, including a rolled-back one.
                    when (switchName) {
                        "is_traceless_access" -> {
                            LiveEventBus.get<Boolean?>("update_visit_invisible_status").post(true)
                        }
                        "is_invisible_all" -> {
                            LiveEventBus.get<Boolean?>("update_invisible_all_status").post(true)
                        }
                    }
                }

                // Maps a switch name to its preference setter; a name not listed here still goes
                // to the server but changes no local preference.
                fun applySetting(isOpen: Boolean) {
                    when (switchName) {
                        "is_hide_vip_look" -> {
                            // Stored inverted: turning "is_hide_vip_look" on saves false, and a
                            // rollback of that call saves true.
                            VipPreferencesUtils.setIsHideVipLook(!isOpen)
                        }
                        "is_msg_read_receipt" -> {
                            VipPreferencesUtils.setMsgReadReceipt(isOpen)
                        }
                        "is_invisible_all" -> {
                            VipPreferencesUtils.setIsInvisibleAll(isOpen)
                        }
                        "is_filter_ads" -> {
                            VipPreferencesUtils.setIsFreeMark(isOpen)
                        }
                        "is_hide_last_operate" -> {
                            VipPreferencesUtils.setIsHideLastOperate(isOpen)
                        }
                        "is_hide_distance" -> {
                            VipPreferencesUtils.setIsHideDistance(isOpen)
                        }
                        "is_traceless_access" -> {
                            VipPreferencesUtils.setIsTracelessAccess(isOpen)
                        }
                        "is_global_view_secretly" -> {
                            VipPreferencesUtils.setIsGlobalViewSecretly(isOpen)
                        }
                    }
                }
            }
        // The same response object receives all of the start, update, failure and finish callbacks
        // above for this one request.
        VipHttpUtils.changeVipConfig(httpResponse, switchName, open, fragmentActive)
    }

    /**
     * Gives a new empty VipConfigModel on each call while no config is loaded; that object is not
     * stored, so changes made to it are lost.
     */
    val vipConfigModel: VipConfigModel
        get() {
            return vipConfig ?: VipConfigModel()
        }

    /**
     * Counts only the exact value 1, so any other value, or a config not yet loaded, reads as off.
     */
    val isPlusOn: Boolean
        get() {
            val vipConfig = this.vipConfig ?: return false
            return vipConfig.is_open_plus == 1
        }

    val isPlusOrProOn: Boolean
        get() {
            val vipConfig = this.vipConfig ?: return false
            return vipConfig.is_open_plus == 1 || vipConfig.is_open_pro == 1
        }

    val isProOn: Boolean
        get() {
            val vipConfig = this.vipConfig ?: return false
            return vipConfig.is_open_pro == 1
        }

    /**
     * Membership test on a fixed set of privilege ids: 24 or 21 gives true, 25 gives false. Ids
     * 291, 292 and 293 from getVipPayConfig are in neither this set nor isToggleMode's.
     */
    fun isArrowMode(pid: Int): Boolean {
        return pid == 24 || pid == 21 || pid == 14 || pid == 4 || pid == 7 || pid == 28 || pid == 12 || pid == 30 ||
            pid == 31 || pid == 32
    }

    /**
     * Another fixed id set, disjoint from isArrowMode's: 25 or 34 gives true, 24 gives false.
     */
    fun isToggleMode(pid: Int): Boolean {
        return pid == 0 || pid == 25 || pid == 1 || pid == 13 || pid == 11 || pid == 27 || pid == 29 || pid == 34
    }

    /** 1 while the user hides from nearby: invisible to all, or by distance, age or role. */
    val isNearbyInvisibleOpen: Int
        get() {
            // Reads the model through vipConfigModel, so before any fetch the stealth fields come
            // from a default VipConfigModel, while the invisible-all flag comes from preferences.
            val config = vipConfigModel
            return if (VipPreferencesUtils.isInvisibleAll() || config.is_stealth_distance == 1 ||
                config.is_age_stealth == 1 || config.is_role_stealth == 1) 1 else 0
        }

    /**
     * The badge of a membership: grade 1 (SVIP) or 2 (VIP), grey once expired; none for other
     * grades or a hidden look. Grade and level default to the user's own.
     */
    @JvmOverloads
    fun getVipRankMark(
        context: Context?, vipGrade: Int = VipPreferencesUtils.getVipGrade(),
        level: Int = VipPreferencesUtils.getVipRank(), isExpired: Boolean = false, isHideVipLook: Int = 0
    ): Int? {
        // The hidden-look check comes first, so it wins over both grade and expiry.
        if (isHideVipLook == 1) return null
        // Example: grade 2 with isExpired true gives the grey VIP drawable; grade 3 gives null.
        return when (vipGrade) {
            1 -> if (isExpired) R.drawable.skin_vip_rank_top_gray_svip else R.drawable.skin_profile_decoration_svip_mark
            2 -> if (isExpired) R.drawable.skin_vip_rank_top_gray_vip else R.drawable.skin_profile_decoration_vip_mark
            else -> null
        }
    }

    /** The looping badge of a year member (an APNG asset named by grade and level), if the app holds one. */
    fun getVipAnimRankMark(vipGrade: Int, level: Int): String? {
        // Example: grade 1 and level 3 look for vip_anim_rank_1_3.png and return
        // "vip/vip_anim_rank_1_3.png" if that file is in the vip asset folder.
        val name = "vip_anim_rank_${vipGrade}_$level.png"
        // The asset folder is listed again on each call; a null listing gives null, the same
        // result as a missing file.
        val assets = AppInfo.getAppContext().assets.list("vip") ?: return null
        return if (name in assets) "vip/$name" else null
    }

    fun getVipConfig() {
        // Fetch with no one to notify, used for example after a refused switch change.
        getVipConfig(null)
    }

    fun getVipConfig(listener: OnConfigChangeListener?) {
        // Only the first caller starts a request; loading stays set until that request's
        // onUIFinish.
        if (!loading) {
            loading = true
            VipHttpUtils.getVipConfig(object :
                BluedUIHttpResponse<BluedEntityA<VipConfigModel>>(null) {
                override fun onUIUpdate(entity: BluedEntityA<VipConfigModel>) {
                    // A response without data leaves vipConfig, and the saved grade, as they were.
                    if (entity.hasData()) {
                        vipConfig = entity.singleData
                        vipConfig?.let {
                            // The grade is saved at once, so companion checks such as isVip() see
                            // it right away; the full model is written later on the "vip_grade"
                            // background task.
                            VipPreferencesUtils.setVipGrade(it.vip_grade);
                            CoroutineManager.get().start(object : ThreadExecutor("vip_grade") {
                                override fun execute() {
                                    VipPreferencesUtils.setVipConfig(it)
                                }
                            })

                        }

                    }
                }

                override fun onUIFinish() {
                    super.onUIFinish()
                    // The listener runs before loading is cleared, so a listener that calls
                    // getVipConfig again takes the else branch and gets the current config without
                    // a new request.
                    listener?.onFinish(vipConfig)
                    loading = false
                }
            })
        } else {
            // A caller arriving during a request gets the config as it is now, possibly null or
            // old, and is not called again when that request ends.
            listener?.onFinish(vipConfig)
        }
    }

    /**
     * Callback for getVipConfig; the model passed in is null if no fetch has ever delivered data.
     */
    open interface OnConfigChangeListener {
        fun onFinish(config: VipConfigModel?)
    }

    /**
     * Callbacks for changeSwitch: onUIFinish(true) on success, onUIFinish(false) on any failure,
     * and onNormalUser only for code 4031101.
     */
    open interface OnConfigSwitchListener {
        fun onNormalUser()

        fun onUIFinish(isSuccess: Boolean)
    }

    companion object {
        /**
         * Created on first use, under a lock, so every get() call returns the same instance and
         * shares its config and loading state.
         */
        private val vipManager: VipConfigManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VipConfigManager() }

        @JvmStatic
        fun get(): VipConfigManager {
            return vipManager
        }

        @JvmStatic
        fun isFullVip(): Boolean {
            // True for any positive grade, including 3 and 4, not only grades 1 and 2.
            return VipPreferencesUtils.getVipGrade() > 0
        }

        @JvmStatic
        fun isBluedX(): Boolean {
            // Grade 1 only, the PREMIUM entry of UserType; isSVIP() is another name for this
            // check.
            return VipPreferencesUtils.getVipGrade() == 1
        }

        @JvmStatic
        fun isSVIP(): Boolean = isBluedX()

        @JvmStatic
        fun isVIP(): Boolean = isVip()

        @JvmStatic
        fun isVIPOrSVIP(): Boolean = isVipOrBluedX()

        @JvmStatic
        fun isVip(): Boolean {
            return VipPreferencesUtils.getVipGrade() == 2
        }

        @JvmStatic
        fun isPlusOrPro(): Boolean {
            val grade = VipPreferencesUtils.getVipGrade()
            // Grades 3 and 4, which userType maps to PRO and PLUS.
            return grade == 3 || grade == 4
        }

        @JvmStatic
        fun isVipOrBluedX(): Boolean {
            val grade = VipPreferencesUtils.getVipGrade()
            return grade == 2 || grade == 1
        }

        @JvmStatic
        fun hasPrivacyPrivilege(): Boolean {
            val grade = VipPreferencesUtils.getVipGrade()
            // Grades 1, 2 and 4 qualify; grade 3 does not.
            return grade == 1 || grade == 2 || grade == 4
        }

        @JvmStatic
        fun hasSuperPrivacyPrivilege(): Boolean {
            val grade = VipPreferencesUtils.getVipGrade()
            // A narrower set than hasPrivacyPrivilege: grades 1 and 4 only.
            return grade == 1 || grade == 4
        }

        @JvmStatic
        fun hasSocialPrivilege(): Boolean {
            val grade = VipPreferencesUtils.getVipGrade()
            // Grades 1, 2 and 3 qualify; grade 4 does not, the reverse of the two privacy checks.
            return grade == 1 || grade == 2 || grade == 3
        }

        @JvmStatic
        val userType: UserType
            get() {
                // The grade is read fresh on each access, so the result follows the last value
                // getVipConfig saved.
                val grade = VipPreferencesUtils.getVipGrade()
                val type: UserType
                // Any grade outside 0 to 4, such as -1 or 5, is treated as NORMAL.
                type = when (grade) {
                    0 -> UserType.NORMAL
                    1 -> UserType.PREMIUM
                    2 -> UserType.VIP
                    3 -> UserType.PRO
                    4 -> UserType.PLUS
                    else -> UserType.NORMAL
                }
                return type
            }

        @JvmStatic
        fun getUserType(vipGrade: Int = VipPreferencesUtils.getVipGrade()): UserType {
            val type: UserType
            type = when (vipGrade) {
                0 -> UserType.NORMAL
                1 -> UserType.PREMIUM
                2 -> UserType.VIP
                3 -> UserType.PRO
                4 -> UserType.PLUS
                else -> UserType.NORMAL
            }
            return type
        }

        @JvmStatic
        fun isUserType(userType: UserType): Boolean {
            val isType: Boolean
            val grade = VipPreferencesUtils.getVipGrade()
            // Example: with a saved grade of 7, isUserType(NORMAL) is true, because unknown grades
            // fall into NORMAL here too.
            isType = when (grade) {
                0 -> UserType.NORMAL == userType
                1 -> UserType.PREMIUM == userType
                2 -> UserType.VIP == userType
                3 -> UserType.PRO == userType
                4 -> UserType.PLUS == userType
                else -> UserType.NORMAL == userType
            }
            return isType
        }

        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, detail: String? = null, pid: Int = -1, needToast: Boolean = false, fromReward: Boolean = false) {
            // Does nothing when context is null.
            if (context != null) {
                val bundle = Bundle()
                if (detail != null) {
                    // "detail" is set only when a detail is given, while pid is always set, as -1
                    // when not supplied.
                    bundle.putString("detail", detail)
                }
                bundle.putInt("pid", pid)
                // needToast goes under the key "content" and fromReward under "from_where";
                // VipCenterFragment receives the flags under these names.
                bundle.putBoolean("content", needToast)
                bundle.putBoolean("from_where", fromReward)
                TerminalActivity.showFragment(
                    context,
                    VipCenterFragment::class.java, bundle
                )
            }
        }

        /**
         * Works out the analytics source, privilege id and toast flag for opening the purchase
         * page, in three steps: the vip detail, then the h5 detail, then the entry code.
         */
        @JvmStatic
        fun getVipPayConfig(
            payParams: VipPayParams,
            fromCode: Int,
            defaultPid: Int = -1
        ): VipPayConfigData {
            // Starts from defaultPid, so an entry that sets only a source keeps the caller's pid
            // unless fromCode replaces it.
            val result = VipPayConfigData(vipPid = defaultPid)
            val detail = payParams.vipDetail
            // The first branch that matches sets the fields it needs and yields true; a detail
            // that matches nothing, or is null, yields false.
            var matched =
                when (detail) {
                    "main_page" -> {
                        result.source = Source.HOME_VIP
                        result.vipPid = 25
                        true
                    }
                    "home_user_unlock" -> {
                        result.source = Source.HOME_USER_UNLOCK
                        result.vipPid = 30
                        result.needToast = true
                        true
                    }
                    "home_user" -> {
                        result.source = Source.HOME_USER
                        result.vipPid = 30
                        result.needToast = true
                        true
                    }
                    "user_slide" -> {
                        result.source = Source.SLIDE_USER
                        result.vipPid = 30
                        result.needToast = true
                        true
                    }
                    "visit_page_vip" -> {
                        result.source = Source.VISIT_PAGE_TEST
                        result.vipPid = 12
                        true
                    }
                    "visit_page_buy" -> {
                        // Sets a source only, so vipPid stays at defaultPid.
                        result.source = Source.VISIT_PAGE
                        true
                    }
                    "profile_hide_icon" -> {
                        result.source = Source.PERSONAL_HIDE_ICON
                        true
                    }
                    "visit_top_hide" -> {
                        result.source = Source.VISIT_TOP_HIDE
                        true
                    }
                    "flash_chat_full_profile" -> {
                        result.source = Source.FLASH_CHAT_FULL_PROFILE
                        true
                    }
                    "online_filter" -> {
                        result.source = Source.ONLINE_FILTER
                        result.vipPid = 24
                        result.needToast = true
                        true
                    }
                    "filter_vip" -> {
                        result.source = Source.FILTER_PAGE
                        result.vipPid = 24
                        result.needToast = true
                        true
                    }
                    "filter_emotional" -> {
                        result.source = Source.FILTER_EMOTIONAL
                        result.vipPid = 24
                        result.needToast = true
                        true
                    }
                    "filter_goal" -> {
                        result.source = Source.FILTER_GOAL
                        result.vipPid = 24
                        result.needToast = true
                        true
                    }
                    "filter_role" -> {
                        result.source = Source.FILTER_ROLE
                        result.vipPid = 24
                        result.needToast = true
                        true
                    }
                    "filter_face" -> {
                        result.source = Source.FILTER_FACE
                        result.vipPid = 24
                        result.needToast = true
                        true
                    }
                    "filter_shape" -> {
                        result.source = Source.FILTER_SHAPE
                        result.vipPid = 24
                        result.needToast = true
                        true
                    }
                    "filter_time" -> {
                        result.source = Source.FILTER_TIME
                        result.vipPid = 24
                        result.needToast = true
                        true
                    }
                    "filter_distance" -> {
                        result.source = Source.FILTER_DISTANCE
                        result.vipPid = 24
                        result.needToast = true
                        true
                    }
                    "personal_vip_icon" -> {
                        result.source = Source.PERSONAL_PAGE_VIP_ICON
                        result.vipPid = 25
                        true
                    }
                    "personal_svip_icon" -> {
                        // Shares source and pid with "personal_vip_icon", so the two details give
                        // the same result.
                        result.source = Source.PERSONAL_PAGE_VIP_ICON
                        result.vipPid = 25
                        true
                    }
                    "vip_hide_distance" -> {
                        result.source = Source.VIP_HIDE_ONLINE_TIME_DISTANCE
                        result.vipPid = 1
                        true
                    }
                    "vip_hide_online_time" -> {
                        result.source = Source.VIP_HIDE_ONLINE_TIME
                        result.vipPid = 0
                        true
                    }
                    "invisible_to_all" -> {
                        result.source = Source.VIP_INVISIBLE_TO_ALL
                        result.vipPid = 4
                        true
                    }
                    "profile_no_trace" -> {
                        result.source = Source.PERSONAL_VISIT_NO_TRACE
                        true
                    }
                    "chat_msg_quiet_all" -> {
                        result.source = Source.QUIET_GLOBAL
                        result.vipPid = 13
                        true
                    }
                    "chat_msg_quiet_singe" -> {
                        result.source = Source.QUIET_ONCE
                        result.vipPid = 13
                        true
                    }
                    "vip_active" -> {
                        result.source = Source.VIP_ACTIVE
                        true
                    }
                    "bluedx_active" -> {
                        result.source = Source.BLUEDX_ACTIVE
                        true
                    }
                    "vip_open_all" -> {
                        result.source = Source.VIP_OPEN_ALL
                        true
                    }
                    "mine_my_vip" -> {
                        result.source = Source.MINE_MY_BLUED_X_OR_VIP
                        true
                    }
                    "mine_vip_center" -> {
                        result.source = Source.VIP_CENTER
                        true
                    }
                    "open_screen_no_ads" -> {
                        result.source = Source.OPEN_SCREEN_NO_ADS
                        true
                    }
                    "prephet_of_quick_chat" -> {
                        result.source = Source.PREPHET_QUICK_CHAT
                        true
                    }
                    "smart_traceless" -> {
                        result.source = Source.SMART_TRACELESS
                        result.vipPid = 11
                        true
                    }
                    "msg_read_back" -> {
                        result.source = Source.MSG_READ_BACK
                        result.vipPid = 34
                        true
                    }
                    "msg_is_read" -> {
                        result.source = Source.MSG_IS_READ
                        result.vipPid = 34
                        true
                    }
                    "block_dialog" -> {
                        result.source = Source.BLACK_LIST
                        result.vipPid = 7
                        true
                    }
                    "look_traceless" -> {
                        result.source = Source.LOOK_TRACELESS
                        result.vipPid = 11
                        true
                    }
                    "map_find" -> {
                        result.source = Source.MAP_FIND
                        result.vipPid = 21
                        result.needToast = true
                        true
                    }
                    "map_photo" -> {
                        result.source = Source.MAP_PHOTO
                        result.vipPid = 21
                        result.needToast = true
                        true
                    }
                    "change_icon" -> {
                        // Uses the same source as "mine_vip_center".
                        result.source = Source.VIP_CENTER
                        true
                    }
                    "vip_visit_who_see_me" -> {
                        result.source = Source.VIP_VISIT_WHO_SEE_ME
                        result.needToast = true
                        true
                    }
                    "vip_visit_say_hi" -> {
                        result.source = Source.VIP_VISIT_SAY_HI
                        result.needToast = true
                        true
                    }
                    "vip_visit_user" -> {
                        result.source = Source.VIP_VISIT_USER
                        result.needToast = true
                        true
                    }
                    "vip_retain" -> {
                        result.source = Source.VIP_RETAIN
                        true
                    }
                    "home_no_ad" -> {
                        result.source = Source.HOME_NO_AD
                        result.vipPid = 27
                        true
                    }
                    "vip_privilege_detail" -> {
                        result.source = Source.VIP_PRIVILEGE_DETAIL
                        true
                    }
                    "mine_my_blued_x" -> {
                        result.source = Source.MINE_MY_BLUED_X_OR_VIP
                        true
                    }
                    "more_guys_daily" -> {
                        result.source = Source.MORE_GUYS_DAILY
                        result.vipPid = 31
                        true
                    }
                    "boost_start" -> {
                        result.source = Source.BOOST_MANAGE_START
                        result.vipPid = 32
                        true
                    }
                    "boost_end" -> {
                        result.source = Source.BOOST_MANAGE_END
                        result.vipPid = 32
                        true
                    }
                    "boost_use" -> {
                        result.source = Source.BOOST_MANAGE_USE
                        result.vipPid = 32
                        true
                    }
                    "nearby_map" -> {
                        result.source = Source.NEARBY_MAP_FIND
                        result.vipPid = 21
                        result.needToast = true
                        true
                    }
                    "vip_center_detail_buy_btn_premium" -> {
                        result.source = Source.BLUEDX_DETAIL
                        true
                    }
                    "vip_center_detail_buy_btn_vip" -> {
                        result.source = Source.VIP_DETAIL
                        true
                    }
                    "boost_purchase_page" -> {
                        result.source = Source.BOOST_PURCHASE_PAGE
                        result.vipPid = 32
                        true
                    }
                    "delete_account_incognito" -> {
                        result.source = Source.DELETE_ACCOUNT_INCOGNITO
                        true
                    }
                    "invisible_by_distance" -> {
                        result.source = Source.VIP_INVISIBLE_BY_DISTANCE
                        // Ids 291 to 293 are not in the isArrowMode or isToggleMode sets, so both
                        // return false for them.
                        result.vipPid = 291
                        true
                    }
                    "invisible_by_age" -> {
                        result.source = Source.VIP_INVISIBLE_BY_AGE
                        result.vipPid = 293
                        true
                    }
                    "invisible_by_role" -> {
                        result.source = Source.VIP_INVISIBLE_BY_ROLE
                        result.vipPid = 292
                        true
                    }
                    else -> false
                }
            // the h5 sources only apply when the vip detail matched none of the cases above
            if (!matched) {
                // Checked in this order; the cancelled-user test runs only when none of the three
                // h5 strings matched.
                if ("explore_vip_banner" == payParams.h5Detail) {
                    result.source = Source.EXPLORE_VIP_BANNER
                } else if ("vip_sale_push" == payParams.h5Detail) {
                    result.source = Source.VIP_SALE_PUSH
                } else if ("vip_privilege_detail" == payParams.h5Detail) {
                    result.source = Source.VIP_PRIVILEGE_DETAIL
                } else if (payParams.is_cancelled_user_buy()) {
                    // Gives a source only when the params report a cancelled-user purchase;
                    // otherwise source stays as VipPayConfigData set it.
                    result.source = Source.VIP_ON_SALE_COUNTDOWN
                }
            }
            // the entry code overrides the privilege id
            when (fromCode) {
                // Example: detail "filter_role" with fromCode 104 gives FILTER_ROLE, needToast
                // true and pid 24, then 21 after this step. A fromCode outside 101 to 114 leaves
                // the pid as it is.
                101 -> result.vipPid = 0
                102 -> result.vipPid = 25
                103 -> result.vipPid = 24
                104 -> result.vipPid = 21
                105 -> result.vipPid = 14
                106 -> result.vipPid = 13
                107 -> result.vipPid = 12
                108 -> result.vipPid = 11
                109 -> result.vipPid = 27
                110 -> result.vipPid = 4
                111 -> result.vipPid = 1
                112 -> result.vipPid = 7
                113 -> result.vipPid = 28
                114 -> result.vipPid = 30
            }
            // The h5 sources and the entry code never touch needToast; only the vip detail
            // branches set it.
            return result
        }
    }
}
