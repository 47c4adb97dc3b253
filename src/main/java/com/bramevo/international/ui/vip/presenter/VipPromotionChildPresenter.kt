package com.bramevo.international.ui.vip.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.international.ui.vip.model.VipPromotionData
import com.bramevo.international.ui.vip.util.VipHttpUtils

/**
 * One tier's promotion ("from_where": 1 SVIP, else VIP): the promotion itself ("promotion_data")
 * and its offers, which are listed and bought as on the tier's pay page.
 */
class VipPromotionChildPresenter : VipPayChildPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        val response = object : BluedUIHttpResponse<BluedEntityA<VipPromotionData>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<VipPromotionData>?) {
                val data = entity?.singleData ?: return
                setDataToUI("promotion_data", listOf(data))
                prices = data.list.orEmpty()
                refreshSkuData()
            }
        }
        if (fromWhere == 1) {
            VipHttpUtils.getPromotionBluedxForGoogle(response)
        } else {
            VipHttpUtils.getPromotionVipForGoogle(response)
        }
    }
}
