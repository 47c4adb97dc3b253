/*
 * Sends a feedback text for the signed-in user together with a code for the page it came from, and
 * shows a loading dialog while the request runs. On success it shows a "sent" toast and finishes
 * the host activity. No failure handling is added beyond the base callback.
 */
package com.bramevo.international.ui.mine.presenter

import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.ui.mine.utils.MineHttpUtils
import com.bramevo.international.user.UserInfo

/** The feedback page: sends the text with the page it came from, and closes once it is sent. */
class FeedBackPresenter : MvpPresenter() {

    /**
     * Nothing is loaded when the page opens; all work starts from sendFeedbackData.
     */
    override fun onFetchData(fetchDataListener: IFetchDataListener) {
    }

    fun sendFeedbackData(fromCode: Int, content: String) {
        MineHttpUtils.sendFeedback(object : BluedUIHttpResponse<BluedEntityA<Any>>(getRequestHost()) {
            override fun onUIStart() {
                super.onUIStart()
                ToastManager.showLoadingDialog()
            }

            override fun onUIUpdate(entity: BluedEntityA<Any>?) {
                ToastManager.showToast(R.string.bd_general_sent)
                finishHostActivity()
            }

            override fun onUIFinish() {
                ToastManager.hideLoadingDialog()
                super.onUIFinish()
            }
        }, UserInfo.getInstance().userId, fromCode, content, getRequestHost())
    }
}
