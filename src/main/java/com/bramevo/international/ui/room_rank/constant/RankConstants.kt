/*
 * Groups the constants for the room ranking screens into nested interfaces whose companion objects
 * hold the values. These cover room types, intent extra keys, data keys, parent tab types, child
 * tab types for live and voice rooms, and an event timer key.
 */
package com.bramevo.international.ui.room_rank.constant

interface RankConstants {

    interface RoomType {
        companion object {
            const val ROOM_TYPE_LIVE = 0
            const val ROOM_TYPE_VOICE = 1
        }
    }

    interface IntentKey {
        companion object {
            const val PARENT_TAB_TYPE = "parent_tab_type"
            const val ROOM_TYPE = "room_type"
            const val ROOM_ID = "room_id"
            const val OWNER_ID = "owner_id"
            const val OPEN_PARENT_TAB_TYPE = "open_parent_tab_type"
            const val OPEN_CHILD_TAB_TYPE = "open_child_tab_type"
        }
    }

    interface DataKey {
        companion object {
            const val ROOM_RANK_LIST = "room_rank_list"
            const val ROOM_RANK_LIST_EXTRA = "room_rank_list_extra"
            const val UPDATE_INVISIBLE = "update_invisible"
        }
    }

    /**
     * RankListAdapter switches on these values to choose the source icon and whether the rich
     * badge can appear.
     */
    interface ParentTabType {
        companion object {
            const val TAB_TYPE_RECEIVE_GIFT = 1 //收礼榜
            const val TAB_TYPE_SEND_GIFT = 2 //送礼榜
            const val TAB_TYPE_ONLINE = 3 //在线榜
        }
    }

    /**
     * The live child tab values are not contiguous. Value 5 is skipped, and the total tab is 6.
     */
    interface LiveChildTabType {
        companion object {
            const val TAB_TYPE_CURRENT = 0 //当前
            const val TAB_TYPE_HOUR = 1 //时榜
            const val TAB_TYPE_TODAY = 2 //日榜
            const val TAB_TYPE_WEEK = 3 //周榜
            const val TAB_TYPE_MONTH = 4 //月榜
            const val TAB_TYPE_ALL = 6 // 总榜
        }
    }

    /**
     * Voice rooms reuse the live values 1 to 4 for the same periods, but they have no current tab
     * and no total tab.
     */
    interface VoiceChildTabType {
        companion object {
            const val TAB_TYPE_HOUR = 1 //时榜
            const val TAB_TYPE_TODAY = 2 //日榜
            const val TAB_TYPE_WEEK = 3 //周榜
            const val TAB_TYPE_MONTH = 4 //月榜
        }
    }

    interface EventTimerKey {
        companion object {
            const val ROOM_RANK_COUNTDOWN = "room_rank_countdown"
        }
    }
}
