/*
 * Loads a paged list of visitors for targetUid, or for the logged-in user when targetUid is empty,
 * and hands each page to the fetch listener. onInit must run before any fetch, because it creates
 * the seenUids set that filterDuplicates uses to drop visitors already delivered on earlier pages.
 * onFetchData resets paging and that set, and onFetchMoreData advances commonModel by one page.
 * Both send the same request through the handler from getBluedUIHttpResponse, whose callbacks
 * update the has-more state and forward data, extra info and toasts. getShadowData separately
 * fetches an order record and opens a pay or detail fragment based on its status.
 */
package com.bramevo.international.ui.nearby.presenter

import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.bramevo.android.core.net.StringHttpResponseHandler
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ads.modle.BluedVisitorExtra
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.nearby.model.BluedMyVisitorList
import com.bramevo.international.ui.nearby.model.CommonModel
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils
import com.bramevo.international.ui.shadow.fragment.ShadowFragment
import com.bramevo.international.ui.shadow.fragment.ShadowPayFragment
import com.bramevo.international.ui.shadow.model.ShadowModel
import com.bramevo.international.ui.shadow.util.ShadowHttpUtils
import com.bramevo.international.user.UserInfo

class MyVisitorPresenter : MvpPresenter() {

    /**
     * Uid whose visitors are requested; when null or empty, both fetch methods use the current
     * user's id instead.
     */
    private var targetUid: String? = null

    // 去重集合
    private var seenUids: LinkedHashSet<String>? = null

    /**
     * Page size sent with every request, converted to a string.
     */
    private val pageSize = 20



    /**
     * Holds the current page number and the has-more flag. The fetch methods change the page, and
     * the response handler reads and writes the flag.
     */
    private var commonModel = CommonModel()

    /**
     * Handed to the listener when a refresh returns no visitors; nothing in this class adds to it,
     * so the listener receives an empty list in that case.
     */
    private val visitorList:MutableList<BluedMyVisitorList> = mutableListOf()

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        // Clearing the seen set on refresh lets visitors from a previous load appear again; the
        // set is null until onInit runs.
        seenUids?.clear()

        // Reset before the request so a refresh starts at page 1 with more data assumed, until the
        // response says otherwise.
        commonModel.setHasMoreData(true)
        commonModel.page = 1

        NearbyHttpUtils.getMyVisitorList(
            getBluedUIHttpResponse(fetchDataListener), if (StringUtils.isEmpty(targetUid)) UserInfo.getInstance().userId else targetUid!!, commonModel.page.toString(), pageSize.toString(), requestHost
        )
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener) {
        // Moves commonModel to the next page; seenUids is kept, so visitors that reappear on this
        // page are filtered out.
        commonModel.moveToNextPage()

        NearbyHttpUtils.getMyVisitorList(
            getBluedUIHttpResponse(fetchDataListener), if (StringUtils.isEmpty(targetUid)) UserInfo.getInstance().userId else targetUid!!, commonModel.page.toString(), pageSize.toString(), requestHost
        )
    }

    // 过滤重复项

    fun filterDuplicates(data: List<BluedMyVisitorList>?): ArrayList<BluedMyVisitorList> {
        // Keeps only the first entry per uid since the last refresh, because LinkedHashSet.add
        // returns false for a uid already seen. For example, if page 1 has uids a and b and page 2
        // has b and c, page 2 delivers only c. Null or empty input gives an empty list.
        val filteredList = ArrayList<BluedMyVisitorList>()
        if (data != null && data.isNotEmpty()) {
            for (bluedMyVisitorList in data) {
                try {
                    if (seenUids!!.add(bluedMyVisitorList.uid)) {
                        filteredList.add(bluedMyVisitorList)
                    }
                } catch (e: Exception) {
                    // A failure for one entry, such as seenUids still being null before onInit, is
                    // printed and that entry is left out; the loop goes on.
                    e.printStackTrace()
                }
            }
        }
        return filteredList
    }


    override fun isNeedRefresh(): Boolean {
        return false
    }

    fun getBluedUIHttpResponse(fetchDataListener: IFetchDataListener): StringHttpResponseHandler {
        // A new handler is built for each request and captures that fetch's listener, so its
        // callbacks report to the caller that started the request.
        return object : BluedUIHttpResponse<BluedEntity<BluedMyVisitorList, BluedVisitorExtra>>(requestHost) {
            override fun onUIStart() {
                super.onUIStart()
                fetchDataListener.onStartFetch()
            }

            override fun onUIFinish() {
                super.onUIFinish()
                // onEndFetch is always passed true; the listener then learns from commonModel
                // whether more pages exist, using the flag as last set by this handler.
                fetchDataListener.onEndFetch(true)
                fetchDataListener.onMoreData(commonModel.hasMoreData())
                // The no-more-data toast appears only when a load-more ends, never after a
                // refresh, and it needs hostActivity to be set.
                if (!commonModel.hasMoreData() && !commonModel.isRefresh) {
                    ToastManager.showToast(hostActivity!!.resources.getString(R.string.common_nomore_data))
                }
            }

            override fun onUIUpdate(parseData: BluedEntity<BluedMyVisitorList, BluedVisitorExtra>?) {
                if (parseData != null) {
                    val bluedVisitorExtra = parseData.extra
                    if(bluedVisitorExtra!=null) {
                        // The extra block goes to the UI only on a refresh, while its toast, if
                        // non-empty, is shown on every page.
                        if (commonModel.isRefresh) {
                            setDataToUI("extra_data", parseData.extra)
                        }
                        if (!TextUtils.isEmpty(bluedVisitorExtra.toast)){
                            ToastManager.showToast(bluedVisitorExtra.toast)
                        }
                    }
                    // The server's has-more flag is stored first; an empty page overrides it to
                    // false below.
                    commonModel.setHasMoreData(parseData.hasMore())
                    if (parseData.hasData()) {
                        // Every page, first or later, goes out under the same "user_data_refresh"
                        // key after duplicates across pages are removed.
                        fetchDataListener.onDataFetch("user_data_refresh", filterDuplicates(parseData.data))
                    } else {
                        if (commonModel.isRefresh) {
                            // An empty refresh logs the no-visitor event and delivers the empty
                            // visitorList; an empty load-more delivers nothing.
                            ProtoVipUtils.pushClick(VipProtos.Event.VISIT_PAGE_NO_USER_SHOW)
                            fetchDataListener.onDataFetch("user_data_refresh", visitorList)
                        }
                        commonModel.setHasMoreData(false)
                    }
                }
            }
        }
    }




    override fun onInit(hostActivity: FragmentActivity, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)

        fragmentArguments?.getString("uid", "")

        seenUids = LinkedHashSet()
    }

    fun getShadowData(){

        ShadowHttpUtils.getShadowData(object:BluedUIHttpResponse<BluedEntityA<ShadowModel>>(requestHost){
            override fun onUIUpdate(bluedEntityA: BluedEntityA<ShadowModel>?) {
                // Acts only for a logged-in user and a response with code 200 and at least one
                // record; in every other case nothing opens.
                if (UserInfo.getInstance().isLogin) {
                    if (bluedEntityA != null) {
                        if (bluedEntityA.code == 200) {
                            if (bluedEntityA.hasData()) {
                                // Only the first record is read. A null record or order_status 0
                                // opens the pay fragment, status 1 opens the detail fragment with
                                // the record, and any other status opens nothing.
                                val shadowModel: ShadowModel? = bluedEntityA.data[0]
                                if (shadowModel == null) {
                                    // 如果获取不到 订单信息默认是 待支付
                                    ShadowPayFragment.show(hostActivity, 37)
                                } else if (shadowModel.order_status == 0) {
                                    ShadowPayFragment.show(hostActivity, 37)
                                } else if (shadowModel.order_status == 1) {
                                    ShadowFragment.show(hostActivity, shadowModel)
                                }
                            }
                        }
                    }
                }
            }
        },requestHost)
    }

}
