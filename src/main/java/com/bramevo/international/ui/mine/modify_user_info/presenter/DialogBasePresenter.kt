/*
 * Turns a list of key/value pairs into request parameters and sends them as one profile update for
 * the logged-in user. The outcome reaches the dialog only through setDataToUI.
 */
package com.bramevo.international.ui.mine.modify_user_info.presenter

import androidx.core.util.Pair
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.user.UserInfo

/**
 * Saves the fields an edit-profile dialog changed. The dialog hears "9" when they were saved and
 * "14" with the server's message when they were refused.
 */
open class DialogBasePresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
    }

    fun modifyUserInfo(fields: List<Pair<String?, String?>>?) {
        // Null or empty input sends no request, and the dialog hears nothing.
        if (fields.isNullOrEmpty()) {
            return
        }
        val params = HashMap<String, String>()
        for (field in fields) {
            val key = field.first
            // Pairs with a null key are dropped, and a null value is sent as an empty string. When
            // a key repeats, its last value wins.
            if (key != null) {
                params[key] = field.second ?: ""
            }
        }
        MineHttpUtils.ModifyUserProfile(hostActivity, object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(data: BluedEntityA<Any>?) {
                setDataToUI("9")
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                if (!errorMessage.isNullOrEmpty()) {
                    setDataToUI("14", errorMessage)
                    return true
                }
                // A failure without a message falls back to the base handler, and the dialog hears
                // no 14.
                return super.onUIFailure(errorCode, errorMessage)
            }
        }, UserInfo.getInstance().userId, params, requestHost)
    }
}
