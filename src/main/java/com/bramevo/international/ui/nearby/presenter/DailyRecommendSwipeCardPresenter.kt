/*
 * Fetches the daily swipe-card users and keeps a local record of the uids last cached, so the
 * saved swipe index can be kept or reset. onRefreshFetchData pushes the server list and the
 * show_question value to the view under the two companion keys. getFilterRecommendData compares a
 * new list against the uid map read by getSavedRecommendData. Depending on the overlap, it either
 * leaves the cache and saved index alone or resets the index to 0 and overwrites the cache through
 * saveRecommendData.
 */
package com.bramevo.international.ui.nearby.presenter

import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.login_register.model.DailyRecommendationsExtra
import com.bramevo.international.ui.nearby.model.DailyRecommendationsModle
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.profile.util.ProfileHttpUtils
import com.bramevo.international.ui.profile_latin.model.UserTapModel
import com.bramevo.international.utils.LogUtils
import java.util.HashMap

/**
 * 滑动卡片 Presenter 层
 *
 */
class DailyRecommendSwipeCardPresenter : MvpPresenter() {

    companion object{
        /**
         * Keys passed to setDataToUI; the view tells the two results apart by these strings.
         */
        const val GET_RECOMMEND_QUESTIONS_DATA = "get_recommend_questions_data"
        const val GET_RECOMMEND_USER_DATA = "get_recommend_user_data"
    }

    /**
     * 获取本地之前已缓存的数据 HashMap，key value 相等
     */
    fun getSavedRecommendData(): Map<String, String>? {
        // Empty stored JSON yields a fresh empty map rather than null. Otherwise Gson parses the
        // JSON into a map whose keys and values are both uids, as saveRecommendData writes them.
        val saveJson = NearbyPreferencesUtils.getRecommendSwipeCardDataSave()
        var toMap: Map<String, String>? = null
        LogUtils.e("pLog", "getSaveRecommendData = $saveJson")
        if (saveJson.isEmpty()) {
            return HashMap()
        } else {
            toMap = AppInfo.getGson()
                .fromJson(saveJson, MutableMap::class.java) as Map<String, String>?
        }
        return toMap
    }

    /**
     * 对比服务端返回数据与本地缓存数据
     * 1. 缓存数据为空，缓存新数据
     * 2. 缓存数据屏幕下到只剩下三条数据。更新缓存数据，重置当前滑动位置
     *
     */
    fun getFilterRecommendData(newRecommendData: List<DailyRecommendationsModle>): List<DailyRecommendationsModle> {
        var savedRecommendData = getSavedRecommendData()
        // isNullOrEmpty covers both the empty map and a null result from Gson.
        if (savedRecommendData.isNullOrEmpty()) {
            // 1. + 缓存数据为空，缓存新数据
            NearbyPreferencesUtils.setRecommendSwipeCardIndexSave(0)
            saveRecommendData(newRecommendData);
            return newRecommendData
        } else {
            // 2. 新旧数据比较,相同数据剩余三条
            var matchCount = 0
            // Counts the new uids already cached. Example: a new list of 10 sharing 4 uids with
            // the cache gives matchCount 4, which is above 3, so cache and index stay. Sharing 3
            // or fewer resets the index to 0 and replaces the cache.
            for (item in newRecommendData) {
                if (null != savedRecommendData[item.uid]) {
                    matchCount++
                }
            }
            LogUtils.e("pLog", "getFilterRecommendData ---count =   $matchCount")
            if (matchCount > 3) {
                LogUtils.e(
                    "pLog",
                    "index ---index =   " + NearbyPreferencesUtils.getRecommendSwipeCardIndex()
                )
                //没滑完  移动到 index  位置
                return newRecommendData
            }else{
                // 新数据与老数据匹配
                NearbyPreferencesUtils.setRecommendSwipeCardIndexSave(0)
                saveRecommendData(newRecommendData);
            }
            // Every branch returns the new list unchanged; only the stored index and cache differ.
            return newRecommendData
        }
    }

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
        onRefreshFetchData()
    }

    override fun onFetchMoreData(fetchDataListener: IFetchDataListener) {
    }

    /**
     * Results reach the view only through setDataToUI, never through the fetchDataListener handed
     * to onFetchData.
     */
    fun onRefreshFetchData() {
        val httpInterface = requestHost
        NearbyHttpUtils.getTodayRecommendCardUsers(//每日推荐划卡用户获取
            object :
                BluedUIHttpResponse<BluedEntity<DailyRecommendationsModle?, DailyRecommendationsExtra?>?>(
                    httpInterface
                ) {
                override fun onUIFailure(errorCode: Int, errorMessage: String): Boolean {
                    return super.onUIFailure(errorCode, errorMessage)
                }

                override fun onUIUpdate(entity: BluedEntity<DailyRecommendationsModle?, DailyRecommendationsExtra?>?) {
                    entity?.also {
                        LogUtils.e("pLog", "\u6bcf\u65e5\u63a8\u8350\u5212\u5361\u7528\u6237\u83b7\u53d6 \uff1a ${it.data.size}")
                        // The user list is sent only when the entity has data, so an empty
                        // response sends nothing under GET_RECOMMEND_USER_DATA.
                        if (it.hasData()) {
                            setDataToUI(
                                GET_RECOMMEND_USER_DATA,
                                it.data
                            );
                        }
                        // The extra is sent independently of the data check, so show_question can
                        // arrive even when no users came back.
                        it.extra?.also {
                            setDataToUI(
                                GET_RECOMMEND_QUESTIONS_DATA,
                                (it as DailyRecommendationsExtra).show_question
                            )
                        }
                    }
                }
            },
            requestHost
        )
    }

    fun postUserTap(mUserId: String) {
        val httpInterface = requestHost
        ProfileHttpUtils.postUserTap(object :
            BluedUIHttpResponse<BluedEntityA<UserTapModel>>(httpInterface) {
            // A successful tap triggers no UI work here.
            override fun onUIUpdate(data: BluedEntityA<UserTapModel>) {

            }

            override fun onUIFailure(errorCode: Int, errorMessage: String): Boolean {
                // Error code 403321092 gets the bd_user_profile_tap_over toast and any other
                // failure gets bd_user_profile_tap_defeat; both then go on to the base failure
                // handling.
                if (errorCode == 403321092) {
                    ToastManager.showToast(R.string.bd_user_profile_tap_over)
                } else {
                    ToastManager.showToast(R.string.bd_user_profile_tap_defeat)
                }
                return super.onUIFailure(errorCode, errorMessage)
            }
        }, mUserId, requestHost)
    }

    /**
     * 保存数据到本地
     */
    fun saveRecommendData(recommendData: List<DailyRecommendationsModle>) {
        // Duplicate uids collapse to one key.
        val map: MutableMap<String, String> = HashMap()
        for (item in recommendData) {
            map[item.uid] = item.uid
        }
        // An empty list returns before writing, so the previous cache survives and later
        // comparisons still see the old uids.
        if (recommendData.isEmpty()) {
            return
        }
        var toJson = AppInfo.getGson().toJson(map)
        LogUtils.e("pLog", "toJson:  $toJson")
        NearbyPreferencesUtils.setRecommendSwipeCardDataSave(toJson)
    }

}
