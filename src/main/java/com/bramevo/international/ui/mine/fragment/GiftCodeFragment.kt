/*
 * A screen for redeeming a gift code, with an optional captcha step. Submit sends the code and
 * whatever captcha values are held to the presenter, and the replies come back through
 * showDataToUI under string keys. A need-captcha reply stores a token, then either runs Google
 * reCAPTCHA and resubmits on success, or shows an image captcha that the user must answer before
 * the next submit. captchaRequired is the shared switch: it decides what submit sends, whether the
 * captcha panel shows and whether the button needs an answer. updateSubmitButton re-checks these
 * rules after every edit and after each captcha refresh.
 */
package com.bramevo.international.ui.mine.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.bramevo.android.core.ui.StatusBarHelper
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toDisable
import com.bramevo.android.module.ui.view.toEnabled
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentGiftCodeBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.login_register.LoginRegisterTools
import com.bramevo.international.ui.login_register.util.GoogleV2CaptchaManager
import com.bramevo.international.ui.mine.model.GiftCodeModel
import com.bramevo.international.ui.mine.presenter.GiftCodePresenter
import com.jaeger.library.StatusBarUtil

class GiftCodeFragment : MvpFragment<GiftCodePresenter, FragmentGiftCodeBinding>() {

    /**
     * Becomes "recaptcha" or "captcha" after a need-captcha reply; it is reset to "" on each
     * submit made while no image captcha is required.
     */
    private var captchaType: String? = null
    /**
     * Token from the need-captcha reply, sent back with the following request.
     */
    private var token: String? = null
    /**
     * Captcha value from the reply, handed to showCaptchaForNew to fill ivVerCode; showCaptcha
     * skips loading when it is empty.
     */
    private var captcha: String? = null

    // 用于第二个请求
    private var verCode: String? = null
    /**
     * True only while an image captcha is pending; the reCAPTCHA path leaves it false.
     */
    private var captchaRequired: Boolean = false

    companion object {
        @JvmStatic
        fun show(context: Context) {
            TerminalActivity.showFragment(context, GiftCodeFragment::class.java, Bundle())
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Colours the status bar with the skin's bg_3 colour at alpha 0.
        StatusBarUtil.setColor(activity, BluedSkinUtils.getSkinColor(requireContext(), R.color.skin_bg_3), 0)
        StatusBarHelper.fit15StatusBarColor(activity)
        mViewBinding?.run {
            title.run {
                setLeftClickListener { finish() }
                setCenterText(getString(R.string.bd_me_gift_code_title))
            }

            etGiftCodeDone.setOnClickedListener {
                ProtoProfileUtils.pushClickMessage(PersonalProfileProtos.Event.SETTINGS_HELP_GIFT_CODE_SUBMIT_CLICK)
                // With an image captcha pending, the typed answer becomes verCode while
                // captchaType and token keep their values from the reply. Otherwise all three are
                // cleared, which also drops a token from a reCAPTCHA reply, so a manual resubmit
                // goes out without it.
                if (captchaRequired) {
                    verCode = giftCaptchaRoot.etInputVerCode.text.toString()
                } else {
                    captchaType = ""
                    verCode = ""
                    token = ""
                }
                // An empty code sends nothing, although the click was already logged above.
                if (etInputGiftCode.text?.toString().isNullOrEmpty()) return@setOnClickedListener
                etInputGiftCode.text?.toString()?.let { presenter.giftCode(it, captchaType, verCode, token) }
            }

            etInputGiftCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    updateSubmitButton()
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            })

            giftCaptchaRoot.etInputVerCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    updateSubmitButton()
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })

            // Tapping the image reloads it through showCaptcha, which also clears the typed
            // answer.
            giftCaptchaRoot.ivVerCode.setOnClickListener {
                showCaptcha()
            }

        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        when (type) {
            "result_gift_code_need_captcha" -> {
                if (dataList.isEmpty()) return
                TypeUtils.cast<GiftCodeModel>(dataList[0]).let {
                    token = it.token
                    // reCAPTCHA path: hide the image panel and run the Google check; on success
                    // resubmit with the Google result as the verification code and the stored
                    // token. Failure does nothing.
                    if (it.captcha_type == "recaptcha") {

                        // 用于标记第二个请求
                        captchaRequired = false
                        captchaType = "recaptcha"

                        mViewBinding?.run {
                            giftCaptchaRoot.captchaRoot.toGone()
                            GoogleV2CaptchaManager.getInstance().googleReCaptcha(requireActivity(),
                                    object : GoogleV2CaptchaManager.GoogleCaptchaListener {
                                        override fun OnSuccessListener(googleCaptcha: String) {
                                            // The !! throws if the field's text is null.
                                            presenter.giftCode(etInputGiftCode.text?.toString()!!,
                                                    captchaType!!, googleCaptcha, token)
                                        }

                                        override fun OnFailureListener() {}
                                    })
                        }
                    } else {

                        // 用于标记第二个请求
                        captchaRequired = true
                        captchaType = "captcha"

                        captcha = it.captcha

                        // 显示验证码
                        showCaptcha()
                    }
                }
            }

            "result_gift_code_captcha_error" -> showCaptcha()

            "result_success_code" -> {
                // On success a dialog shows the returned content; empty content shows no dialog
                // and skips the captcha refresh.
                if (dataList.isEmpty()) return
                TypeUtils.cast<GiftCodeModel>(dataList[0]).let {
                    if (it.content.isNullOrEmpty()) return
                    CommonAlertDialog.showDialogWithOne(context, getString(R.string.bd_me_gift_code_succeed), it.content,
                            getString(R.string.common_ok_ok),
                            { dialog, _ -> dialog.dismiss() }, true)
                    // This refreshes the image captcha for the next code, but only when
                    // captchaRequired is true; otherwise showCaptcha returns at once.
                    showCaptcha()
                }
            }

            "result_fail_code" -> {
                if (dataList.isEmpty()) return
                // The failure payload is a plain message String, not a GiftCodeModel.
                val content: String = TypeUtils.cast(dataList[0])
                if (content.isEmpty()) return
                CommonAlertDialog.showDialogWithOne(context, getString(R.string.bd_me_gift_code_failed), content,
                        getString(R.string.common_ok_ok),
                        { dialog, _ -> dialog.dismiss() }, true)
                showCaptcha()
            }
        }
    }

    private fun updateSubmitButton() {
        // finish() does not stop this method; the null check on the binding below still guards the
        // view access.
        if (!isViewActive()) finish()
        mViewBinding?.run {
            // The button is disabled first and each failed rule returns, so it ends up enabled
            // only when all rules pass. For example, a 15-character code stays disabled, and a
            // 16-character code with no captcha pending is enabled.
            etGiftCodeDone.toDisable()
            if (etInputGiftCode.text?.toString().isNullOrEmpty()) return
            // Elvis binds tighter than <, so a null text counts as length 0 and returns.
            if (etInputGiftCode.text?.length ?: 0 < 16) return
            if (captchaRequired && giftCaptchaRoot.etInputVerCode.text?.toString().isNullOrEmpty()) return
            etGiftCodeDone.toEnabled()
        }
    }

    private fun showCaptcha() {
        if (!captchaRequired) return
        mViewBinding?.run {
            giftCaptchaRoot.captchaRoot.toVisible()
            // Clearing the answer fires the watcher, which disables submit until a new answer is
            // typed.
            giftCaptchaRoot.etInputVerCode.setText("")
            giftCaptchaRoot.etInputVerCode.requestFocus()
            // When captcha is empty the panel is shown without loading a new image.
            if (!captcha.isNullOrEmpty())
                LoginRegisterTools.showCaptchaForNew(fragmentActive, giftCaptchaRoot.ivVerCode, giftCaptchaRoot.codeProgress, captcha, 0, LoginRegisterTools.LR_REPORT_TYPE_GIFT_CODE)
        }
        // Re-checks the button state after the panel and answer field have changed.
        updateSubmitButton()
    }
}
