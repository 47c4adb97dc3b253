/*
 * Each fetch makes one online-data request through NearbyHttpUtils, bound to requestHost. Only an
 * answer with data reaches the fetch listener, under the key "FLASH_MATCHES".
 */
package com.bramevo.international.ui.flash_chat.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.meet.model.LaOnlineModel
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils

/** The flash chat home page: how many users are online for flash chat ("FLASH_MATCHES"). */
class FlashChatHomePresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        NearbyHttpUtils.getLaOnlineData(object : BluedUIHttpResponse<BluedEntityA<LaOnlineModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<LaOnlineModel>?) {
                // This is false both for a null entity and for one without data, so the listener
                // is not called in either case.
                if (entity?.hasData() == true) {
                    fetchDataListener.onDataFetch("FLASH_MATCHES", entity.data)
                }
            }
        }, requestHost)
    }
}
