package com.bramevo.international.ui.nearby.presenter

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ads.manager.constant.IBannerCallback
import com.bramevo.android.module.ads.manager.data.biz.AdNearbyMrecsDataManager
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.location.LocationService
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.model.BluedBizAdsData
import com.bramevo.international.model.BluedMyExtra
import com.bramevo.international.ui.nearby.bizview.nearby.NearbyChildBannerView
import com.bramevo.international.ui.nearby.constant.NearbyConsts
import com.bramevo.international.ui.nearby.manager.UserFilterManager
import com.bramevo.international.ui.nearby.model.DistanceNearbyUser
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils
import com.bramevo.international.user.UserInfo

/**
 * The users of one nearby list ("from_where" is the sort: index_only, online_oversea, auto, ...),
 * page by page. The list page gets every row loaded so far (led by the user's own cell) under
 * user_data_refresh and the page number under user_data_page; the profile pager gets the users
 * under profile_user_data. Each refresh also asks for the list's ads (/blued/ads/list_banner): the
 * list gets their rows under mrec_data, and insert_banner_data once the refreshed users are shown.
 */
class NearbyChildPresenter : MvpPresenter() {

    private var sortBy = NearbyConsts.SORT_BY_SMART
    private val users = ArrayList<DistanceNearbyUser>()
    private var selfUser: DistanceNearbyUser? = null
    private var page = 0
    private var more = true
    private var extra: BluedMyExtra? = null

    /** The list asks for its users itself, once the location task has a fix (NearbyChildFragment.loadLocation). */
    override fun isNeedRefresh(): Boolean = false

    /** No user has been loaded yet. */
    override fun isNoCacheData(): Boolean = users.isEmpty()

    override fun onInit(hostActivity: FragmentActivity?, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        fragmentArguments?.let {
            val from = it.getString("from_where", "")
            if (!from.isNullOrEmpty()) sortBy = from
        }
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener?) {
        page = 0
        more = true
        load(fetchDataListener, true)
        requestAds()
    }

    /** The ads of the list's ad position, kept for its MREC rows (AdNearbyMrecsDataManager) as rows to insert. */
    private fun requestAds() {
        val from = NearbyChildBannerView.adPosition(sortBy)
        AdHttpUtils.getNearbyBannerAds(AdNearbyMrecsDataManager.get().getAdsCallback(from,
            requestHost, object : IBannerCallback {
                override fun onUIStart() {
                }

                override fun onUIUpdate(ads: MutableList<BluedAdsData>) {
                    setDataToUI(NearbyConsts.ResultType.RESULT_CODE_MRECS_DATA, ads.map {
                        BluedBizAdsData().apply {
                            insert_row = it.insert_row
                            put_type = it.put_type
                        }
                    })
                }

                override fun onUIFailure(errorCode: Int, errorMessage: String?, responseContent: String?): Boolean = true

                override fun onUIFinish(success: Boolean) {
                }
            }), from, LocationService.getLongitude(), LocationService.getLatitude())
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener?) {
        if (more) load(fetchDataListener, false)
    }

    fun hasMore(): Boolean = more

    fun cachedDataSize(): Int = users.size

    /** Refreshes the user's own cell (the first row) from the signed-in user's info. */
    fun updateMySelfInfo() {
        val self = selfUser ?: return
        val me = UserInfo.getInstance().loginUserInfo ?: return
        self.uid = me.uid
        self.name = me.name
        self.avatar = me.avatar
        self.avatar_audited = me.avatar_audited
        self.age = me.age
        self.height = me.height
        self.weight = me.weight
        self.role = me.role
        self.vbadge = me.vbadge
        if (me.complete_rate >= 0) self.complete_rate = me.complete_rate
    }

    private fun load(listener: IFetchDataListener?, refresh: Boolean) {
        val start = if (refresh) 0 else users.size
        val last = if (refresh) null else users.lastOrNull()
        NearbyHttpUtils.findUserList(
            object : BluedUIHttpResponse<BluedEntity<DistanceNearbyUser, BluedMyExtra>>(requestHost) {
                override fun onUIStart() {
                    super.onUIStart()
                    listener?.onStartFetch()
                }

                override fun onUIUpdate(entity: BluedEntity<DistanceNearbyUser, BluedMyExtra>?) {
                    if (entity == null) return
                    entity.extra?.let {
                        extra = it
                        setDataToUI(NearbyConsts.ResultType.RESULT_CODE_EXTRA_DATA, it)
                    }
                    val list = entity.data ?: emptyList()
                    more = entity.hasMore() && list.isNotEmpty()
                    if (refresh) users.clear()
                    users.addAll(list)
                    page++
                    show(refresh, list)
                }

                override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                    setDataToUI(NearbyConsts.ResultType.RESULT_CODE_ERROR_NET, !refresh)
                    return super.onUIFailure(errorCode, errorMessage)
                }

                override fun onUIFinish(success: Boolean) {
                    super.onUIFinish(success)
                    listener?.onMoreData(more)
                    listener?.onEndFetch(success)
                }
            },
            sortBy,
            LocationService.getLongitude(),
            LocationService.getLatitude(),
            UserFilterManager.get().currentFilters,
            start.toString(),
            PAGE_SIZE.toString(),
            requestHost,
            last?.distance,
            extra?.limit_num?.toString(),
            extra?.vip_limit_num?.toString()
        )
    }

    private fun show(refresh: Boolean, list: List<DistanceNearbyUser>) {
        // The profile pager of the same list shares this presenter (its id is the sort), and
        // pages through the same users.
        if (page == 1) setDataToUI(NearbyConsts.ResultType.RESULT_CODE_NEARBY_FIRST_DATA, list.size)
        setDataToUI(NearbyConsts.ResultType.RESULT_CODE_PROFILE_USER_DATA, ArrayList(users))
        if (refresh && users.isEmpty()) {
            setDataToUI(NearbyConsts.ResultType.RESULT_CODE_NO_USER_DATA)
        }
        setDataToUI(NearbyConsts.ResultType.RESULT_CODE_USER_DATA_PAGE, page)
        if (refresh) {
            selfUser = null
            if (UserInfo.getInstance().isLogin) {
                val self = DistanceNearbyUser()
                self.setTypeSpanSize(SELF_ITEM_TYPE, 1)
                selfUser = self
                updateMySelfInfo()
            }
        }
        // The list page shows the whole list each time (its adapter replaces its rows).
        val rows = ArrayList<Any>()
        selfUser?.let { rows.add(it) }
        rows.addAll(users)
        setDataToUI(NearbyConsts.ResultType.RESULT_CODE_USER_DATA, rows)
        if (refresh) setDataToUI(NearbyConsts.ResultType.RESULT_CODE_INSERT_BANNER_DATA)
    }

    companion object {
        private const val PAGE_SIZE = 60

        /** The user's own cell (NearbyMasterUserProvider). */
        private const val SELF_ITEM_TYPE = 12
    }
}
