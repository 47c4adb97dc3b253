/*
 * Loads the family square page by page for the region held in geocode, which the caller sets
 * before fetching. onFetchData restarts at page 1 and onFetchMoreData moves on; both share load,
 * which posts the answer under the key it was given. getFamilyConfig is a separate request, and
 * its answer reaches the view only when it has data.
 */
package com.bramevo.international.ui.family.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.family.model.FamilyModel
import com.bramevo.international.ui.live.model.FamilyCollectionExtra
import com.bramevo.international.ui.live.model.FamilyCreateConfigModel
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The families of the family square (of region geocode, "" for all), a page at a time, under
 * "family_square_list" (the first page) and "family_square_list_more"; the family creation config
 * (DATA_LIVE_FAMILY_CREATE_CONFIG).
 */
class FamilySquarePresenter : MvpPresenter() {

    /**
     * Read each time a page is requested, so a change takes effect from the next fetch.
     */
    var geocode = ""
    private var page = 1

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        page = 1
        load(fetchDataListener, "family_square_list")
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener?) {
        // Moves forward before the request; a failed load-more moves it back in onUIFinish, so the
        // same page is asked for next time.
        page++
        load(fetchDataListener, "family_square_list_more")
    }

    private fun load(listener: IFetchDataListener?, type: String) {
        LiveHttpUtils.getMyFamilySquareList(object : BluedUIHttpResponse<BluedEntity<FamilyModel, FamilyCollectionExtra>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntity<FamilyModel, FamilyCollectionExtra>?) {
                // A missing answer or missing data becomes an empty list, so the listener always
                // gets a list.
                listener?.onDataFetch(type, entity?.data ?: emptyList<FamilyModel>())
                // Any value other than hasmore 1, including a missing extra, stops further
                // loading.
                listener?.onMoreData(entity?.extra?.hasmore == 1)
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                // Only a load-more rolls back: if page 3 fails, page returns to 2. A failed first
                // load keeps page at 1.
                if (!success && type == "family_square_list_more") page--
                listener?.onEndFetch(success)
            }
        }, requestHost, geocode, page)
    }

    /** Whether the user may create a family. */
    fun getFamilyConfig() {
        LiveHttpUtils.getFamilyCreateInfo(object : BluedUIHttpResponse<BluedEntityA<FamilyCreateConfigModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<FamilyCreateConfigModel>?) {
                entity?.data?.let { setDataToUI("DATA_LIVE_FAMILY_CREATE_CONFIG", it, false) }
            }
        }, requestHost)
    }
}
