/*
 * Loads the private club setting of the room's current live with a GET that carries the base
 * header, and submits a new setting. onFetchData stores both parts of the response before
 * notifying the view. A view that reads extra when DATA_LIVE_GET_PRIVATE_CLUB_SETTING arrives
 * therefore sees the same response. Both fields stay null until the first answer.
 * exchangePrivateClub sends the live id as a string together with the chosen model.
 */
package com.bramevo.international.ui.live.dialogpresenter

import com.bramevo.android.core.net.HttpManager
import com.bramevo.android.framework.http.BluedHttpTools
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.http.BluedHttpUrl
import com.bramevo.international.ui.live.manager.LiveRoomInfoManager
import com.bramevo.international.ui.live.model.private_club.LivePrivateClubSettingExtra
import com.bramevo.international.ui.live.model.private_club.LivePrivateClubSettingModel
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The host's private club form of the current live: the club's present setting (privateData,
 * DATA_LIVE_GET_PRIVATE_CLUB_SETTING) with its bounds and how often each part may still change
 * (extra), and the switch of the live to a private club with the chosen setting
 * (DATA_LIVE_PRIVATE_CLUB_SETTING_COMMIT once done).
 */
class StartPrivateClubLivePresenter : MvpPresenter() {

    /**
     * Replaced on each fetch. Null before the first response, or when the response has no single
     * data.
     */
    var privateData: LivePrivateClubSettingModel? = null
    var extra: LivePrivateClubSettingExtra? = null

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        // The live id is read at fetch time. For example, lid 123 gives
        // "…/private-club-v2/setting?live_id=123" on the current host.
        val url = BluedHttpUrl.getHttpHost() + "/live/overseas/private-club-v2/setting?live_id=" + LiveRoomInfoManager.getInstance().lid
        HttpManager.get(url,
            object : BluedUIHttpResponse<BluedEntity<LivePrivateClubSettingModel, LivePrivateClubSettingExtra>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntity<LivePrivateClubSettingModel, LivePrivateClubSettingExtra>?) {
                    privateData = entity?.singleData
                    extra = entity?.extra
                    // The list always has one element, which may be null.
                    fetchDataListener?.onDataFetch("DATA_LIVE_GET_PRIVATE_CLUB_SETTING", listOf(privateData))
                }
            }, requestHost)
            .addHeader(BluedHttpTools.buildBaseHeader(true))
            .execute()
    }

    /**
     * Neither privateData nor extra is changed here. The view learns of success only through the
     * commit tag.
     */
    fun exchangePrivateClub(model: LivePrivateClubSettingModel) {
        LiveHttpUtils.exchangePrivateClub(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                setDataToUI("DATA_LIVE_PRIVATE_CLUB_SETTING_COMMIT")
            }
        }, LiveRoomInfoManager.getInstance().lid.toString(), model)
    }
}
