/*
 * Shows a single-image MREC banner from BluedAdsData and sends its show and click tracking URLs.
 * loadAndShow hides the business-ad view, shows the image view, sizes it by material_size_type and
 * loads the image into it. Tapping the image posts every click_url and then opens the ad's url in
 * a web view through the ads service loader. onScreenShown posts every show_url from the data held
 * in mBluedAdsData, so impression tracking depends on that field and not on a parameter.
 */
package com.bramevo.android.module.ads.platform.heesay.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.module.ads.R
import com.bramevo.android.module.ads.modle.BluedAdsData
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ads.util.RouterUtils
import com.bramevo.android.module.ads.view.MrecBannerView
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible

/**
 * BannerAdView基类
 */
class HeeSayMRECsBannerBaseAdView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : MrecBannerView(context, attrs, defStyleAttr) {

    private var mAdLoaded = false
    private var mAdLoadImpressionStartTime = 0L

    override fun loadAndShow(bluedAdsData: BluedAdsData?) {
        super.loadAndShow(bluedAdsData)
        // Returns early when the data or the view binding is null; in both cases the super call
        // has already run, and no listener, size or image is set.
        bluedAdsData ?: return
        val binding = mViewBinding ?: return
        binding.businessAd.toGone()
        val adImageView = binding.adImgHeeSay
        adImageView.toVisible()
        // Tracking URLs are posted before any navigation; when url is empty the click posts still
        // go out but no web view opens.
        adImageView.setOnClickedListener {
            val click_url: Array<String?>? = bluedAdsData.click_url
            if (isUrlValidNew(click_url)) {
                for (url in click_url!!) {
                    AdHttpUtils.postSplashUrl(url)
                }
            }
            if (!StringUtils.isEmpty(bluedAdsData.url)) {
                RouterUtils.getIAdsServiceLoader()
                    ?.showWebViewFragment(context, bluedAdsData.url)
            }
        }
        val params: ConstraintLayout.LayoutParams =
            binding.adImgHeeSay.layoutParams as ConstraintLayout.LayoutParams
        // material_size_type picks the shape: 1 and any unknown value use the wide 750:248 ratio
        // with roundCorner(2f) and the radius_2 placeholder, and 2 uses the taller 750:590 ratio
        // with no rounding. Where the layout lets the ratio set the height, a 375-wide image is
        // 124 tall at 750:248 and 295 tall at 750:590.
        when (bluedAdsData.material_size_type) {
            1 -> {
                params.dimensionRatio = "750:248"
                ImageLoader.url2(binding.adImgHeeSay, bluedAdsData.image)
                    .placeholder(
                        BluedSkinUtils.getSkinDrawable(
                            context,
                            R.drawable.skin_shape_ad_placeholder_radius_2
                        )
                    )
                    .roundCorner(2f)
                    .into(binding.adImgHeeSay)
            }

            2 -> {
                params.dimensionRatio = "750:590"
                ImageLoader.url2(binding.adImgHeeSay, bluedAdsData.image)
                    .placeholder(
                        BluedSkinUtils.getSkinDrawable(
                            context,
                            R.drawable.skin_shape_ad_placeholder_radius_0
                        )
                    )
                    .into(binding.adImgHeeSay)
            }

            else -> {
                params.dimensionRatio = "750:248"
                ImageLoader.url2(binding.adImgHeeSay, bluedAdsData.image)
                    .placeholder(
                        BluedSkinUtils.getSkinDrawable(
                            context,
                            R.drawable.skin_shape_ad_placeholder_radius_2
                        )
                    )
                    .roundCorner(2f)
                    .into(binding.adImgHeeSay)
            }
        }
        // Assigning the params back is what makes the view lay out again with the new
        // dimensionRatio; only changing fields on the object already attached does not request a
        // new layout.
        binding.adImgHeeSay.layoutParams = params
    }
    /**
     * 判断 url 是否合法
     */
    private fun isUrlValidNew(urls: Array<String?>?): Boolean {
        // True for any non-null, non-empty array; the elements inside it may still be null.
        return !(urls == null || urls.isEmpty())
    }

    override fun reloadAdsView() {

    }

    /**
     * 是否加载完成
     */
    override fun adLoaded(): Boolean {
        return mAdLoaded
    }

    override fun adImpressionStartTime(): Long {
        return mAdLoadImpressionStartTime
    }

    override fun onScreenShown() {
        // Posts nothing while mBluedAdsData is null or has no show URLs.
        mBluedAdsData?.let {
            val show_url: Array<String?>? = it.show_url
            if (show_url != null && isUrlValidNew(show_url)) {
                for (url in show_url) {
                    AdHttpUtils.postSplashUrl(url!!)
                }
            }
        }
    }

    override fun onDestroy() {}
    override fun onResume() {}
    override fun onPause() {}
}
