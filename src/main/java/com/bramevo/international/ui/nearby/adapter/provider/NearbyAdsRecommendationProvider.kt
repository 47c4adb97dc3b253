/*
 * Shows one entry from a rotating list of recommendation ads in a nearby row. Each bind picks the
 * next entry by advancing show_index on the model itself, so rebinding the same item steps through
 * ads_data. The image or a skinned placeholder is shown, show_url is reported on every bind, and a
 * click opens the entry's url in a web view and reports click_url. After the bind, a posted task
 * resizes the row from the screen width. Nothing is bound unless the adapter is a
 * NearbyProviderAdapter with an activity.
 */
package com.bramevo.international.ui.nearby.adapter.provider

import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.image.ImageLoader
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ads.util.AdHttpUtils
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemNearbyAdsRecommendationsBinding
import com.bramevo.international.ui.nearby.adapter.NearbyProviderAdapter
import com.bramevo.international.ui.nearby.model.AdsRecommendationModel
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.web.WebViewShowInfoFragment
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.provider.BaseItemProvider

class NearbyAdsRecommendationProvider : BaseItemProvider<MultiBaseItem>() {

    override fun getItemViewType(): Int {
        return  15
    }

    override fun getLayoutId(): Int {
        return  R.layout.item_nearby_ads_recommendations
    }

    override fun convert(helper: BaseViewHolder, item: MultiBaseItem) {
        val activity = (getAdapter() as NearbyProviderAdapter?)?.activity ?: return
        val model = item as AdsRecommendationModel
        // Returning on an empty list also keeps the modulo below from dividing by zero.
        if(model.ads_data.isEmpty()) {
            return
        }
        // The post-increment reads the old index: with 3 entries and show_index 4, entry 1 is
        // shown and show_index becomes 5.
        val recommendation = model.ads_data[model.show_index++ % model.ads_data.size]
        val binding = helper.getBinding(ItemNearbyAdsRecommendationsBinding::bind)
        // With no image url, imgAdsView shows the placeholder instead of a loaded image.
        if(!recommendation.image.isNullOrEmpty()) {
            ImageLoader.url2(binding.imgAdsView, recommendation.image!!)
                .size(UiUtils.dip2px(activity, 238f), UiUtils.dip2px(activity, 117f))
                .placeholder(BluedSkinUtils.getSkinDrawable(activity, R.drawable.skin_shape_placeholder_middle_radius_0))
                .into(binding.imgAdsView)
        } else {
            binding.imgAdsView.setImageDrawable(BluedSkinUtils.getSkinDrawable(activity, R.drawable.skin_shape_placeholder_middle_radius_0))
        }
        //曝光上报
        AdHttpUtils.postSplashUrl(recommendation.show_url)
        binding.imgAdsView.setOnClickedListener {
            //点击跳转打开指定url
            if(!recommendation.url.isNullOrEmpty()) {
                WebViewShowInfoFragment.show(activity, recommendation.url)
                AdHttpUtils.postSplashUrl(recommendation.click_url)
            }
        }

        // Posting runs the resize later on the view's message queue, after convert has returned.
        binding.rootAdsRecommendationView.post {
            adjustItemHeight(binding)
        }
    }

    override fun canBindClick(): Boolean {
        return false
    }

    companion object {
        // Height is a third of the portrait screen width, minus 2dp
        private fun adjustItemHeight(binding: ItemNearbyAdsRecommendationsBinding) {
            val width = AppInfo.screenWidthForPortrait / 3
            val layoutParams = binding.rootAdsRecommendationView.layoutParams
            layoutParams.height = width - 2.dp2px(binding.root.context).toInt()
            binding.rootAdsRecommendationView.layoutParams = layoutParams
        }
    }
}
