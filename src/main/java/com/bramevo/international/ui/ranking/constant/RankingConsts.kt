/*
 * Holds the constants for the ranking screens: string result keys, integer ids for ranking kinds
 * and periods, and string values for the last or latest period. The companion object also holds
 * two mutable fields, so every reader sees whatever was last written.
 */
package com.bramevo.international.ui.ranking.constant

import com.bramevo.international.ui.ranking.model.RankingArea

interface RankingConsts {

    companion object {
        const val RESULT_CODE_FINISH: String = "finish" //整个页面关闭
        const val RESULT_CODE_ACTION: String = "code_action"
        const val RESULT_CODE_EXTRA: String = "extra_data"
        const val RESULT_CODE_NO_USER_DATA: String = "no_user_data"
        const val RESULT_CODE_LIST_DATA: String = "code_list_data"
        /**
         * Starts at 0 and can be reassigned by any caller.
         */
        var mShowHourTab: Int = 0
        /**
         * Stays null until a caller assigns it, so readers must handle null.
         */
        var mRankingArea: RankingArea? = null
    }

    /**
     * @RankingId 排行榜的 ID 标识
     *
     * @RankingId.LIVE_GIFT_SEND  直播送礼排行
     * @RankingId.LIVE_GIFT_RECEIVED  直播收礼排行
     * @RankingId.VOICE_GIFT_SEND 心动语音送礼排行
     * @RankingId.VOICE_GIFT_RECEIVED  心动语音收礼排行
     */
    interface RankingId {
        companion object {
            /**
             * Ranking ids run from 0 to 5 with no gaps.
             */
            const val LIVE_GIFT_SEND: Int = 0
            const val LIVE_GIFT_RECEIVED: Int = 1
            const val VOICE_GIFT_SEND: Int = 2
            const val VOICE_GIFT_RECEIVED: Int = 3
            const val VOICE_ROOM_RANKING: Int = 4 //厅贡献榜
            const val FAMILY_RANKING: Int = 5 //家族榜
        }
    }

    /**
     * @RankingDateId 排行榜周期  1|小时，2|天，3|周，4|月，
     *
     */
    interface RankingDateId {
        companion object {
            /**
             * Period ids start at 1, not 0 as the ranking ids do.
             */
            const val HOUR: Int = 1
            const val DAILY: Int = 2
            const val WEEKLY: Int = 3
            const val MONTHLY: Int = 4
        }
    }

    /**
     * @RankingBusinessType   LAST-上期， NOW-最新
     *
     */
    interface RankingBusinessType {
        companion object {
            const val LAST: String = "LAST" //上期
            const val NOW: String = "NOW" //最新
        }
    }
}
