package com.bramevo.international.ui.boost.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.boost.model.BoostUser
import com.bramevo.international.ui.boost.util.BoostHttpUtils
import com.bramevo.international.ui.nearby.model.CommonModel

/**
 * The boost page's list of users boosting now, a page at a time; each page goes to the view as
 * "boost_recommend_data" (a refresh replaces the list, a later page is added to it).
 */
class BoostMainListPresenter : MvpPresenter() {
    private val pageSize = 20
    private val paging = CommonModel()

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        paging.setHasMoreData(true)
        paging.page = 1
        BoostHttpUtils.getBoostRecommendUsers(buildResponse(fetchDataListener), paging.page, pageSize, requestHost)
    }

    override fun onLoadMore(fetchDataListener: IFetchDataListener) {
        paging.moveToNextPage()
        BoostHttpUtils.getBoostRecommendUsers(buildResponse(fetchDataListener), paging.page, pageSize, requestHost)
    }

    private fun buildResponse(fetchListener: IFetchDataListener): BluedUIHttpResponse<BluedEntityA<BoostUser>> {
        return object : BluedUIHttpResponse<BluedEntityA<BoostUser>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<BoostUser>?) {
                entity ?: return
                if (entity.hasData()) {
                    paging.setHasMoreData(entity.hasMore())
                    fetchListener.onDataFetch("boost_recommend_data", entity.data)
                } else {
                    // An empty first page still reaches the view, which then shows its empty page.
                    if (paging.isRefresh) {
                        fetchListener.onDataFetch("boost_recommend_data", entity.data)
                    }
                    paging.setHasMoreData(false)
                }
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                fetchListener.onMoreData(paging.hasMoreData())
                fetchListener.onEndFetch(success)
            }
        }
    }
}
