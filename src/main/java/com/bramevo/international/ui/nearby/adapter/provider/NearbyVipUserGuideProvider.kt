/*
 * Binds the nearby-page VIP guide banner, choosing between two sub-layouts held in one binding.
 * When VipConfigManager reports VIP and the model's vipType is 2, or SVIP and vipType is 1, the
 * right-line layout shows a divider and description and reports exposure as true. Otherwise, the
 * guide layout shows VIP or SVIP upsell artwork, text and a gradient button, reports exposure as
 * false and wires the button. The button calls the companion's openVipPayFromClick, which gets a
 * placement key from type and the model's line before opening VipPayMainFragment. Exposure is
 * logged only while the adapter reports its fragment resumed.
 */
package com.bramevo.international.ui.nearby.adapter.provider

import android.app.Activity
import android.view.View
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.TypeUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ViewNearbyVipUserGuideRootBinding
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.ui.nearby.adapter.NearbyProviderAdapter
import com.bramevo.international.ui.nearby.model.MultiBaseItem
import com.bramevo.international.ui.nearby.model.VipUserGuideModel
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.AppUtils
import com.bramevo.library.adapter.base.BaseViewHolder
import com.bramevo.library.adapter.base.provider.BaseItemProvider

/**
 * 附近页VIP引导横幅的provider
 */
class NearbyVipUserGuideProvider(mType: String) : BaseItemProvider<MultiBaseItem>() {
    /**
     * Selects the exposure event in reportBannerShow and the placement family in
     * getBannerPlacement. Values outside the listed strings fall to the silent or empty branches.
     */
    var type: String = mType

    override fun getLayoutId(): Int {
        return R.layout.view_nearby_vip_user_guide_root
    }

    override fun getItemViewType(): Int {
        return 14
    }

    override fun canBindClick(): Boolean {
        return false
    }

    override fun convert(helper: BaseViewHolder, item: MultiBaseItem) {
        // Stops without binding when TypeUtils.cast gives no VipUserGuideModel, or when the
        // adapter or its activity is missing. The cast to NearbyProviderAdapter throws for any
        // other adapter type.
        val model = TypeUtils.cast<VipUserGuideModel>(item) ?: return
        val adapter = adapter ?: return
        val providerAdapter = adapter as NearbyProviderAdapter
        val activity = providerAdapter.activity ?: return
        val binding = ViewNearbyVipUserGuideRootBinding.bind(helper.itemView)
        if ((VipConfigManager.isVIP() && model.vipType == 2) ||
            (VipConfigManager.isSVIP() && model.vipType == 1)
        ) {
            // In this branch, vipType 1 gets the SVIP divider and description, and any other value
            // gets the VIP ones. Dark mode together with RTL uses a fixed drawable; all other
            // cases load the skinned drawable.
            when (model.vipType) {
                1 -> {
                    if (AppUtils.isDark() && UiUtils.isRtl()) {
                        binding.rightLineLayout.imgVipBg.setImageResource(R.drawable.skin_common_svip_divider_ar_dk)
                    } else {
                        binding.rightLineLayout.imgVipBg.setImageDrawable(
                            BluedSkinUtils.getSkinDrawable(
                                binding.rightLineLayout.root.context,
                                R.drawable.skin_common_svip_divider
                            )
                        )
                    }
                    binding.rightLineLayout.tvVipDesc.text = activity.getString(R.string.bd_explore_vip_banner_all)
                }
                else -> {
                    if (AppUtils.isDark() && UiUtils.isRtl()) {
                        binding.rightLineLayout.imgVipBg.setImageResource(R.drawable.skin_common_vip_divider_ar_dk)
                    } else {
                        binding.rightLineLayout.imgVipBg.setImageDrawable(
                            BluedSkinUtils.getSkinDrawable(
                                binding.rightLineLayout.root.context,
                                R.drawable.skin_common_vip_divider
                            )
                        )
                    }
                    binding.rightLineLayout.tvVipDesc.text = activity.getString(R.string.bd_explore_vip_banner_more)
                }
            }
            // Each path shows its own sub-layout and hides the other. This path returns before any
            // click listener is set.
            binding.rightLineLayout.root.toVisible()
            binding.guideLineLayout.root.toGone()
            reportBannerShow(true)
            return
        }

        binding.guideLineLayout.root.toVisible()
        binding.rightLineLayout.root.toGone()

        if (UiUtils.isRtl()) {
            // Both directions assign scaleX, so mirroring never depends on an earlier bind; -1
            // flips the background horizontally.
            binding.guideLineLayout.imgVipBg.scaleX = -1f
        } else {
            binding.guideLineLayout.imgVipBg.scaleX = 1f
        }

        // vipType 2 gets the VIP background, dark text and a two-color gradient. Any other value
        // gets the SVIP background, white text and a three-color gradient.
        when (model.vipType) {
            2 -> {
                binding.guideLineLayout.imgVipBg.setImageResource(R.drawable.skin_nearby_vip_banner_bg)
                binding.guideLineLayout.tvVipDesc.text = activity.getString(R.string.bd_explore_UnlockProfilesVIP)
                binding.guideLineLayout.tvBuyVip.text = activity.getString(R.string.bd_explore_UnlockProfilesVIP_Btn)
                ShapeHelper.setTextColor(binding.guideLineLayout.tvBuyVip, R.color.color_222222)
                ShapeHelper.setGradientColor(
                    binding.guideLineLayout.tvBuyVip,
                    R.color.skin_me_vip_card_btn_start,
                    R.color.skin_me_vip_card_btn_end
                )
            }
            else -> {
                binding.guideLineLayout.imgVipBg.setImageResource(R.drawable.skin_nearby_svip_banner_bg)
                binding.guideLineLayout.tvVipDesc.text = activity.getString(R.string.bd_explore_UnlockProfilesSVIP)
                binding.guideLineLayout.tvBuyVip.text = activity.getString(R.string.bd_explore_UnlockProfilesSVIP_Btn)
                ShapeHelper.setTextColor(binding.guideLineLayout.tvBuyVip, R.color.white)
                ShapeHelper.setGradientColor(
                    binding.guideLineLayout.tvBuyVip,
                    R.color.skin_me_svip_card_btn_start,
                    R.color.skin_me_svip_card_btn_center,
                    R.color.skin_me_svip_card_btn_end
                )
            }
        }
        reportBannerShow(false)

        // The placement is computed at tap time from the adapter's current guide data.
        binding.guideLineLayout.tvBuyVip.setOnClickedListener { v: View ->
            openVipPayFromClick(activity, model, this, v)
        }
    }

    /**
     * 按当前tab上报VIP横幅曝光
     */
    private fun reportBannerShow(isVip: Boolean) {
        // Logs nothing unless the adapter reports its fragment resumed. Types without a case here,
        // including union_nearby, send no event.
        val adapter = adapter ?: return
        val providerAdapter = adapter as NearbyProviderAdapter
        if (!providerAdapter.isFragmentResume) {
            return
        }
        when (type) {
            "auto" -> {
                ProtoExploreUtils.pushMapMessage(ExploreProtos.Event.EXPLORE_SMART_GRID_VIP_BANNER_SHOW, isVip)
            }
            "online_oversea" -> {
                ProtoExploreUtils.pushMapMessage(ExploreProtos.Event.EXPLORE_ONLINE_GRID_VIP_BANNER_SHOW, isVip)
            }
            "index_only" -> {
                ProtoExploreUtils.pushMapMessage(ExploreProtos.Event.EXPLORE_NEARBY_GRID_VIP_BANNER_SHOW, isVip)
            }
            "auto_india" -> {
                ProtoExploreUtils.pushMapMessage(ExploreProtos.Event.EXPLORE_FACEONLY_GRID_VIP_BANNER_SHOW, isVip)
            }
            else -> {

            }
        }
    }

    private fun getBannerPlacement(vipUserGuideModel: VipUserGuideModel): String {
        val adapter = adapter as? NearbyProviderAdapter
        val line: Int = adapter?.mSVipGuideUserData?.line ?: 99
        return when (type) {
            "online_oversea" -> {
                if (vipUserGuideModel.line < line) {
                    "online_fourteen_banner"
                } else {
                    "online_ninety_nine_banner"
                }
            }
            "index_only" -> {
                if (vipUserGuideModel.line < line) {
                    "nearby_fourteen_banner"
                } else {
                    "nearby_ninety_nine_banner"
                }
            }
            "union_nearby" -> {
                if (vipUserGuideModel.line < line) {
                    "nearby_merge_fourteen_banner"
                } else {
                    "nearby_merge_ninety_nine_banner"
                }
            }
            else -> {
                ""
            }
        }
    }

    companion object {
        /**
         * Reaches the private getBannerPlacement through the passed provider. It opens
         * VipPayMainFragment with the model's vipType, the placement and false, then sends the
         * unlock click event.
         */
        fun openVipPayFromClick(
            activity: Activity,
            vipUserGuideModel: VipUserGuideModel,
            provider: NearbyVipUserGuideProvider,
            view: View,
        ) {
            VipPayMainFragment.show(activity, vipUserGuideModel.vipType, provider.getBannerPlacement(vipUserGuideModel), false)
            ProtoExploreUtils.pushMessage(ExploreProtos.Event.EXPLORE_USER_VIP_UNLOCK_CLICK)
        }
    }
}
