/*
 * Keeps one game session in step with the server and hands all state to the page through the
 * shared LionTigerDataManager singleton rather than through return values. getBaseMsg is the entry
 * point: its success fires the state, result, more, daily and balance requests and starts the
 * once-a-second tick, which drives later state polls. Each response writes the singleton first and
 * then posts the matching bus key. release is final: after it no events go out and the timer
 * cannot restart, while stopTimer only pauses until the next successful getBaseMsg.
 */
package com.bramevo.international.ui.lion_tiger.manager

import android.os.Handler
import android.os.Looper
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.ui.lion_tiger.LionOrTigerMainFragment
import com.bramevo.international.ui.lion_tiger.data.ConfigExtra
import com.bramevo.international.ui.lion_tiger.data.ConsumeExtra
import com.bramevo.international.ui.lion_tiger.data.ConsumeModel
import com.bramevo.international.ui.lion_tiger.data.BaseMessageExtra
import com.bramevo.international.ui.lion_tiger.data.DailyTaskModel
import com.bramevo.international.ui.lion_tiger.data.LionTigerDataManager
import com.bramevo.international.ui.lion_tiger.data.MoreItem
import com.bramevo.international.ui.lion_tiger.data.ResultExtra
import com.bramevo.international.ui.lion_tiger.utils.LionTigerHttpUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Runs the lion or tiger game for its page: reads the game's settings, follows the rounds (a
 * round bets, opens, then shows the winner; each part's countdown is counted down here every
 * second and the round asked for again when it ends), fetches the winner and rankings when a
 * round shows its winner, places the user's bets, and keeps the user's beans, coins, daily tasks
 * and "more" entries. Everything goes into LionTigerDataManager, and the page is told through
 * LiveEventBus (KEY_EVENT_REFRESH_*).
 */
class LionOrTigerNetworkManager(private val fragment: LionOrTigerMainFragment) {

    /**
     * Main looper, so tick runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set only by startTimer and cleared by stopTimer; it keeps repeated getBaseMsg calls from
     * queuing a second tick chain.
     */
    private var timerRunning = false
    private var released = false
    private val tick = object : Runnable {
        override fun run() {
            // If the flag has been cleared, the chain ends here instead of rescheduling.
            if (!timerRunning) return
            val data = LionTigerDataManager.get()
            // Counts locally between polls: a countdown of 3 shows 2, 1, 0 on three ticks, and the
            // fourth tick asks the server.
            if (data.countdown > 0) {
                data.countdown--
                data.countdownShow = data.countdown
                post("KEY_EVENT_REFRESH_STATE", 1)
            } else {
                // The tick does not wait for this response: while the server keeps reporting 0, or
                // the request fails, a new request goes out every second.
                getGameState()
            }
            handler.postDelayed(this, 1000L)
        }
    }

    /** Reads the game's settings (mode, chips, round lengths), then the round and everything around it, and starts counting. */
    fun getBaseMsg() {
        LionTigerHttpUtils.getBaseMsg(object : BluedUIHttpResponse<BluedEntity<Any, ConfigExtra>>(fragment.fragmentActive) {
            override fun onUIUpdate(entity: BluedEntity<Any, ConfigExtra>?) {
                // With no extra, nothing is stored, no follow-up requests go out and the timer is
                // not started.
                val extra = entity?.extra ?: return
                val data = LionTigerDataManager.get()
                data.isLevelB = extra.is_level_b ?: 0
                // Only exactly 1 means free mode is offered; null or any other value becomes 2.
                data.hasFreeMode = if (extra.is_free_mode == 1) 1 else 2
                // A null setting from the server keeps the value already held.
                data.freeCoin = extra.free_balance ?: data.freeCoin
                extra.cycle_config?.let {
                    data.cycleConsume = it.consume ?: data.cycleConsume
                    data.cycleOpen = it.open ?: data.cycleOpen
                    data.cycleWin = it.win ?: data.cycleWin
                }
                data.chipsList = extra.chips?.toMutableList()
                val chips = data.chipsList
                // Keeps the selected chip if it is still offered, else selects the first chip: ids
                // [10, 50, 100] with 20 selected gives 10. A first chip with a null id leaves the
                // old selection.
                if (!chips.isNullOrEmpty() && chips.none { it.id == data.currentChipsId }) {
                    data.currentChipsId = chips[0].id ?: data.currentChipsId
                }
                // 2 marks free-coin play and 1 beans; getGameResult uses this to choose winCoin or
                // winBeans.
                data.currentModel = if (data.isInitFreeModel) 2 else 1
                data.currentCacheDataError = 0
                post("KEY_EVENT_REFRESH_BASE_MSG", 1)
                // These requests are not chained, so their responses may arrive in any order;
                // startTimer comes last and does nothing if the tick already runs.
                getGameState()
                getGameResult(false)
                getMoreData()
                getDailyData()
                getBeansCount()
                startTimer()
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                onNetError()
                return true
            }
        })
    }

    /** The round now: its id, part and countdown, and the pots and the user's bets on each option. */
    private fun getGameState() {
        // Taken before the request so that currentNetDelay is the full round trip.
        val started = System.currentTimeMillis()
        LionTigerHttpUtils.getGameStateMsg(object : BluedUIHttpResponse<BluedEntity<ConsumeModel, ConsumeExtra>>(fragment.fragmentActive) {
            override fun onUIUpdate(entity: BluedEntity<ConsumeModel, ConsumeExtra>?) {
                val data = LionTigerDataManager.get()
                data.currentNetDelay = System.currentTimeMillis() - started
                // Read before applyRound overwrites them, to detect a change of part or round.
                val oldCycle = data.cycleType
                val oldGid = data.gid
                applyRound(entity)
                // Fetches the result once per round: on entering part 3, or on a new gid already
                // in part 3. Part 3 with gid 7 followed by part 3 with gid 7 fetches nothing; part
                // 3 with gid 8 fetches.
                if (data.cycleType == 3 && (oldCycle != 3 || oldGid != data.gid)) {
                    getGameResult(true)
                }
                // Each new round rereads the balance.
                if (data.gid != oldGid) {
                    getBeansCount()
                }
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                onNetError()
                return true
            }
        })
    }

    /**
     * Shared by the state poll and the bet response; a field the server leaves null keeps its old
     * value, except dialogTip.
     */
    private fun applyRound(entity: BluedEntity<ConsumeModel, ConsumeExtra>?) {
        val data = LionTigerDataManager.get()
        entity?.data?.let { data.consumeList = it }
        entity?.extra?.let { extra ->
            extra.gid?.let { data.gid = it }
            extra.time?.let { data.time = it }
            extra.cycle_type?.let { data.cycleType = it }
            extra.countdown?.let {
                data.countdown = it
                data.countdownShow = it
            }
            extra.free_balance?.let { data.freeCoin = it }
            extra.consume_tip?.let { data.topTips = it }
            extra.compensation_tip?.let { data.bottomTips = it }
            // Assigned even when null, so a missing tip clears the last one.
            data.dialogTip = extra.dialog_tips
            extra.games_activity?.let { data.games_activity = it }
            extra.games_lottery?.let { data.games_lottery = it }
        }
        // Any successful round clears the error flag that onNetError sets.
        data.currentCacheDataError = 0
        post("KEY_EVENT_REFRESH_STATE", 1)
        post("KEY_EVENT_REFRESH_OPTION_VIEW", 1)
        post("KEY_EVENT_REFRESH_LEFT_MONEY", 1)
    }

    /** The last winners and the rankings; at a round's end, the user's own result, shown when the user bet. */
    private fun getGameResult(roundEnded: Boolean) {
        LionTigerHttpUtils.getGameResult(object : BluedUIHttpResponse<BluedEntity<ResultExtra, BaseMessageExtra>>(fragment.fragmentActive) {
            override fun onUIUpdate(entity: BluedEntity<ResultExtra, BaseMessageExtra>?) {
                val data = LionTigerDataManager.get()
                entity?.extra?.let { extra ->
                    extra.result?.let { data.lastWinResultList = it.toMutableList() }
                    extra.daily_ranking?.let { data.dailyRanking = it.toMutableList() }
                    extra.yesterday_ranking?.let { data.yesterdayRanking = it.toMutableList() }
                    extra.level_info?.let { data.levelInfo = it }
                }
                post("KEY_EVENT_REFRESH_MORE_VIEW", 1)
                val result = entity?.getSingleData()
                // The startup call passes false, so it loads only the lists and rankings and
                // stores no win.
                if (roundEnded && result != null) {
                    data.winResultExtra = result
                    // Winnings are credited to winCoin in free-coin play (currentModel 2) and to
                    // winBeans otherwise; a null win_beans counts as 0.
                    if (data.currentModel == 2) {
                        data.winCoin = result.win_beans ?: 0
                    } else {
                        data.winBeans = result.win_beans ?: 0
                    }
                    post("KEY_EVENT_REFRESH_LEFT_MONEY", 1)
                    // The circle state is posted only when the user bet in that round, that is,
                    // when consume_beans is above 0.
                    if ((result.consume_beans ?: 0) > 0) {
                        post("KEY_EVENT_REFRESH_CIRCLE_STATE", 1)
                    }
                    getBeansCount()
                }
            }
        })
    }

    /** Bets the current chip on the current option, while the round takes bets. */
    fun doConsume() {
        val data = LionTigerDataManager.get()
        // Outside part 1 the bet is dropped, with no request and no message.
        if (data.cycleType != 1) {
            return
        }
        LionTigerHttpUtils.doConsume(object : BluedUIHttpResponse<BluedEntity<ConsumeModel, ConsumeExtra>>(fragment.fragmentActive) {
            override fun onUIUpdate(entity: BluedEntity<ConsumeModel, ConsumeExtra>?) {
                // The bet response carries the round, so the pots and the user's bets update at
                // once without waiting for the next poll.
                applyRound(entity)
                post("KEY_EVENT_REFRESH_SOUND", 1)
                getBeansCount()
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                ToastManager.showToast(errorMessage)
                return true
            }
        })
    }

    /** The entries of the "more" drawer. */
    fun getMoreData() {
        LionTigerHttpUtils.getMoreData(object : BluedUIHttpResponse<BluedEntity<MoreItem, Any>>(fragment.fragmentActive) {
            override fun onUIUpdate(entity: BluedEntity<MoreItem, Any>?) {
                // A response without data clears the list.
                LionTigerDataManager.get().moreTask = entity?.data?.toMutableList()
                post("KEY_EVENT_REFRESH_MORE_RED_POINT", 1)
            }
        })
    }

    private fun getDailyData() {
        LionTigerHttpUtils.getDailyData(object : BluedUIHttpResponse<BluedEntity<DailyTaskModel, Any>>(fragment.fragmentActive) {
            override fun onUIUpdate(entity: BluedEntity<DailyTaskModel, Any>?) {
                val data = LionTigerDataManager.get()
                data.dailyTask = entity?.data?.toMutableList()
                // The daily page position is recomputed from the new list.
                data.currentDailyVpPosition = data.getDailyVpPosition()
                post("KEY_EVENT_REFRESH_DAILY_TASK_VIEW", 1)
            }
        })
    }

    /** Takes the reward of a finished daily task; the tasks and the balance are read again. */
    fun receiveDailyData(taskId: String) {
        LionTigerHttpUtils.receiveDailyData(object : BluedUIHttpResponse<BluedEntity<Any, Any>>(fragment.fragmentActive) {
            override fun onUIUpdate(entity: BluedEntity<Any, Any>?) {
                // Claiming changes the tasks and the balance, so both are read again.
                getDailyData()
                getBeansCount()
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                ToastManager.showToast(errorMessage)
                return true
            }
        }, taskId)
    }

    /** The user's beans and free game coins. */
    fun getBeansCount() {
        LionTigerHttpUtils.getCoinCount(object : BluedUIHttpResponse<BluedEntity<Map<String, Any>, Any>>(fragment.fragmentActive) {
            override fun onUIUpdate(entity: BluedEntity<Map<String, Any>, Any>?) {
                // A response without the map changes nothing and posts nothing.
                val balance = entity?.getSingleData() ?: return
                val data = LionTigerDataManager.get()
                (balance["beans"] as? Number)?.let { data.freeBeans = it.toLong() }
                (balance["free_balance"] as? Number)?.let { data.freeCoin = it.toLong() }
                post("KEY_EVENT_REFRESH_LEFT_MONEY", 1)
            }
        })
    }

    private fun onNetError() {
        // The flag stays 1 until a later success. A failure of getBaseMsg arrives before
        // startTimer, so nothing retries it. A failed state poll is retried by the next tick once
        // the countdown is 0.
        LionTigerDataManager.get().currentCacheDataError = 1
        post("KEY_EVENT_REFRESH_STATE", 1)
    }

    private fun startTimer() {
        if (timerRunning || released) return
        timerRunning = true
        handler.postDelayed(tick, 1000L)
    }

    /** Stops counting (another page's manager takes over); getBaseMsg starts again. */
    fun stopTimer() {
        timerRunning = false
        // Removes a queued tick; timerRunning set to false stops one that is already running.
        handler.removeCallbacks(tick)
    }

    fun release() {
        // Set before stopTimer so that nothing afterwards can post or restart the timer.
        released = true
        stopTimer()
    }

    private fun post(key: String, value: Int) {
        // Every page event passes here, so none goes out after release.
        if (!released) {
            LiveEventBus.get(key, Int::class.java).post(value)
        }
    }
}
