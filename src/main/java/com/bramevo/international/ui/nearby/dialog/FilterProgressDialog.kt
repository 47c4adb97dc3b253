/*
 * Shows a bottom dialog with a two-thumb range slider for one nearby filter: age, height or
 * weight, chosen by the "type" argument. show() puts the type in the arguments and sets the
 * home-page flag directly on the instance; onCreateConfigured then reads the type. onInitView
 * reports the show, loads the stored range into rangeValue, sets the slider bounds and thumbs, and
 * wires the buttons. Releasing or clearing the slider rewrites rangeValue as "min-max". Save
 * either closes without saving, for gated filters when the user lacks the VIP filter, or stores
 * rangeValue and posts refresh events.
 */
package com.bramevo.international.ui.nearby.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.bramevo.android.framework.utils.LocaleUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.explore.ExploreProtos
import com.bramevo.international.R
import com.bramevo.international.customview.FilterScopeItemView
import com.bramevo.international.databinding.DialogFilterProgressBinding
import com.bramevo.international.log.protoTrack.ProtoExploreUtils
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class FilterProgressDialog : MvpDialogFragment<MvpPresenter, DialogFilterProgressBinding>() {

    private var valueChanged = false
    private var fromHomePage = false

    /**
     * Used both when the slider callbacks build rangeValue and when the setup methods parse it, so
     * the text written here is start, separator, end, e.g. "20-35".
     */
    private val rangeSeparator: String = "-"
    private var filterType: String = TYPE_AGE

    /**
     * Holds what Save writes back. It starts as the stored preference, so saving without touching
     * the slider writes the stored text back unchanged.
     */
    private var rangeValue: String? = ""

    override fun getDialogHeight(): Int {
        return UiUtils.dip2px(context, 264f)
    }

    override fun getDialogDimAmount(): Float {
        return 0.6f
    }


    /**
     * Stays true unless isModeMetric runs and finds unit 2. Only the height and weight setups call
     * it, so the age filter keeps the default.
     */
    private var metricMode = true

    /**
     * Resets metricMode to true, then reads the unit from the saved unit setting and the app
     * locale. Unit 1 keeps metric, 2 switches to imperial, and any other value leaves metric. The
     * result is both stored in the field and returned.
     */
    fun isModeMetric(): Boolean {
        metricMode = true
        val unit: Int = ResourceUtils.getUnit(MinePreferencesUtils.getUNIT_SETTING(),
                LocaleUtils.getAppInnerLocale())
        when (unit) {
            1 -> {
                metricMode = true
            }
            2 -> {
                metricMode = false
            }
            else -> {
            }
        }
        return metricMode
    }

    /**
     * Builds the slider thumb labels. The label is the raw integer as text, e.g. age 25 shows
     * "25", except that height and weight in imperial mode go through the ResourceUtils
     * conversions.
     */
    private fun formatValue(value: Int): String {
        var valueText = value.toString()
        when (filterType) {
            TYPE_WIGHT -> {
                if (!metricMode) {
                    valueText = ResourceUtils.getWeightInch(value)
                }
            }
            TYPE_HEIGHT -> {
                if (!metricMode) {
                    valueText = ResourceUtils.getHeightInch(value.toDouble())
                }
            }
        }
        return valueText
    }

    /**
     * Hides the given view if it is showing and clears the selected state of its status icon.
     * Either argument may be null and is then skipped.
     */
    private fun collapseOpenedView(view: View?, statusView: ImageView?) {
        if (view != null && view.isVisible) {
            view.visibility = View.GONE
        }
        if (statusView?.isSelected == true) {
            statusView.isSelected = false
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.let {
            // Bundle.getString with a default also returns TYPE_AGE when show() stored a null
            // type.
            filterType = it.getString("type", TYPE_AGE)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Reported before the filter is set up. fromHomePage is already correct here because
        // show() assigns it before showing the dialog.
        trackPopupShow()
        mViewBinding?.apply {
            when(filterType) {
                TYPE_AGE -> {
                    // 年龄
                    tvTitle.text = ResourceUtils.getString(R.string.bd_explore_filter_age)
                    setupAgeFilter()
                }
                TYPE_HEIGHT -> {
                    tvTitle.text = ResourceUtils.getString(R.string.bd_explore_filter_height)
                    setupHeightFilter(isModeMetric())
                }
                TYPE_WIGHT -> {
                    tvTitle.text = ResourceUtils.getString(R.string.bd_explore_filter_weight)
                    setupWeightFilter(isModeMetric())
                }
                else -> setupAgeFilter()
            }
            imClose.setOnClickedListener {
                dismissAllowingStateLoss()
            }
            tvSave.setOnClickedListener {
                trackSaveClick()
                // Gating depends on the filter config: weight is gated when the config is 0, and
                // height when it is 1 or 2.
                val weightVip = filterType == TYPE_WIGHT && BluedConfigPreferencesUtils.getConfigFilterType() == 0
                val heightVip = filterType == TYPE_HEIGHT && (BluedConfigPreferencesUtils.getConfigFilterType() == 1 || BluedConfigPreferencesUtils.getConfigFilterType() == 2)

                // Without the VIP filter, a gated type closes the dialog without saving or posting
                // events. The save click has already been tracked above.
                if (!NearbyUtils.hasVipFilter() && heightVip) {
                    dismissAllowingStateLoss()
                    return@setOnClickedListener
                } else if (!NearbyUtils.hasVipFilter() && weightVip) {
                    dismissAllowingStateLoss()
                    return@setOnClickedListener
                }

                when(filterType) {
                    TYPE_AGE -> NearbyPreferencesUtils.setAgeRange(rangeValue)
                    TYPE_HEIGHT -> NearbyPreferencesUtils.setHeightRange(rangeValue)
                    TYPE_WIGHT -> NearbyPreferencesUtils.setWeightRange(rangeValue)
                }
                // Only dialogs opened with pFromOut true also notify the home page, with the value
                // 5.
                if (fromHomePage) {
                    LiveEventBus.get("key_event_nearby_home").post(5)
                }
                // Posted for every saved type, carrying the type string so listeners can tell
                // which filter changed.
                LiveEventBus.get("KEY_EVENT_REFRESH_FILTER_SET_DIALOG").post(filterType)
                dismissAllowingStateLoss()
            }
            updateSvipBadge()
        }
    }

    fun updateSvipBadge() {
        // Returns early for the types that Save does not gate: age always, weight under config 1
        // or 2, and height under config 0. For configs 0 to 2 the badge therefore appears exactly
        // where Save blocks non-VIP users. For example, weight with config 0 shows the badge.
        if (filterType == TYPE_AGE || ((filterType == TYPE_WIGHT) && (BluedConfigPreferencesUtils.getConfigFilterType() == 1 || BluedConfigPreferencesUtils.getConfigFilterType() == 2)) || (filterType == TYPE_HEIGHT && BluedConfigPreferencesUtils.getConfigFilterType() == 0)) {
            return
        }

        mViewBinding?.apply {
            // The badge and the gradient button are shown whether or not the user already has the
            // VIP filter.
            imSvip.toVisible()
            ShapeHelper.setGradientColor(tvSave,
                    R.color.skin_me_svip_card_btn_start,
                    R.color.skin_me_svip_card_btn_center,
                    R.color.skin_me_svip_card_btn_end)
        }
    }

    fun trackSaveClick() {
        // Uses the same page name and button-type mapping as trackPopupShow, plus the current
        // rangeValue, which is the stored range if the slider was not touched.
        val pageName = if (fromHomePage) "HOME_PAGE" else "FILTER_PAGE"
        val buttonType = when(filterType) {
            TYPE_AGE -> ExploreProtos.ButtonType.AGE
            TYPE_HEIGHT -> ExploreProtos.ButtonType.HEIGHT
            TYPE_WIGHT -> ExploreProtos.ButtonType.WEIGHT
            else -> ExploreProtos.ButtonType.ROLE
        }

        ProtoExploreUtils.pushMessage(ExploreProtos.Event.CONDITIONAL_FILTERING_SECOND_POP_SAVE_CLICK, pageName, buttonType, rangeValue)
    }

    fun trackPopupShow() {
        val pageName = if (fromHomePage) "HOME_PAGE" else "FILTER_PAGE"
        val buttonType = when(filterType) {
            TYPE_AGE -> ExploreProtos.ButtonType.AGE
            TYPE_HEIGHT -> ExploreProtos.ButtonType.HEIGHT
            TYPE_WIGHT -> ExploreProtos.ButtonType.WEIGHT
            else -> ExploreProtos.ButtonType.ROLE
        }

        ProtoExploreUtils.pushMessage(ExploreProtos.Event.CONDITIONAL_FILTERING_SECOND_POP_SHOW, pageName, buttonType)
    }

    fun setupFilterView(title: String, unitStr: String, defaultAgeMin: Int, defaultAgeMax: Int) {
        // Uses the given bounds as both the slider range and the initial thumbs. The setup methods
        // call this first and then move the thumbs to the stored range.
        mViewBinding?.filterView?.apply {
            setTitle(" ")
            setUnit(unitStr)
            setDefaultValue(defaultAgeMin, defaultAgeMax)
            setRange(defaultAgeMin, defaultAgeMax)
            setOnValueChangeListener(object : FilterScopeItemView.OnValueChangeListener {
                override fun onStartScopeFormat(start: Int): String {
                    return formatValue(start)
                }

                override fun onEndScopeFormat(end: Int): String {
                    return formatValue(end)
                }

                // Clearing records the bounds the slider reports, in the same "start-end" form as
                // a drag.
                override fun onScopeClear(start: Int, end: Int) {
                    valueChanged = true
                    rangeValue = "$start$rangeSeparator$end"
                }

                override fun onOpenCurrentView(view: View?, statusView: ImageView?) {
                    collapseOpenedView(view, statusView)
                }

                // Only the release updates rangeValue, so a drag still in progress does not change
                // what Save would store.
                override fun onStartTrackingTouch(start: Int, end: Int, isStart: Boolean) {}
                override fun onStopTrackingTouch(start: Int, end: Int, isStart: Boolean) {
                    valueChanged = true
                    rangeValue = "$start$rangeSeparator$end"
                }
            })
        }
    }

    fun setupAgeFilter() {
        rangeValue = NearbyPreferencesUtils.getAgeRange()
        mViewBinding?.apply {
            val unitStr = " ${ResourceUtils.getString(R.string.old)}"
            setupFilterView(getString(R.string.bd_explore_filter_age), unitStr, 18, 70)
            // The local copy lets the null-or-empty check smart-cast, since the preference value
            // may be null.
            val rangeValue = rangeValue
            if (rangeValue.isNullOrEmpty()) return
            val values = rangeValue.split(rangeSeparator.toRegex()).toTypedArray()
            // Anything other than exactly two parts, e.g. "25" or "a-b-c", leaves the thumbs at 18
            // and 70 while rangeValue still holds the stored text.
            if (values.size != 2) return
            val minSource = StringUtils.StringToInteger(values[0], 0)
            val maxSource = StringUtils.StringToInteger(values[1], 0)
            val minValue = Math.max(minSource, 18)
            // Clamps into 18..70, so "16-80" becomes 18 and 70 while "25-30" stays as it is. The
            // max is raised to at least 18 before being capped at 70; the min is only raised.
            val maxValue = Math.min(Math.max(maxSource, 18), 70)
            filterView.setDefaultValue(minValue, maxValue)
        }
    }

    fun setupHeightFilter(isModeMetric: Boolean) {
        rangeValue = NearbyPreferencesUtils.getHeightRange()
        mViewBinding?.apply {
            val unitStr = if (isModeMetric) " cm" else " ft"
            setupFilterView(getString(R.string.bd_explore_filter_height), unitStr, 140, 190)
            val rangeValue = rangeValue
            if (rangeValue.isNullOrEmpty()) return
            val values = rangeValue.split(rangeSeparator.toRegex()).toTypedArray()
            var minSource = 0
            var maxSource = 0
            if (values.size == 2) {
                minSource = StringUtils.StringToInteger(values[0], 0)
                maxSource = StringUtils.StringToInteger(values[1], 0)
            }
            val minValue = Math.max(minSource, 140)
            // The min is raised to at least 140 and the max capped at 190, so "150-200" gives 150
            // and 190.
            val maxValue = Math.min(maxSource, 190)

            filterView.setDefaultValue(minValue, maxValue)
        }
    }

    fun setupWeightFilter(isModeMetric: Boolean) {
        rangeValue = NearbyPreferencesUtils.getWeightRange()
        mViewBinding?.apply {
            val unitStr = if (isModeMetric) " kg" else " lb"
            setupFilterView(getString(R.string.bd_explore_filter_weight), unitStr, 30, 180)
            val rangeValue = rangeValue
            if (rangeValue.isNullOrEmpty()) return
            val values = rangeValue.split(rangeSeparator.toRegex()).toTypedArray()
            var minSource = 0
            var maxSource = 0
            if (values.size == 2) {
                minSource = StringUtils.StringToInteger(values[0], 0)
                maxSource = StringUtils.StringToInteger(values[1], 0)
            }
            val minValue = Math.max(minSource, 30)
            // Uses the same kind of clamping into 30..180: "25-200" gives 30 and 180, and "60-80"
            // stays as it is.
            val maxValue = Math.min(maxSource, 180)
            filterView.setDefaultValue(minValue, maxValue)
        }
    }

    companion object {
        const val TYPE_AGE = "TYPE_AGE"
        const val TYPE_HEIGHT = "TYPE_HEIGHT"
        const val TYPE_WIGHT = "TYPE_WIGHT"

        @JvmStatic
        @JvmOverloads
        fun show(manager: FragmentManager?, type: String? = TYPE_AGE, pFromOut: Boolean = false): FilterProgressDialog? {
            if (manager == null) return null
            val filterDialog = FilterProgressDialog()

            val bundle = Bundle()
            bundle.putString("type", type)
            filterDialog.arguments = bundle
            filterDialog.fromHomePage = pFromOut
            filterDialog.show(manager, "")
            return filterDialog
        }
    }
}
