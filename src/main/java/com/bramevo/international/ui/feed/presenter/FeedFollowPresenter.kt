/*
 * Loads a feed list for the signed-in user a page at a time and deletes that user's posts.
 * onFetchData resets the shared page counter to 1 and onFetchMoreData advances it. requestPage
 * then sends the page, PAGE_SIZE, feedType, the user id and the device's longitude and latitude
 * through FeedHttpUtils.getIngList. Its callback starts the listener, hands the posts to the UI
 * under the refresh or the append key, and finally reports whether more pages exist and whether
 * the fetch succeeded. delFeed posts the delete and, once a response arrives, shows a toast and
 * broadcasts a DELETE_FEED event carrying the post id.
 */
package com.bramevo.international.ui.feed.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.location.LocationService
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.feed.model.BluedFeedMainUIRefreshModel
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed
import com.bramevo.international.ui.feed.utils.FeedHttpUtils
import com.bramevo.international.user.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * The posts of the people the user follows (the discovery page's following tab), page by page:
 * the first page as "feed_list_refresh", later ones as "feed_list_more". Deletes the user's own
 * posts too.
 */
open class FeedFollowPresenter : MvpPresenter() {

    /** The list the server gives (the path under ticktocks). */
    protected open val feedType = "follows"

    /**
     * This counter is shared by refresh and load-more. requestPage reads it when it builds the
     * request, so the caller must change it before calling.
     */
    private var page = 1

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        page = 1
        requestPage(fetchDataListener, true)
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener) {
        // The counter advances before the request, so after page 1 the next load asks for page 2.
        // onUIFinish steps it back if that load fails.
        page++
        requestPage(fetchDataListener, false)
    }

    private fun requestPage(listener: IFetchDataListener, refresh: Boolean) {
        FeedHttpUtils.getIngList(hostActivity, object : BluedUIHttpResponse<BluedEntityA<BluedIngSelfFeed>>(requestHost) {
            // This starts false, so a request that never reaches onUIUpdate tells the listener
            // there are no more pages.
            private var more = false

            override fun onUIStart() {
                super.onUIStart()
                listener.onStartFetch()
            }

            override fun onUIUpdate(entity: BluedEntityA<BluedIngSelfFeed>?) {
                more = entity?.hasMore() ?: false
                // A missing body or list becomes an empty list, so the UI is still handed a list
                // under the right key.
                val feeds = entity?.data ?: ArrayList<BluedIngSelfFeed>()
                if (refresh) {
                    setDataToUI(FEED_LIST_REFRESH, feeds)
                } else {
                    setDataToUI(FEED_LIST_MORE, feeds, false)
                }
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                // Only load-more rolls back. If page 3 fails, the counter returns to 2 and the
                // next load-more asks for 3 again. A refresh stays on page 1.
                if (!success && !refresh) {
                    page--
                }
                // The listener hears about more pages before the fetch ends.
                listener.onMoreData(more)
                listener.onEndFetch(success)
            }
        }, UserInfo.getInstance().userId, feedType, page.toString(), PAGE_SIZE.toString(), "",
            LocationService.getLongitude(), LocationService.getLatitude(), "", requestHost)
    }

    /** Deletes one of the user's own posts; the feed pages hear of it. */
    fun delFeed(feedId: String) {
        // Only onUIUpdate is overridden, so without an update there is no toast and no refresh
        // event.
        FeedHttpUtils.IngDel(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                ToastManager.showToast(R.string.del_success)
                LiveEventBus.get("event_feed_main_ui_refresh").post(
                    BluedFeedMainUIRefreshModel(BluedFeedMainUIRefreshModel.FunctionType.DELETE_FEED, feedId)
                )
            }
        }, feedId, requestHost)
    }

    companion object {
        const val FEED_LIST_REFRESH = "feed_list_refresh"
        const val FEED_LIST_MORE = "feed_list_more"
        /**
         * This is the size sent with every page of the following and recommend lists.
         */
        const val PAGE_SIZE = 10
    }
}
