/*
 * Works like LionOrTigerNetworkManager with the room's own state and result endpoints, but every
 * view message is one Int on a single bus key, and the host fragment may be null. getBaseMsg must
 * run first: its success starts the one-second tick and the first state, result and balance
 * requests. There is no pause: release ends the session for good, after which no tick follows and
 * only the sound cue can still be posted.
 */
package com.bramevo.international.ui.lion_tiger.manager

import android.os.Handler
import android.os.Looper
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.ui.lion_tiger.data.BaseMessageExtra
import com.bramevo.international.ui.lion_tiger.data.ConfigExtra
import com.bramevo.international.ui.lion_tiger.data.ConsumeExtra
import com.bramevo.international.ui.lion_tiger.data.ConsumeModel
import com.bramevo.international.ui.lion_tiger.data.ResultExtra
import com.bramevo.international.ui.lion_tiger.data.VoiceLionTigerDataManager
import com.bramevo.international.ui.lion_tiger.utils.LionTigerHttpUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Runs the voice room's lion or tiger game: reads the settings, follows the room's rounds
 * (counted down here every second, asked for again when a part ends), fetches the winner and
 * rankings at a round's end and places the user's bets. Everything goes into
 * VoiceLionTigerDataManager; the game view is told through "key_event_game_message": 1 round, 2
 * bets, 3 balance, 4 bettors, 5 ranking, 6 show and 7 hide the result, 8 the last seconds of
 * betting, 21 the network failed.
 */
class VoiceLionTigerNetworkManager(private val fragment: MvpFragment<*, *>?) {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set once in getBaseMsg and cleared only by release.
     */
    private var running = false
    private var released = false
    private val tick = object : Runnable {
        override fun run() {
            // If release has cleared the flag, the chain ends here instead of rescheduling.
            if (!running) return
            val data = VoiceLionTigerDataManager.get()
            if (data.countdown > 0) {
                data.countdown--
                data.countdownShow = data.countdown
                // Fires on the tick that brings the countdown to exactly 3 while betting: 5 to 4
                // posts 1, and 4 to 3 posts 8 then 1.
                if (data.cycleType == 1 && data.countdown == 3L) {
                    post(8)
                }
                post(1)
            } else {
                // At 0 the tick polls every second, not waiting for answers, until the server
                // sends a new countdown.
                getGameState()
            }
            handler.postDelayed(this, 1000L)
        }
    }

    /** Whether the game runs: its messages are for the view only then (and a network failure always). */
    fun processing(): Boolean = running && !released

    /**
     * Entry point. Stores the settings, starts the tick once, then asks for the round, the results
     * and the balance. With no extra, nothing is stored and nothing starts.
     */
    fun getBaseMsg() {
        LionTigerHttpUtils.getBaseMsg(object : BluedUIHttpResponse<BluedEntity<Any, ConfigExtra>>(fragment?.fragmentActive) {
            override fun onUIUpdate(entity: BluedEntity<Any, ConfigExtra>?) {
                val extra = entity?.extra ?: return
                val data = VoiceLionTigerDataManager.get()
                data.isLevelB = extra.is_level_b ?: 0
                // Only exactly 1 offers free mode; anything else, null included, becomes 2.
                data.hasFreeMode = if (extra.is_free_mode == 1) 1 else 2
                data.freeCoin = extra.free_balance ?: data.freeCoin
                extra.cycle_config?.let {
                    data.cycleConsume = it.consume ?: data.cycleConsume
                    data.cycleOpen = it.open ?: data.cycleOpen
                    data.cycleWin = it.win ?: data.cycleWin
                }
                data.chipsList = extra.chips
                val chips = extra.chips
                // Keeps the selected chip if it is still offered, else picks the first chip's id;
                // a null id there keeps the old selection.
                if (!chips.isNullOrEmpty() && chips.none { it.id == data.currentChipsId }) {
                    data.currentChipsId = chips[0].id ?: data.currentChipsId
                }
                data.currentCacheDataError = 0
                // A second getBaseMsg does not add a second tick chain, and after release the tick
                // never starts.
                if (!running && !released) {
                    running = true
                    handler.postDelayed(tick, 1000L)
                }
                getGameState()
                getGameResult(false)
                getBeansCount()
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                onNetError()
                return true
            }
        })
    }

    private fun getGameState() {
        // Taken before the request, so currentNetDelay is the full round trip.
        val started = System.currentTimeMillis()
        LionTigerHttpUtils.getVoiceGameStateMsg(object : BluedUIHttpResponse<BluedEntity<ConsumeModel, ConsumeExtra>>(fragment?.fragmentActive) {
            override fun onUIUpdate(entity: BluedEntity<ConsumeModel, ConsumeExtra>?) {
                val data = VoiceLionTigerDataManager.get()
                data.currentNetDelay = System.currentTimeMillis() - started
                val oldCycle = data.cycleType
                val oldGid = data.gid
                applyRound(entity)
                // A new round hides the old result first, so message 7 comes before any 6 of the
                // new round.
                if (data.gid != oldGid) {
                    post(7)
                }
                // Results are fetched once per round: on entering part 3, or on a new gid already
                // in part 3.
                if (data.cycleType == 3 && (oldCycle != 3 || oldGid != data.gid)) {
                    getGameResult(true)
                }
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                onNetError()
                return true
            }
        })
    }

    /**
     * Shared by the state poll and the bet response. Null fields keep their old values, except
     * dialogTip, which is always assigned. It then posts round, bets and bettors.
     */
    private fun applyRound(entity: BluedEntity<ConsumeModel, ConsumeExtra>?) {
        val data = VoiceLionTigerDataManager.get()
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
            data.dialogTip = extra.dialog_tips
        }
        // A success clears the flag that onNetError sets.
        data.currentCacheDataError = 0
        post(1)
        post(2)
        post(4)
    }

    /**
     * The startup call passes false and loads only the lists and rankings; a true call also stores
     * the user's result.
     */
    private fun getGameResult(roundEnded: Boolean) {
        LionTigerHttpUtils.getVoiceGameResult(object : BluedUIHttpResponse<BluedEntity<ResultExtra, BaseMessageExtra>>(fragment?.fragmentActive) {
            override fun onUIUpdate(entity: BluedEntity<ResultExtra, BaseMessageExtra>?) {
                val data = VoiceLionTigerDataManager.get()
                entity?.extra?.let { extra ->
                    extra.result?.let { data.lastWinResultList = it }
                    extra.daily_ranking?.let { data.dailyRanking = it }
                    extra.yesterday_ranking?.let { data.yesterdayRanking = it }
                    extra.daily_ranking_self?.let { data.dailyRankingSelf = it }
                    extra.yesterday_ranking_self?.let { data.yesterdayRankingSelf = it }
                    extra.room_ranking?.let { data.roomRanking = it }
                    extra.level_info?.let { data.levelInfo = it }
                    // Always assigned from the response, so a missing countdown clears it.
                    data.rankingCountdown = extra.ranking_countdown
                }
                post(5)
                val result = entity?.getSingleData()
                if (roundEnded && result != null) {
                    data.winResultExtra = result
                    // All winnings go to winBeans here; a null win_beans counts as 0.
                    data.winBeans = result.win_beans ?: 0
                    if ((result.consume_beans ?: 0) > 0) {
                        // The result is shown only when the user bet in that round, that is, when
                        // consume_beans is above 0.
                        post(6)
                    }
                    getBeansCount()
                }
            }
        })
    }

    /** Bets the current chip on the current option, while the round takes bets. */
    fun doConsume() {
        // Outside part 1 no request goes out and no message is posted.
        if (VoiceLionTigerDataManager.get().cycleType != 1) {
            return
        }
        LionTigerHttpUtils.voiceConsume(object : BluedUIHttpResponse<BluedEntity<ConsumeModel, ConsumeExtra>>(fragment?.fragmentActive) {
            override fun onUIUpdate(entity: BluedEntity<ConsumeModel, ConsumeExtra>?) {
                applyRound(entity)
                // The sound cue uses its own key and is posted even after release.
                LiveEventBus.get("voice_refresh_sound_source", Int::class.java).post(1)
                getBeansCount()
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                ToastManager.showToast(errorMessage)
                return true
            }
        })
    }

    private fun getBeansCount() {
        LionTigerHttpUtils.getCoinCount(object : BluedUIHttpResponse<BluedEntity<Map<String, Any>, Any>>(fragment?.fragmentActive) {
            override fun onUIUpdate(entity: BluedEntity<Map<String, Any>, Any>?) {
                // Without the map nothing changes and message 3 is not posted.
                val balance = entity?.getSingleData() ?: return
                val data = VoiceLionTigerDataManager.get()
                (balance["beans"] as? Number)?.let { data.freeBeans = it.toLong() }
                (balance["free_balance"] as? Number)?.let { data.freeCoin = it.toLong() }
                post(3)
            }
        })
    }

    /**
     * The flag stays 1 until a later success. A failed getBaseMsg comes here before the tick
     * starts, so it is not retried; a failed poll is retried by the next tick at countdown 0.
     */
    private fun onNetError() {
        VoiceLionTigerDataManager.get().currentCacheDataError = 1
        post(21)
    }

    /**
     * Final: with released set, neither the tick nor getBaseMsg can start the timer again.
     */
    fun release() {
        released = true
        running = false
        handler.removeCallbacks(tick)
    }

    private fun post(message: Int) {
        // Every view message except the sound cue passes this check.
        if (!released) {
            LiveEventBus.get("key_event_game_message", Int::class.java).post(message)
        }
    }
}
