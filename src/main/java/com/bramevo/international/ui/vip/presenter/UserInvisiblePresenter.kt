package com.bramevo.international.ui.vip.presenter

import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.vip.model.VipConfigModel
import com.bramevo.international.ui.vip.util.VipConfigManager

/**
 * The stealth settings page's data: the user's VIP config, handed on as "refresh_data" to be
 * edited, and kept unchanged (originalModel) so that closing can tell whether anything changed.
 */
class UserInvisiblePresenter : MvpPresenter() {

    var originalModel: VipConfigModel? = null
        private set

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        VipConfigManager.get().getVipConfig(object : VipConfigManager.OnConfigChangeListener {
            override fun onFinish(config: VipConfigModel?) {
                if (config == null) return
                // The page edits what it gets, so it gets a copy and the original stays as loaded.
                val gson = AppInfo.getGson()
                originalModel = gson.fromJson(gson.toJson(config), VipConfigModel::class.java)
                setDataToUI("refresh_data", gson.fromJson(gson.toJson(config), VipConfigModel::class.java))
            }
        })
    }
}
