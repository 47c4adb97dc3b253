package com.bramevo.international.ui.meet.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils

/** The flash chat filter: sends the roles and countries the user wants to be matched with. */
class FlashChatHomePresenter : MvpPresenter() {

    override fun isNeedRefresh(): Boolean {
        return false
    }

    /** Comma-joined values; an empty one does not restrict. */
    fun putFlashChatFilter(filterRole: String, filterCountry: String) {
        NearbyHttpUtils.putFlashChatFilter(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
        }, requestHost, filterRole, filterCountry)
    }
}
