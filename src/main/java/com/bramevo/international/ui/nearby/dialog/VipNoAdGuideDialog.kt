/*
 * Shows a full-width bottom dialog that offers ad removal through a paid membership. One flag,
 * computed from two config values, picks between two looks for the text, images, background
 * gradient and button gradient. The same flag picks the tier number passed to the pay page. Each
 * button logs its own event and then closes the dialog, and a show event is logged once the view
 * is set up. Callers open it through show.
 */
package com.bramevo.international.ui.nearby.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogVipNoAdGuideBinding
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.util.VipConfigManager

class VipNoAdGuideDialog : CommonMvpDialogFragment<DialogVipNoAdGuideBinding>() {

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    private fun initView() {
        // If the binding is null, nothing is set up, and neither the listeners nor the show event
        // happen.
        mViewBinding?.let { handle ->
            handle.imgCloseView.setOnClickedListener {
                ProtoExploreUtils.pushMessage(ExploreProtos.Event.HOME_NO_AD_POP_CLOSE_CLICK)
                finish()
            }
            // The flag is true when either value equals 1. For example, is_sub_svip 0 with
            // vip_lower_price_area 1 gives true, so the SVIP look and tier 1 are used. When both
            // are 0, the VIP look and tier 2 are used. The flag is read once here and captured by
            // the start-button lambda.
            val isSvipAd = VipConfigManager.get().vipConfigModel.is_sub_svip == 1 || BluedConfigHelper.getInstance().getBluedConfig().vip_lower_price_area == 1
            handle.tvStart.setOnClickedListener {
                ProtoExploreUtils.pushMessage(ExploreProtos.Event.HOME_NO_AD_POP_YES_CLICK)
                // The pay page receives tier 1 or 2, the source "home_no_ad" and a true flag. The
                // dialog then finishes, so it does not remain under the pay page.
                VipPayMainFragment.show(requireContext(), if (isSvipAd) 1 else 2, "home_no_ad", true)
                finish()
            }
            // The shape model is read from the root view, changed in the branch below, and set
            // back at the end.
            val model = handle.rootView.shapeModel
            if (isSvipAd) {
                handle.tvItemDesc.text = getString(R.string.bd_vip_ad_remove_popup_desc)
                handle.imgAdMark.setImageResource(R.drawable.skin_vip_no_ad_dg_bg)
                handle.imgMarkView.setImageResource(R.drawable.skin_vip_no_ad_mark)
                // Only resource ids are stored here. Both branches rely on them being turned into
                // color values after the branch.
                model.startColorResId = R.color.skin_pay_svip_start_color
                model.endColorResId = R.color.skin_pay_svip_end_color
                handle.tvItemDesc.setTextColor(ContextCompat.getColor(requireContext(), R.color.skin_svip_text_color11))
                handle.tvItemTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.skin_svip_text_color5))
                // The button gets a horizontal three-color gradient with 25 dp rounded corners.
                // The else branch builds the same shape with the VIP colors.
                handle.tvStart.background = DrawableCreator.Builder()
                        .setGradientColor(
                                ContextCompat.getColor(requireContext(), R.color.skin_pay_svip_button_start_color),
                                ContextCompat.getColor(requireContext(), R.color.skin_pay_svip_button_center_color),
                                ContextCompat.getColor(requireContext(), R.color.skin_pay_svip_button_end_color)
                        )
                        .setGradientAngle(0)
                        .setCornersRadius(UiUtils.dip2px(requireContext(), 25f))
                        .build()
            } else {
                handle.tvItemDesc.text = getString(R.string.bd_vip_vip_ad_remove_popup_desc)
                handle.imgAdMark.setImageResource(R.drawable.skin_vip_no_ad_dg_vip_bg)
                handle.imgMarkView.setImageResource(R.drawable.skin_vip_no_ad_vip_mark)
                model.startColorResId = R.color.skin_pay_vip_start_color
                model.endColorResId = R.color.skin_pay_vip_end_color2
                handle.tvItemDesc.setTextColor(ContextCompat.getColor(requireContext(), R.color.skin_vip_text_color11))
                handle.tvItemTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.skin_vip_text_color5))
                handle.tvStart.background = DrawableCreator.Builder()
                        .setGradientColor(
                                ContextCompat.getColor(requireContext(), R.color.skin_pay_vip_button_start_color),
                                ContextCompat.getColor(requireContext(), R.color.skin_pay_vip_button_center_color),
                                ContextCompat.getColor(requireContext(), R.color.skin_pay_vip_button_end_color)
                        )
                        .setGradientAngle(0)
                        .setCornersRadius(UiUtils.dip2px(requireContext(), 25f))
                        .build()
            }
            // The color ids chosen above are resolved here for both looks, so each branch must set
            // both ids first.
            model.startColor = ContextCompat.getColor(requireContext(), model.startColorResId)
            model.endColor = ContextCompat.getColor(requireContext(), model.endColorResId)
            // The model is set back on the view only after both colors are filled in, so the view
            // gets a complete model.
            handle.rootView.shapeModel = model
            // The show event is logged during view setup, so it fires each time the view is
            // initialised, not when the user acts.
            ProtoVipUtils.pushMessage(VipProtos.Event.VIP_NO_AD_GUIDE_POP_SHOW)
        }
    }

    /**
     * Together with full width and wrapped height, this places the dialog as a sheet along the
     * bottom edge.
     */
    override fun getDialogGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    companion object {
        @JvmStatic
        fun show(activity: FragmentActivity) {
            // The tag differs in letter case from the class name, so any lookup by tag must use
            // this exact string.
            VipNoAdGuideDialog().show(activity.supportFragmentManager, "VIpNoAdGuideDialog")
        }
    }
}
