/*
 * Keeps the lion/tiger game screen's state in one process-wide instance: balances, round timing,
 * chips, rankings, tasks and UI flags, all as public vars that callers read and write. get()
 * creates the instance lazily under a lock, and release() drops it. The next get() then starts
 * from defaults, except currentChipsId, which is reloaded from preferences. The helper methods
 * derive values from the stored lists: chip bounds and value from chipsList, daily-task paging
 * from dailyTask, and mode-filtered items from moreTask keyed on currentModel.
 */
package com.bramevo.international.ui.lion_tiger.data

import android.text.TextUtils
import com.bramevo.international.ui.lion_tiger.manager.LionOrTigerNetworkManager
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils

class LionTigerDataManager {
    companion object {
        /**
         * It lives in the companion, so it is shared across instances and is not cleared by
         * release().
         */
        var netManagerList: MutableList<LionOrTigerNetworkManager> = mutableListOf()
        @Volatile private var instance: LionTigerDataManager? = null
        @JvmStatic
        fun get(): LionTigerDataManager = instance ?: synchronized(this) {
            instance ?: LionTigerDataManager().also { instance = it }
        }
        @JvmStatic
        fun release() {
            instance = null
        }
    }

    //用户util相关信息
    var winBeans = -1L
    var winCoin = -1L
    var consumeList: List<ConsumeModel>? = null

    //计时数据
    var cycleType: Int = 0           //当前游戏状态
    var countdown = 0L    //倒计时
    var gid = 0L
    var winResultUsers: MutableList<UserModel>? = null
    var winResultExtra: ResultExtra? = null
    var lastWinResultList: MutableList<Int>? = null
    var chipsList: MutableList<Chips>? = null
    var dailyRanking: MutableList<UserModel>? = null
    var yesterdayRanking: MutableList<UserModel>? = null
    var levelInfo: UserModel? = null
    var dailyTaskTitle: String? = null
    var dailyTask: MutableList<DailyTaskModel>? = null
    var moreTask: MutableList<MoreItem>? = null
    var topTips: String? = null
    var topTipsChipsId: Int = 5
    var topTipsHasShowAnimation = false
    var bottomTips: String? = null
    var dialogTip: TipsDialogModel? = null
    var games_activity: GamesActivity? = null
    var games_lottery: GamesLottery? = null
    var time = 0L
    var freeBeans = 0L
    var freeCoin = 0L
    var freeModeTips = ""

    var isBackground = false
    var from: String = ""

    //每日任务内使用
    var currentDailyVpPosition = 0
    //当前筹码id
    var currentChipsId: Int = NearbyPreferencesUtils.getLionTigerCurrentChipsId()
        set(value) {
            field = value
            // Every assignment is persisted, so the selected chip outlives release() and seeds
            // currentChipsId in the next instance.
            NearbyPreferencesUtils.setLionTigerCurrentChipsId(value)
        }
    //当前选中的option
    var currentOptionId = 1
    //网络延时
    var currentNetDelay = 0L
    var currentCacheDataError = 0
    //网络状态
    var currentNetState = 3
    //当前动画阶段
    var currentAnimPlay = -1
    //当前模式
    var currentModel: Int = 0
    var countdownShow = 0L
    //当前历史记录tab
    var currentHistoryTab = 0
    //当前音效状态
    var currentSoundState = 0
    //当前是否全屏状态
    var currentIsFullScreen: Boolean = true

    //免费模式标记位
    var isLevelB: Int = 0
    var hasFreeMode: Int = 0
    var cycleConsume: Int = 15
    var cycleOpen: Int = 5
    var cycleWin: Int = 5
    /**
     * When isLevelB is 1, free mode is forced on even if hasFreeMode is 2. Otherwise hasFreeMode 2
     * forces it off, and in all other cases the stored preference decides.
     */
    val isInitFreeModel: Boolean
        get() {
            if (isLevelB == 1) return true
            if (hasFreeMode == 2) return false
            return NearbyPreferencesUtils.getLionTigerFreeModel()
        }

    /**
     * The mode may change only when neither flag checked by isInitFreeModel pins it.
     */
    fun canChangeModel(): Boolean {
        if (isLevelB == 1) return false
        return hasFreeMode != 2
    }

    //当前筹码是否为最大值
    fun currentChipsIsMax(): Boolean {
        // Treats the last entry as the highest id, and a null last entry counts as id 0. A null or
        // empty list also counts as at the maximum.
        return chipsList?.let {
            if (it.isEmpty()) {
                return true
            } else {
                (it[it.size - 1]?.id ?: 0) <= currentChipsId
            }
        } ?: return true
    }
    /**
     * Mirrors currentChipsIsMax but uses the first entry as the lowest id.
     */
    fun currentChipsIsMin(): Boolean {
        return chipsList?.let {
            if (it.isEmpty()) {
                return true
            } else {
                (it[0]?.id ?: 0) >= currentChipsId
            }
        } ?: return true
    }
    /**
     * For example, with currentChipsId 3 and no entry of id 3, the result stays 100; a matching
     * entry with null beans also gives 100.
     */
    fun getCurrentChipsValue(): Int {
        var result = 100
        chipsList?.let {
            for (chips in it) {
                if (chips?.id != null && chips?.id == currentChipsId) {
                    result = chips?.beans ?: 100
                    break
                }
            }
        }
        return result
    }

    /**
     * Uses the same mode filter as getMoreTaskWithModel and additionally needs reddot 1 or a
     * non-empty mark.
     */
    fun needShowMorePointWithModel(): Boolean {
        val isAutoMode = currentModel == 2
        moreTask?.let {
            for (moreItem in it) {
                if (moreItem == null) continue
                if (isAutoMode) {
                    if ((moreItem.activity_type == null || moreItem.activity_type != 1) &&
                        ((moreItem.reddot != null && moreItem.reddot == 1)|| !TextUtils.isEmpty(moreItem.mark))) {
                        return true
                    }
                } else {
                    if ((moreItem.activity_type == null || moreItem.activity_type != 0) &&
                        ((moreItem.reddot != null && moreItem.reddot == 1)|| !TextUtils.isEmpty(moreItem.mark))) {
                        return true
                    }
                }
            }
        }
        return false
    }

    fun getDailyVpLastPosition(): Int {
        // Steps back one page, clamped at 0.
        currentDailyVpPosition--
        if (currentDailyVpPosition < 0) currentDailyVpPosition = 0
        return currentDailyVpPosition
    }

    fun getDailyVpNextPosition(): Int {
        // Clamped to the last index; with a null or empty dailyTask the position becomes -1.
        currentDailyVpPosition++
        if (currentDailyVpPosition >= dailyTask?.size ?: 0) currentDailyVpPosition = (dailyTask?.size ?: 0) - 1
        return currentDailyVpPosition
    }

    /**
     * Does not change currentDailyVpPosition. A null status counts as 1, and 0 is returned when
     * every task has status 2 or the list is null.
     */
    fun getDailyVpPosition(): Int {
        dailyTask?.let {
            for (i in 0 until it.size) {
                val model = it[i] ?: continue
                val status = model.status ?: 1
                if (status != 2) return i
            }
        }
        return 0
    }

    /**
     * Mode 2 drops items with activity_type 1 and other modes drop activity_type 0, while a null
     * type appears in both. The result is a new list.
     */
    fun getMoreTaskWithModel(): MutableList<MoreItem> {
        val result = mutableListOf<MoreItem>()
        val isAutoMode = currentModel == 2
        moreTask?.let {
            for (moreItem in it) {
                if (moreItem == null) continue
                if (isAutoMode) {
                    if (moreItem.activity_type == null || moreItem.activity_type != 1) {
                        result.add(moreItem)
                    }
                } else {
                    if (moreItem.activity_type == null || moreItem.activity_type != 0) {
                        result.add(moreItem)
                    }
                }
            }
        }
        return result
    }

}
