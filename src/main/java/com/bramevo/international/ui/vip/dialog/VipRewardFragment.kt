/*
 * Shows a full-screen reward ad inside a transparent host activity, as a looping PAG animation or
 * as an image, using the extra entity of one of four reward data managers picked by the caller's
 * code. The companion's show() puts the from-code and, when ad data is given, a numeric map key
 * into the arguments, which onCreateConfigured reads before onInitView builds the view. Once an ad
 * is displayed the show URL is reported, and for put types 13 and 15 a successful request to the
 * first completion URL posts the from-code on the event bus. The hidden URL is reported when the
 * view is released, and the map entry is dropped when the host activity finishes.
 */
package com.bramevo.international.ui.vip.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.framework.http.BluedUIHttpResponse
import com.bramevo.android.framework.http.parser.BluedEntityA
import com.bramevo.android.module.ads.manager.data.biz.AdFamilyRewardDataManger
import com.bramevo.android.module.ads.manager.data.biz.AdMsgPhotoRewardDataManger
import com.bramevo.android.module.ads.manager.data.biz.AdVipRewardDataManger
import com.bramevo.android.module.ads.manager.data.biz.AdVisitorRewardDataManger
import com.bramevo.android.module.ads.modle.BluedAdExtraEntity
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.pag.OnStateChangedListener
import com.bramevo.android.module.pag.model.PAGAnimModel
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpFragment
import com.bramevo.android.module.ui.view.CountDownTextView
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.toast.ToastManager
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentVipRewardBinding
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import org.libpag.PAGFile
import java.util.concurrent.TimeUnit

class VipRewardFragment : CommonMvpFragment<FragmentVipRewardBinding>() {

    private var fromCode = 0
    private var adsData: BluedAdsData? = null
    /**
     * Default used only when the fragment has no arguments; otherwise onCreateConfigured replaces
     * it with the entity of the manager chosen by fromCode.
     */
    private var extraEntity: BluedAdExtraEntity? = AdVisitorRewardDataManger.get().mExtraEntity
    private var countDownFinished = false


    override fun onCreateConfigured() {
        super.onCreateConfigured()
        val bundle = arguments
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so a missing from-code falls to the
            // family manager below. A missing ads key also reads as 0, which show() never stores
            // because its keys start at 1, so adsData stays null.
            fromCode = bundle.getInt("from_code")
            // Reads the ad data that show() stored under this instance's own key.
            adsData = pendingAdsData[bundle.getInt("ads_data_key")]
            // Codes 10, 4 and 3 select the message-photo, visitor and VIP managers; any other
            // value, including 0, selects the family manager.
            when (fromCode) {
                10 -> {
                    extraEntity = AdMsgPhotoRewardDataManger.get().mExtraEntity
                }
                4 -> {
                    extraEntity = AdVisitorRewardDataManger.get().mExtraEntity
                }
                3 -> {
                    extraEntity = AdVipRewardDataManger.get().mExtraEntity
                }
                else -> {
                    extraEntity = AdFamilyRewardDataManger.get().mExtraEntity
                }
            }
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    private fun initView() {

        mViewBinding?.also {
            it.imgAdView.setOnClickedListener(this::onAdImageClicked)
            it.pagAdView.setOnClickedListener(this::onPagAdClicked)
            it.countDownView.setOnClickedListener(this::onSkipClicked)

            val extra = extraEntity

            // With no entity there is nothing to display, so the fragment shows a toast, closes
            // and returns before any ad URL is reported.
            if (extra == null) {
                ToastManager.showToast(com.bramevo.android.module.ads.R.string.bd_ads_vip_preparing_try)
                finish()

                return
            } else if (!extra.fallback_pic_url_pag.isNullOrEmpty()) {
                // pag 重试
                it.imgAdView.toGone()
                // A PAG URL wins over the fallback image when both are set. The countdown starts
                // only once the animation's UI starts, so an animation that never starts never
                // labels the skip control.
                val pagModel = PAGAnimModel()
                pagModel.setAnimation(extra.fallback_pic_url_pag)
                it.pagAdView.setOnStateChangedListener(object : OnStateChangedListener {
                    override fun onResource(pagFile: PAGFile) {
                    }

                    override fun onUIStart() {
                        it.pagAdView.toVisible()
                        it.countDownView
                            .setOnCountDownTickListener(this@VipRewardFragment::updateCountDown)
                            .setOnCountDownFinishListener(this@VipRewardFragment::onCountDownFinish)
                            .startCountDown(5, TimeUnit.SECONDS)
                    }

                    override fun onUIFinish() {
                    }

                    override fun onUIFail(errno: Int, errmsg: String?) {
                    }
                })
                it.pagAdView.setRepeatCount(-1)
                it.pagAdView.play(requireContext(), fragmentActive, pagModel)
            } else if (!extra.fallback_pic_url.isNullOrEmpty()) {
                // 图片重试
                it.pagAdView.toGone()
                // The image path starts the five-second countdown right away instead of waiting
                // for the image to load.
                ImageLoader.url2(it.imgAdView, extra.fallback_pic_url).apng().into(it.imgAdView)
                it.countDownView
                    .setOnCountDownTickListener(this::updateCountDown)
                    .setOnCountDownFinishListener(this::onCountDownFinish)
                    .startCountDown(5, TimeUnit.SECONDS)
            } else {
                // 异常
                ToastManager.showToast(com.bramevo.android.module.ads.R.string.bd_ads_vip_preparing_try)
                finish()

                return
            }

            // Reached only after one of the two display branches ran, because both failure
            // branches return earlier.
            adsData?.also { ads ->
                AdHttpUtils.postSplashUrl(ads.show_url)
                // getOrNull(0) gives null for a null or empty list, and in that case no completion
                // request is sent.
                val clickUrl = ads.complete_url?.getOrNull(0)
                if (ads.put_type == 15 || ads.put_type == 13) {
                    if (clickUrl != null) {
                        AdHttpUtils.getSplashUrl(object : BluedUIHttpResponse<BluedEntityA<Any>>(null) {
                            override fun onUIFinish(isSuccess: Boolean) {
                                if (isSuccess) {
                                    LiveEventBus.get("reward_user_earned_reward").post(fromCode)
                                }
                            }

                            override fun onUIUpdate(response: BluedEntityA<Any>?) {
                            }
                        }, clickUrl)
                    }
                }
            }
        }
    }

    /**
     * Shows whole seconds, for example "3s" with three left, and ignores the formatted text. The
     * check drops ticks that arrive after the view is no longer active.
     */
    private fun updateCountDown(secondsLeft: Long, text: String, view: CountDownTextView) {
        if (!isViewActive) {
            return
        }

        mViewBinding?.also {
            it.countDownView.text = "${secondsLeft}s"
        }
    }

    /**
     * Replaces the seconds with the skip label once the five seconds have run out.
     */
    private fun onCountDownFinish() {
        if (!isViewActive) {
            return
        }

        mViewBinding?.also {
            it.countDownView.text = getString(R.string.common_step_skip)
            countDownFinished = true
        }
    }

    /**
     * Opens the fallback jump URL in a web view when one is set. The fragment closes whether or
     * not a page was opened.
     */
    private fun onAdImageClicked(view: View?) {
        val extra = extraEntity
        if (extra != null && !extra.fallback_jump_url.isNullOrEmpty()) {
            WebViewShowInfoFragment.show(context, extra.fallback_jump_url)
        }
        finish()
    }

    /**
     * Same handling as the image click, applied to the PAG view.
     */
    private fun onPagAdClicked(view: View?) {
        val extra = extraEntity
        if (extra != null && !extra.fallback_jump_url.isNullOrEmpty()) {
            WebViewShowInfoFragment.show(context, extra.fallback_jump_url)
        }

        finish()
    }

    /**
     * Closes the fragment whether or not the countdown has finished.
     */
    private fun onSkipClicked(view: View?) {
        finish()
    }

    /**
     * Reports the hidden URL each time the view is released, and only when ad data was passed in.
     */
    override fun onReleaseView() {
        super.onReleaseView()
        adsData?.also { ads ->
            AdHttpUtils.postSplashUrl(ads.hidden_url)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The entry is removed only when the host activity is finishing. A fragment that is
        // recreated, for example after a configuration change, can still find its data under the
        // same key.
        if (activity?.isFinishing == true) {
            arguments?.also { pendingAdsData.remove(it.getInt("ads_data_key")) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the system bars are hidden again when the user comes back to
        // this screen.
        hideSystemBars()
    }

    private fun hideSystemBars() {
        val window = requireActivity().window ?: return
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }

    companion object {
        /**
         * Shared by all instances. An entry stays here from show() until the fragment is destroyed
         * while its activity finishes.
         */
        private val pendingAdsData = HashMap<Int, BluedAdsData>()
        private var nextAdsDataKey = 0

        @JvmStatic
        fun show(
            activity: FragmentActivity?,
            fromCode: Int,
            bluedAdsData: BluedAdsData? = null
        ) {
            // Without an activity nothing is stored, so the map cannot gain an entry that no
            // fragment will ever remove.
            activity ?: return

            val bundle = Bundle()
            bundle.putInt("from_code", fromCode)

            // The ad data travels through this static map rather than the Bundle; each show()
            // call stores it under its own key, which the Bundle carries to the fragment.
            if (bluedAdsData != null) {
                // The pre-increment makes the first key 1, which keeps 0 free to mean "no ad data"
                // when the fragment reads the Bundle.
                val key = ++nextAdsDataKey
                pendingAdsData[key] = bluedAdsData
                bundle.putInt("ads_data_key", key)
            }

            TerminalActivity.addWithoutFituiArgs(bundle)
            TransparentActivity.showFragment(
                activity,
                VipRewardFragment::class.java,
                bundle
            )
        }
    }
}
