/*
 * Holds the fixed ids, string keys, sort codes and size limits used by the nearby screens, as
 * compile-time constants grouped into nested interfaces. Each group keeps its constants in a
 * companion object, so callers reach them as NearbyConsts.TabId.SMART or
 * NearbyConsts.AUDIO_ROOM_SORT_VALUE. There is no state and no call order, only values that other
 * code compares against.
 */
package com.bramevo.international.ui.nearby.constant

interface NearbyConsts {

    interface TabId {
        companion object {
            /**
             * The tab ids skip 3 and 4, so they cannot serve as a dense index into a list of tabs
             * without a lookup.
             */
            const val SMART = 0
            const val NEARBY = 1
            const val ONLINE = 2
            const val RECOMMEND = 5
            const val FOLLOWING = 6
            const val MY_GROUP = 7
        }
    }

    interface PreferencesKey {
        companion object {
            const val VIP_IS_POP_DISCOUNT_DIALOG_ONCE = "vip_is_pop_discount_dialog_once" // VIP 折扣按钮首次进入 APP 弹框
            const val VIP_IS_POP_NOTIFICATION_ONCE = "vip_is_pop_notification_once" // VIP 开启通知按钮点击后弹窗
            const val NEARBY_IS_POP_DISCOUNT_DIALOG_ONCE = "nearby_is_pop_discount_dialog_once" // VIP 折扣按钮非 VIP 周期进入首页时弹框 
        }
    }

    // dismiss优先级，优先级1<优先级2<优先级3
    interface DialogPriority {
        /**
         * The declared order is not the priority order. Ranked by value, NATIONALITY_DIALOG (1) is
         * below BOOT_FREE (2), which is below VIP_DISCOUNT (3). A new dialog needs a value placed
         * by where it should rank.
         */
        companion object {
            // 首充
            const val BOOT_FREE = 2
            // 国籍
            const val NATIONALITY_DIALOG = 1
            // VIP 优惠
            const val VIP_DISCOUNT = 3
        }
    }

    interface OnlineState {
        companion object {
            /**
             * The states are strings, so a check against the number 1 or the character '1' will
             * never match STATE_ONLINE.
             */
            const val STATE_ONLINE = "1"
            const val STATE_OFFLINE = "2"
        }
    }

    companion object {
        const val AUDIO_ROOM_SORT_VALUE = "audio_room_sort_value"
        /**
         * This value is upper case while its sibling is lower case. Code matches on the exact
         * string, so the case must be kept.
         */
        const val AUDIO_ROOM_FOLLOW_SORT_VALUE = "AUDIO_ROOM_FOLLOW_SORT_VALUE"


        // 大头像显示的安全内存值
        const val BIG_AVATAR_MEMORY_SIZE = 5368709120 // 5368709120

        // 不显示大头像显示的安全内存值
        const val NO_ANIMAL_MEMORY_SIZE = 3221225472 // 3221225472
        // 显示用户的最大数量（超过显示）
        const val MAX_SHOW_FOR_NO_AVATAR_USER = 99


        // 关注tab的分组类型
        const val GROUP_SORT_BY_NEARBY = "nearby"
        const val GROUP_SORT_BY_FOLLOWING = "following"
        const val GROUP_SORT_BY_HOT = "hot"
        const val GROUP_SORT_BY_MY_GROUP = "my_group"
        
        // 附近tab的分类类型
        const val SORT_BY_NEARBY = "index_only"
        const val SORT_BY_ONLINE = "online_oversea"
        const val SORT_BY_LATIN = "la_index"
        const val SORT_BY_NEW_FACE = "new_oversea"
        const val SORT_BY_SMART = "auto"
        const val SORT_BY_INDIA = "auto_india"
        const val SORT_BY_UNION_NEARBY = "union_nearby"
        /**
         * SORT_BY_DISTANCE and ORDER_BY_NEARBY hold the same string "distance", so a string
         * comparison cannot tell them apart.
         */
        const val SORT_BY_DISTANCE = "distance"

        // 附近tab的其他排序方式
        const val ORDER_BY_NEARBY = "distance"
        const val ORDER_BY_ONLINE = "last_operate"

        const val VIP_GUIDE_SHOW_LINES = 10
    }

    // 嘟嘟页面某些头部界面的具体类型，用于通用化处理 : 关注的人的访客；关注的人的访问过的人；
    interface VisitHeaderType {
        companion object {
            const val VISITOR = 0 // 访客
            const val VISITED = 1 // 访问过TA的人
            const val HEE = 2
        }
    }

    interface ResultType {
        companion object {
            // home
            const val RESULT_CODE_BANNER_DATA = "banner_data_child"
            const val RESULT_CODE_MRECS_DATA = "mrec_data"
            const val RESULT_CODE_SHOW_RICH_MEDIA = "show_media"
            const val RESULT_CODE_ACTIVE_RECOMMEND_DATA = "RESULT_CODE_ACTIVE_RECOMMEND_DATA"
            const val RESULT_CODE_NO_USER_DATA = "no_user_data"
            const val RESULT_CODE_BOOST_DATA = "boost_data"
            const val RESULT_CODE_BOOST_RECOMMEND_DATA = "boost_recommend_data"
            const val RESULT_CODE_USER_DATA = "user_data_refresh"
            const val RESULT_CODE_USER_DATA_PAGE = "user_data_page"
            const val RESULT_CODE_LIST_DATA = "code_list_data"
            const val RESULT_CODE_STATUS_CHANGE = "status_change"
            const val RESULT_CODE_MAP_STATUS = "map_status"
            const val RESULT_CODE_ERROR_NET = "error_net"
            const val RESULT_CODE_LOADING_START = "loading_start"
            const val RESULT_CODE_LOADING_FINISH = "loading_finish"
            const val RESULT_CODE_FINISH = "finish"
            const val RESULT_CODE_EXTRA_DATA = "extra_data"
            const val RESULT_CODE_SELF_INFO = "update_self_info"
            const val RESULT_CODE_MAP_LOCATION_SEARCH_USER_DATA = "RESULT_CODE_MAP_LOCATION_SEARCH_USER_DATA"
            const val RESULT_CODE_NEARBY_FIRST_DATA = "nearby_first_data"
            const val RESULT_CODE_MAP_LOCATION_SEARCH_USER_DATA_EMPTY = "RESULT_CODE_MAP_LOCATION_SEARCH_USER_DATA_EMPTY"
            const val RESULT_CODE_NEWS_AD = "home_and_feed_news_ad"

            // profile
            const val RESULT_CODE_PROFILE_USER_DATA = "profile_user_data"
            const val RESULT_CODE_SIGN_TASK_RESULT = "sign_task_result"
            const val RESULT_CODE_SIGN_TASK_DATA = "sign_task_data"

            // 在RESULT_CODE_USER_DATA_PAGE的分值
            const val RESULT_CODE_ADS_RECOMMENDATION = "ads_recommendation"
            const val RESULT_CODE_INSERT_BANNER_DATA = "insert_banner_data"
        }
    }

    interface EventId {
        companion object {
            // tab
            const val SHOW_ENRICH_DIALOG = 0
            const val SHOW_MAP_SEARCH_DIALOG = 1
            // home
            const val HOME_REFRESH = 2
            const val SHOW_FILTER_DIALOG = 3
            const val SHOW_STAR_RATING_DIALOG = 4
            const val FILTER_CONFIG_CHANGE = 5
            // 发表成功
            const val SHOW_NEW_POST = 7
            const val SHOW_NEXT_POP_DIALOG = 10
        }
    }
}
