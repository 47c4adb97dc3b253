/*
 * Pages through the current user's visitor list as BluedMyVisitorCard items, dropping any card
 * whose uid was already delivered since the last refresh. onInit creates the seenUids set.
 * onFetchData clears it, resets paging to page 1 and updates AdVisitorRewardDataManger before
 * requesting. onLoadMore only advances paging. The handler from getBluedUIHttpResponse sets the
 * more-data flag from SVIP status and the response, filters data through filterNewCards, and shows
 * a no-more-data toast once load-more ends.
 */
package com.bramevo.international.ui.nearby.presenter.visit

import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.bramevo.android.core.net.StringHttpResponseHandler
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ads.manager.data.biz.AdVisitorRewardDataManger
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.nearby.model.BluedMyVisitorCard
import com.bramevo.international.ui.nearby.model.BluedVisitorExtra
import com.bramevo.international.ui.nearby.model.CommonModel
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.user.UserInfo

class MyVisitorCardPresenter : MvpPresenter() {
    val pageSize = 20
    /**
     * Uids already delivered in the current refresh cycle. Null until onInit runs.
     */
    var seenUids: LinkedHashSet<String>? = null
    var paging = CommonModel()
    /**
     * Passed to the listener when a refresh comes back empty.
     */
    val cards: MutableList<BluedMyVisitorCard> = ArrayList()

    override fun onInit(
        hostActivity: FragmentActivity, fragmentArguments: Bundle?, savedInstanceState: Bundle?
    ) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        // Created here rather than at declaration, so onFetchData uses a safe call in case onInit
        // has not run.
        seenUids = LinkedHashSet()
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        // Clearing the uid set first lets a refreshed first page deliver cards seen before.
        seenUids?.clear()
        paging.setHasMoreData(true)
        paging.page = 1
        // Called on each refresh, before the request is sent.
        AdVisitorRewardDataManger.get().updateVisitorData(UserInfo.getInstance().userId)
        val handler = getBluedUIHttpResponse(fetchDataListener)
        NearbyHttpUtils.getMyVisitorList(handler, UserInfo.getInstance().getUserId(), paging.page.toString(), pageSize.toString(), requestHost)
    }

    override fun onLoadMore(fetchDataListener: IFetchDataListener) {
        paging.moveToNextPage()
        val handler = getBluedUIHttpResponse(fetchDataListener)
        NearbyHttpUtils.getMyVisitorList(handler, UserInfo.getInstance().getUserId(), paging.page.toString(), pageSize.toString(), requestHost)
    }

    /** 创建响应处理器，把请求结果交给数据监听器 */
    private fun getBluedUIHttpResponse(fetchDataListener: IFetchDataListener): StringHttpResponseHandler {
        return object : BluedUIHttpResponse<BluedEntity<BluedMyVisitorCard, BluedVisitorExtra>>(requestHost) {
            override fun onUIUpdate(`in`: BluedEntity<BluedMyVisitorCard, BluedVisitorExtra>?) {
                if (`in` == null) return
                val bluedVisitorExtra = `in`.extra
                if (bluedVisitorExtra != null) {
                    // Extra goes to the UI only on refresh, but its toast is shown on every page
                    // that carries one.
                    if (paging.isRefresh) {
                        setDataToUI("extra_data", `in`.extra)
                    }
                    if (!TextUtils.isEmpty(bluedVisitorExtra.toast)) {
                        ToastManager.showToast(bluedVisitorExtra.toast)
                    }
                }
                // Set before the data check. The empty branch below overrides it to false.
                paging.setHasMoreData(if (VipConfigManager.isSVIP()) {
                    `in`.hasMore()
                } else {
                    false
                })
                if (`in`.hasData()) {
                    // Duplicate uids are removed, so a page can deliver fewer cards than pageSize.
                    fetchDataListener.onDataFetch("user_data_refresh", filterNewCards(`in`.data))
                } else {
                    if (paging.isRefresh) {
                        // Logged only for an empty first page, along with the cards list.
                        ProtoVipUtils.pushMessage(VipProtos.Event.VISIT_PAGE_NO_USER_SHOW)
                        fetchDataListener.onDataFetch("user_data_refresh", cards)
                    }
                    paging.setHasMoreData(false)
                }
            }

            override fun onUIFinish() {
                super.onUIFinish()
                // Ends the fetch before reporting more data, the reverse of the other presenters.
                fetchDataListener.onEndFetch(true)
                fetchDataListener.onMoreData(paging.hasMoreData())
                // The toast appears only when a load-more has ended paging. A refresh ending with
                // no more data shows none.
                if (!paging.hasMoreData() && !paging.isRefresh) {
                    ToastManager.showToast(hostActivity!!.resources.getString(R.string.common_nomore_data))
                }
            }

            override fun onUIStart() {
                super.onUIStart()
                // Lets the listener show its loading state when the request starts.
                fetchDataListener.onStartFetch()
            }
        }
    }

    /** 按 uid 去重，只保留本轮刷新中尚未出现过的卡片 */
    fun filterNewCards(data: List<BluedMyVisitorCard>?): ArrayList<BluedMyVisitorCard> {
        val filterList = ArrayList<BluedMyVisitorCard>()
        // A null or empty input returns a new empty list.
        if (data.isNullOrEmpty()) return filterList

        for (it in data) {
            try {
                // LinkedHashSet.add returns false for a uid already seen. For example, a page with
                // uids a, b and a next page with b, c yields a, b then only c.
                if (seenUids!!.add(it.uid)) {
                    filterList.add(it)
                }
            } catch (e: java.lang.Exception) {
                // Any exception for one card is printed and that card is left out, so the rest of
                // the page is still processed.
                e.printStackTrace()
            }
        }
        return filterList
    }

    override fun isNeedRefresh(): Boolean = false
}
