/*
 * Drives the private club live-now list. Each fetch logs a page-show event once, reloads page 1 of
 * live rooms for the host uid from the arguments, and loads the banner in a separate request.
 * Load-more advances the shared page counter, and the response callback rolls it back when a later
 * page is empty or fails. Every page that returns rows passes through duplicate removal against a
 * seen-id set that a refresh resets, and only the resulting items reach the fetch listener.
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
import com.bramevo.international.ui.live.model.BluedLiveListData
import com.bramevo.international.ui.live.model.private_club.LivePrivateClubBannerModel
import com.bramevo.international.ui.live.util.LiveDuplicateRemovalUtils
import com.bramevo.international.ui.live.util.LiveHttpUtils
import com.bramevo.international.ui.live.util.LiveInteractionHttpUtils

/**
 * @Description : 私密家园正在直播P层实现
 */
class LivePrivateClubLiveNowPresenter : MvpPresenter() {

	var page = 0
		private set
	private var hasMore = false
	/**
	 * Uid from the "uid" argument, sent with every list request; it stays null without arguments.
	 */
	private var hostUid: String? = null
	var fromCode = 0
	private var pageShown = false
	/**
	 * Ids already shown, shared across pages and handed to duplicate removal; a refresh that
	 * returns rows resets it.
	 */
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
				null, LiveProtos.LiveType.LIVE_NOW,
				formatSource(), null,
				null, null,
				null, null,
				null, null
			)
		}
		requestAnchorListData(true, fetchDataListener)
		// The banner loads independently of the list, so its success or failure does not affect
		// paging or the error reporting.
		loadBanner()
	}

	private fun loadBanner() {
		LiveHttpUtils.getPrivateLiveBannerData(object :
			BluedUIHttpResponse<BluedEntityA<LivePrivateClubBannerModel>?>(requestHost) {
			override fun onUIUpdate(bluedEntityA: BluedEntityA<LivePrivateClubBannerModel>?) {
				// The banner reaches the view only when the response and its data list are both
				// non-null.
				bluedEntityA?.data?.let { data ->
					setDataToUI("DATA_LIVE_BANNER", data)
				}
			}
		}, requestHost)
	}

	override fun onInit(
		hostActivity: FragmentActivity,
		fragmentArguments: Bundle?,
		savedInstanceState: Bundle?
	) {
		super.onInit(hostActivity, fragmentArguments, savedInstanceState)
		fragmentArguments?.let {
			hostUid = it.getString("uid")
			fromCode = it.getInt("from_code")
		}
	}

	/**
	 * 根据来源码映射埋点来源
	 */
	fun formatSource(): LiveProtos.Source? {
		// Example: from_code 53 maps to ONLINE, 324 to NEARBY_AD_BANNER, and anything else to
		// null.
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
		// The counter is bumped first so the request asks for the next page; onUIFinish reverts it
		// on an empty or failed result.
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
		LiveInteractionHttpUtils.getPrivateClubLiveNow(
			object : BluedUIHttpResponse<BluedEntity<BluedLiveListData?, BluedEntityBaseExtra?>?>(
				requestHost
			) {
				// 0 means success, 1 means no usable data and 2 means a failed request; it decides
				// rollback and error reporting in onUIFinish.
				var status = 0
				var items: MutableList<BluedLiveListData?> = ArrayList()
				override fun onUIStart() {
					super.onUIStart()
					iFetchDataListener?.onStartFetch()
					status = 0
					// A fresh list per request, so items from an earlier page are never delivered
					// again.
					items = ArrayList()
				}

				override fun onUIUpdate(bluedEntity: BluedEntity<BluedLiveListData?, BluedEntityBaseExtra?>?) {
					// An empty first page is one that has neither single data nor extra; the page
					// field is read when the response arrives.
					if ((bluedEntity == null) || (page == 1 && bluedEntity.singleData == null && bluedEntity.extra == null)) {
						status = 1
						return
					}
					if (bluedEntity.data.isNullOrEmpty()) {
						status = 1
						return
					}
					// Refresh state is reset only after a refresh returns rows, so an empty or
					// failed refresh leaves the seen ids intact.
					if (outRefresh) {
						hasMore = false
						seenIds.clear()
					}
					// The refresh flag, the seen-id set, the raw rows and the fresh items list go
					// to duplicate removal, and items is what the listener receives.
					LiveDuplicateRemovalUtils.duplicateRemoval(outRefresh, seenIds, bluedEntity.data, items)
					iFetchDataListener?.apply {
						onDataFetch("DATA_LIVE_DATA", items)
						onMoreData(bluedEntity.hasMore())
					}
				}

				override fun onUIFinish() {
					super.onUIFinish()
					// Example: a load-more for page 4 fails, status becomes 2, and page returns to
					// 3; page 1 is kept as is.
					if (status > 0 && page != 1) {
						page -= 1
					}
					// Errors surface only for a refresh, which also stops further paging; a failed
					// load-more is silent here.
					if (status > 0 && outRefresh && iFetchDataListener != null) {
						iFetchDataListener.onDataFetch("DATA_LIVE_DATA_ERROR", mutableListOf(status))
						iFetchDataListener.onMoreData(false)
					}
					// These run whatever the outcome, so the loading shimmer always stops.
					iFetchDataListener?.onDataFetch("DATA_LIVE_STOP_SHIMMER", mutableListOf(Int))
					iFetchDataListener?.onEndFetch(true)
				}

				// Sets status 2 before the base handler runs, whose return value is passed
				// through.
				override fun onUIFailure(code: Int, errMsg: String?): Boolean {
					status = 2
					return super.onUIFailure(code, errMsg)
				}
			}, hostUid, page
		)
	}
}
