/*
 * Loads the notices on the signed-in user's posts a page at a time into one list that lives across
 * requests. Each request fixes its page number when it is made. A response for page 1 clears the
 * list before appending, and the UI always gets a copy of the whole list. A failed later page
 * steps the counter back so the next load-more asks for it again.
 */
package com.bramevo.international.ui.feed.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.feed.model.FeedNotifyModel
import com.bramevo.international.ui.feed.utils.FeedHttpUtils
import com.bramevo.international.user.UserInfo

/**
 * The notices on the user's posts (FeedNotifyChildFragment), page by page, shown under "12"; the
 * list grows with each page and a refresh starts it anew.
 */
class FeedNotifyPresenter : MvpPresenter() {

    private var page = 1
    /**
     * Every response appends to this list, so it holds all pages loaded since the last page-1
     * response.
     */
    private val notices = ArrayList<FeedNotifyModel>()

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        page = 1
        request(fetchDataListener)
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener) {
        page++
        request(fetchDataListener)
    }

    private fun request(listener: IFetchDataListener) {
        // This snapshot is sent as the page and later decides whether to clear the list or roll
        // back. A change to page by another call does not affect this response.
        val requested = page
        FeedHttpUtils.getMyIngList(hostActivity, object : BluedUIHttpResponse<BluedEntityA<FeedNotifyModel>>(requestHost) {
            private var more = false

            override fun onUIStart() {
                super.onUIStart()
                listener.onStartFetch()
            }

            override fun onUIUpdate(entity: BluedEntityA<FeedNotifyModel>?) {
                more = entity?.hasMore() ?: false
                if (requested == 1) {
                    notices.clear()
                }
                entity?.data?.let { notices.addAll(it) }
                // The copy keeps later appends from changing the list the UI already holds.
                setDataToUI("12", ArrayList(notices))
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                // Page 1 never rolls back. If page 4 fails, the counter returns to 3.
                if (!success && requested > 1) {
                    page--
                }
                listener.onMoreData(more)
                listener.onEndFetch(success)
            }
        }, UserInfo.getInstance().userId, requested.toString(), PAGE_SIZE.toString(), requestHost)
    }

    companion object {
        /**
         * Twenty notices are asked for per page.
         */
        const val PAGE_SIZE = 20
    }
}
