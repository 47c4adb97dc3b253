package com.bramevo.international.ui.nearby.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.location.LocationService
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.nearby.constant.NearbyConsts
import com.bramevo.international.ui.nearby.model.MapSearchUserModel
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils

/**
 * The users around a point picked on the map ("latitude"/"longitude", else the map's last centre),
 * sorted by "detail" (last_operate: online first, distance: nearest first), page by page. The list
 * so far goes to the page under RESULT_CODE_MAP_LOCATION_SEARCH_USER_DATA, or
 * RESULT_CODE_MAP_LOCATION_SEARCH_USER_DATA_EMPTY when the point has no users.
 */
class MapLocationSearchUserDialogPresenter : MvpPresenter() {

    private var orderBy = NearbyConsts.ORDER_BY_ONLINE
    private var latitude = ""
    private var longitude = ""
    private val users = ArrayList<MapSearchUserModel>()

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        orderBy = fragmentArguments?.getString("detail") ?: NearbyConsts.ORDER_BY_ONLINE
        latitude = fragmentArguments?.getString("latitude") ?: LocationService.getMapLatitude() ?: ""
        longitude = fragmentArguments?.getString("longitude") ?: LocationService.getMapLongitude() ?: ""
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        load(fetchDataListener, true)
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener) {
        load(fetchDataListener, false)
    }

    private fun load(listener: IFetchDataListener, refresh: Boolean) {
        val start = if (refresh) 0 else users.size
        // The next page starts after the farthest user shown so far.
        val nextMinDist = if (refresh) null else users.lastOrNull()?.distance?.toString()
        NearbyHttpUtils.getMapSearchList(object : BluedUIHttpResponse<BluedEntityA<MapSearchUserModel>>(requestHost) {
            override fun onUIStart() {
                super.onUIStart()
                listener.onStartFetch()
            }

            override fun onUIUpdate(entity: BluedEntityA<MapSearchUserModel>?) {
                if (refresh) users.clear()
                entity?.data?.let { users.addAll(it) }
                if (users.isEmpty()) {
                    setDataToUI(NearbyConsts.ResultType.RESULT_CODE_MAP_LOCATION_SEARCH_USER_DATA_EMPTY)
                } else {
                    setDataToUI(NearbyConsts.ResultType.RESULT_CODE_MAP_LOCATION_SEARCH_USER_DATA, ArrayList(users))
                }
                // after the rows: the adapter's new data turns its load-more on again
                listener.onMoreData(entity?.hasMore() == true)
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                if (users.isEmpty()) setDataToUI(NearbyConsts.ResultType.RESULT_CODE_MAP_LOCATION_SEARCH_USER_DATA_EMPTY)
                return super.onUIFailure(errorCode, errorMessage)
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                listener.onEndFetch(success)
            }
        }, longitude, latitude, orderBy, start.toString(), PAGE_SIZE.toString(), nextMinDist, requestHost)
    }

    companion object {
        private const val PAGE_SIZE = 30
    }
}
