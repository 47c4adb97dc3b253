/*
 * Pages through the share targets with LiveHttpUtils.getLiveInvitationRankListData and keeps the
 * rows loaded so far in friends. onFetchData restarts at page 1, onLoadMore moves to the next
 * page, and both go through request. request captures the page so each answer is applied to the
 * page it asked for. Each answer sends the page a copy of the whole list and whether more pages
 * exist, then onEndFetch follows with the success flag.
 */
package com.bramevo.international.ui.live.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * The people a live (or a family) can be shared with: the user's recent contacts for the live's
 * type ("live_type", 2 unless given), page by page. Each page is added to the ones before and the
 * whole list goes to the page (DATA_LIVE_DOODLE_SHARE_FRIENDS); a failed first page is told as
 * DATA_LIVE_DOODLE_SHARE_FRIENDS_ERROR.
 */
class LiveShareFriendsPresenter : MvpPresenter() {

    /**
     * Sent with each request; onInit sets it once and falls back to 2 when the arguments or the
     * key are missing.
     */
    private var liveType = 2
    /**
     * Steps back on a failed later page: after pages 1 and 2 a load-more asks page 3, and if that
     * fails page returns to 2, so the next load-more asks page 3 again.
     */
    private var page = 1
    private val friends = ArrayList<LiveInvitationRankEntity>()

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        liveType = fragmentArguments?.getInt("live_type", 2) ?: 2
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        page = 1
        request(fetchDataListener)
    }

    override fun onLoadMore(fetchDataListener: IFetchDataListener?) {
        page++
        request(fetchDataListener)
    }

    private fun request(listener: IFetchDataListener?) {
        val requestPage = page
        LiveHttpUtils.getLiveInvitationRankListData(requestPage, liveType,
            object : BluedUIHttpResponse<BluedEntityA<LiveInvitationRankEntity>>(requestHost) {
                override fun onUIUpdate(entity: BluedEntityA<LiveInvitationRankEntity>?) {
                    if (requestPage == 1) {
                        // Only a first page clears the earlier rows, so a refresh replaces the
                        // list instead of adding to it.
                        friends.clear()
                    }
                    entity?.data?.let { friends.addAll(it) }
                    listener?.onDataFetch("DATA_LIVE_DOODLE_SHARE_FRIENDS", ArrayList(friends))
                    // A null answer reports that no more pages exist.
                    listener?.onMoreData(entity?.hasMore() == true)
                }

                override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                    if (requestPage == 1) {
                        // A failed first page sends the error key with an empty list and leaves
                        // friends as they were.
                        listener?.onDataFetch("DATA_LIVE_DOODLE_SHARE_FRIENDS_ERROR", ArrayList<Any>())
                    } else {
                        page--
                    }
                    return super.onUIFailure(errorCode, errorMessage)
                }

                override fun onUIFinish(success: Boolean) {
                    super.onUIFinish(success)
                    listener?.onEndFetch(success)
                }
            }, requestHost)
    }
}
