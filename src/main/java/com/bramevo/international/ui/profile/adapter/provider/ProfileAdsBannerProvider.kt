/*
 * Binds one ad banner row in the profile list and passes the fragment's lifecycle calls on to the
 * banner view inside it. The binding is created and cached on the first convert call. Before that
 * call, resume, stop and release do nothing, while updateBanner keeps retrying. onReleaseView
 * drops the cache, so the next convert binds the row again.
 */
package com.bramevo.international.ui.profile.adapter.provider

import android.annotation.SuppressLint
import com.bramevo.android.module.ui.view.getBinding
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemProfileAdsBannerViewBinding
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.profile.fragment.ProfileFragment
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.provider.BaseItemProvider

class ProfileAdsBannerProvider(var fragment: ProfileFragment?) : BaseItemProvider<MultiBaseItem>() {
    private  var binding: ItemProfileAdsBannerViewBinding? = null

    override fun getItemViewType(): Int = 30


    override fun getLayoutId(): Int = R.layout.item_profile_ads_banner_view

    fun onFragmentResume() {
        binding?.adsBannerView?.onFragmentResume()
    }

    fun onStop() {
        binding?.adsBannerView?.onStop()
    }

    fun onReleaseView() {
        binding?.adsBannerView?.onReleaseView()
        binding = null
    }

    /**
     * A retry that still finds no binding schedules another one 100 ms later, so retries continue
     * until convert has bound the view or the fragment reference is null.
     */
    fun updateBanner() {
        binding?.apply {
            adsBannerView.updateNativeBanner()
            return
        }
        // The view is not bound yet; retry once the fragment has laid it out
        fragment?.postDelayViewTask({
            updateBanner()
        }, 100)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun convert(helper: BaseViewHolder, item: MultiBaseItem) {
        fragment?.let { fragment ->
            binding ?: run {
                helper.getBinding(ItemProfileAdsBannerViewBinding::bind).apply {
                    adsBannerView.initView(fragment)
                }.let {
                    binding = it
                }
            }
        }
    }

    override fun canBindClick(): Boolean = false
}
