/*
 * Shows a renew card with a level line and a button that opens the pay page, hidden whenever
 * VipConfigManager reports the user already holds VIP or SVIP. initView inflates the layout and
 * stores the fragment. setNewData first decides visibility, then, by expire_type, applies one of
 * two skins, a pay type for the button and the level text. onReleaseView drops the binding, after
 * which setNewData only toggles visibility.
 */
package com.bramevo.international.ui.vip.bizview.center

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemBluedxRankBasicInfoViewBinding
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.vip.fragment.VipPayMainFragment
import com.bramevo.international.ui.vip.fragment.VipRankFragment
import com.bramevo.international.ui.vip.model.VipRankUserInfo
import com.bramevo.international.ui.vip.util.VipConfigManager

class VipRankNormalRenewView : FrameLayout{

    private var binding: ItemBluedxRankBasicInfoViewBinding? = null
    private var fragment: VipRankFragment? = null
    private var vipPayType = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun initView(fragment: VipRankFragment, vipPayType: Int) {
        // Inflate once so repeated initView calls reuse the same layout.
        if (binding == null) {
            binding = ItemBluedxRankBasicInfoViewBinding.inflate(LayoutInflater.from(context), this, true)
        }
        this.fragment = fragment
        this.vipPayType = vipPayType
    }

    fun onReleaseView() {
        binding = null
        fragment = null
    }

    /**
     * The visibility check runs before the binding is touched, so it also works before initView.
     */
    fun setNewData(userInfo: VipRankUserInfo){
        // Members already holding VIP or SVIP do not see the renew block
        if(VipConfigManager.isVIPOrSVIP()){
            // toGone and toVisible act on this whole view, not on a child. The early return leaves
            // the listener, skin and text from any earlier call in place.
            toGone()
            return
        }else{
            toVisible()
        }
        binding?.apply {
            // expire_type 1 selects the svip skin and pay type 1; any other value, 0 included,
            // selects the vip skin and pay type 2.
            if (userInfo.expire_type == 1) {
                tvRenew.toVisible()
                // The listener is replaced on each call, so the button follows the most recent
                // user info.
                tvRenew.setOnClickedListener {
                    // Opens the pay page with type 1 and the same "vip_level" tag the other branch
                    // uses, then logs the renew click.
                    VipPayMainFragment.show(context, 1, "vip_level", false)
                    ProtoVipUtils.pushMessage(VipProtos.Event.VIP_LEVEL_PAGE_RENEW_CLICK)
                }

                // Same 315 degree, 16dp card gradient and svip colour set that VipRankBenefitsView
                // uses for its header.
                rootBasic.background = DrawableCreator.Builder()
                    .setGradientAngle(315)
                    .setCornersRadius(UiUtils.dip2px(context, 16F))
                    .setGradientColor(
                        BluedSkinUtils.getSkinColor(context, R.color.skin_pay_svip_body_start_color),
                        BluedSkinUtils.getSkinColor(context, R.color.skin_pay_svip_body_center_color),
                        BluedSkinUtils.getSkinColor(context, R.color.skin_pay_svip_body_end_color)
                    )
                    .build()

                // The button gets larger 25dp corners and a 45 degree gradient from the button
                // colours, not the card colours.
                tvRenew.background = DrawableCreator.Builder()
                    .setCornersRadius(UiUtils.dip2px(context, 25F))
                    .setGradientAngle(45)
                    .setGradientColor(
                        BluedSkinUtils.getSkinColor(context, R.color.skin_pay_svip_button_start_color),
                        BluedSkinUtils.getSkinColor(context, R.color.skin_pay_svip_button_center_color),
                        BluedSkinUtils.getSkinColor(context, R.color.skin_pay_svip_button_end_color)
                    )
                    .build()
                // The tier name is the first format argument and vip_exp_lvl as a string the
                // second; vip_exp_lvl 3 is inserted as "3".
                tvCurrentCount.text=context.getString(R.string.bd_check_my_level_renew_level,context.getString(R.string.blued_x),userInfo.vip_exp_lvl.toString())
                tvCurrentCount.setTextColor(BluedSkinUtils.getSkinColor(context,R.color.skin_pay_svip_content_color))
            } else {
                // The button is shown in both branches; only its pay type and skin differ.
                tvRenew.toVisible()
                tvRenew.setOnClickedListener {
                    VipPayMainFragment.show(context, 2, "vip_level", false)
                    ProtoVipUtils.pushMessage(VipProtos.Event.VIP_LEVEL_PAGE_RENEW_CLICK)
                }

                rootBasic.background = DrawableCreator.Builder()
                    .setGradientAngle(315)
                    .setCornersRadius(UiUtils.dip2px(context, 16F))
                    .setGradientColor(
                        BluedSkinUtils.getSkinColor(context, R.color.skin_pay_vip_body_start_color),
                        BluedSkinUtils.getSkinColor(context, R.color.skin_pay_vip_body_center_color),
                        BluedSkinUtils.getSkinColor(context, R.color.skin_pay_vip_body_end_color)
                    )
                    .build()

                tvRenew.background = DrawableCreator.Builder()
                    .setCornersRadius(UiUtils.dip2px(context, 25F))
                    .setGradientAngle(45)
                    .setGradientColor(
                        BluedSkinUtils.getSkinColor(context, R.color.skin_pay_vip_button_start_color),
                        BluedSkinUtils.getSkinColor(context, R.color.skin_pay_vip_button_center_color),
                        BluedSkinUtils.getSkinColor(context, R.color.skin_pay_vip_button_end_color)
                    )
                    .build()
                // The vip branch fills the same format with the vip tier name and uses the vip
                // content colour.
                tvCurrentCount.text=context.getString(R.string.bd_check_my_level_renew_level,context.getString(R.string.vip_name),userInfo.vip_exp_lvl.toString())
                tvCurrentCount.setTextColor(BluedSkinUtils.getSkinColor(context,R.color.skin_pay_vip_content_color))
            }
        }
    }
}
