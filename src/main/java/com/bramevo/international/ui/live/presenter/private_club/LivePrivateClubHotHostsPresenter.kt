/*
 * Drives the private club hot-hosts list. The first fetch logs a page-show event tagged with a
 * source mapped from the launch code, and every fetch then reloads page 1, while each load-more
 * requests the next page. Paging state lives in page, which the response callback reads and rolls
 * back when a load-more comes back empty or fails. Results, errors and the end of loading go to
 * the fetch listener under string keys, and follow or unfollow responses go to the view through
 * setDataToUI. fromCode is read in onInit, so the logged source reflects it only if onInit ran
 * before the first fetch.
 */
package com.bramevo.international.ui.live.presenter.private_club

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.das.client.live.LiveProtos
import com.bramevo.international.log.protoTrack.ProtoLiveUtilsKt
import com.bramevo.international.ui.live.model.private_club.LivePrivateClubHotHostsModel
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.ui.nearby.model.BluedRecommendUsers
import com.bramevo.international.ui.profile.model.FollowUserModel
import com.bramevo.international.user.UserInfo
import com.bramevo.international.utils.UserRelationshipUtils

/**
 * @Description : 私密家园热门主播P层实现
 */
class LivePrivateClubHotHostsPresenter : MvpPresenter() {

	/**
	 * Current page number. Each refresh sets it to 1, load-more advances it, and the response
	 * callback rolls it back when a load-more yields nothing.
	 */
	var page = 0
		private set
	/**
	 * Source code taken from the from_code argument; it is 0 when the key or the arguments are
	 * absent, and formatSource maps 0 to null.
	 */
	var fromCode = 0
	/**
	 * Keeps the page-show event to one log per presenter instead of one per refresh.
	 */
	private var pageShown = false
	private val seenIds = HashSet<Any?>()

	/**
	 * 数据加载
	 */
	override fun onFetchData(fetchDataListener: IFetchDataListener) {
		if (!pageShown) {
			pageShown = true
			ProtoLiveUtilsKt.pushMessage(
				LiveProtos.Event.PRIVATE_LIVE_LIST_PAGE_SHOW,
				null, null, null,
				null, null,
				null, null,
				null, LiveProtos.LiveType.HOT_HOSTS,
				formatSource(), null,
				null, null,
				null, null,
				null, null
			)
		}
		// Every fetch counts as a refresh and restarts paging at page 1.
		requestAnchorListData(true, fetchDataListener)
	}

	override fun onInit(
		hostActivity: FragmentActivity,
		fragmentArguments: Bundle?,
		savedInstanceState: Bundle?
	) {
		super.onInit(hostActivity, fragmentArguments, savedInstanceState)
		fragmentArguments?.let {
			fromCode = it.getInt("from_code")
		}
	}

	/**
	 * 根据来源码映射埋点来源
	 */
	fun formatSource(): LiveProtos.Source? {
		// Example: from_code 321 gives PRIVATE_LIVE_TRANSFORM_PAGE; any unlisted code, such as 0,
		// gives a null source.
		return when (fromCode) {
			320 -> LiveProtos.Source.LIVE_RECOMMEND
			321 -> LiveProtos.Source.PRIVATE_LIVE_TRANSFORM_PAGE
			322 -> LiveProtos.Source.ONELINK
			14 -> LiveProtos.Source.NEARBY
			53 -> LiveProtos.Source.ONLINE
			324 -> LiveProtos.Source.NEARBY_AD_BANNER
			else -> null
		}
	}

	/**
	 * 加载更多数据
	 */
	override fun onLoadMore(fetchDataListener: IFetchDataListener) {
		super.onLoadMore(fetchDataListener)
		// The page advances before the request goes out, so the request carries the new number;
		// onUIFinish undoes the step if nothing usable came back.
		page++
		requestAnchorListData(false, fetchDataListener)
	}

	override fun isLoadMoreEnabled(): Boolean {
		return true
	}

	/**
	 * 请求主播列表数据
	 */
	fun requestAnchorListData(outRefresh: Boolean, iFetchDataListener: IFetchDataListener?) {
		if (outRefresh) {
			page = 1
		}
		LiveHttpUtils.getPrivateClubHotHosts(
			object : BluedUIHttpResponse<BluedEntity<LivePrivateClubHotHostsModel?, BluedEntityBaseExtra?>?>(
				requestHost
			) {
				// Outcome of this request: 0 success, 1 no usable data, 2 request failure.
				// onUIStart resets it and onUIFinish reads it.
				var status = 0
				var items: MutableList<LivePrivateClubHotHostsModel?> = ArrayList()
				override fun onUIStart() {
					super.onUIStart()
					iFetchDataListener?.onStartFetch()
					status = 0
					items = ArrayList()
				}

				override fun onUIUpdate(bluedEntity: BluedEntity<LivePrivateClubHotHostsModel?, BluedEntityBaseExtra?>?) {
					// On the first page, a response with neither single data nor extra counts as
					// empty. The check reads the shared page field at callback time.
					if ((bluedEntity == null) || (page == 1 && bluedEntity.singleData == null && bluedEntity.extra == null)) {
						status = 1
						return
					}
					if (bluedEntity.data.isNullOrEmpty()) {
						status = 1
						return
					}
					// The seen-id set is cleared only when a refresh returned rows.
					if (outRefresh) {
						seenIds.clear()
					}
					iFetchDataListener?.apply {
						// The response list goes to the listener as received, with no filtering
						// against earlier pages.
						onDataFetch("DATA_LIVE_DATA", bluedEntity.data)
						onMoreData(bluedEntity.hasMore())
					}
				}

				override fun onUIFinish() {
					super.onUIFinish()
					// Example: load-more raises page from 2 to 3 and the server returns an empty
					// list, so status becomes 1 and page drops back to 2; the next load-more asks
					// for 3 again. Page 1 is never decremented.
					if (status > 0 && page != 1) {
						page -= 1
					}
					// Only an empty or failed refresh reports an error and turns off further
					// loading; a failed load-more just rolls the page back.
					if (status > 0 && outRefresh && iFetchDataListener != null) {
						iFetchDataListener.onDataFetch("DATA_LIVE_DATA_ERROR", mutableListOf(status))
						iFetchDataListener.onMoreData(false)
					}
					// The shimmer-stop signal and the end of fetch are sent on every outcome.
					iFetchDataListener?.onDataFetch("DATA_LIVE_STOP_SHIMMER", mutableListOf(Int))
					iFetchDataListener?.onEndFetch(true)
				}

				// Marks a request failure so onUIFinish rolls back and reports it; the base
				// handler's result is returned unchanged.
				override fun onUIFailure(code: Int, errMsg: String?): Boolean {
					status = 2
					return super.onUIFailure(code, errMsg)
				}
			}, page
		)
	}

	fun addFollowUser(targetUid: Long) {
		MineHttpUtils.addUserFollow(
			object :
				BluedUIHttpResponse<BluedEntityA<FollowUserModel?>>(requestHost) {
				override fun onUIUpdate(bluedEntityA: BluedEntityA<FollowUserModel?>) {
					// The follow result is cast to FollowUserModel, passed to the relationship
					// helper, then sent to the view to refresh the follow state.
					val item = bluedEntityA.singleData as FollowUserModel
					UserRelationshipUtils.followSuccessHandle(item)
					setDataToUI("DATA_LIVE_DATA_REFRESH_RELATIONSHIP", item)
				}
			}, UserInfo.getInstance().userId, targetUid.toString(), null, requestHost
		)
	}

	fun cancelFollowUser(targetUid: Long) {
		MineHttpUtils.cancelUserFollow(object :
			BluedUIHttpResponse<BluedEntityA<BluedRecommendUsers>>(requestHost) {
			override fun onUIUpdate(bluedEntityA: BluedEntityA<BluedRecommendUsers>) {
				// The target uid is written into the returned entity, so the object sent to the
				// view carries the uid that was unfollowed.
				bluedEntityA.singleData.uid = targetUid.toString()
				setDataToUI("DATA_LIVE_DATA_REFRESH_RELATIONSHIP_CANCEL", bluedEntityA.singleData)
			}
		}, UserInfo.getInstance().userId, targetUid.toString(), requestHost)
	}

}
