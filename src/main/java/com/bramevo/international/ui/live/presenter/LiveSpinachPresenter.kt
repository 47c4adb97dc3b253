/*
 * Presenter for a live-room spinach game that sends each request through LiveHttpUtils and, in the
 * callbacks, writes the results into one cached SpinachInfoModel before asking the view to redraw.
 * getSpinachInfo replaces that cached model and, on a first request, chains getTopGameResult;
 * composePotion, openMysticalCard, refreshSpinachGame, refreshBeans and share then patch its
 * fields in place, and their safe-call chains leave it untouched while it is still null.
 * getSpinachInfo also copies game config into static fields on LiveSpinachDialogFragment. History
 * paging keeps its page number in the presenter between calls, and every callback is built with
 * the view's requestHost.
 */
package com.bramevo.international.ui.live.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.log.protoTrack.ProtoLiveUtils
import com.bramevo.international.ui.live.contact.LiveSpinachContract
import com.bramevo.international.ui.live.dialogfragment.LiveSpinachDialogFragment
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.SpinachComposePotionModel
import com.bramevo.international.ui.live.model.SpinachGameResultModel
import com.bramevo.international.ui.live.model.SpinachGiftPackageExtra
import com.bramevo.international.ui.live.model.SpinachHistoryDetailModel
import com.bramevo.international.ui.live.model.SpinachHistoryExtra
import com.bramevo.international.ui.live.model.SpinachHistoryModel
import com.bramevo.international.ui.live.model.SpinachInfoExtra
import com.bramevo.international.ui.live.model.SpinachInfoModel
import com.bramevo.international.ui.live.model.SpinachOpenMysteryExtra
import com.bramevo.international.ui.live.model.SpinachSquareModel
import com.bramevo.international.ui.live.util.LiveHttpUtils

class LiveSpinachPresenter : LiveSpinachContract.Presenter {
    /**
     * Set once by the constructor; every request reads requestHost from it and every callback
     * reports back through it.
     */
    var iView: LiveSpinachContract.View
    /**
     * Replaced as a whole by getSpinachInfo and by refreshBeans' target field updates; the other
     * calls mutate its nested fields, so their updates are lost if this is still null.
     */
    var spinachModel: SpinachInfoModel? = null

    /**
     * Filled from the extra block of each successful getSpinachInfo response, and set to null when
     * that block lacks it.
     */
    var avatar: String? = null
    /**
     * Overwritten on every getGameResult response, including with null when the response carries
     * no data.
     */
    var resultModel: SpinachGameResultModel? = null
    override fun composePotion(isNormalPotion: Boolean) {
        // Normal potions are sent as type 1, all others as type 2.
        var potionType = if (isNormalPotion) 1 else 2
        LiveHttpUtils.composePotion(
            potionType,
            object : BluedUIHttpResponse<BluedEntity<SpinachComposePotionModel, SpinachGiftPackageExtra>>(
                iView.requestHost
            ) {
                override fun onUIUpdate(bluedEntity: BluedEntity<SpinachComposePotionModel, SpinachGiftPackageExtra>?) {
                    // Only a response whose extra status is 1 is applied; anything else leaves the
                    // model and view unchanged, though onComposePotionFinish still runs from
                    // onUIFinish.
                    if (bluedEntity != null &&
                        (bluedEntity.extra as? SpinachGiftPackageExtra)?.status == 1
                    ) {
                        // A missing potion total in the response resets the cached total to 0
                        // instead of keeping the old value.
                        spinachModel?.potion?.count =
                            bluedEntity.singleData?.potion ?: 0
                        // Each returned goods entry is matched by goods_id against only the first
                        // two cached potion goods slots; for example, a returned goods_id 7
                        // updates slot 0 only if slot 0 also has goods_id 7, and entries that
                        // match neither slot are dropped.
                        bluedEntity.singleData?.goods?.forEach { model ->
                            model?.let {

                                spinachModel?.potion?.goods?.getOrNull(0)?.apply {
                                    // Inside apply, goods_id is the cached slot's own id while it
                                    // is the returned entry.
                                    if (it.goods_id == goods_id) {
                                        count = it.count
                                    }
                                }
                                spinachModel?.potion?.goods?.getOrNull(1)?.apply {
                                    if (it.goods_id == goods_id) {
                                        count = it.count
                                    }
                                }

                            }
                        }
                        // The composed count goes to whichever potion kind was requested, falling
                        // back to 0 when absent.
                        if (isNormalPotion) {
                            spinachModel?.potion?.ordinary?.count =
                                bluedEntity.singleData?.count ?: 0
                        } else {
                            spinachModel?.potion?.rich_level?.count =
                                bluedEntity.singleData?.count ?: 0
                        }
                        iView.showPotion()
                    }

                }

                override fun onUIFailure(code: Int, error: String?): Boolean {
                    return super.onUIFailure(code, error)
                }

                override fun onUIFinish() {
                    super.onUIFinish()
                    // Placed in onUIFinish so the view learns the request ended whether or not the
                    // status check passed.
                    iView.onComposePotionFinish()
                }

            })

    }


    constructor(iView: LiveSpinachContract.View) {
        this.iView = iView
    }

    /**
     * One-based history page number shared by all getSpinachHistory calls on this presenter.
     */
    var page = 1
    override fun getGameResult() {
        LiveHttpUtils.getSpinachGameResult(object :
            BluedUIHttpResponse<BluedEntityA<SpinachGameResultModel>>(iView.requestHost) {
            override fun onUIUpdate(bluedEntity: BluedEntityA<SpinachGameResultModel>?) {
                resultModel = bluedEntity?.singleData
                bluedEntity?.apply {
                    singleData?.apply {
                        // The view is told only when the response has data, even though
                        // resultModel was already overwritten above.
                        iView.onGameResult()
                    }
                }

            }


            override fun onUIFailure(code: Int, error: String?): Boolean {
                return super.onUIFailure(code, error)
            }
        })
    }

    override fun getSpinachHistory(firstRequest: Boolean) {
        iView.showHistoryProgressLoading()
        // Page is reset on the first request and advanced otherwise; it is rolled back when a
        // later-page request fails, so retrying asks for the same page again.
        if (firstRequest) {
            page = 1
        } else {
            page++
        }
        LiveHttpUtils.getSpinachHistory(page, object :
            BluedUIHttpResponse<BluedEntity<SpinachHistoryModel, SpinachHistoryExtra>>(iView.requestHost) {
            override fun onUIUpdate(data: BluedEntity<SpinachHistoryModel, SpinachHistoryExtra>?) {
                // The view receives firstRequest along with the list and extra, either of which
                // may be null.
                iView.showSpinachHistory(firstRequest, data?.data, data?.extra)
            }

            override fun onUIFailure(code: Int, error: String?): Boolean {
                // The page > 1 guard keeps the number from going below 1; for example, a failed
                // request for page 3 sets it back to 2, while a failed first request leaves it at
                // 1.
                if (!firstRequest && page > 1) {
                    page--
                }
                iView.showHistoryProgressFailure()
                return super.onUIFailure(code, error)
            }

            override fun onUIFinish() {
                super.onUIFinish()
                iView.dismissHistoryProgressLoading()
            }

        })
    }

    override fun getSpinachHistoryDetail(lotteryId: Long) {
        // The detail is fetched by lotteryId, and a missing body is passed on to the view as null.
        LiveHttpUtils.getBlindBoxHistoryDetail(lotteryId, object :
            BluedUIHttpResponse<BluedEntityA<SpinachHistoryDetailModel>>(iView.requestHost) {
            override fun onUIUpdate(bluedEntity: BluedEntityA<SpinachHistoryDetailModel>?) {
                iView.onSpinachHistoryDetail(bluedEntity?.singleData)
            }

            override fun onUIFailure(code: Int, error: String?): Boolean {
                return super.onUIFailure(code, error)
            }
        })
    }

    override fun getSpinachInfo(firstRequest: Boolean) {
        if (firstRequest) {
            // Only a first request shows the full loading state; a refresh instead marks the
            // cached square with status 2 and redraws the list before the request goes out.
            iView.showProgressLoading(firstRequest)
        } else {
            spinachModel?.square?.status = 2
            iView.onRefreshAdapter()
        }
        LiveHttpUtils.getSpinachInfo(object :
            BluedUIHttpResponse<BluedEntity<SpinachInfoModel, SpinachInfoExtra>>(iView.requestHost) {
            override fun onUIUpdate(bluedEntity: BluedEntity<SpinachInfoModel, SpinachInfoExtra>?) {
                spinachModel = bluedEntity?.singleData
                avatar = bluedEntity?.extra?.avatar
                iView.showSpinachInfo(bluedEntity?.singleData)
                // These are static fields on the dialog fragment, so they are shared by every
                // instance; a missing config yields 0 for the three times, 2 for the minimum bet
                // and 10 for the maximum bet.
                LiveSpinachDialogFragment.defaultMaxTime =
                    bluedEntity?.singleData?.config?.game_duration ?: 0
                LiveSpinachDialogFragment.refreshSecond =
                    bluedEntity?.singleData?.config?.middle_time ?: 0
                LiveSpinachDialogFragment.frontTime = bluedEntity?.singleData?.config?.front_time
                    ?: 0
                LiveSpinachDialogFragment.defaultMinCount =
                    bluedEntity?.singleData?.config?.after_min_bet ?: 2
                LiveSpinachDialogFragment.defaultMaxBetCount =
                    bluedEntity?.singleData?.config?.max_bet ?: 10
                // When both the game and the square report status 1 and count_down is 0 or
                // missing, the view is asked to request again; for example, status 1, square
                // status 1 and count_down 0 triggers reRequestSpinachInfo, while count_down 5 does
                // not.
                if ((bluedEntity?.singleData?.status ?: 0) == 1) {
                    if ((bluedEntity?.singleData?.square?.status ?: 0) == 1) {
                        if ((bluedEntity?.singleData?.square?.count_down ?: 0L) == 0L) {
                            iView.reRequestSpinachInfo(firstRequest)
                        }
                    }
                }
                // Only the first load also fetches the top game result, so refreshes do not repeat
                // it.
                if (firstRequest) {
                    getTopGameResult()
                }

            }

            override fun onUIFailure(code: Int, error: String?): Boolean {
                // This status is written only when a cached model already exists.
                spinachModel?.square?.status = 3 //请求失败
                iView.showProgressFailure(firstRequest)
                return super.onUIFailure(code, error)
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                // Loading is dismissed only on success; on failure the view has already been given
                // showProgressFailure.
                if (success) {
                    iView.dismissProgressLoading(firstRequest)
                }

            }
        })
    }

    override fun getTopGameResult() {

        LiveHttpUtils.getSpinachTopGameResult(object :
            BluedUIHttpResponse<BluedEntityA<SpinachGameResultModel>>(iView.requestHost) {
            override fun onUIUpdate(data: BluedEntityA<SpinachGameResultModel>?) {
                // Nothing reaches the view when the response has no data.
                data?.singleData?.let {
                    iView.onTopGameResult(it)
                }
            }

        })

    }

    override fun openMysticalCard(openAll: Boolean) {
        val lid:Long = LiveRoomInfoManager.getInstance().lid  //房间ID
        val rid:Long = LiveRoomInfoManager.getInstance().uidLong
        // Opening all cards is sent as type 1, a single one as type 2; pageFrom is read here for
        // the request and read again in the callback.
        val type:Int = if (openAll) 1 else 2
        val pageFrom: Int = iView.getPageFrom()
        LiveHttpUtils.openMysticalCard(
            lid,rid,type,pageFrom, object : BluedUIHttpResponse<BluedEntity<SpinachSquareModel,SpinachOpenMysteryExtra>>(iView.requestHost){

            override fun onUIUpdate(bluedEntity: BluedEntity<SpinachSquareModel,SpinachOpenMysteryExtra>?) {
                if (bluedEntity != null && bluedEntity?.extra?.status == 1){
                    // The purchase tracking event is sent only when the view reports pageFrom 1 at
                    // the time the response arrives.
                    if(iView.getPageFrom() == 1){
                        ProtoLiveUtils.pushSpinachBuy(LiveProtos.Event.LIVE_GAMBLING_PACKS_BUY, LiveRoomInfoManager.getInstance().lid, LiveRoomInfoManager.getInstance().uidLong, "unlock")
                    }
                    // Numeric square fields and wallet counts default to 0 when absent, while red,
                    // blue and balance_beans are copied as-is and may become null.
                    spinachModel?.square?.share = bluedEntity.singleData?.share  ?: 0
                    spinachModel?.square?.bet_ranks = bluedEntity.singleData?.bet_ranks  ?: 0
                    spinachModel?.square?.bet_count = bluedEntity.singleData?.bet_count  ?: 0
                    spinachModel?.square?.red = bluedEntity.singleData?.red
                    spinachModel?.square?.blue = bluedEntity.singleData?.blue
                    spinachModel?.balance_beans = bluedEntity.extra?.balance_beans
                    spinachModel?.gift_bag?.count = bluedEntity.extra?.game_ticket ?: 0
                    spinachModel?.potion?.count = bluedEntity.extra?.potion ?: 0
                    spinachModel?.potion?.free?.count = bluedEntity.extra?.free_potion ?: 0
                    iView.showMysticalCard()
                }

            }

        })
    }

    override fun refreshSpinachGame(isStart: Boolean, directRequest: Boolean, isMystic: Boolean) {
        LiveHttpUtils.refreshSpinachGame(object :
            BluedUIHttpResponse<BluedEntityA<SpinachSquareModel>>(iView.requestHost) {

            override fun onUIUpdate(bluedEntityA: BluedEntityA<SpinachSquareModel>?) {
                // onMystery is true when the red side's mystery list has a first element.
                var id = bluedEntityA?.singleData?.red?.mystery?.getOrNull(0)
                var onMystery = id != null
                // In mystic or direct mode the response goes straight to the view and the cached
                // square is left unchanged.
                if (isMystic || directRequest) {
                    iView.onMysticalRefresh(
                        isStart,
                        directRequest,
                        isMystic,
                        onMystery,
                        bluedEntityA?.singleData
                    )

                } else {
                    // The cached square is replaced by the response object, or set to null when it
                    // has no data.
                    spinachModel?.square = bluedEntityA?.singleData
                    spinachModel?.square?.share = bluedEntityA?.singleData?.share ?: 0
                    spinachModel?.square?.bet_ranks = bluedEntityA?.singleData?.bet_ranks ?: 0
                    spinachModel?.square?.bet_count = bluedEntityA?.singleData?.bet_count ?: 0
                    spinachModel?.square?.red = bluedEntityA?.singleData?.red
                    spinachModel?.square?.blue = bluedEntityA?.singleData?.blue

                    iView.showSpinachGameRefresh(isStart)
                }

            }

            // On failure, placeholder -1 values are written into the cached cards so the view
            // still has something to redraw.
            override fun onUIFailure(code: Int, error: String?): Boolean {
                if (!isMystic) {
                    // At start, a non-empty red card list gets -1 in slot 1 and then in slot 2;
                    // for example, [5] becomes [5, -1] and then [5, -1, -1], while an empty list
                    // is left unchanged.
                    spinachModel?.square?.red?.card?.let {
                        if (isStart && it.isNotEmpty()) {
                            if (it.size >= 2) {
                                it[1] = -1
                            } else {
                                it.add(1, -1)
                            }
                        }
                        if (isStart && it.size >= 2) {
                            if (it.size >= 3) {
                                it[2] = -1
                            } else {
                                it.add(2, -1)
                            }
                        }
                    }
                    // Mirrors the red handling, but for the blue cards when not at start.
                    spinachModel?.square?.blue?.card?.let {
                        if (!isStart && it.isNotEmpty()) {
                            if (it.size >= 2) {
                                it[1] = -1
                            } else {
                                it.add(1, -1)
                            }
                        }
                        if (!isStart && it.size >= 2) {
                            if (it.size >= 3) {
                                it[2] = -1
                            } else {
                                it.add(2, -1)
                            }
                        }
                    }


                } else {
                    (spinachModel?.square?.red?.mystery)?.let {
                        // An existing mystery list gets -1 in slot 0, either by overwriting it or
                        // by inserting it when the list is empty.
                        if (!it.isNullOrEmpty()) {
                            it[0] = -1
                        } else {
                            it.add(0, -1)
                        }
                    } ?: spinachModel?.square?.red.run {
                        // Runs only when the mystery list is null, replacing it with [-1]; if red
                        // itself is null, nothing is changed.
                        this?.mystery = mutableListOf(-1)
                    }

                }

                // Reached in both modes, so the view redraws with the placeholders before the
                // failure is passed to the default handling.
                iView.showSpinachGameRefresh(isStart)
                return super.onUIFailure(code, error)
            }

        })
    }

    override fun refreshBeans() {
        // Uses the same endpoint as getSpinachInfo but keeps only balance_beans, without touching
        // the view.
        LiveHttpUtils.getSpinachInfo(object :
            BluedUIHttpResponse<BluedEntityA<SpinachInfoModel>>(iView.requestHost) {

            override fun onUIUpdate(bluedEntityA: BluedEntityA<SpinachInfoModel>?) {
                spinachModel?.balance_beans = bluedEntityA?.singleData?.balance_beans
            }
        })
    }

    override fun share() {
        // A missing square is sent with id 0; on success the cached square is marked as shared
        // with value 1.
        LiveHttpUtils.requestSpinachShare(
            LiveRoomInfoManager.getInstance().lid,
            spinachModel?.square?.id ?: 0L,
            object : BluedUIHttpResponse<BluedEntityA<SpinachGameResultModel>>(iView.requestHost) {
                override fun onUIUpdate(bluedEntityA: BluedEntityA<SpinachGameResultModel>?) {
                    spinachModel?.square?.share = 1
                    iView.onShared()
                }

            })
    }

    /**
     * Left empty; the data is loaded by explicit calls such as getSpinachInfo.
     */
    override fun start() {
    }
}
