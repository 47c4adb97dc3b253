/*
 * Loads the data for the rich-card detail page. onFetchData calls RichHttpUtils.getRichInfoDetail
 * with this presenter's requestHost. It hands the parsed data to the view under the
 * "code_list_data" key.
 */
package com.bramevo.international.ui.rich.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.rich.model.RichModel
import com.bramevo.international.ui.rich.utils.RichHttpUtils

class RichPresenter : MvpPresenter() {
    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        RichHttpUtils.getRichInfoDetail(
            object : BluedUIHttpResponse<BluedEntityA<RichModel>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntityA<RichModel>) {
                    parseData.run {
                        if (hasData()) {
                            // If the response has no data, setDataToUI is not called, so the view
                            // gets no update for an empty response.
                            setDataToUI("code_list_data", data)
                        }
                    }
                }
            }, requestHost
        )
    }

    /**
     * This always returns false, so this presenter never reports to its MVP base that it needs a
     * refresh.
     */
    override fun isNeedRefresh(): Boolean = false
}
