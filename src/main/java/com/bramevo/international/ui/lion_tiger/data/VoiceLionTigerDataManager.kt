/*
 * Holds one process-wide, mutable set of game state: reward and task lists, rankings, tips, chip
 * selection, network and animation flags, cycle lengths and win amounts. Callers read and write
 * the public fields directly, and no lock guards them; only creating the instance is synchronized.
 * The chip helpers read `chipsList` together with `currentChipsId`, so updating either one changes
 * what they return. After `release()`, the next `get()` builds a new instance with every field
 * back at its default.
 */
package com.bramevo.international.ui.lion_tiger.data

import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils

class VoiceLionTigerDataManager {

    companion object {
        @Volatile
        private var sharedInstance: VoiceLionTigerDataManager? = null

        @JvmStatic
        fun get(): VoiceLionTigerDataManager {
            // Double-checked locking: the first read skips the lock once an instance exists, and
            // `@Volatile` makes the assignment done inside the lock visible to other threads.
            return sharedInstance ?: synchronized(this) {
                sharedInstance ?: VoiceLionTigerDataManager().also { sharedInstance = it }
            }
        }

        @JvmStatic
        fun release() {
            // Callers that already hold the old instance keep using it; only later `get()` calls
            // receive the fresh instance.
            sharedInstance = null
        }
    }

    var consumeList: List<ConsumeModel>? = null
    var winResultUsers: List<UserModel>? = null
    var winResultExtra: ResultExtra? = null
    var lastWinResultList: List<Int>? = null
    var dailyRanking: List<UserModel>? = null
    var yesterdayRanking: List<UserModel>? = null
    var dailyRankingSelf: RankingSelfModel? = null
    var yesterdayRankingSelf: RankingSelfModel? = null
    var rankingCountdown : Long = 0
    var levelInfo: UserModel? = null
    var freeModeTips = ""
    var moreTask: List<MoreItem>? = null
    var topTips: String? = null
    var topTipsChipsId = 5
    var bottomTips: String? = null
    var dialogTip: TipsDialogModel? = null
    var roomRanking: List<RoomRankingModel>? = null


    var mStateMonitorToken = 0L

    var isBackground = false
    var from: String = ""

    /**
     * The last list element is treated as the largest chip, so the list order decides the answer.
     * For ids [1, 2, 3] and `currentChipsId` 3, the check 3 <= 3 gives true. A null or empty list
     * also reports true, and a null last entry counts as id 0.
     */
    fun currentChipsIsMax(): Boolean {
        chipsList?.let {
            if (it.isEmpty()) {
                return true
            }
            val max = it.get(it.size - 1)
            return (max?.id ?: 0) <= currentChipsId
        }
        return true
    }

    /**
     * This mirrors `currentChipsIsMax`, using the first element. For ids [1, 2, 3] and
     * `currentChipsId` 1, the check 1 >= 1 gives true; a null or empty list also returns true.
     */
    fun currentChipsIsMin(): Boolean {
        chipsList?.let {
            if (it.isEmpty()) {
                return true
            }
            val min = it.get(0)
            return (min?.id ?: 0) >= currentChipsId
        }
        return true
    }

    var currentChipsId = 1
    var currentOptionId = 1
    var currentNetDelay :Long = 0
    var currentCacheDataError: Int = 0
    var currentNetState: Int = 3
    var currentAnimPlay: Int = -1
    var currentModel = 0
    var countdownShow : Long = 0
    var currentHistoryTab = 0
    var currentSoundState = 0
    var isLevelB = 0
    var hasFreeMode = 0

    // Level B always starts in free mode; otherwise the stored preference decides unless hasFreeMode is 2
    fun isInitFreeModel(): Boolean {
        return if (isLevelB == 1) {
            true
        } else if (hasFreeMode == 2) {
            false
        } else {
            NearbyPreferencesUtils.getLionTigerFreeModel()
        }
    }

    /**
     * A linear scan returns the `beans` of the first chip whose id equals `currentChipsId`. It
     * falls back to 100 when the list is null, when no id matches, or when the matching chip has
     * null beans.
     */
    fun getCurrentChipsValue(): Int {
        chipsList?.let {
            for (chips in it) {
                if (chips?.id == currentChipsId) {
                    return chips.beans ?: 100
                }
            }
        }
        return 100
    }

    var cycleConsume = 15
    var cycleOpen = 5
    var cycleWin = 5

    var chipsList :List<Chips?>?= null
    var gid: Long = 0

    var time: Long = 0

    var cycleType = 0

    var countdown: Long = 0

    var freeBeans = 0L
    var freeCoin = 0L

    var winBeans: Long = -1
    var winCoin: Long = -1
}
