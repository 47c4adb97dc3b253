/*
 * A row of filter chips (online, age, height, weight, role, country) plus a filter icon, inflated
 * into this frame. initView stores the host fragment, inflates the binding once, wires every chip
 * to the shared onClick and then calls refreshViewData. A tap logs an explore event and opens a
 * filter dialog on the host's parent fragment manager, or opens a VIP pay page when the user is
 * not SVIP and that chip is gated. refreshViewData restyles each chip by whether its stored filter
 * is active and picks which chips show from the configured filter type. onReleaseView drops the
 * binding and fragment, so taps do nothing until initView runs again.
 */
package com.bramevo.international.ui.nearby.bizview.nearby

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.view.shape.ShapeLinearLayout
import com.bramevo.android.module.ui.mvp.fragment.MvpFragment
import com.bramevo.android.module.ui.view.dp2px
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.ItemNearbyHomeFilterDefaultBinding
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.ui.home.BluedConfigHelper
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.nearby.dialog.FilterProgressDialog
import com.bramevo.international.ui.nearby.dialog.FilterVipSelectDialog
import com.bramevo.international.ui.nearby.fragment.NearbyFilterFragment
import com.bramevo.international.ui.nearby.manager.UserFilterManager
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.vip.util.VipConfigManager

/**
 * Acts as its own click listener, so one onClick handles every chip and branches on the clicked
 * view's id.
 */
class NearbyHomeFilterView : FrameLayout, View.OnClickListener {

    /**
     * Null before initView and after onReleaseView; all view access goes through it with ?., so
     * calls made in those states skip the UI work.
     */
    private var filterBinding: ItemNearbyHomeFilterDefaultBinding? = null
    /**
     * Supplies parentFragmentManager for the dialogs; while it is null, onClick ignores every tap.
     */
    private var hostFragment: MvpFragment<*, *>? = null

    /**
     * The one- and two-argument constructors both lead to the three-argument one, with null
     * attributes and defStyle 0 as needed.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Call before the view takes taps: it sets the host, wires the listeners and applies the
     * current filter state through refreshViewData.
     */
    fun initView(fragment: MvpFragment<*, *>?) {
        hostFragment = fragment

        // The children are cleared only when the binding is inflated anew, so a second call with
        // an existing binding keeps its views and sets them up again.
        if (filterBinding == null) {
            removeAllViews()
            filterBinding = ItemNearbyHomeFilterDefaultBinding.inflate(LayoutInflater.from(context), this, true)
        }

        filterBinding?.apply {
            llOnline.setOnClickedListener(this@NearbyHomeFilterView)
            llAge.setOnClickedListener(this@NearbyHomeFilterView)
            llHeight.setOnClickedListener(this@NearbyHomeFilterView)
            llWeight.setOnClickedListener(this@NearbyHomeFilterView)
            llRole.setOnClickedListener(this@NearbyHomeFilterView)
            llCountry.setOnClickedListener(this@NearbyHomeFilterView)
            ivFilter.setOnClickedListener(this@NearbyHomeFilterView)

            // The online chip shows only when is_combine_tab is exactly 1; any other value hides
            // it.
            if (BluedConfigHelper.getInstance().startConfig.homepage_expt.is_combine_tab == 1) {
                llOnline.toVisible()
            } else {
                llOnline.toGone()
            }
        }

        refreshViewData()
    }

    override fun onClick(view: View?) {
        hostFragment?.let { hostFragment ->
            when (view?.id) {
                R.id.ll_online -> {
                    ProtoExploreUtils.pushMessage(ExploreProtos.Event.HOME_PAGE_FILTER_BTN_CLICK, ExploreProtos.ButtonType.ONLINE_FILTER)
                    FilterVipSelectDialog.show(hostFragment.parentFragmentManager, "TAP_ONLINE", true)
                }
                R.id.ll_age -> {
                    ProtoExploreUtils.pushMessage(ExploreProtos.Event.HOME_PAGE_FILTER_BTN_CLICK, ExploreProtos.ButtonType.AGE)
                    FilterProgressDialog.show(hostFragment.parentFragmentManager, "TYPE_AGE", true)
                }
                R.id.ll_weight -> {
                    // Weight is gated only under filter type 0: a non-SVIP user then gets the pay
                    // page, and the return skips both the event and the dialog.
                    if (!VipConfigManager.isSVIP() && BluedConfigPreferencesUtils.getConfigFilterType() == 0) {
                        NearbyUtils.openVipPayFragment(context, "home_filter_weight")
                        return
                    }

                    ProtoExploreUtils.pushMessage(ExploreProtos.Event.HOME_PAGE_FILTER_BTN_CLICK, ExploreProtos.ButtonType.WEIGHT)
                    FilterProgressDialog.show(hostFragment.parentFragmentManager, "TYPE_WIGHT", true)
                }
                R.id.ll_height -> {
                    // Height is gated under filter types 1 and 2; under any other type a non-SVIP
                    // user still opens the height dialog.
                    if (!VipConfigManager.isSVIP() && (BluedConfigPreferencesUtils.getConfigFilterType() == 1 || BluedConfigPreferencesUtils.getConfigFilterType() == 2)) {
                        NearbyUtils.openVipPayFragment(context, "home_filter_height")
                        return
                    }

                    ProtoExploreUtils.pushMessage(ExploreProtos.Event.HOME_PAGE_FILTER_BTN_CLICK, ExploreProtos.ButtonType.HEIGHT)
                    FilterProgressDialog.show(hostFragment.parentFragmentManager, "TYPE_HEIGHT", true)
                }
                R.id.ll_role -> {
                    // Role and country need SVIP whatever the filter type; non-SVIP taps open the
                    // pay page and log no filter event.
                    if (VipConfigManager.isSVIP()) {
                        ProtoExploreUtils.pushMessage(ExploreProtos.Event.HOME_PAGE_FILTER_BTN_CLICK, ExploreProtos.ButtonType.ROLE)
                        FilterVipSelectDialog.show(hostFragment.parentFragmentManager, "TAP_ROLE", true)
                    } else {
                        NearbyUtils.openVipPayFragment(context, "home_filter_role")
                    }
                }
                R.id.ll_country -> {
                    if (VipConfigManager.isSVIP()) {
                        ProtoExploreUtils.pushMessage(ExploreProtos.Event.HOME_PAGE_FILTER_BTN_CLICK, ExploreProtos.ButtonType.NATIONALITY)
                        FilterVipSelectDialog.show(hostFragment.parentFragmentManager, "TAP_NATION", true)
                    } else {
                        NearbyUtils.openVipPayFragment(context, "home_filter_nationality")
                    }
                }
                // Unlike the chips, the full filter page opens without the host fragment, and its
                // event is logged after the page is shown.
                R.id.iv_filter -> {
                    NearbyFilterFragment.show(context, 304)
                    ProtoExploreUtils.pushMessage(ExploreProtos.Event.CONDITIONAL_FILTERING_PAGE_SHOW, ExploreProtos.ButtonType.FILTER)
                }
            }
        }
    }

    /**
     * After this, a later initView inflates a new binding, because the null binding makes it clear
     * the children first.
     */
    fun onReleaseView() {
        filterBinding = null
        hostFragment = null
    }

    /**
     * Updates the icon, then the chip styles, then chip visibility, and finally asks
     * UserFilterManager to initFilterData, which runs even when the binding is null.
     */
    fun refreshViewData() {
        updateFilterIcon()


        filterBinding?.apply {

            applyFilterItemStyle(NearbyPreferencesUtils.getOnline(), llOnline, tvOnline, ivAge)
            applyFilterItemStyle(NearbyUtils.isFilterAgeOpen(), llAge, tvAge, ivAge)
            // A range counts as active when the stored string differs from the given one: "30-180"
            // keeps the weight chip unselected, while "40-180" selects it. The height chip on the
            // next line works the same way against "140-190".
            applyFilterItemStyle("30-180" != NearbyPreferencesUtils.getWeightRange(), llWeight, tvWeight, ivWeight)
            applyFilterItemStyle("140-190" != NearbyPreferencesUtils.getHeightRange(), llHeight, tvHeight, ivHeight)
            applyFilterItemStyle(NearbyUtils.isFilterRoleOpen(), llRole, tvRole, ivRole)
            applyFilterItemStyle(NearbyUtils.isFilterNationOpen(), llCountry, tvCountry, ivCountry)

            // Type 1 shows weight and height, type 2 shows weight and country, and any other
            // value, 0 included, shows height and role. All chips are styled above, so a hidden
            // chip already has the right look when a later refresh shows it.
            when (BluedConfigPreferencesUtils.getConfigFilterType()) {
                1 -> {
                    llWeight.toVisible()
                    llHeight.toVisible()
                    llRole.toGone()
                    llCountry.toGone()
                }
                2 -> {
                    llWeight.toVisible()
                    llHeight.toGone()
                    llRole.toGone()
                    llCountry.toVisible()
                }
                else -> {
                    llWeight.toGone()
                    llHeight.toVisible()
                    llRole.toVisible()
                    llCountry.toGone()
                }
            }
        }


        UserFilterManager.get().initFilterData()
    }


    /**
     * Uses the selected icon whenever any filter is reported open by NearbyUtils.isFilterOpen, so
     * the icon reflects filters beyond the visible chips.
     */
    private fun updateFilterIcon() {
        if (NearbyUtils.isFilterOpen()) {
            filterBinding?.ivFilter?.setImageResource(R.drawable.skin_nearby_title_end_filter_select)
        } else {
            filterBinding?.ivFilter?.setImageResource(R.drawable.skin_nearyby_title_end_filter)
        }
    }

    /**
     * Selected chips get a filled background whose fill and stroke share one color, with a stroke
     * width of 0. Unselected chips get a transparent fill and a 1dp stroke. In both cases the text
     * color and the trailing icon change to match.
     */
    private fun applyFilterItemStyle(isSelected: Boolean, llItem: ShapeLinearLayout?, tv: TextView?, iv: ImageView?) {
        context?.let { context ->
            if (isSelected) {
                llItem?.let {
                    val shapeModel = llItem.shapeModel
                    shapeModel?.solidColor = BluedSkinUtils.getSkinColor(context, R.color.skin_normal_main_16)
                    shapeModel?.strokeColor = BluedSkinUtils.getSkinColor(context, R.color.skin_normal_main_16)
                    shapeModel?.strokeWidth = 0f
                    // The changed shape model is assigned back through the property after its
                    // fields are set.
                    llItem.shapeModel = shapeModel
                }

                tv?.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_normal_main))
                iv?.setImageResource(R.drawable.skin_nearby_filter_selected_more)
            } else {
                llItem?.let {
                    val shapeModel = llItem.shapeModel
                    shapeModel?.solidColor = BluedSkinUtils.getSkinColor(context, R.color.transparent)
                    shapeModel?.strokeColor = BluedSkinUtils.getSkinColor(context, R.color.skin_bg_2)
                    // 1.dp2px converts one density-independent pixel to pixels for this context,
                    // giving the outline of an unselected chip.
                    shapeModel?.strokeWidth = 1.dp2px(context).toFloat()
                    llItem.shapeModel = shapeModel
                }

                tv?.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_text_color2))
                iv?.setImageResource(R.drawable.skin_nearby_filter_more)
            }
        }
    }

}
