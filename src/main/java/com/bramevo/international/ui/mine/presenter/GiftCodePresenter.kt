package com.bramevo.international.ui.mine.presenter

import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.framework.ui.mvp.IFetchDataListener
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.ui.mine.model.GiftCodeModel
import com.bramevo.international.ui.profile.util.ProfileHttpUtils
import com.google.gson.reflect.TypeToken

/**
 * The gift code page: sends the code (with the captcha answer once one is asked for). A refusal
 * that carries a token asks for a captcha (result_gift_code_need_captcha), or, when the code went
 * with a captcha answer, says that answer was wrong (result_gift_code_captcha_error); any other
 * refusal shows the server's message (result_fail_code).
 */
class GiftCodePresenter : MvpPresenter() {

    override fun onFetchData(fetchDataListener: IFetchDataListener) {
    }

    fun giftCode(code: String, captchaType: String?, verCode: String?, token: String?) {
        ProfileHttpUtils.giftCode(object : BluedUIHttpResponse<BluedEntityA<GiftCodeModel>>(requestHost) {
            override fun onUIStart() {
                ToastManager.showLoadingDialog()
            }

            override fun onUIUpdate(entity: BluedEntityA<GiftCodeModel>?) {
                setDataToUI("result_success_code", entity?.singleData, false)
            }

            override fun onUIFailure(errorCode: Int, errorMessage: String?, responseContent: String?): Boolean {
                val check = try {
                    AppInfo.getGson().fromJson<BluedEntityA<GiftCodeModel>>(
                        responseContent, object : TypeToken<BluedEntityA<GiftCodeModel>>() {}.type
                    )?.singleData
                } catch (e: RuntimeException) {
                    null
                }
                when {
                    check?.token.isNullOrEmpty() -> setDataToUI("result_fail_code", errorMessage ?: "", false)
                    verCode.isNullOrEmpty() -> setDataToUI("result_gift_code_need_captcha", check, false)
                    else -> setDataToUI("result_gift_code_captcha_error", null, false)
                }
                return true
            }

            override fun onUIFinish() {
                ToastManager.hideLoadingDialog()
            }
        }, code, captchaType, verCode, token, requestHost)
    }
}
