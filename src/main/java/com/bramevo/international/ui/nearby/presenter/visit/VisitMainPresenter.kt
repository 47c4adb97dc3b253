/*
 * Fetches the user's visitor extra data, passes it to the UI under "extra_data", and can send a
 * request to clear the "visitors" list. The fetch tells the listener when it starts and ends,
 * along with its success flag, but passes no list data through the listener.
 */
package com.bramevo.international.ui.nearby.presenter.visit

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.ui.nearby.model.BluedRecommendUsers
import com.bramevo.international.ui.nearby.model.MyVisitorExtra
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils
import com.bramevo.international.user.UserInfo

class VisitMainPresenter : MvpPresenter() {


    // 获取数据
    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        NearbyHttpUtils.getMyVisitExtra(object : BluedUIHttpResponse<BluedEntityA<MyVisitorExtra>>(requestHost){

            override fun onUIStart() {
                super.onUIStart()
                fetchDataListener.onStartFetch()
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                fetchDataListener.onEndFetch(success)
            }

            // On failure the UI is still sent "extra_data", as null, before the base failure
            // handling runs.
            override fun onUIFailure(errorCode: Int, errorMsg: String?): Boolean {
                setDataToUI("extra_data", null)
                return super.onUIFailure(errorCode, errorMsg)
            }

            override fun onUIUpdate(entity: BluedEntityA<MyVisitorExtra>?) {
                setDataToUI("extra_data", entity?.data)
            }

        }, UserInfo.getInstance().userId, requestHost)
    }

    fun requestClear() {

        // The response body is ignored, and no listener is told of the result.
        MineHttpUtils.clearCancelUser(object : BluedUIHttpResponse<BluedEntityA<BluedRecommendUsers>>(requestHost){
            override fun onUIUpdate(bluedEntityA: BluedEntityA<BluedRecommendUsers>?) {
            }
        },"visitors", requestHost)
    }

}
