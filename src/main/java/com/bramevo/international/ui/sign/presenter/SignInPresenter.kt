package com.bramevo.international.ui.sign.presenter

import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.login_register.TrackEventTool
import com.bramevo.international.ui.login_register.model.PassportConfig
import com.bramevo.international.ui.login_register.util.LoginRegisterHttpUtils
import com.bramevo.international.utils.PreferencesUtils

/**
 * The sign-in page's data: the passport configuration (given to the page as "code_list_data"),
 * and, once per install, the channel the app was installed through.
 */
class SignInPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        LoginRegisterHttpUtils.getPassportConfig(object : BluedUIHttpResponse<BluedEntityA<PassportConfig>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<PassportConfig>?) {
                if (data != null && data.hasData()) {
                    fetchDataListener?.onDataFetch(CODE_LIST_DATA, data.data)
                }
            }
        })
    }

    /** Reports the install's channel the first time the sign-in page opens. */
    fun installReferrer() {
        val prefs = PreferencesUtils.getShare_pf_default()
        if (prefs.getBoolean(INSTALL_REFERRER_SENT, false)) {
            return
        }
        TrackEventTool.getInstance().trackOther("install_referrer", AppInfo.channel ?: "")
        prefs.edit().putBoolean(INSTALL_REFERRER_SENT, true).apply()
    }

    companion object {
        const val CODE_LIST_DATA = "code_list_data"
        private const val INSTALL_REFERRER_SENT = "install_referrer_sent"
    }
}
