/*
 * Loads a paged list for the current user through FeedHttpUtils.getMyIngList and reports each
 * result to the caller's IFetchDataListener. The paging field is the only shared state. onInit
 * sets its page size, onFetchData resets it to page 1, and onFetchMoreData advances it before
 * asking for the next page. Every request gets a fresh callback from createFetchResponse. That
 * callback records the server's has-more flag, forwards any data, and on an empty refresh pushes a
 * no-data signal to the UI.
 */
package com.bramevo.international.ui.chat.presenter

import androidx.fragment.app.FragmentActivity
import android.os.Bundle
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.chat.model.MsgNotificationAllModel
import com.bramevo.international.ui.feed.utils.FeedHttpUtils
import com.bramevo.international.ui.nearby.model.CommonModel
import com.bramevo.international.user.UserInfo

class MsgNotificationPresenter : MvpPresenter() {

    /**
     * Holds the page number, page size, has-more flag and refresh state, all of which are reused
     * across requests.
     */
    private val paging = CommonModel()

    override fun isNeedRefresh(): Boolean {
        return false
    }

    override fun onInit(hostActivity: FragmentActivity, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(
            hostActivity,
            fragmentArguments,
            savedInstanceState
        )
        // The page size is sent as a string in every request, so each page asks for up to 20
        // items.
        paging.pageSize = 20
    }

    private fun createFetchResponse(fetchDataListener: IFetchDataListener): BluedUIHttpResponse<*> {
        // A new callback is built per request so that each one reports to the listener that
        // started it.
        return object : BluedUIHttpResponse<BluedEntityA<MsgNotificationAllModel>>(requestHost) {
            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                // This runs after onUIUpdate on success, so the has-more flag it reports comes
                // from the latest response. It is reported before onEndFetch.
                fetchDataListener.onMoreData(paging.hasMoreData())
                fetchDataListener.onEndFetch(success)
            }

            override fun onUIUpdate(parseData: BluedEntityA<MsgNotificationAllModel>?) {
                parseData?.let {
                    // The has-more flag is taken from the response before the data is checked, so
                    // even an empty page updates it.
                    paging.setHasMoreData(it.hasMore())
                    if (it.hasData()) {
                        fetchDataListener.onDataFetch("user_data_refresh", it.data)
                    } else if (paging.isRefresh) {
                        setDataToUI("no_user_data")
                    }
                }
            }
        }
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        // A fresh fetch always restarts from page 1.
        paging.page = 1
        FeedHttpUtils.getMyIngList(
            hostActivity,
            createFetchResponse(fetchDataListener),
            UserInfo.getInstance().userId, paging.page.toString(), paging.pageSize.toString(), requestHost
        )
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener) {
        super.onFetchMoreData(fetchDataListener)
        paging.moveToNextPage()
        // This tests the flag stored by the previous response's onUIUpdate, so a toast replaces
        // the request once the server has reported no more data.
        if (!paging.hasMoreData()) {
            ToastManager.showToast(hostActivity?.resources?.getString(R.string.common_nomore_data))
        } else {
            FeedHttpUtils.getMyIngList(
                hostActivity,
                createFetchResponse(fetchDataListener),
                UserInfo.getInstance().userId, paging.page.toString(), paging.pageSize.toString(), requestHost
            )
        }
    }
}
