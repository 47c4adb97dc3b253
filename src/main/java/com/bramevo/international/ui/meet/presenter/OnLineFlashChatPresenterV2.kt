/*
 * Fetches flash-chat match data, recommended users and online data through NearbyHttpUtils. Each
 * result goes to the view under its own key from the companion object. The fetch hooks are empty,
 * so nothing loads until the view calls one of the get methods. Each response posts only when the
 * entity reports data, so a reply without data leaves the view unchanged.
 */
package com.bramevo.international.ui.meet.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.meet.model.FlashChatMatchModel
import com.bramevo.international.ui.meet.model.FlashChatMatchUserModel
import com.bramevo.international.ui.meet.model.LaOnlineModel
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils

class OnLineFlashChatPresenterV2 : MvpPresenter() {
    override fun onFetchData(iFetchDataListener: IFetchDataListener) {

    }

    override fun onFetchMoreData(iFetchDataListener: IFetchDataListener) {

    }

    /**
     * Match data reaches the view under DATA_FLASH_CHAT_MATCH_REFRESH_SUCCESS. This is also called
     * again after a filter save.
     */
    fun getFlashChatMatchData() {
        NearbyHttpUtils.getFlashChatMatchData(createFlashChatMatchResponse(), requestHost)
    }

    fun getFlashChatRecommendUser() {
        NearbyHttpUtils.getFlashChatRecommendUser(
            object : BluedUIHttpResponse<BluedEntityA<FlashChatMatchUserModel>>(
                requestHost
            ) {
                override fun onUIUpdate(parseData: BluedEntityA<FlashChatMatchUserModel>?) {
                    if (parseData?.hasData() == true) {
                        setDataToUI(DATA_FLASH_CHAT_MATCH_USER_SUCCESS, parseData.data)
                    }
                }

            }, requestHost
        )
    }

    fun getLaOnlineData() {
        NearbyHttpUtils.getLaOnlineData(createLaOnlineResponse(), requestHost)
    }

    /**
     * Saves the role and country filter. On success it refetches match data, so the view receives
     * matches under the new filter; nothing is posted for the save itself.
     */
    fun putFlashChatFilter(filterRole: String, filterCountry: String) {
        NearbyHttpUtils.putFlashChatFilter(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(parseData: BluedEntityA<Any>?) {
                getFlashChatMatchData()
            }

        }, requestHost, filterRole, filterCountry)
    }

    /**
     * Builds a new response object on each call. Its onUIFinish override only calls super.
     */
    @Synchronized
    fun createFlashChatMatchResponse(): BluedUIHttpResponse<*> {
        return object : BluedUIHttpResponse<BluedEntityA<FlashChatMatchModel>>(requestHost) {
            override fun onUIFinish() {
                super.onUIFinish()
            }

            override fun onUIUpdate(parseData: BluedEntityA<FlashChatMatchModel>?) {
                if (parseData?.hasData() == true) {
                    setDataToUI(DATA_FLASH_CHAT_MATCH_REFRESH_SUCCESS, parseData.data)
                }
            }
        }
    }

    @Synchronized
    fun createLaOnlineResponse(): BluedUIHttpResponse<*> {
        return object : BluedUIHttpResponse<BluedEntityA<LaOnlineModel>>(requestHost) {
            override fun onUIFinish() {
                super.onUIFinish()
            }

            override fun onUIUpdate(parseData: BluedEntityA<LaOnlineModel>?) {
                if (parseData?.hasData() == true) {
                    setDataToUI(DATA_ONLINE_REFRESH_SUCCESS, parseData.data)
                }
            }
        }
    }

    /**
     * Keys the view compares in showDataToUI to tell the three results apart.
     */
    companion object {
        const val DATA_FLASH_CHAT_MATCH_REFRESH_SUCCESS = "data_flash_chat_match_refresh_success"
        const val DATA_FLASH_CHAT_MATCH_USER_SUCCESS = "data_flash_chat_match_user_success"
        const val DATA_ONLINE_REFRESH_SUCCESS = "data_online_refresh_success"
    }
}
