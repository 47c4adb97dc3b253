/*
 * Pages through the game centre list and fetches its banners, pushing each response to the UI
 * under a string key. getGameListData resets page to 1 and loads that page. loadMoreData asks for
 * the page after the current one and advances page only when a response arrives, so a failed
 * load-more repeats the same page. Each list request sends its end key from onUIFinish, separately
 * from the data key, so the view can stop its loading indicator.
 */
package com.bramevo.international.ui.mine.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.mine.model.GameItemBannerExtra
import com.bramevo.international.ui.mine.model.GameItemBannerModel
import com.bramevo.international.ui.mine.model.MineGameCenterModel
import com.bramevo.international.ui.mine.model.MineGameCenterModelExtra

/**
 * The game centre of the me page: its games page by page (REFRESH_DATA for the first page,
 * LOAD_MORE_DATA for the next, LOAD_MORE_END when one has loaded, REFRESH_UI_END when a first page
 * has ended) and its banners (AD_BANNER_DATA).
 */
class MineGameCenterPresenter : MvpPresenter() {

    /**
     * The number of the last loaded list page; it starts at 1, and getGameListData resets it to 1.
     */
    private var page = 1

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
    }

    fun getGameListData() {
        page = 1
        LiveHttpUtils.getGameCenterListData(object :
            BluedUIHttpResponse<BluedEntity<MineGameCenterModel, MineGameCenterModelExtra>>(getRequestHost()) {
            override fun onUIUpdate(entity: BluedEntity<MineGameCenterModel, MineGameCenterModelExtra>?) {
                if (entity != null) {
                    // The entity is wrapped in a one-item list, so the UI receives the whole
                    // response, data and extra together.
                    setDataToUI("REFRESH_DATA", listOf(entity))
                }
            }

            override fun onUIFinish() {
                super.onUIFinish()
                setDataToUI("REFRESH_UI_END")
            }
        }, page, "me")
    }

    fun loadMoreData() {
        // With page at 2 this asks for page 3, and page becomes 3 only if onUIUpdate receives a
        // non-null entity.
        val next = page + 1
        LiveHttpUtils.getGameCenterListData(object :
            BluedUIHttpResponse<BluedEntity<MineGameCenterModel, MineGameCenterModelExtra>>(getRequestHost()) {
            override fun onUIUpdate(entity: BluedEntity<MineGameCenterModel, MineGameCenterModelExtra>?) {
                if (entity != null) {
                    page = next
                    setDataToUI("LOAD_MORE_DATA", listOf(entity))
                }
            }

            override fun onUIFinish() {
                super.onUIFinish()
                setDataToUI("LOAD_MORE_END")
            }
        }, next, "me")
    }

    fun getBannerData() {
        LiveHttpUtils.getGameBannerData(object :
            BluedUIHttpResponse<BluedEntity<GameItemBannerModel, GameItemBannerExtra>>(getRequestHost()) {
            override fun onUIUpdate(entity: BluedEntity<GameItemBannerModel, GameItemBannerExtra>?) {
                if (entity != null) {
                    // Unlike the list calls, the banner request sends no end key, and it sends
                    // nothing when the entity is null.
                    setDataToUI("AD_BANNER_DATA", listOf(entity))
                }
            }
        }, getRequestHost())
    }
}
