package com.bramevo.international.ui.live.presenter.share

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.model.SharePosterModel
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The share poster of the anchor given as "uid": its data ("result_data") from the anchor-poster
 * request. The dialog fetches once it may write the poster (storage granted), not when it shows.
 */
class LiveSharePresenter : MvpPresenter() {

    private var uid: String? = null

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        uid = fragmentArguments?.getString("uid")
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        LiveHttpUtils.getSharePosterInfo(
            object : BluedUIHttpResponse<BluedEntityA<SharePosterModel>>(requestHost) {
                override fun onUIUpdate(parseData: BluedEntityA<SharePosterModel>) {
                    parseData.data?.let { setDataToUI("result_data", it) }
                }
            }, uid, requestHost
        )
    }

    override fun isNeedRefresh(): Boolean = false
}
