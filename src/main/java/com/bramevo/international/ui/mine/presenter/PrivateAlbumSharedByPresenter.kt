/*
 * Loads a paged list of users from the private album share endpoint and keeps every loaded page in
 * one list. A fresh fetch starts at page 1, and each later fetch asks for the page after the last
 * one that arrived. Results and paging state reach the page only through the fetch listener's
 * callbacks.
 */
package com.bramevo.international.ui.mine.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.mine.model.PrivateAccessModel
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.user.UserInfo

/**
 * The users who shared their private album with this user, a page at a time; each result hands on
 * every page so far under "USER_PRIVATE_PHOTO_SHARE_WITH".
 */
open class PrivateAlbumSharedByPresenter : MvpPresenter() {

    /**
     * Picks the endpoint: true reads "shared_by", while a subclass returning false reads
     * "share_with".
     */
    protected open val sharedBy = true
    private var page = 1
    private val users = ArrayList<PrivateAccessModel>()

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        // A fresh fetch always asks for page 1, which clears the collected list once its answer
        // arrives.
        fetchPage(1, fetchDataListener)
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener) {
        fetchPage(page + 1, fetchDataListener)
    }

    private fun fetchPage(pageNo: Int, listener: IFetchDataListener) {
        MineHttpUtils.getPrivatePhotoShareList(UserInfo.getInstance().userId, sharedBy, pageNo, PAGE_SIZE,
            object : BluedUIHttpResponse<BluedEntityA<PrivateAccessModel>>(requestHost) {
                override fun onUIStart() {
                    listener.onStartFetch()
                }

                override fun onUIUpdate(entity: BluedEntityA<PrivateAccessModel>?) {
                    // The counter moves only when a page arrives, so after a failed load of page 3
                    // the next load asks for page 3 again.
                    page = pageNo
                    if (pageNo == 1) {
                        users.clear()
                    }
                    entity?.data?.let { users.addAll(it) }
                    // A null answer counts as having no more pages.
                    listener.onMoreData(entity?.hasMore() == true)
                    // A copy is handed on, so later pages don't change a list the page already
                    // holds.
                    listener.onDataFetch("USER_PRIVATE_PHOTO_SHARE_WITH", ArrayList(users))
                }

                override fun onUIFinish(success: Boolean) {
                    super.onUIFinish(success)
                    // The listener hears the end on success and on failure alike, after the
                    // framework's own finish handling.
                    listener.onEndFetch(success)
                }
            }, requestHost)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
