/*
 * onInit reads the partner's uid from the arguments before any fetch, and onFetchData asks for
 * that uid's card and passes the answer's single object to the view. An answer without one shows
 * nothing, so the view keeps whatever it held.
 */
package com.bramevo.international.ui.chat.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.chat.model.MsgFireModel
import com.bramevo.international.ui.chat.util.ChatHttpUtils

/** Loads the intimacy card with the user whose uid the dialog gets ("uid") and shows it as "user_data_result". */
class MsgIntimacyLevelPresenter : MvpPresenter() {

    private var targetUid: String = ""

    override fun onInit(hostActivity: FragmentActivity, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        // Missing arguments or a missing key leave an empty uid, which is still sent as the
        // request's target.
        targetUid = fragmentArguments?.getString("uid") ?: ""
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        ChatHttpUtils.getMsgFireInfo(object : BluedUIHttpResponse<BluedEntityA<MsgFireModel>>(requestHost) {
            override fun onUIUpdate(parseData: BluedEntityA<MsgFireModel>?) {
                parseData?.singleData?.let { setDataToUI("user_data_result", it) }
            }
        }, targetUid)
    }
}
