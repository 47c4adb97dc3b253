/*
 * Two paging paths meet here. onFetchData and onFetchMoreData only pass a page number to the
 * OnGetDataListener the page set, and that listener then calls a loader such as getTaps, which
 * records the page and builds the running list. The related-users and boost loaders fill their key
 * from one answer, with an empty list when it has none. Without a listener set first, both fetch
 * calls do nothing.
 */
package com.bramevo.international.ui.chat.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.boost.model.BoostUser
import com.bramevo.international.ui.boost.util.BoostHttpUtils
import com.bramevo.international.ui.chat.model.ChatGroupUserOnlineModel
import com.bramevo.international.ui.chat.model.TapUserModel
import com.bramevo.international.ui.chat.util.ChatHttpUtils

/**
 * The messages pages' presenter: the related users on top of the list ("CHAT_TOP_RELATION_INFO"),
 * the boost recommendations ("boost_recommend_data") and the taps lists ("taps_data"), a page at a
 * time through the page's OnGetDataListener.
 */
class MessagePresenter : MvpPresenter() {

    interface OnGetDataListener {
        fun getData(pageNo: Int, listener: IFetchDataListener)
    }

    private var onGetDataListener: OnGetDataListener? = null
    /**
     * The last taps page that loaded. Only getTaps' update moves it forward, so after a failed
     * request onFetchMoreData asks for the same page again.
     */
    private var page = 1
    /**
     * All taps rows since page 1. The listener gets a copy, so later pages leave a list it already
     * holds unchanged.
     */
    private val taps = ArrayList<TapUserModel>()

    fun setOnGetDataListener(listener: OnGetDataListener) {
        onGetDataListener = listener
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        onGetDataListener?.let {
            // Set before the call so that a refresh counts from page 1.
            page = 1
            it.getData(page, fetchDataListener)
        }
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener) {
        onGetDataListener?.getData(page + 1, fetchDataListener)
    }

    /** One page of taps of kind type (1: who tapped the user, 2: whom the user tapped); the list handed on holds every page so far. */
    fun getTaps(pageNo: Int, type: Int, listener: IFetchDataListener) {
        ChatHttpUtils.getTaps(object : BluedUIHttpResponse<BluedEntityA<TapUserModel>>(requestHost) {
            override fun onUIStart() {
                listener.onStartFetch()
            }

            override fun onUIUpdate(entity: BluedEntityA<TapUserModel>?) {
                page = pageNo
                // A page-1 answer drops the old rows: after pages 1 and 2 (40 rows at PAGE_SIZE
                // 20), a refresh keeps only its new 20.
                if (pageNo == 1) {
                    taps.clear()
                }
                entity?.data?.let { taps.addAll(it) }
                // A null entity counts as no more pages.
                listener.onMoreData(entity?.hasMore() == true)
                listener.onDataFetch("taps_data", ArrayList(taps))
            }

            override fun onUIFinish(success: Boolean) {
                super.onUIFinish(success)
                listener.onEndFetch(success)
            }
        }, pageNo, PAGE_SIZE, type)
    }

    fun getRelatedUsers() {
        ChatHttpUtils.getRelatedUsers(requestHost, object : BluedUIHttpResponse<BluedEntityA<ChatGroupUserOnlineModel>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<ChatGroupUserOnlineModel>?) {
                setDataToUI("CHAT_TOP_RELATION_INFO", entity?.data ?: emptyList<ChatGroupUserOnlineModel>())
            }
        })
    }

    fun getBoostRecommendUsers() {
        BoostHttpUtils.getBoostRecommendUsers(object : BluedUIHttpResponse<BluedEntityA<BoostUser>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<BoostUser>?) {
                setDataToUI("boost_recommend_data", entity?.data ?: emptyList<BoostUser>())
            }
        }, requestHost)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
