package com.bramevo.international.ui.nearby.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.international.ui.nearby.util.NearbyHttpUtils

/**
 * The seven-day sign-in popup: signs the day's task ("sign_task_result", true once signed) and
 * turns the sign-in reminder push on or off ("status_change", true once changed).
 */
class UserSignTaskPresenter : MvpPresenter() {

    override fun isNeedRefresh(): Boolean {
        return false
    }

    fun signTask(taskId: Int) {
        NearbyHttpUtils.signUserTask(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                setDataToUI("sign_task_result", true)
            }
        }, taskId, requestHost)
    }

    /** isOpen 1 turns the reminder on, 0 off. */
    fun taskPush(isOpen: Int) {
        NearbyHttpUtils.signUserTaskPush(object : BluedUIHttpResponse<BluedEntityA<Any>>(requestHost) {
            private var changed = false

            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                changed = true
            }

            override fun onUIFinish() {
                super.onUIFinish()
                setDataToUI("status_change", changed)
            }
        }, isOpen, requestHost)
    }
}
