/*
 * Each fetch makes one request and hands its list to the view under one key, with an empty list
 * where the answer has no data, so the view never gets null. onFetchData takes no paging, and the
 * fetch listener it is given gets no start, end or more-pages call from this code.
 */
package com.bramevo.international.ui.chat.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.chat.model.MsgChattingBackgroundModel
import com.bramevo.international.ui.chat.util.ChatHttpUtils

/** Loads the chat backgrounds of the server's list and shows them as "code_list_data". */
class MsgChattingBackgroundSettingPresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        ChatHttpUtils.getMsgBackground(object : BluedUIHttpResponse<BluedEntityA<MsgChattingBackgroundModel>>(requestHost) {
            override fun onUIUpdate(parseData: BluedEntityA<MsgChattingBackgroundModel>?) {
                setDataToUI("code_list_data", parseData?.data ?: emptyList<MsgChattingBackgroundModel>())
            }
        }, requestHost)
    }
}
