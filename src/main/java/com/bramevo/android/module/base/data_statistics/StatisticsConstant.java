/*
 * Holds the text and number constants used for data collection. LOG_SERVICE lists event names,
 * EVENT_INFO_KEYS lists parameter key names, and the other nested interfaces list values, as
 * strings or small ints, many sharing a name stem with an event name. Everything is declared in
 * interfaces, so each field is implicitly public, static and final, each nested interface is
 * implicitly static, and nothing here holds mutable state or runs code. Every value is a
 * compile-time constant, which Java inlines into the classes that read it, so an edited value
 * reaches a caller only when that caller is recompiled. Most int groups start over at 0 or 1, so
 * one number means different things in different groups.
 */
package com.bramevo.android.module.base.data_statistics;

/**
 * 数据采集常量文件
 */
public interface StatisticsConstant {

    /**
     * 日志事件名
     */
    interface LOG_SERVICE {

        /**
         * 【标签不合理对话框】曝光
         */
        String REG_TAG_GUIDE_ONE = "reg_tag_guide_one";

        /**
         * 【标签不合理对话框】一键修改按钮点击
         */
        String REG_TAG_GUIDE_MORE = "reg_tag_guide_more";

        /**
         * 【标签不合理对话框】再想想按钮点击
         */
        String REG_TAG_GUIDE_NOTHING = "reg_tag_guide_nothing";

        /**
         * 进入关注页的用户点击行为
         */
        String ATTENTION_FROM_GUIDE = "attention_from_guide";
        /**
         * 点击头像的用户行为
         */
        String CLICK_AVATAR_FROM_GUIDE = "click_avatar_from_guide";
        /**
         * 进入附近页的用户行为
         */
        String TARGET_FROM_GUIDE = "target_from_guide";

        /**
         * 筛选类型-关闭直播
         */
        String FILTERS_TYPE_CLOSELIVE = "filters_type_closelive";
        /**
         * 会话列表曝光
         */
        String SESSION_LIST_SHOW = "session_list_show";

        /**
         * 仅自己可见动态热度引导曝光
         */
        String RECNUM_GUIDE = "recnum_guide";

        /**
         * 仅自己可见动态热度引导【一键提升】点击
         */
        String CLICK_RECNUM_FEED_GUIDE = "click_recnum_feed_guide";

        /**
         * 仅自己可见动态热度引导【关闭】点击
         */
        String CLOSE_RECNUM_FEED_GUIDE = "close_recnum_feed_guide";

        /**
         * 附近热门直播
         */
        String LIVE_NEARBY_HOT = "live_nearby_hot";

        /**
         * 导航页用户行为
         */
        String NAVIGATION_BTN = "navigation_btn";

        /**
         * 推送消息跳转
         */
        String PUSH_MSG_NAVIGATE = "push_msg_navigate";
        /**
         * 消息联系人页面点击私信行为
         */
        String MSG_CLICK = "msg_click";

        /**
         * 安全机制小红点提示时用户的动作
         */
        String MSG_SAFETY_REPORT = "msg_safety_report";

        /**
         * 打开APP
         */
        String APP_START = "app_start";
        /**
         * 个人页
         */
        String PERSONAL_PAGE = "personal_page";
        /**
         * 讯息页
         */
        String MESSAGE_PAGE = "message_page";
        /**
         * 找附近页
         */
        String NEARBY = "nearby";
        /**
         * 用户曝光
         */
        String PEOPLE_SHOW = "people_show";
        /**
         * 消息推送
         */
        String MSG_PUSH = "msg_push";

        /**
         * 权限请求
         */
        String AUTHORITY_REQUIRE = "authority_require";
        /**
         * The value is the field name lower-cased, as with most event names in LOG_SERVICE. The
         * int group VERIFY_PHOTO_UPLOAED_POSITION near the end of the file has a similar stem.
         */
        String VERIFY_PHOTO_UPLOADED = "verify_photo_uploaded";
        /**
         * 个人头像设置
         */
        String CHANGE_ICON_CLICK = "change_icon_click";
        /**
         * 选择头像
         */
        String CHANGE_ICON_USE = "change_icon_use";
        /**
         * 关闭推送
         */
        String CLOSE_PUSH = "close_push";

        /**
         * 用户主页切换Tab
         */
        String USERPAGE_SHIFT_TAB = "userpage_shift_tab";

        /**
         * 从广场对精选推荐点进入单个动态详情
         */
        String FEATURED_ALL_TO_DETAIL = "featured_all_to_detail";

        /**
         * 绑定微信用户行为
         */
        String BOUND_WECHAT = "bound_wechat";

        /**
         * 解除绑定微信用户行为
         */
        String UNBOUND_WECHAT = "unbound_wechat";

        /**
         * 找附近-地图找人-搜索按钮点击
         */
        String MAP_FIND_SEARCH_BAR_CLICK = "map_find_search_bar_click";

        /**
         * 找附近-地图找人-历史搜索条目点击
         */
        String MAP_FIND_SEARCH_HISTORY_CLICK = "map_find_search_history_click";

        /**
         * 找附近-地图找人-设置按钮点击
         */
        String MAP_FIND_SETTING_CLICK = "map_find_setting_click";

        /**
         * 找附近-地图找人-实际执行了搜索
         */
        String MAP_FIND_DO_SEARCH = "map_find_do_search";

        /**
         * 找附近-地图找人-清空历史
         */
        String MAP_FIND_SEARCH_CLEAR_HISTORY = "map_find_search_clear_history";

        /**
         * 图片详情-保存按钮点击
         */
        String SAVE_PIC_CLICK = "save_pic_click";

        /**
         * 会话列表全部删除
         */
        String DELETE_ALL = "delete_all";

        /**
         * 修改个人资料
         */
        String MODIFY_USER_PROFILE = "modify_user_profile";

        /**
         * 个人页-更多按钮 用于统计对应功能项点击
         */
        String MY_HELP = "my_help";
        /**
         * These four continue the my_ family that starts with MY_HELP, and each value is its field
         * name lower-cased. The Javadoc above MY_HELP attaches to MY_HELP alone, not to these
         * fields.
         */
        String MY_SUGGESTION = "my_suggestion";
        String MY_CONSULTATION = "my_consultation";
        String MY_GROUP = "my_group";
        String MY_HIV = "my_hiv";

        /**
         * 活动入口访问
         */
        String EVENT_ACCESS = "event_access";

        /**
         * 精选话题
         */
        String CHOICEST_TOPIC = "choicest_topic";

        /**
         * 筛选类型-评分
         */
        String FILTERS_TYPE_SCORE = "filters_type_score";

        /**
         * 个人页用户行为
         */
        String MINE = "mine";

        /**
         * 打开分组会话列表
         */
        String FIND_NEARBY_TO_GROUPLIST = "find_nearby_to_grouplist";
        /**
         * 发现页面科普模块曝光日志上报
         */
        String DISCOVERY_LIST = "discovery_list";
        /**
         * 发现页面进入科普模块详情
         */
        String RECOMMEND_TO_DETAIL = "recommend_to_detail";
        /**
         * 发现页面科普模块进入个人主页
         */
        String RECOMMEND_TO_PROFILE = "recommend_to_profile";
        /**
         * 用户在直播页面快速发消息点击统计
         */
        String LIVE_QUICK_CHAT_CLICK = "live_quick_chat_click";
        /**
         * 推荐话题
         */
        String RECOMMEND_TOPIC = "recommend_topic";
        /**
         * 推荐页面进入详情页
         */
        String DISCOVERY_FEED = "discovery_feed";
        /**
         * 推荐模块导流
         */
        String DISCOVERY_HOT = "discovery_hot";
        /**
         * i-即时匹配-进入页面
         */
        String INSTANT_CHAT_ACCESS = "instant_chat_access";
        /**
         * i-即时匹配-开始匹配
         */
        String INSTANT_CHAT_START = "instant_chat_start";
        /**
         * i-即时匹配-进入筛选
         */
        String INSTANT_CHAT_FILTERS = "instant_chat_filters";
        /**
         * i-即时匹配-获取时长
         */
        String INSTANT_CHAT_TIME = "instant_chat_time";
        /**
         * i-即时匹配-页面滑动操作（包括透明条蒙版上滑、添加好友上滑、名片卡片上滑）
         */
        String INSTANT_CHAT_AERO = "instant_chat_aero";
        /**
         * i-即时匹配-蒙版进入
         */
        String INSTANT_CHAT_MASK = "instant_chat_mask";
        /**
         * i-即时匹配-退出
         */
        String INSTANT_CHAT_EXIT = "instant_chat_exit";
        /**
         * i-即时匹配-推荐名片
         */
        String INSTANT_CHAT_USERCARD = "instant_chat_usercard";
        /**
         * i-即时匹配-关注好友
         */
        String INSTANT_CHAT_ATTENTION = "instant_chat_attention";
        /**
         * i-即时匹配-滑出页面
         */
        String INSTANT_CHAT_DOWN = "instant_chat_down";
        /**
         * 小视频滤镜点击
         */
        String SV_FILTER_CLICK = "sv_filter_click";
        /**
         * 小视频滤镜使用
         */
        String SV_FILTER_USED = "sv_filter_used";
        /**
         * 小视频倒计时点击
         */
        String SV_COUNTDOWN_CLICK = "sv_coutdown_click";
        /**
         * 挑选BGM
         */
        String SV_MUSIC_USED = "sv_music_used";
        /**
         * 小视频页面
         */
        String SV_PAGE = "sv_page";
        /**
         * 动态直播头像点击
         */
        String FEED_LIVE_HEAD_CLICK = "feed_live_head_click";
        /**
         * 我的-模块曝光
         */
        String MY_MODEL = "my_model";
        /**
         * 热门直播点击
         */
        String CLICK_LIVE_HOT = "click_live_hot";
        /**
         * 群组推荐
         */
        String GROUPS_RECOMMEND = "groups_recommend";
        /**
         * 发布文字动态
         */
        String POST_FEED_TEXT = "post_feed_text";
        /**
         * 经过推荐点击
         */
        String CLICK_PASSBY_REC = "click_passby_rec";
        /**
         * 直播间连麦区域点击(通知头像点击)
         */
        String LIVE_CONNECT_AREA_CLICK = "live_connect_area_click";
        /**
         * 分享成功
         */
        String SHARE_SUCCESS = "share_success";

        /**
         * 连麦时长
         */
        String LIVE_CONNECT_TIME = "live_connect_time";
        /**
         * 直播中断
         */
        String LIVE_INTERRUPT = "live_interrupt";
        /**
         * 主播端是否执行了镜像操作
         */
        String LIVE_MIRROR_IMAGE = "live_mirror_image";

        /**
         * Like every LOG_SERVICE field, this is inlined into callers at compile time. Renaming the
         * field leaves the logged text unchanged. Editing the string changes what each caller
         * sends, but only once that caller is recompiled.
         */
        String PASS_TIP = "pass_tip";

        /**
         * 商品详情打开成功
         */
        String TAOBAO_DETAIL_SUCCESS = "taobao_detail_success";

        /**
         * 商品详情打开失败
         */
        String TAOBAO_DETAIL_FAIL = "taobao_detail_fail";

        /**
         * 开屏广告跳过
         */
        String SPLASH_AD_SKIP = "splash_ad_skip";
        /**
         * 附近模块
         */
        String NEARBY_MODEL = "nearby_model";

        /**
         * 直播间滑动
         */
        String LIVE_ROOM_SLIDE = "live_room_slide";

        /**
         * 分享点击 用于统计分享类型
         */
        String SHARE_CLICK = "share_click";

        /**
         * 我的-娱乐模块
         */
        String ENTERTAINMENT_MODEL = "entertainment_model";

        /**
         * 直播入口点击
         */
        String LIVE_PREPARE = "live_prepare";

        /**
         * 附近模块详情
         */
        String NEARBY_MODEL_DETAIL = "nearby_model_detail";

        /**
         * 加入话题选项
         */
        String JOIN_TOPIC_OPTION = "join_topic_option";

        /**
         * 直播申请入口
         */
        String LIVE_APPLY_PREPARE = "live_apply_prepare";

        /**
         * CLICK_PHOTO_FIVE and CLICK_PHOTO_TEN are two separate event names, so the two cases are
         * told apart by the event string itself rather than by a parameter value.
         */
        String CLICK_PHOTO_FIVE = "click_photo_five";

        String CLICK_PHOTO_TEN = "click_photo_ten";

        /**
         * 用户关闭直播推荐消息点击
         */
        String CLOSE_LIVE_REC = "close_live_rec";

        /**
         * 动态分享成功
         */
        String SHARE_FEED_SUCCESS = "share_feed_success";

        /**
         * 动态全屏展示
         */
        String FEED_FULL_SCREEN_SHOW = "feed_full_screen_show";

        /**
         * 话题分类点击
         */
        String TOPIC_CATEGORY_CLICK = "topic_category_click";
        /**
         * 发布动态点击
         */
        String FEED_SEND_CLICK = "feed_send_click";
        /**
         * 动态图片点击
         */
        String FEED_PIC_CLICK = "feed_pic_click";
        /**
         * 从个人页开始直播
         */
        String LIVE_START_FROM_USERINFO = "live_start_from_userinfo";
        /**
         * 从直播列表开始直播
         */
        String LIVE_START_FROM_LIVELIST = "live_start_from_livelist";
        /**
         * 直播分享
         */
        String LIVE_RECORD_SHARE = "live_record_share";

        /**
         * 从个人页观看直播
         */
        String LIVE_VIEW_FROM_USERINFO = "live_view_from_userinfo";

        /**
         * 会员图标点击
         */
        String VIP_ICON_CLICK = "vip_icon_click";

        /**
         * 个人页直播中曝光
         */
        String PROFILE_LIVING_SHOW = "profile_living_show";

        /**
         * 聊天视频点击
         */
        String CHAT_VIDEO_CLICK = "chat_video_click";

        /**
         * 在进行分享时，选择分享类型的日志
         */
        String LIVE_RECORD_SHARE_EXT = "live_record_share_ext";

        /**
         * 个人认证曝光
         */
        String PERSONAL_VERIFY_SHOW = "personal_verify_show";
        /**
         * 链接跳转原生页面
         */
        String URL_TO_NATIVE = "url_to_native";

        /**
         * From here to the end of LOG_SERVICE the fields have no Javadoc and are sorted by field
         * name in ASCII order. For example, USERPAGE_DEFAULT_TAB sorts before
         * USER_PAGE_OPTIONS_CLICK because 'P' comes before '_'. Adding new names in that order
         * keeps the block easy to scan.
         */
        String BEAUTY_CLOSE = "beauty_close";
        String BEAUTY_VIEW = "beauty_view";
        String BESIDE_GUIDE_CLICK = "beside_guide_click";
        String BESIDE_GUIDE_MODIFY = "beside_guide_modify";
        String BESIDE_GUIDE_VIEW = "beside_guide_view";
        String CHARGE_FROM_RED_ENVELOPE = "charge_from_red_envelope";
        String CHAT_BURN_PIC_CLICK = "chat_burn_pic_click";
        String CHAT_PAGE_SHOW = "chat_page_show";
        String CHAT_PREVIEW_PIC_CLICK = "chat_preview_pic_click";
        String CHAT_SEND_PIC_CLICK = "chat_send_pic_click";
        String CLICK_LIVE_REC = "click_live_rec";
        /**
         * Shares its stem with CLICK_POSITION_FROM further down, whose int codes run from 0 to 5.
         */
        String CLICK_POSITION = "click_position";
        String CLOSE_PASSBY_REC = "close_passby_rec";
        String COMMENT_BTN_CLICK = "comment_btn_click";
        String FEED_AVATAR_CLICK = "feed_avatar_click";
        String FEED_COMMENT_AREA_CLICK = "feed_comment_area_click";
        String FEED_FROM_SOURCE_CLICK = "feed_from_source_click";
        String FEED_POST_BTN_CLICK = "feed_post_btn_click";
        String FEED_REC_TOPIC_CLICK = "feed_rec_topic_click";
        String FEED_SHARE_BTN_CLICK = "feed_share_btn_click";
        String FEED_SHOW = "feed_show";
        String FEED_VIDEO_PLAY = "feed_video_play";
        String FEED_WEB_CARD_CLICK = "feed_web_card_click";
        /**
         * Shares its stem with FIRST_AUTO_LOAD_POSITION below, whose codes start at 1, not 0.
         */
        String FIRST_AUTO_LOAD = "first_auto_load";
        String GAME_HALL_ITEM_CLICK = "game_hall_item_click";
        /**
         * Shares its stem with GAME_STATUS_POSITION below, which defines only the codes 1 and 2.
         */
        String GAME_STATUS = "game_status";
        String GROUP_DETAIL = "group_detail";
        String INNER_PUSH_CLICK_FEED_NOTICE = "inner_push_click_feed_notice";
        String INNER_PUSH_CLICK_FOLLOW_ATTENTION = "inner_push_click_follow_attention";
        String JOIN_GROUP = "join_group";
        String LIKE_BTN_CLICK = "like_btn_click";
        String LIVE_ACTIVITY_LINK_CLICK = "live_activity_link_click";
        String LIVE_BANNED_OPTION_CLICK = "live_banned_option_click";
        String LIVE_CHANGE_TO_BRIEF = "live_change_to_brief";
        String LIVE_CHANGE_TO_HORIZONTAL = "live_change_to_horizontal";
        String LIVE_CHANGE_TO_MIN = "live_change_to_min";
        String LIVE_CHANGE_TO_VERTICAL = "live_change_to_vertical";
        String LIVE_CHAT_GUIDE_CLICK = "live_chat_guide_click";
        String LIVE_CHAT_GUIDE_SHOW = "live_chat_guide_show";
        String LIVE_FOLLOWED = "live_followed";
        String LIVE_FOLLOWED_GRID_RECOMMEND_CLICK = "live_followed_grid_recommend_click";
        String LIVE_FOLLOWED_GRID_RECOMMEND_REFRESH_CLICK = "live_followed_grid_recommend_refresh_click";
        String LIVE_FOLLOWED_GRID_RECOMMEND_SHOW = "live_followed_grid_recommend_show";
        String LIVE_FOLLOWED_HORI_RECOMMEND_CLICK = "live_followed_hori_recommend_click";
        String LIVE_FOLLOWED_HORI_RECOMMEND_SHOW = "live_followed_hori_recommend_show";
        String LIVE_FOLLOW_GUIDE_CLICK = "live_follow_guide_click";
        String LIVE_FOLLOW_GUIDE_SHOW = "live_follow_guide_show";
        /**
         * Shares its stem with LIVE_GIFT_PAGE_POSITION below, which defines the codes 1 to 3.
         */
        String LIVE_GIFT_PAGE = "live_gift_page";
        /**
         * The name is close to LIVE_ITEM_FROM below, whose codes 0 to 3 number the live sources
         * differently from CLICK_POSITION_FROM.
         */
        String LIVE_ITEM_SHOW = "live_item_show";
        String LIVE_LOADING = "live_loading";
        String LIVE_MANAGE_BTN_CLICK = "live_manage_btn_click";
        String LIVE_START_SHARE_FEED = "live_start_share_feed";
        String LOGIN_PROTECTION = "login_protection";
        String LOGOUT_BTN_CLICK = "logout_btn_click";
        String MODULE_SHOW = "module_show";
        String MSG_VIEW_SECRETLY_CLICK = "msg_view_secretly_click";
        String NEARBY_BANNER2_GOD = "nearby_banner2_god";
        String NEARBY_BANNER2_INTEREST = "nearby_banner2_interest";
        String NEARBY_FILTER = "nearby_filter";
        String NEARBY_GOD_LIST = "nearby_god_list";
        String NEARBY_HB_CLICK = "nearby_hb_click";
        String NEARBY_HB_SHOW = "nearby_hb_show";
        String NEARBY_LIVE_SHOW = "nearby_live_show";
        String NEARBY_MOMENT = "nearby_moment";
        String NEARBY_MOMENT_UPPER = "nearby_moment_upper";
        String NEARBY_PEOPLE_TAB_CLICK = "nearby_people_tab_click";
        String PATTERN_LOCK_CLOSE = "pattern_lock_close";
        String PATTERN_LOCK_OPEN = "pattern_lock_open";
        /**
         * A short, generic value. The PAY_FROM group below holds payment-method strings, and its
         * WEI_XIN value equals LOG_OPERATOR.WEIXIN, so the text alone does not show which group it
         * came from.
         */
        String PAY = "pay";
        String PICTURE_LIB_CLICK = "picture_lib_click";
        String PICTURE_LIB_IN = "picture_lib_in";
        String PICTURE_LIB_OUT = "picture_lib_out";
        String REPOST_BTN_CLICK = "repost_btn_click";
        String SHINE_VIDEO_DETAIL_TO_PROFILE = "shine_video_detail_to_profile";
        String SHINE_VIDEO_LIST_CLICK = "shine_video_list_click";
        String SQUARE_ATTENTION_CLICK = "square_attention_click";
        String SQUARE_BUBBLE_CLICK = "square_bubble_click";
        String SQUARE_BUBBLE_SHOW = "square_bubble_show";
        String SQUARE_LIVE_CLICK = "square_live_click";
        String SQUARE_LIVE_SHOW = "square_live_show";
        String SQUARE_VIDEO_CLICK = "square_video_click";
        /**
         * From here to SV_TEXT_AREA_EXPAND, each SV_ field maps to a value starting with
         * shine_video_, not sv_. Earlier SV_ fields such as SV_FILTER_CLICK use the sv_ prefix.
         * When matching logged text, search by the string value, not by the field prefix.
         */
        String SV_ATTENTION_CLICK = "shine_video_attention_click";
        String SV_COMMENT_LIKE_BTN_CLICK = "shine_video_comment_like_btn_click";
        String SV_COMMENT_SEND_CLICK = "shine_video_comment_send_click";
        String SV_DETAIL_SHOW = "shine_video_detail_show";
        String SV_FEED_DETAIL_BTN_CLICK = "shine_video_feed_detail_btn_click";
        String SV_LIST_REQUEST = "shine_video_list_request";
        String SV_POSITION_AREA_CLICK = "shine_video_position_area_click";
        String SV_STAY_TIME = "shine_video_stay_time";
        String SV_TEXT_AREA_EXPAND = "shine_video_text_area_expand";
        /**
         * Pairs by name with USER_PAGE_TAB below, codes 0 to 2. USERPAGE_SHIFT_TAB earlier in this
         * interface has the same USERPAGE_ stem.
         */
        String USERPAGE_DEFAULT_TAB = "userpage_default_tab";
        String USER_PAGE_OPTIONS_CLICK = "user_page_options_click";
        String USER_PROFILE_CHAT_BTN_CLICK = "user_profile_chat_btn_click";
        String USER_VIP_CARD_CLICK = "user_vip_card_click";
        String USER_VIP_CARD_PULL = "user_vip_card_pull";
        String VIEW_HISTORY_FROM_RED_ENVELOPE = "view_history_from_red_envelope";
        String VIP_ASK_PAY_BTN_CLICK = "vip_ask_pay_btn_click";
        String VIP_ASK_PAY_DIALOG_SHOW = "vip_ask_pay_dialog_show";
        String VIP_ASK_PAY_SEND_BTN_CLICK = "vip_ask_pay_send_btn_click";
        String VIP_BUY_DIALOG_ITEM_CLICK = "vip_buy_dialog_item_click";
        String VIP_BUY_PAGE_ITEM_CLICK = "vip_buy_page_item_click";
        String VIP_NO_RIGHT_DIALOG_SHOW = "vip_no_right_dialog_show";
        String VIP_SEND_GIFT_BTN_CLICK = "vip_send_gift_btn_click";
        String WAWA_LIST_IN = "wawa_list_in";
        String WAWA_LIST_OUT = "wawa_list_out";
        /**
         * Last event name. Shares its stem with WEB_PAGE_OPTIONS_CLICK_POSITION below, codes 0 to
         * 3.
         */
        String WEB_PAGE_OPTIONS_CLICK = "web_page_options_click";
    }

    /**
     * 点击位置来路
     */
    interface CLICK_POSITION_FROM {
        //附近的人
        public final static int NEARBY = 0;
        //在线
        public final static int ONLINE = 1;
        //附近新鲜事
        public final static int NEARBY_FRESH = 2;
        //附近直播
        public final static int NEARBY_LIVE = 3;
        //地图找人
        public final static int MAP_FIND = 4;

        //附近动态
        public final static int NEARBY_FEED = 5;
    }

    /**
     * 修改用户信息来源
     */
    interface MODIFY_USER_PROFILE_FROM {
        /**
         * Shares its stem with the MODIFY_USER_PROFILE event name. These are plain ints, so 0 and
         * 1 carry no meaning outside this group. For example, USER_PROFILE is 1 here but 0 in
         * VIP_FROM.
         */
        int HOMEPAGE_MORE = 0;
        int USER_PROFILE = 1;
    }


    /**
     * 跳转目标页面
     */
    interface DESTINATION {
        //访客
        public final static String VISITORS = "visitors";
        //关注
        public final static String FOLLOWED = "followed";
        //关注动态
        public final static String FEED_FOLLOWED = "feed_followed";
    }

    /**
     * LOG_EVENT 参数定义
     */
    interface LOG_EVENT {
        /**
         * The result codes 0 to 2 share this group with the role values 10001 and 20001 below. The
         * two ranges never overlap, so a value's size alone tells which kind it is.
         */
        int SUCCESS = 0;
        int FAIL = 1;
        int CANCEL = 2;

        /**
         * 直播观众标识
         */
        int LIVE_AUDIENCE = 10001;

        /**
         * 直播主播标识
         */
        int LIVE_HOST = 20001;
    }

    /**
     * Here host is 1 and guest 0. LOG_EVENT uses 20001 and 10001 for its host and audience
     * markers, and LOG_FROM uses the strings anchor and viewer. Each group has its own encoding,
     * so a value taken from one group must not be passed where another is expected.
     */
    interface STATE_TYPE {
        int HOST = 1;
        int GUEST = 0;
    }

    /**
     * 日志来源
     */
    interface LOG_FROM {
        //主播
        public final static String ANCHOR = "anchor";

        //观众
        public final static String VIEWER = "viewer";
    }

    /**
     * 分享平台
     */
    interface LOG_OPERATOR {
        //新浪微博
        public final static String WEIBO = "weibo";
        //微信好友
        public final static String WEIXIN = "weixin";
        //微信朋友圈
        public final static String PENGYOUQUAN = "pengyouquan";
        //qq
        public final static String QQ = "qq";
        //Facebook
        public final static String FACEBOOK = "facebook";
        //moment
        public final static String MOMENT = "moment";
        //twitter
        public final static String TWITTER = "twitter";
        //其他地方
        public final static String OTHER = "other";
    }

    // 支付方式
    interface PAY_FROM {
        //支付宝
        String ALI_PAY = "alipay";
        //微信
        String WEI_XIN = "weixin";
    }

    // 用户点击附近分组会话列表过来的日志字段
    interface GROUP_EVENT_INFO_FROM {

        //附近
        public final static String NEARBY = "nearby";

        //推荐
        public final static String RECOMMEND = "recommend";

    }

    /**
     * 数据统计- log参数
     */
    interface EVENT_INFO_KEYS {

        /**
         * Parameter key names, each equal to its field name lower-cased.
         * EVENT_INFO_KEYS.DESTINATION is the key string destination, a different member from the
         * DESTINATION interface, whose fields hold other strings.
         */
        String FROM = "from";
        String DESTINATION = "destination";
        String TO = "to";
        String ID = "id";
        String TYPE = "type";
        String PID = "pid";
        String UID = "uid";
        String TIME = "time";
        String CONTENT = "content";
        String POSITION = "position";
        String IS_SELF = "is_self";
        String DOCUMENT_ID = "document_id";
        String ITEM_ID = "item_id";
        String TOPIC_ID = "topic_id";
        String NUM = "num";
        String TOPIC_CATEGORY = "topic_category";
        String TARGET_UID = "target_uid";
        String URL = "url";
        String PLATFORM = "platform";
        String DB_ID = "db_id";
    }

    /**
     * 关注来源
     */
    interface ATTENTION_FROM {
        public static final String NONE = "";
        /**
         * LIVE and LIVE_ANCHOR_ID end with an underscore and SHINE_VIDEO_LIST does not. Code that
         * compares against these values must match the exact text, trailing underscore included.
         */
        public static final String LIVE = "live_";
        public static final String LIVE_ANCHOR_ID = "liveanchor_";
        // 小视频列表
        public static final String SHINE_VIDEO_LIST = "shine_video_list";
    }

    /**
     * 请求权限类型
     */
    interface AUTHORITY_REQUIRE_TYPE {
        /**
         * Codes start at 1. The group name matches the AUTHORITY_REQUIRE event name in
         * LOG_SERVICE.
         */
        public final static int PUSH = 1;
        public final static int GPS = 2;
    }


    /**
     * 动态分享成功来路
     */
    interface SHARE_FEED_SUCCESS_FROM {

        /**
         * Two of the three _detail values have a base value in this group (discovery_square,
         * discovery_attention). SHINE_VIDEO_LIST_DETAIL has no base here; the text
         * shine_video_list appears only in ATTENTION_FROM.
         */
        String DISCOVERY_SQUARE = "discovery_square";   // 广场Tab
        String DISCOVERY_SQUARE_DETAIL = "discovery_square_detail"; // 广场Tab 详情
        String DISCOVERY_ATTENTION = "discovery_attention"; // 关注Tab
        String DISCOVERY_ATTENTION_DETAIL = "discovery_attention_detail"; // 关注Tab 详情
        String SHINE_VIDEO_LIST_DETAIL = "shine_video_list_detail"; // 小视频列表 详情
    }

    /**
     * 首次自动加载位置
     */
    interface FIRST_AUTO_LOAD_POSITION {
        /**
         * Codes run from 1 to 6. The square tab is 2 here but 1 in FEED_FROM and FEED_SHOW_FROM,
         * so the same page has different numbers depending on the group.
         */
        int NEARBY_PEOPLE = 1; // 附近的人
        int DISCOVERY_SQUARE = 2; // 广场Tab
        int DISCOVERY_ATTENTION = 3; // 关注Tab
        int DISCOVERY_VIEWPOINT = 4; // 观点Tab
        int DISCOVERY_TOPIC = 5; // 话题动态
        int SHINE_VIDEO_LIST = 6;  // 视频列表
    }


    /**
     * 我的模块 由上至下点击来路
     */
    interface MY_MODEL_POSITION {
        /**
         * Codes 1 to 14 follow the order described above. Each slot is identified only by its
         * number, so renumbering a field changes what values already logged mean when read against
         * this table.
         */
        int USERINFO = 1; //个人信息
        int MODIFY_USERINFO = 2; //修改个人信息
        int SETTING = 3; //设置
        int PERSONAL_VERIFY = 4; //个人认证
        int ACCOUNT_SAFE = 5; //账号安全
        int REMIND_SETTING = 6; //消息提醒
        int PRIVACY = 7; //隐私设置
        int GENERAL = 8; //通用
        int SAFE_TIP = 9; //安全提示
        int ABOUT_BLUED = 10; //关于
        int BEANS_CHARGE = 11; //豆充值
        int RICH_RANK_PAGE = 12; // 财富排行榜
        int EMOTION_SHOP = 13; //表情商店
        int VIP_CENTER = 14; //会员中心
    }

    /**
     * 游戏状态来路
     */
    interface GAME_STATUS_POSITION {
        /**
         * Only two codes, both from 1. USERINFO is 1 here and also 1 in MY_MODEL_POSITION, but the
         * two groups are unrelated.
         */
        int USERINFO = 1; // 用户主页
        int PRIVATE_CHAT = 2; //私信页面
    }

    /**
     * NEARBY_LIVE is 0 here but 3 in CLICK_POSITION_FROM and NEARBY_PEOPLE_TAB, so a nearby-live
     * code must be read with its own group.
     */
    interface LIVE_ITEM_FROM {
        int NEARBY_LIVE = 0; // 附近直播
        int LIVE_HOT = 1; //热门直播
        int LIVE_CATEGORY = 2; // 直播分类
        int LIVE_RED = 3; // 热门推荐

    }

    /**
     * 直播礼物页面Tab
     */
    interface LIVE_GIFT_PAGE_POSITION {
        /**
         * Codes 1 to 3, with no 0 entry.
         */
        int HOT = 1; // 热门
        int MAGIC = 2; //神奇
        int MOUNT = 3; //坐骑
    }

    /**
     * 即时聊天状态
     */
    interface INSTANT_CHAT_STATUS {
        /**
         * Four states numbered 1 to 4 in the order declared, with no code for 0.
         */
        int WAITING = 1;
        int PARING = 2;
        int CONNECTING = 3;
        int CHATTING = 4;
    }

    interface CHOOSE_USER_FROM {
        /**
         * CHOOSE_USER_FROM and LOCATION_SELECT_FROM both give SHINE_VIDEO the value 1. The number
         * is the same, but the two groups are separate.
         */
        int SHINE_VIDEO = 1; // 选择@的用户
    }


    interface LOCATION_SELECT_FROM {
        int SHINE_VIDEO = 1; // 小视频位置选择
        int NEWFEED_POST = 2; //动态位置选择
    }

    /**
     * 小视频来自哪个页面
     */
    interface SV_PAGE_FROM {

        /**
         * Plain string origins. Two share the music_from_ prefix, and LOCAL_UPLOAD also appears as
         * the tail of MUSIC_FROM_LOCAL_UPLOAD.
         */
        String COVER = "cover";
        String SHOOT = "shoot";
        String MUSIC_FROM_SHOOT = "music_from_shoot";
        String MUSIC_FROM_LOCAL_UPLOAD = "music_from_local_upload";
        String LOCAL_UPLOAD = "local_upload";
        String VOLUMN = "volumn";
    }

    /**
     * 动态全屏展示类型
     */
    interface FEED_FULL_SCREEN_SHOW_TYPE {
        /**
         * Shares its stem with FEED_FULL_SCREEN_SHOW in LOG_SERVICE. Image is 0 and video 1.
         */
        int IMAGE = 0;
        int VIDEO = 1;
    }

    /**
     * 动态Feed展示来源，如果从附近的人过来，根据当前所属Tab区分，统计曝光使用
     */
    interface FEED_SHOW_FROM {
        /**
         * Codes 0 to 4 match FEED_FROM, then the groups split. Here 5 is SHINE_VIDEO_LIST and 6 is
         * SHINE_VIDEO_DETAIL, while in FEED_FROM 5 is SHINE_VIDEO_DETAIL and 6 is
         * DETAIL_FROM_NEARBY.
         */
        int NEARBY = 0; // 附近的人Tab
        int SQUARE = 1; // 广场Tab
        int ATTENTION = 2; // 关注Tab
        int PROFILE = 3; // 个人主页
        int TOPIC = 4; // 话题列表
        int SHINE_VIDEO_LIST = 5; // 小视频列表
        int SHINE_VIDEO_DETAIL = 6; // 小视频详情
    }

    /**
     * 动态点击来路
     */
    interface FEED_FROM {
        /**
         * Codes 0 to 5 are list origins and 6 to 11 are detail-page origins. For the first four,
         * the detail code is the base plus 6: NEARBY 0 gives 6 and PROFILE 3 gives 9. TOPIC 4 has
         * no detail code, and SHINE_VIDEO_DETAIL 5 maps to 10, so no single formula covers the
         * group.
         */
        int NEARBY = 0; // 附近的人Tab
        int SQUARE = 1; // 广场Tab
        int ATTENTION = 2; // 关注Tab
        int PROFILE = 3; // 个人主页
        int TOPIC = 4; // 话题列表
        int SHINE_VIDEO_DETAIL = 5; // 小视频详情
        int DETAIL_FROM_NEARBY = 6; // 动态详情从附近的人Tab
        int DETAIL_FROM_SQUARE = 7; // 动态详情从广场Tab
        int DETAIL_FROM_ATTENTION = 8; // 动态详情从关注Tab
        int DETAIL_FROM_USER_PROFILE = 9; // 动态详情从个人主页
        int DETAIL_FROM_SHINE_VIDEO_DETAIL = 10; // 动态详情从小视频详情
        /**
         * Has no list counterpart in this group. FEED_PIC_CLICK_FROM has a similarly named
         * USER_BIG_PIC with the value 6, not 11.
         */
        int DETAIL_FROM_USER_BIG_PIC = 11;  // 个人主页大头像页面
    }

    /**
     * 记录视频播放来源
     */
    interface FEED_VIDEO_FROM {
        /**
         * SHINE_VIDEO_DETAIL is 2 here, 5 in FEED_FROM, 6 in FEED_SHOW_FROM and 1 in SV_FROM: four
         * groups, four different numbers for the same name.
         */
        int PIC_BRIEF = 0; // 图文简介
        int FEED_FULL_SCREEN = 1; // 图文简介全屏
        int SHINE_VIDEO_DETAIL = 2; // 小视频详情
    }

    /**
     * 小视频点击来路
     */
    interface SV_FROM {
        int SHINE_VIDEO_LIST = 0; // 小视频列表
        int SHINE_VIDEO_DETAIL = 1; // 小视频详情

    }

    /**
     * 发布Feed来自那个页面
     */
    interface FEED_SEND_CLICK_FROM {

        /**
         * Shares its stem with FEED_SEND_CLICK in LOG_SERVICE. Codes 0 to 3, two for video and two
         * for picture or text.
         */
        int VIDEO_FROM_SHOOT = 0; // 相机录制
        int VIDEO_FROM_UPLOAD = 1; // 视频库选择
        int PICTURE_FEED = 2; // 图片动态
        int TEXT_ONLY_FEED = 3; // 文字动态
    }

    /**
     * 刷新和加载更多
     */
    interface REFRESH_OR_MORE {
        /**
         * A two-value switch: 0 for refresh, 1 for load more.
         */
        int REFRESH = 0;
        int MORE = 1;
    }

    /**
     * 小视频是否展开评论区
     */
    interface SV_COMMENT_SEND_CLICK_TYPE {
        /**
         * Shares its stem with SV_COMMENT_SEND_CLICK in LOG_SERVICE. Hidden is 0 and shown is 1.
         */
        int COMMENT_HIDDEN = 0;
        int COMMENT_SHOW = 1;

    }

    /**
     * 发布动态入口点击
     */
    interface FEED_POST_BTN_CLICK_POSITION {
        /**
         * TOPIC is 3 here but 4 in FEED_FROM and FEED_PIC_CLICK_FROM, and USER_PROFILE is 2 here,
         * so these codes are local to this group.
         */
        int NEARBY_FEED = 0; // 附近的人－－新鲜事
        int DISCOVERY = 1; // 发现页
        int USER_PROFILE = 2; // 个人页-个人信息
        int TOPIC = 3; // 话题列表页
        int SHINE_VIDEO_DETAIL = 4; // 小视频详情页
    }

    /**
     * 加入话题选项点击
     */
    interface JOIN_TOPIC_OPTION_POSITION {
        /**
         * Shares its stem with JOIN_TOPIC_OPTION in LOG_SERVICE. Codes 0 to 3.
         */
        int TEXT_ONLY = 0; // 文字
        int TAKE_PHOTO = 1; // 拍照
        int ALBUM = 2; // 相册
        int SHINE_VIDEO = 3; // 小视频
    }

    /**
     * 动态图片点击来路
     */
    interface FEED_PIC_CLICK_FROM {
        /**
         * Codes 0 to 4 match FEED_FROM and FEED_SHOW_FROM. After that, 5 is FEED_DETAIL here and
         * USER_BIG_PIC is 6.
         */
        int NEARBY = 0; // 附近的人
        int SQUARE = 1; // 广场
        int ATTENTION = 2; // 关注
        int PROFILE = 3; // 个人主页
        int TOPIC = 4; // 话题
        int FEED_DETAIL = 5; // 动态详情
        int USER_BIG_PIC = 6; // 个人主页大图
    }

    /**
     * 附近的人页面Tab
     */
    interface NEARBY_PEOPLE_TAB {
        /**
         * The four codes equal the first four of CLICK_POSITION_FROM, which goes on to MAP_FIND 4
         * and NEARBY_FEED 5.
         */
        int NEARBY = 0; // 附近的人
        int ONLINE = 1; // 在线
        int NEARBY_FRESH = 2; // 附近新鲜事
        int NEARBY_LIVE = 3; // 附近直播
    }

    /**
     * 会员页面来源
     */
    public interface VIP_FROM {
        /**
         * A single code, 0.
         */
        int USER_PROFILE = 0;
    }


    /**
     * VIP支付选择页面来源
     */
    interface VIP_PAY_PAGE_POSITION {
        /**
         * Declared with 1 before 0. Declaration order has no effect, so the dialog is 1 and the
         * tab page is 0.
         */
        int VIP_PAY_DIALOG = 1;
        int VIP_2_TAB_PAGE = 0;
    }

    /**
     * 分享来源
     */
    public interface SHARE_FROM_TYPE {
        /**
         * NONE is -1, below the 0 to 6 range of the other origins, so it can never equal a real
         * origin code.
         */
        int NONE = -1;
        int GROUP = 0;     // 小组
        int FEED = 1;    // 动态
        int LIVE = 2;    // 直播
        int USER_PAGE = 3;    // 用户主页
        int WEB = 4; // webview
        int LIVE_PERFORMANCE = 5;  // 直播落地页
        int VIEW_POINT = 6;   // 观点落地页

    }

    /**
     * 分享目标
     */
    interface SHARE_TO {
        /**
         * These int targets have no mapping to the LOG_OPERATOR strings in this file. For example,
         * WeChat is 3 here and weixin there.
         */
        int PEOPLE_N_GROUP = 0; // 好友&群
        int FEED = 1; // 动态
        int SINA = 2; // 微博
        int WECHAT = 3; // 微信
        int WECHAT_MOMENTS = 4; // 朋友圈
        int QQ = 5; // QQ
    }

    // 动态网页卡片点击来路
    interface FEED_WEB_CARD_CLICK_POSITION {
        /**
         * Codes 1 and 2, with no 0 entry. Shares its stem with FEED_WEB_CARD_CLICK in LOG_SERVICE.
         */
        int FEED_LIST = 1; // 动态 列表
        int FEED_DETAIL = 2; // 动态详情
    }

    /**
     * 用户主页Tab
     */
    interface USER_PAGE_TAB {
        /**
         * Codes 0 to 2. USERPAGE_DEFAULT_TAB and USERPAGE_SHIFT_TAB in LOG_SERVICE share the
         * user-page stem.
         */
        int PICTURE_WALL = 0; // 图墙
        int FEED = 1; //动态
        int PROFILE = 2; // 个人信息
    }

    /**
     * 聊天页面来源
     */
    public interface CHAT_PAGE_FROM {
        //私聊
        int PRIVATE_CHAT = 0;
        //群聊
        int GROUP_CHAT = 1;
    }

    /**
     * 红包类型
     */
    interface RED_ENVELOPE_TYPE {
        /**
         * Audience 0 and anchor 1 use the same numbers as STATE_TYPE guest 0 and host 1, but not
         * the 10001 and 20001 used by LOG_EVENT.
         */
        int AUDIENCE = 0; // 观众
        int ANCHOR = 1; // 主播
    }

    /**
     * 网页选项点击位置
     */
    interface WEB_PAGE_OPTIONS_CLICK_POSITION {
        /**
         * CANCEL is 3 here but 2 in LOG_EVENT, so the two cancel codes are not interchangeable.
         */
        int COPY_URL = 0; // 复制链接
        int VIEW_IN_BROWSER = 1; // 在浏览器中打开
        int REFRESH = 2; // 刷新
        int CANCEL = 3; // 取消
    }

    /**
     * 直播禁言选项
     */
    interface LIVE_BANNED_OPTION_POSITION {
        /**
         * Shares its stem with LIVE_BANNED_OPTION_CLICK in LOG_SERVICE. Codes 0 to 2.
         */
        int CURRENT_BANNED = 0; // 本场禁言
        int FOREVER_BANNED = 1; // 永久禁言
        int CANCEL_BANNED = 2; // 取消禁言
    }

    /**
     * 认证照片上传位置
     */
    interface VERIFY_PHOTO_UPLOAED_POSITION {
        /**
         * Two codes, 0 and 1.
         */
        int FRONT_SIDE = 0; // 正面
        int BACK_SIDE = 1; // 反面
    }

    /**
     * 个人认证来源
     */
    interface PERSONAL_VERIFY_FROM {
        /**
         * USER_PROFILE is 1 here and in MODIFY_USER_PROFILE_FROM, but 0 in VIP_FROM and 2 in
         * FEED_POST_BTN_CLICK_POSITION.
         */
        int LIVE = 0; // 直播
        int USER_PROFILE = 1; // 个人主页
        int SETTING = 2; // 设置
    }

}
