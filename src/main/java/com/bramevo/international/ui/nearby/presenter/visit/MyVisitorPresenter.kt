/*
 * Loads the current user's visitors page by page and hands each page, with repeated uids removed,
 * to the fetch listener. onFetchData resets the paging state and the seen-uid set, then requests
 * page one. onFetchMoreData moves to the next page and requests again. Both use one handler built
 * by createResponseHandler, which forwards the extra block and any toast, sets whether more pages
 * exist, and passes each page through filterNewVisitors. Further pages are only offered to SVIP
 * users.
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
import com.bramevo.international.ui.nearby.model.BluedMyVisitorList
import com.bramevo.international.ui.nearby.model.BluedVisitorExtra
import com.bramevo.international.ui.nearby.model.CommonModel
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.user.UserInfo
import java.util.LinkedHashSet

class MyVisitorPresenter : MvpPresenter() {

    /**
     * Nothing in this class adds to this list, so it only reaches the listener as an empty list
     * when a refresh returns no visitors.
     */
    private val visitorList: ArrayList<BluedMyVisitorList> = ArrayList()

    private val pageSize = 20

    private var commonModel = CommonModel()

    /**
     * Holds the uids already delivered since the last refresh. It is created in onInit and cleared
     * at the start of each onFetchData.
     */
    private var visitorIds: LinkedHashSet<Any>? = null

    override fun onInit(hostActivity: FragmentActivity, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        visitorIds = LinkedHashSet()
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {

        // Clearing before page one is requested lets a refreshed list show visitors that earlier
        // pages had already delivered.
        if (null != visitorIds) {
            visitorIds!!.clear()
        }

        commonModel.setHasMoreData(true)
        commonModel.page = 1

        AdVisitorRewardDataManger.get().updateVisitorData(UserInfo.getInstance().userId)

        val handler = createResponseHandler(fetchDataListener)
        val uid = UserInfo.getInstance().userId
        NearbyHttpUtils.getMyVisitorList(handler, uid, commonModel.page.toString(), pageSize.toString(), requestHost)
    }

    override fun isNeedRefresh(): Boolean {
        return false
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener) {
        // The page is moved before the request is built, so the request sends the new page value,
        // with pageSize still 20.
        commonModel.moveToNextPage()
        val handler = createResponseHandler(fetchDataListener)
        val uid = UserInfo.getInstance().userId
        NearbyHttpUtils.getMyVisitorList(handler, uid, commonModel.page.toString(), pageSize.toString(), requestHost)
    }

    private fun createResponseHandler(fetchDataListener: IFetchDataListener): StringHttpResponseHandler {


        return object : BluedUIHttpResponse<BluedEntity<BluedMyVisitorList, BluedVisitorExtra>>(requestHost) {

            override fun onUIStart() {
                super.onUIStart()
                fetchDataListener.onStartFetch()
            }

            override fun onUIUpdate(entity: BluedEntity<BluedMyVisitorList, BluedVisitorExtra>?) {
                if (entity != null) {
                    val extra = entity.extra
                    if (extra != null) {
                        // The extra block goes to the UI under "extra_data" only when commonModel
                        // reports a refresh, while a toast in extra is shown on any page.
                        if (commonModel.isRefresh) {
                            setDataToUI("extra_data", entity.extra)
                        }
                        if (!TextUtils.isEmpty(extra.toast)) {
                            ToastManager.showToast(extra.toast)
                        }
                    }

                    // Non-SVIP users are held to one page: hasMoreData becomes false whatever the
                    // server reports. The empty-page branches below also force it to false.
                    commonModel.setHasMoreData(if (VipConfigManager.isSVIP()) entity.hasMore() else false)

                    if (entity.hasData()) {
                        // Example: if page one delivered uids 1 and 2 and page two returns 2 and
                        // 3, only the item with uid 3 reaches the listener under
                        // "user_data_refresh".
                        var noRepItemList = filterNewVisitors(entity.data)
                        fetchDataListener.onDataFetch("user_data_refresh", noRepItemList)
                    } else if (commonModel.isRefresh) {
                        ProtoVipUtils.pushMessage(VipProtos.Event.VISIT_PAGE_NO_USER_SHOW) //无用户展示
                        fetchDataListener.onDataFetch("user_data_refresh", visitorList)
                        commonModel.setHasMoreData(false)
                    } else {
                        commonModel.setHasMoreData(false)
                    }
                }
            }

            override fun onUIFinish() {
                super.onUIFinish()
                fetchDataListener.onEndFetch(true)
                fetchDataListener.onMoreData(commonModel.hasMoreData())
                // The no-more-data toast appears only when a non-refresh load ends with
                // hasMoreData false, such as a load-more that returned an empty page.
                if (!commonModel.hasMoreData() && !commonModel.isRefresh) {
                    ToastManager.showToast(hostActivity!!.resources.getString(R.string.common_nomore_data))
                }
            }

        }
    }

    /**
     * Keeps the input order and returns a new list, and a null or empty input gives an empty list.
     * LinkedHashSet.add returns false for a uid already held, so each uid passes at most once per
     * refresh. If adding throws, the exception is printed and that item is left out.
     */
    fun filterNewVisitors(data: List<BluedMyVisitorList>?): ArrayList<BluedMyVisitorList> {
        var filterdData = ArrayList<BluedMyVisitorList>()
        if (data != null && data.isNotEmpty()) {
            for (item in data) {
                try {
                    if (visitorIds!!.add(item.uid)) {
                        filterdData.add(item)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return filterdData
    }
}
