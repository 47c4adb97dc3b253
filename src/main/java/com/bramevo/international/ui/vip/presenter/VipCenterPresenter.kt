package com.bramevo.international.ui.vip.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.vip.model.VipCenterListEx
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.ui.vip.util.VipHttpUtils

/**
 * The member center: loads the user's level and privileges ("vip_refresh_data"), turns on the
 * switch privilege the center was opened for, and greets a new member.
 */
class VipCenterPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        VipHttpUtils.getVipCenterDataEx(object : BluedUIHttpResponse<BluedEntityA<VipCenterListEx>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<VipCenterListEx>?) {
                if (entity != null && entity.hasData()) {
                    setDataToUI("vip_refresh_data", entity.data)
                }
            }
        }, requestHost)
    }

    /** A switch privilege (pid in toggle mode) that the user just bought is turned on. */
    fun parsePid(pid: Int) {
        val switchName = when (pid) {
            0 -> "is_hide_last_operate"
            1 -> "is_hide_distance"
            11 -> "is_traceless_access"
            13 -> "is_global_view_secretly"
            27 -> "is_filter_ads"
            29 -> "is_invisible_all"
            34 -> "is_msg_read_receipt"
            else -> return
        }
        if (VipConfigManager.isFullVip()) {
            VipConfigManager.get().changeSwitch(switchName, true, null, requestHost)
        }
    }

    /** Tells the user the tier they now hold; a membership won by a reward video says so instead. */
    fun showToast(fromReward: Boolean) {
        val activity = hostActivity ?: return
        if (fromReward) {
            ToastManager.showToast(R.string.bd_ads_rewards_toast)
            return
        }
        val name = when (VipConfigManager.getUserType()) {
            VipConfigManager.UserType.PREMIUM -> R.string.blued_x
            VipConfigManager.UserType.VIP -> R.string.vip_name
            VipConfigManager.UserType.PRO -> R.string.pro_name
            else -> return
        }
        ToastManager.showToast(activity.getString(R.string.bd_change_succeed, activity.getString(name)), true)
    }
}
