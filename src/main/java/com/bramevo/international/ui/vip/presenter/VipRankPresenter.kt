/*
 * Makes one request per fetch and forwards the model only when the reply has data; an empty or
 * failed reply sends no event, so the page keeps what it showed.
 */
package com.bramevo.international.ui.vip.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.vip.model.VipRankModel
import com.bramevo.international.ui.vip.util.VipHttpUtils

/** The member level page: loads the user's level and the privileges of it ("vip_refresh_data"). */
class VipRankPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        VipHttpUtils.getVipRankData(object : BluedUIHttpResponse<BluedEntityA<VipRankModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<VipRankModel>?) {
                // Checked first, so a reply without data sends nothing.
                if (entity != null && entity.hasData()) {
                    setDataToUI("vip_refresh_data", entity.data)
                }
            }
        }, requestHost)
    }
}
