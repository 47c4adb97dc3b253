/*
 * Holds the constants that the VIP purchase and privilege code shares. These are numeric privilege
 * ids, membership tier codes, a threshold, string tags that name the entry point of a purchase
 * flow, sku source and type codes, payment kinds, switch keys and result keys. Every value except
 * sFromVIPSub is a const val in VipConsts or in the companion object of a nested interface, so
 * callers read it as VipConsts.Group.NAME without an instance. sFromVIPSub is the one mutable
 * field and is process-wide state that any caller can read or overwrite. The two nested
 * annotations have source retention and declare no members.
 */
package com.bramevo.international.ui.vip.constant

import com.bramevo.android.framework.annotations.NotProguard

import kotlin.annotation.AnnotationRetention

/**
 * As a Kotlin object, VipConsts has exactly one instance per process, so every class that reads or
 * writes its var sees the same value.
 */
@NotProguard
object VipConsts {
    /**
     * Starts false when the object is first loaded and keeps the last value written for the life
     * of the process. Nothing in this object sets or resets it, so its meaning at any moment
     * depends entirely on which caller wrote it last.
     */
    var sFromVIPSub = false

    /**
     * VIP倒计时时长
     */
    const val VIP_COUNTDOWN_TIMES = 1800

    /**
     * VIP支付参数
     */
    const val VIP_PAY_PARAMS = "vipPayParams"

    /**
     * With source retention the annotation is dropped at compile time. It lists no allowed values,
     * so the compiler does not limit what a marked parameter receives. Its name resembles
     * VipPayTypes, but nothing here ties the two together.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class VipPayType

    /**
     * Like VipPayType, it is source-only and carries no value list, so it constrains nothing at
     * compile time. Its name resembles VipDetails, but the annotation does not reference that
     * interface.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class VIPDetail


    /**
     * 会员的pid
     */
    interface VipPid {
        /**
         * Pids are sparse and not in order: 2, 3, 5 and others are absent, 46 is declared last,
         * and 291–293 sit far from the 0–59 run. Code that maps a pid to a feature must match on
         * values rather than index an array by position. Every value is distinct, so a when over
         * these pids has no overlapping branches.
         */
        companion object {
            /**
             * 是否隐藏最后在线时间
             */
            const val IS_HIDE_LAST_OPERATE_PID = 0

            /**
             * 距离隐身（不展示距离）
             */
            const val IS_HIDE_DISTANCE_PID = 1


            /**
             * 开启隐身
             */
            const val IS_INVISIBLE_CONFIG_PID = 4

            /**
             * 是否改善黑名单影响
             */
            const val IS_IMPROVE_BLACKLIST_PID = 7

            /**
             * 浪迹天涯
             */
            const val IS_TRACELESS_ACCESS_PID = 11

            /**
             * 访客回收
             */
            const val IS_VISIT_RECYCLING_PID = 12

            /**
             * 看你号+
             */
            const val IS_GLOBAL_VIEW_SECRETLY_PID = 13

            /**
             * 定制蓝点符号
             */
            const val IS_CHANGE_BLUED_ICON_PID = 14

            /**
             * 找人坐标照片
             */
            const val IS_FIND_ON_MAP_PID = 21

            /**
             * 高级筛选
             */
            const val IS_HIGH_FILTER_PID = 24

            /**
             * 隐藏VIP等级
             */
            const val IS_HIDE_VIP_LOOK_PID = 25

            /**
             * 广告
             */
            const val IS_NO_AD_PID = 27

            /**
             * 闪聊隐身
             */
            const val IS_FLASH_VISIBLE_PID = 28

            /**
             * 全局隐身
             */
            const val IS_INVISIBLE_ALL_PID = 29

            /**
             * 附近页面查看所有人
             */
            const val IS_NEARBY_CHECK_ALL_PID = 30

            /**
             * 每日推荐
             */
            const val IS_DAILY_RECOMMENDATION_PID = 31

            /**
             * 赠送升格
             */
            const val IS_GIVE_BOOST_TIMES_PID = 32

            /**
             * 已读未回消息功能
             */
            const val IS_MSG_READ_RECEIPT = 34

            /**
             * 发送照片
             */
            const val IS_MSG_PHOTO = 36

            /**
             * 免费视频通话
             */
            const val IS_VIDEO_CALL_FREE_PID = 37

            /**
             * 直播等级
             */
            const val IS_LIVE_LEVEL_PID = 38

            /**
             * 送豆动效
             */
            const val IS_BEANS_CHANGE_GIVE_PID = 40

            /**
             * 创建群组
             */
            const val IS_VIP_CREATE_GROUP_PID = 41

            /**
             * 个性消息气泡
             */
            const val IS_MSG_BUBBLE_PID = 42

            /**
             * 看你切换头像
             */
            const val IS_AVATAR_SWIPE_PID = 43

            /**
             * Taps
             */
            const val IS_MSG_TAPS_PID = 44

            /**
             * 主播等级
             */
            const val IS_ANCHOR_LEVE_PID = 45

            /**
             * hee
             */
            const val IS_HEE_PID = 47

            /**
             * 私密视频
             */
            const val IS_PRIVATE_VIDEO_PID = 48

            /**
             * 个性私密背景
             */
            const val IS_PRIVATE_PHOTO_BG_PID = 49

            /**
             * 唯一私密背景
             */
            const val IS_UNIQUE_PRIVATE_BG_PID = 50

            /**
             *  聊天消息漫游
             */
            const val IS_CHAT_MSG_BACKUP_PID = 51

            /**
             * 个性装扮
             */
            const val IS_PROFILE_DECORATION_PID = 52

            /**
             * 闪聊次数
             */
            const val IS_FLASH_CHAT_TIMES_PID = 53

            /**
             * VIP专属服务
             */
            const val IS_VIP_SERVICE_PID = 54

            /**
             * 无限量解锁
             */
            const val IS_UNLOCK_MORE_INFO_PID = 55

            /**
             * 消息撤回
             */
            const val IS_MESSAGE_REVOKE = 56

            /**
             * 我看过谁
             */
            const val IS_MY_VISIT_PID = 57

            /**
             * 消息筛选
             */
            const val IS_MSG_FILTER_PID = 59
            //Vip对应的特殊功能属性
            const val VIP_INVISIBLE_BY_AGE_PID = 293
            /**
             * The three invisibility-by-criterion ids count down in declaration order: age 293,
             * role 292, distance 291. They pair by name with the INVISIBLE_BY_* tags in VipDetails
             * and the IS_*_STEALTH keys in VipSwitchKey, but no code here links them, so a new
             * criterion has to be added to each set separately.
             */
            const val VIP_INVISIBLE_BY_ROLE_PID = 292
            /**
             * Distance gets the lowest of the three ids although it is declared last, so sorting
             * these pids numerically reverses their source order.
             */
            const val VIP_INVISIBLE_BY_DISTANCE_PID = 291

            /**
             * 财富等级
             */
            const val IS_WEALTH_LEVEL_PID = 46
        }
    }

    /**
     * 会员类型 vip有3个等级
     */
    interface VipPayTypes {
        /**
         * Tier codes start at 1, so 0 is not a tier; the header promises three tiers and exactly
         * three codes follow. Nothing here says that a smaller code means a higher tier. A range
         * check such as type <= VIP picks SVIP and VIP only because of the values chosen, not
         * because of any declared ordering.
         */
        companion object {
            /**
             * SVIP类型
             */
            const val SVIP = 1

            /**
             * VIP类型
             */
            const val VIP = 2

            /**
             * PRO类型
             */
            const val PRO = 3
        }
    }

    /**
     * VIP 支付类型 计算依据
     */
    interface VipThreshold {
        /**
         * Its only member is a bare number. The unit it is measured in and the comparison it feeds
         * are decided by the caller, not in this interface.
         */
        companion object {
            const val VIP_IN_PERIOD = 14
        }
    }

    /**
     * Each tag names a screen or entry point that a VIP flow can start from. Values are lower
     * snake case and, checked one by one, all are distinct. Several names differ from their
     * values: BLOCK_DIALOG is "black_list" and VIP_GUIDE_PAGE is "explore_vip". When tracing logs
     * or server data, search by the string value, not by the constant name.
     */
    interface VipDetails {
        companion object {
            const val NONE = ""
            const val HOME_BANNER = "home_banner" //首页
            const val HOME_PAGE = "home_page" //首页
            /**
             * The value is "home_user", with no "unlimited" segment. It is distinct from
             * HOME_USER_UNLOCK ("home_user_unlock"), although an exact prefix match on "home_user"
             * would catch both.
             */
            const val UNLIMITED_HOME_USER = "home_user" //无限量解锁
            const val MINE_VIP_CENTER = "mine_vip_center" //我的 VIP 中心
            const val MINE_MY_VIP_ICON = "mine_my_vip_icon" //我的 查看会员特权
            const val UNLIMITED_USER_SLIDE = "user_slide" //用户详情页左右滑动
            /**
             * The value is "private_video", not "private_album_video", so matching on
             * "private_album" finds FILTER_PRIVACY_ALBUM's relatives but not this tag.
             */
            const val PRIVATE_ALBUM_VIDEO = "private_video" //私密视频
            const val FILTER_VIP = "filter_vip" //首页/附近 筛选项 VIPX 标签
            const val FILTER_NATIONALITY = "filter_nationality" //首页/附近 筛选项 国籍
            const val FILTER_BODY_HAIR = "filter_body_hair" //首页/附近 筛选项 体毛
            const val FILTER_LANGUAGE = "filter_language" //首页/附近 筛选项 语言
            const val FILTER_FACE = "filter_face" //首页/附近 筛选项 脸型
            const val FILTER_WEIGHT = "filter_weight" //首页/附近 筛选项 体重
            const val FILTER_SHAPE = "filter_shape" // 首页/附近 筛选项 体型
            const val FILTER_HEIGHT = "filter_height" //首页/附近 筛选项 身高
            const val FILTER_EMOTIONAL = "filter_emotional" //首页/附近 筛选项 感情
            const val FILTER_PHOTO = "filter_photo" //首页/附近 筛选项 有照
            const val FILTER_GOAL = "filter_goal" //首页/附近 筛选项 目的
            const val FILTER_ROLE = "filter_role" //首页/附近 筛选项 角色
            /**
             * Unlike its neighbours this filter tag has no descriptive comment. It still follows
             * the "filter_" prefix, so prefix-based grouping treats it as one of the nearby/home
             * filter entries.
             */
            const val FILTER_NEW_FACE = "filter_new_face"
            const val FILTER_TIME = "filter_time" //首页/附近 筛选项 上次时间
            const val FILTER_TRIBES = "filter_tribes" //首页/附近 筛选项 部落
            const val FILTER_DISTANCE = "filter_distance" //首页/附近 筛选项 距离
            const val FILTER_PRIVACY_ALBUM = "filter_privacy_album" //首页/附近 筛选项 私密相册
            const val FILTER_MEETING_PLACE = "filter_meeting_place" //首页/附近 筛选项 见面地点

            /**
             * These repeat filters from the block above with a "home_" prefix. For example,
             * nationality has both "filter_nationality" and "home_filter_nationality". Choosing
             * one or the other sends a different value, so the two are not interchangeable.
             */
            const val HOME_FILTER_NATIONALITY = "home_filter_nationality" //首页-筛选项-国籍
            const val HOME_FILTER_HEIGHT = "home_filter_height" //首页-筛选项-身高
            const val HOME_FILTER_WEIGHT = "home_filter_weight" //首页-筛选项-体重
            const val HOME_FILTER_ROLE = "home_filter_role" //首页-筛选项-角色
            /**
             * Nationality also gets a third, banner-specific tag. The word order here is
             * "home_banner_nationality_filter", so it does not start with "home_filter_".
             */
            const val HOME_BANNER_NATIONALITY_FILTER = "home_banner_nationality_filter" //首页banner-国籍筛选

            const val SELECTED_AVATAR = "selected_avatar" //选中头像，保存头像
            const val ONLINE_FILTER = "online_filter" //在线列表筛选
            const val INSERT_NO_AD = "insert_no_ad" //插屏无广告
            const val HOME_NO_AD = "home_no_ad" //首页无广告
            /**
             * Three distinct centre tags coexist: "vip_center" here, "mine_vip_center" near the
             * top and "me_vip_center" further down. They never compare equal, and each must be
             * used exactly as declared.
             */
            const val VIP_CENTER = "vip_center" //blued会员中心
            const val VIP_SALE_PUSH = "vip_sale_push" //vip 特价push提醒

            const val BOOST_PURCHASE_PAGE = "boost_purchase_page" //boost页面
            const val CHAT_MSG_QUIET_SINGE = "chat_msg_quiet_singe" //单聊会话免打扰
            const val CHAT_MSG_QUIET_ALL = "chat_msg_quiet_all" //全局消息免打扰
            const val SELF_PRIVATE_BG = "self_private_bg" //私密背景设置
            const val UNIQUE_PRIVATE_BG_VIP = "unique_private_bg_vip" //唯一私密背景vip
            const val UNIQUE_PRIVATE_BG_SVIP = "unique_private_bg_svip" //唯一私密背景svip
            const val HOME_USER_UNLOCK = "home_user_unlock" //首页-用户列表
            const val WITHDRAW = "withdraw" //提现
            const val BEANS_CHANGE_GIVE = "beans_change_give" //自定义送豆礼物
            const val EXPLORE_GO_INVISIBLE_POP = "explore_go_invisible_pop" //Explore隐身(来源弹窗)
            const val EXPLORE_AVATAR_GO_INVISIBLE = "explore_avatar_go_invisible" //Explore头像隐身
            const val BOOST_START = "boost_start" //开启升格
            const val BOOST_USE = "boost_use" //使用次数
            const val BOOST_END = "boost_end"

            const val MORE_GUYS_DAILY = "more_guys_daily" //会员每日可看到更多人
            /**
             * The name says dialog but the value is "black_list". That value does not appear
             * elsewhere in this object.
             */
            const val BLOCK_DIALOG = "black_list" //黑名单弹窗提示
            const val HEE_SENT = "hee_sent" //发出的hee
            const val HEE_RECEIVED = "hee_received" //未回复的hee

            /**
             * 直播
             */
            const val LIVE_END_MORE_EXP = "live_end_more_exp"
            const val LIVE_GIFT_PAGE_TAB = "live_gift_page_tab"

            /**
             * 访问者页面
             */
            const val VIP_VISIT_USER = "vip_visit_user"
            const val VIP_OPEN_ALL = "vip_open_all" //开通蓝点vip，查看全部
            const val VIP_RETAIN = "vip_retain" //开会员查看所有访客
            const val CHECK_IT_OUT = "check_it_out" //您想更多地了解谁浏览了您？
            const val VIP_VISIT_SAY_HI = "vip_visit_say_hi" //访客打招呼
            const val VIP_VISIT_WHO_SEE_ME = "vip_visit_who_see_me" //  谁看过我
            /**
             * The value "visit_page_vip" starts with "visit_page_", so a prefix match on that
             * string also picks up this tag along with the VISIT_PAGE_* group below. The
             * I_VISIT_PAGE_* tags start with "i_" and are not caught.
             */
            const val USER_VISIT_RECYCLING = "visit_page_vip"

            /**
             * 喜欢页面
             */
            const val RECEIVED_HEE_ONLINE ="received_hee_online"
            /**
             * The received-hee group shares the "received_hee_" prefix. HEE_RECEIVED
             * ("hee_received") above does not share it, so prefix matching finds only these six.
             */
            const val RECEIVED_HEE_DISTINCT ="received_hee_distinct"
            const val RECEIVED_HEE_YOU_LOOK_MORE ="received_hee_you_look_more"
            const val RECEIVED_HEE_BOTTOM_SCROLL_POP = "received_hee_bottom_scroll_pop"
            const val RECEIVED_HEE_PAGE_CHECK ="received_hee_page_check"
            const val RECEIVED_HEE_PAGE_PROFILE ="received_hee_page_profile"



            /**
             * 历史浏览
             */
            const val VISIT_PAGE_DISTINCT = "visit_page_distinct"
            const val VISIT_PAGE_LOOK_YOU_MORE = "visit_page_look_you_more"
            const val VISIT_PAGE_BOTTOM_SCROLL_POP = "visit_page_bottom_scroll_pop"
            const val VISIT_PAGE_BUY = "visit_page_buy"
            const val VISIT_PAGE_PROFILE_PAGE = "visit_page_profile_page"
            const val VISIT_PAGE_CHECK_AREA = "visit_page_check_area"
            const val VISIT_PAGE_PROFILE_AREA = "visit_page_profile_area"
            const val VISIT_PAGE_ONLINE = "visit_page_online"

            /**
             * 我看过谁
             */
            const val I_VISIT_PAGE_DISTINCT = "i_visit_page_distinct"
            const val I_VISIT_PAGE_YOU_LOOK_MORE = "i_visit_page_you_look_more"
            const val I_VISIT_PAGE_BOTTOM_SCROLL_POP = "i_visit_page_bottom_scroll_pop"
            const val I_VISIT_PAGE_CHECK_ALL = "i_visit_page_check_all"
            const val I_VISIT_PAGE_PROFILE_AREA = "i_visit_page_profile_area"
            const val I_VISIT_PAGE_ONLINE = "i_visit_page_online"

            /**
             * KXV 附近
             */
            const val NEARBY_NINETY_NINE_BELOW_AVATAR = "nearby_ninety_nine_below_avatar"
            /**
             * "nearby_" prefixes this group, the merge group below and NEARBY_MAP ("nearby_map").
             * The ninety_nine and fourteen variants of the same placement differ only in that
             * segment.
             */
            const val NEARBY_NINETY_NINE_BANNER = "nearby_ninety_nine_banner"
            const val NEARBY_FOURTEEN_BELOW_AVATAR = "nearby_fourteen_below_avatar"
            const val NEARBY_FOURTEEN_BANNER = "nearby_fourteen_banner"

            /**
             * KXV 在线
             */
            const val ONLINE_NINETY_NINE_BELOW_AVATAR = "online_ninety_nine_below_avatar"
            /**
             * The online group shares the "online_" prefix with ONLINE_FILTER ("online_filter"),
             * so a prefix match on "online_" returns five tags, not four.
             */
            const val ONLINE_NINETY_NINE_BANNER = "online_ninety_nine_banner"
            const val ONLINE_FOURTEEN_BELOW_AVATAR = "online_fourteen_below_avatar"
            const val ONLINE_FOURTEEN_BANNER = "online_fourteen_banner"

            /**
             * VEN 附近
             */
            const val NEARBY_MERGE_NINETY_NINE_BELOW_AVATAR = "nearby_merge_ninety_nine_below_avatar"
            /**
             * These differ from the nearby group above only by the "merge_" segment. For example,
             * "nearby_merge_fourteen_banner" versus "nearby_fourteen_banner".
             */
            const val NEARBY_MERGE_NINETY_NINE_BANNER = "nearby_merge_ninety_nine_banner"
            const val NEARBY_MERGE_FOURTEEN_BELOW_AVATAR = "nearby_merge_fourteen_below_avatar"
            const val NEARBY_MERGE_FOURTEEN_BANNER = "nearby_merge_fourteen_banner"

            /**
             * 会员特价(倒计时)
             */
            const val VIP_SALE_COUNTDOWN = "vip_sale_countdown"

            /**
             * 优惠券部分
             */
            const val EXCHANGE_MONEY = "exchange_money"

            /**
             * 谁喜欢了我-最近，tap列表 (非筛选项 tap列表)
             */
            const val TAPS_LIST = "taps_list"

            /**
             * 自定义-看你 (隐身&新隐身 阿拉伯圈子人群排除功能)
             */
            const val CUSTOM_STEALTH_ARAB = "custom_stealth_arab"

            /**
             * 反窥屏 (看你 访客屏蔽)
             */
            const val LOOK_TRACELESS = "look_traceless"

            /**
             * 点亮专属应援球 (隐身 & 新隐身 点亮应援球)
             */
            const val ICON_PLAYER = "icon_player"

            /**
             * 智能痕迹 (隐身 & 新隐身 中增加智能痕迹)
             */
            const val SMART_TRACELESS = "smart_traceless"

            /**
             * 详情页无痕隐身 (看你 访客屏蔽)
             */
            const val PROFILE_NO_TRACE = "profile_no_trace"

            /**
             * 访客标识
             */
            const val SETTINGS_PRIVACY_CHANGE_LOGO = "settings_privacy_change_logo"

            /**
             * 已读未回 （消息）
             */
            const val MSG_IS_READ = "msg_is_read"

            /**
             * 消息气泡 （消息）
             */
            const val MSG_BUBBLE = "msg_bubble"

            /**
             * vip升级(个人中心页面vip卡片信息)
             */
            const val ME_VIP_CARD_UPGRADE = "me_vip_card_upgrade"

            /**
             * 创建群组功能激活(个人中心)
             */
            const val CREATE_GROUPS_ACTIVATE = "create_groups_activate"

            /**
             * 建群功能激活(周/月)
             */
            const val SETUP_GROUPS_ACTIVATE = "setup_groups_activate"

            /**
             * push促销信息
             */
            const val PROMO_NOTICE = "promo_notice"

            /**
             * 去广告解锁引导/弹窗
             */
            const val VIP_NO_AD_GUIDE = "vip_no_ad_guide"

            /**
             * 插屏广告
             */
            const val INTERSTITAL_AD = "interstital_ad"

            /**
             * mrec中图
             */
            const val MREC = "mrec"

            /**
             * 底部/顶部广告
             */
            const val BOTTOM_AD = "bottom_ad"

            /**
             * 开屏页面"不喜欢广告"
             */
            const val OPEN_SCREEN_NO_ADS = "open_screen_no_ads"

            /**
             * 发现页会员滑块
             */
            const val EXPLORE_VIP_BANNER = "explore_vip_banner"

            /**
             * 发现页面
             */
            const val VIP_GUIDE_PAGE = "explore_vip"

            /**
             * 隐藏上次登录时间
             **/
            const val VIP_HIDE_ONLINE_TIME = "vip_hide_online_time"

            /**
             * 隐藏距离
             **/
            const val VIP_HIDE_DISTANCE = "vip_hide_distance"

            /**
             * 注销账号
             **/
            const val DELETE_ACCOUNT_INCOGNITO = "delete_account_incognito"

            /**
             * The value is "msg_recall", without "svip", while the group variant below is
             * "group_msg_recall". Neither shares a prefix with the other.
             */
            const val MSG_SVIP_RECALL_PRIVATE = "msg_recall"//svip私聊消息撤回
            /**
             * 群聊消息撤回
             */
            const val MSG_SVIP_RECALL_GROUP = "group_msg_recall"

            /**
             * The explicit String type here changes nothing; these are the same compile-time
             * constants as their untyped neighbours.
             */
            const val MAIN_PAGE: String = "main_page"
            const val MAP_PHOTO: String = "map_photo"
            const val MAP_FIND: String = "map_find"

            const val VIDEO_CALL_FREE = "video_call_free"    //免费视频通话

            /**
             * This tag is tied to the flash-chat profile view. The related privilege id is
             * VipPid.IS_FLASH_CHAT_TIMES_PID, which is a separate int constant.
             */
            const val FLASH_CHAT_FULL_PROFILE: String = "flash_chat_full_profile"// 闪聊免费查看资料

            const val PERSONAL_HOMEPAGE_SLIDE = "personal_homepage_slide"
            const val PERSONAL_PROFILE_GO_INVISIBLE = "personal_profile_go_invisible"
            /**
             * The two premium-features buy tags differ only in their fourth segment. Any consumer
             * matching them must compare the whole string.
             */
            const val PREMIUM_FEATURES_BLUED_X_BUY = "premium_features_blued_x_buy"//购买Blued X  profile高级功能权限vip按钮
            const val PREMIUM_FEATURES_BLUED_VIP_BUY = "premium_features_blued_vip_buy"//购买Blued vip icon高级功能vip按钮
            const val TA_IS_READ = "ta_is_read"//TA已读
            const val SUBSCRIBE_GUIDE_POP = "subscribe_guide_pop"
            const val VIP_LEVEL = "vip_level"
            const val VIP_PRIVILEGE_DETAIL = "vip_privilege_detail"//权益介绍
            const val VIP_PROMOTION = "vip_promotion"//vip促销
            /**
             * The four vip_center_* tags below all share the "vip_center" start with VIP_CENTER. A
             * startsWith("vip_center") check matches all five.
             */
            const val VIP_CENTER_RENEW_NOW = "vip_center_renew_now"//会员中心 Renew Now
            const val VIP_CENTER_DETAIL_BUY_BTN_VIP = "vip_center_detail_buy_btn_vip"//会员权益详情页 Buy now(vip)
            const val VIP_CENTER_DETAIL_BUY_BTN_PREMIUM = "vip_center_detail_buy_btn_premium"//会员权益详情页 Buy now(premium)
            const val VIP_CENTER_PRIVILEGE_ARROWS = "vip_center_privilege_arrows"//会员中心上下箭头

            /**
             * This is a String-typed tag like the rest. Its name does not start with VIP or MEMBER
             * elsewhere, so it has no siblings to group with.
             */
            const val MEMBER_REWARDED: String = "member_rewarded"// 会员中心奖励

            const val WEALTH_LEVEL_UP = "wealth_level_up"
            const val ANCHOR_LEVEL_UP = "anchor_level_up"

            /**
             * The group experiment tags differ from CREATE_GROUPS_ACTIVATE and
             * SETUP_GROUPS_ACTIVATE above ("create_groups_activate", "setup_groups_activate"), so
             * sources for group creation are split across four distinct values.
             */
            const val GROUP_CREATE = "group_create"   // 群组实验
            const val GROUP_RENEW = "group_renew"   // 群组实验

            const val H5 = "h5"
            const val CHAT_MSG_BACKUP = "chat_msg_backup" //聊天消息漫游
            /**
             * These four invisibility tags pair by name with VipPid ids 293, 291, 292 and
             * IS_INVISIBLE_ALL_PID 29. The tag and the id are separate constants, and each is
             * chosen independently by callers.
             */
            const val INVISIBLE_BY_AGE = "invisible_by_age" //按年龄隐身
            const val INVISIBLE_BY_DISTANCE = "invisible_by_distance" //按距离隐身
            const val INVISIBLE_BY_ROLE = "invisible_by_role" //按角色隐身
            const val INVISIBLE_TO_ALL = "invisible_to_all" //全部隐身
            const val ME_CENTER_PROMOTION = "me_center_promotion"
            const val ME_SETTING_PRIVACY_CLICK = "me_setting_privacy_click"
            const val ME_VIP_CENTER = "me_vip_center"
            /**
             * The msg_filter_* tags correspond by name to VipPid.IS_MSG_FILTER_PID (59).
             * "msg_filter_area" opens the group but is otherwise an ordinary distinct value.
             */
            const val MSG_FILTER_AREA = "msg_filter_area" //消息筛选
            const val MSG_FILTER_BANNER = "msg_filter_banner"
            const val MSG_FILTER_DISTINCT = "msg_filter_distinct"
            const val MSG_FILTER_PRIVATE_ALBUM = "msg_filter_private_album"
            const val MSG_FILTER_ROLE = "msg_filter_role"
            /**
             * This has the same words as VipPid.IS_MSG_PHOTO (36), but it is a String tag, not an
             * int id. Always qualify with the interface name, because the simple names are easy to
             * mix up.
             */
            const val MSG_PHOTO = "msg_photo"
            const val MSG_READ_BACK = "msg_read_back"
            const val NEARBY_MAP = "nearby_map"
            const val PERSONAL_SVIP_ICON = "personal_svip_icon"
            const val PERSONAL_VIP_ICON = "personal_vip_icon"
            const val PROFILE_PAGE_DRESS = "profile_page_dress"
            const val SUBSCRIBE_GUIDE_BANNER = "subscribe_guide_banner"
            const val SUBSCRIBE_RETURN = "subscribe_return"
        }
    }


    /**
     * sku source 统计
     */
    interface SkuSource {
        /**
         * Codes are numeric strings "1" to "12". Comparing them as strings orders "10" before "2",
         * so ordering or range checks need toInt() first. By the inline notes, a first purchase
         * made 45 days earlier falls in SKU_TIME_PHASE_TWO, "10".
         */
        companion object {
            const val NONE = ""
            /**
             * SkuType.OLDER_USER_CALLBACK has the same simple name but is the Int 0, while this is
             * the String "1". They never compare equal, and an import of the wrong one silently
             * changes the value sent.
             */
            const val OLDER_USER_CALLBACK = "1"//老用户购买回调
            const val USER_CANCELLED = "2"//用户通过文案接口返回的商品，并且点击的 CANCEL
            const val USER_FREE_EXPERIENCE = "3"//用户点击 FREE EXPERIENCE(包周包月中点击)
            const val PRODUCT_DISCOUNT = "4"//通过点击优惠产品购买
            const val USER_CASH_OUT = "5"
            /**
             * This shares its name with VipDetails.EXCHANGE_MONEY ("exchange_money") but holds
             * "6". The interface qualifier decides which one a caller gets.
             */
            const val EXCHANGE_MONEY = "6"//通过点击立即兑换后的购买(优惠券)
            const val PRODUCT_DISCOUNT_FIRST = "7"//通过首次用户优惠产品购买
            const val SVIP_DISCOUNT = "8"
            const val SKU_TIME_PHASE_ONE = "9"//首次购买成功的前30天阶段
            const val SKU_TIME_PHASE_TWO = "10"//首次购买成功的第31~59天
            const val SKU_TIME_PHASE_THREE = "11"//首次购买成功的第60~89天
            const val SKU_TIME_PHASE_FOUR = "12"//90天后的阶段
        }
    }

    /**
     * sku类型
     */
    interface SkuType {
        /**
         * DEFAULT is -1, so it lies outside the two real codes 0 and 1. The same meaning
         * USER_FREE_EXPERIENCE is 1 here but "3" in SkuSource.
         */
        companion object {
            const val DEFAULT = -1

            const val OLDER_USER_CALLBACK = 0//老用户购买回调

            const val USER_FREE_EXPERIENCE = 1//用户点击 FREE EXPERIENCE(包周包月中点击)
        }
    }

    interface PayTimePhase { //会员支付 时间阶段
        companion object {
            const val NEW_PAY_TYPE = 5
        }
    }

    /**
     * SUB_INAPP is 0, which is also the default value of any Int field that was never assigned. An
     * unset pay type therefore reads as the mixed kind rather than as an error.
     */
    interface SkuPayType { //会员支付类型
        companion object {
            const val SUB_INAPP = 0 //混合商品

            const val SUB = 1 //订阅商品

            const val INAPP = 2 //内购商品
        }
    }

    /**
     * These are string keys, distinct from the int pids in VipPid. For example,
     * VipSwitchKey.IS_MSG_READ_RECEIPT is "is_msg_read_receipt", while VipPid.IS_MSG_READ_RECEIPT
     * is 34. Same simple name, different type.
     */
    interface VipSwitchKey {
        companion object {
            const val IS_GLOBAL_VIEW_SECRETLY = "is_global_view_secretly" //开启看你号

            const val IS_TRACELESS_ACCESS = "is_traceless_access" //开启痕迹访问

            const val IS_HIDE_DISTANCE = "is_hide_distance" //隐藏距离

            const val IS_HIDE_VIP_LOOK = "is_hide_vip_look" //免打扰无痕访问

            /**
             * Per the inline notes, IS_STEALTH_DISTANCE is the on/off key and STEALTH_DISTANCE
             * holds the slider's distance. The range keys AGE_RANGE_STEALTH and ROLE_RANGE_STEALTH
             * pair with IS_AGE_STEALTH and IS_ROLE_STEALTH the same way.
             */
            const val IS_STEALTH_DISTANCE = "is_stealth_distance" //按距离隐藏

            const val STEALTH_DISTANCE = "stealth_distance" //拖动滑块隐藏距离

            const val IS_ROLE_STEALTH = "is_role_stealth" //按角色隐藏

            const val IS_AGE_STEALTH = "is_age_stealth" //按年龄隐藏

            const val IS_INVISIBLE_ALL = "is_invisible_all" //隐藏全部

            const val IS_MSG_READ_RECEIPT = "is_msg_read_receipt" //关闭已读未回告知

            const val AGE_RANGE_STEALTH = "age_range_stealth"

            const val ROLE_RANGE_STEALTH = "role_range_stealth"

            const val HOMEPAGE_DRESS_IMAGE = "homepage_dress_image"

            const val IS_HIDE_LAST_OPERATE = "is_hide_last_operate" //隐藏开关

            /**
             * The name says free mark but the stored key is "is_filter_ads". Lookups by key string
             * must use the value, not the name.
             */
            const val IS_FREE_MARK = "is_filter_ads" // 广告免标记

            const val IS_AVATAR_PICKED = "is_avatar_picked" // 头像框

            const val IS_HIDE_FROM_NON_AR = "is_hide_from_non_ar" // 非阿拉伯人群不显示
        }
    }

    /**
     * Three string keys for result data. REFRESH_DATA's value carries a "vip_" prefix that its
     * name lacks, so all three values start with "vip_".
     */
    interface VipResultType {
        companion object {
            const val VIP_USER_DATA = "vip_user_data"

            const val VIP_RANK_DATA = "vip_rank_data"

            const val REFRESH_DATA = "vip_refresh_data"
        }
    }
}
