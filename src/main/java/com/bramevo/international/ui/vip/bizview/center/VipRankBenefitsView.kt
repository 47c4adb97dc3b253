/*
 * Renders a three-column grid of rank privileges under a header row that links to the level page,
 * and skins that header by rank. initView builds the adapter, grid and header click. setNewData
 * fills the grid, and setUserInfo picks between two skins from the user's grade and expiry type.
 * onReleaseView drops the binding and the fragment, so setUserInfo after it does nothing.
 */
package com.bramevo.international.ui.vip.bizview.center

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.das.client.vip.VipProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemVipRankBenefitsViewBinding
import com.bramevo.international.log.protoTrack.ProtoVipUtils
import com.bramevo.international.ui.nearby.manager.RecyclerGridLayoutManager
import com.bramevo.international.ui.vip.adapter.VipRankBenefitsAdapter
import com.bramevo.international.ui.vip.fragment.VipRankFragment
import com.bramevo.international.ui.vip.model.VipRankPrivilegeData
import com.bramevo.international.ui.vip.model.VipRankUserInfo
import com.bramevo.international.utils.H5UrlUtils

class VipRankBenefitsView : FrameLayout {

    var mViewBinding: ItemVipRankBenefitsViewBinding? = null
    private var fragment: VipRankFragment? = null
    private var vipPayType = 0
    private var adapter: VipRankBenefitsAdapter? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun initView(fragment: VipRankFragment, vipPayType: Int) {
        // Inflate once, so a repeated initView call reuses the same layout.
        if (mViewBinding == null) {
            mViewBinding = ItemVipRankBenefitsViewBinding.inflate(LayoutInflater.from(context), this, true)
        }
        this.fragment = fragment
        this.vipPayType = vipPayType

        mViewBinding?.apply {
            // Reads the fragment and pay type from the fields set just above; a new adapter on
            // each initView call discards rows passed earlier through setNewData.
            adapter = VipRankBenefitsAdapter(context, this@VipRankBenefitsView.fragment?.getFragmentActive(), this@VipRankBenefitsView.vipPayType)
            // Three columns per row.
            recyclerView.layoutManager = RecyclerGridLayoutManager(context, 3)
            recyclerView.adapter = adapter
            // addItemDecoration stacks decorations, so without this check each initView call would
            // add another spacing pass and the gaps would grow.
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(RecyclerViewSpacing(context, 8, 18, 4))
            }
            // On tap the level page opens first, then the question-click event is logged.
            tvInterests.setOnClickedListener {
                H5UrlUtils.showVipLevel(context)
                ProtoVipUtils.pushMessage(VipProtos.Event.VIP_LEVEL_PAGE_QUESTION_CLICK)
            }

            // This default label uses the same tier name as the svip branch of setUserInfo, so the
            // header shows that wording until setUserInfo runs.
            tvInterests.text = context.getString(R.string.bd_check_my_level_benefit_now,context.getString(R.string.blued_x))
        }
    }

    fun onReleaseView() {
        mViewBinding = null
        fragment = null
    }

    /**
     * Passes the list straight to the adapter; before initView the adapter is null and nothing
     * happens.
     */
    fun setNewData(data: List<VipRankPrivilegeData>){
        adapter?.setNewData(data)
    }

    fun setUserInfo(userInfo: VipRankUserInfo) {
        mViewBinding?.apply {
            // Either condition alone selects the svip skin: vip_grade 2 with expire_type 1 is
            // styled svip, while vip_grade 2 with expire_type 0 falls to the vip branch.
            if (userInfo.vip_grade == 1 || userInfo.expire_type == 1) {
                // The header gradient is rebuilt on each call at 315 degrees with 16dp corners
                // from three skin colours, so a later call with different user info switches the
                // skin.
                rootInterests.background = DrawableCreator.Builder()
                    .setGradientAngle(315)
                    .setCornersRadius(UiUtils.dip2px(context, 16F))
                    .setGradientColor(
                        BluedSkinUtils.getSkinColor(context, R.color.skin_pay_svip_body_start_color),
                        BluedSkinUtils.getSkinColor(context, R.color.skin_pay_svip_body_center_color),
                        BluedSkinUtils.getSkinColor(context, R.color.skin_pay_svip_body_end_color)
                    )
                    .build()
                // The relative variant places the mark at the end edge, which moves to the left in
                // right-to-left layouts.
                tvInterests.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,BluedSkinUtils.getSkinDrawable(context,R.drawable.skin_vip_center_svip_about_mark), null)
                tvInterests.text= context.getString(R.string.bd_check_my_level_benefit_now,context.getString(R.string.blued_x))
                tvInterests.setTextColor(BluedSkinUtils.getSkinColor(context,R.color.skin_pay_svip_button_tab_color))
                viewDivider.setBackgroundColor(BluedSkinUtils.getSkinColor(context,R.color.skin_pay_svip_divider_color))
            } else {
                rootInterests.background = DrawableCreator.Builder()
                    .setGradientAngle(315)
                    .setCornersRadius(UiUtils.dip2px(context, 16F))
                    .setGradientColor(
                        BluedSkinUtils.getSkinColor(context, R.color.skin_pay_vip_body_start_color),
                        BluedSkinUtils.getSkinColor(context, R.color.skin_pay_vip_body_center_color),
                        BluedSkinUtils.getSkinColor(context, R.color.skin_pay_vip_body_end_color)
                    )
                    .build()
                tvInterests.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,BluedSkinUtils.getSkinDrawable(context,R.drawable.skin_vip_center_vip_about_mark), null)
                // The vip branch inserts the vip tier name into the same format string the svip
                // branch fills with its own name.
                tvInterests.text= context.getString(R.string.bd_check_my_level_benefit_now,context.getString(R.string.vip_name))
                tvInterests.setTextColor(BluedSkinUtils.getSkinColor(context,R.color.skin_pay_vip_button_tab_color))
                viewDivider.setBackgroundColor(BluedSkinUtils.getSkinColor(context,R.color.skin_pay_vip_divider_color))
            }
        }
    }
}
