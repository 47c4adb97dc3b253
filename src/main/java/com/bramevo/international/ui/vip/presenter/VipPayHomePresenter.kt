package com.bramevo.international.ui.vip.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.vip.model.VipPayHomeConfig
import com.bramevo.international.ui.vip.model.VipPayParams
import com.bramevo.international.ui.vip.util.VipHttpUtils

/**
 * The VIP pay page: loads which tiers are on sale and their banners ("VIP_CONFIG_DATA"); the tier
 * pages read the loaded config through [getConfigData].
 */
class VipPayHomePresenter : MvpPresenter() {
    /** The tab on screen (0 first). */
    var currentTabPosition = 0

    @JvmOverloads
    fun getConfigData(params: VipPayParams?, type: String? = null) {
        VipHttpUtils.getVipPayConfigNew(object : BluedUIHttpResponse<BluedEntityA<VipPayHomeConfig>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<VipPayHomeConfig>?) {
                val config = entity?.singleData ?: return
                configData = config
                setDataToUI("VIP_CONFIG_DATA", config)
            }
        }, params?.vipDetail, params?.h5Detail, type)
    }

    companion object {
        private var configData: VipPayHomeConfig? = null

        /** The last loaded config, null before the first load. */
        @JvmStatic
        fun getConfigData(): VipPayHomeConfig? = configData
    }
}
