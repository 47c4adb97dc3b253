package com.bramevo.international.ui.voice.guard

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntity
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.voice.utils.AudioHttpUtils
import com.bramevo.international.user.UserInfo

/**
 * One page of the user's guard list, page by page: sort 0 the users they guard, sort 1 the users
 * who guard them (argument "sort"). Rows go to the page as DATA_TYPE_REFRESH_LIST (page 1) or
 * DATA_TYPE_LOAD_LIST, the extra as DATA_TYPE_EXTRA_LIST, then DATA_TYPE_FINISH.
 */
class MyGuardListItemPresenter : MvpPresenter() {

    var mSort = 0
    var page = 1
    var hasMoreData = false

    override fun onInit(hostActivity: FragmentActivity, fragmentArguments: Bundle?, savedInstanceState: Bundle?) {
        super.onInit(hostActivity, fragmentArguments, savedInstanceState)
        mSort = fragmentArguments?.getInt("sort", 0) ?: 0
    }

    fun getSort0Data() {
        page = 1
        load()
    }

    fun loadSort0MoreData() {
        page++
        load()
    }

    fun getSort1Data() {
        page = 1
        load()
    }

    fun loadSort1MoreData() {
        page++
        load()
    }

    private fun load() {
        val requested = page
        val handler = object : BluedUIHttpResponse<BluedEntity<VoiceRankGuardItemModel, VoiceRankGuardExtra>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntity<VoiceRankGuardItemModel, VoiceRankGuardExtra>?) {
                hasMoreData = entity?.hasMore() ?: false
                val rows = entity?.data?.toMutableList() ?: mutableListOf()
                setDataToUI(if (requested == 1) "DATA_TYPE_REFRESH_LIST" else "DATA_TYPE_LOAD_LIST", rows)
                entity?.extra?.let { setDataToUI("DATA_TYPE_EXTRA_LIST", it) }
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?): Boolean {
                if (requested > 1) page--
                setDataToUI("DATA_TYPE_ERROR", null, false)
                return super.onUIFailure(errorCode, errorMessage)
            }

            override fun onUIFinish() {
                super.onUIFinish()
                setDataToUI("DATA_TYPE_FINISH", null, false)
            }
        }
        if (mSort == 1) {
            AudioHttpUtils.getGuardUser(handler, UserInfo.getInstance().userId, requested)
        } else {
            AudioHttpUtils.getMyGuarding(handler, requested)
        }
    }
}
