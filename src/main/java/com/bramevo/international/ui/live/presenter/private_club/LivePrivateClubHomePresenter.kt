/*
 * Presenter for the private club home page. Its fetch hook loads nothing, and its one action sends
 * a dislike request and closes the hosting activity once a response is handled.
 */
package com.bramevo.international.ui.live.presenter.private_club

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.framework.http.parser.BluedEntityBaseExtra
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.live.model.BluedLiveListData
import com.bramevo.international.ui.live.util.LiveHttpUtils

/**
 * @Description : 私密家园首页交互实现P层
 */
class LivePrivateClubHomePresenter : MvpPresenter() {

	/**
	 * 数据加载
	 */
	override fun onFetchData(fetchDataListener: IFetchDataListener) {
	}

	/**
	 * 不喜欢私密家园，请求成功后关闭页面
	 */
	fun dislikePrivateClub() {
		// The activity closes only from the update callback, so a request that fails leaves the
		// page open.
		LiveHttpUtils.dislikePrivateClub(object :
			BluedUIHttpResponse<BluedEntity<BluedLiveListData, BluedEntityBaseExtra?>?>(requestHost) {
			override fun onUIUpdate(bluedEntity: BluedEntity<BluedLiveListData, BluedEntityBaseExtra?>?) {
				// The safe call skips finishing when no host activity is set.
				_hostActivity?.finish()
			}
		}, "")
	}
}
