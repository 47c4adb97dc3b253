/*
 * Shows two number pickers for height and weight in metric (cm/kg) or imperial (list-based height,
 * lb) units, and reports a changed pair through LiveEventBus. onInitView wires the listeners, then
 * loadUnitSetting picks the unit mode before initData builds the label arrays and ranges and
 * preselects the values from mData. Picker moves only store raw picker values. readPickerSelection
 * turns those values back into label strings in selectedHeight and selectedWeight, which
 * postModifyChange compares with mData before posting. Back, title-back and close all go through
 * showSaveConfirm, and initData must run before any method that reads the lateinit label arrays.
 */
package com.bramevo.international.ui.mine.modify_user_info.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.bramevo.android.core.ui.TerminalActivity
import com.bramevo.android.core.ui.TransparentActivity
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.LocaleUtils
import com.bramevo.android.module.ui.view.NumberPickerView
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.client.profile.PersonalProfileProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogCommonHeightWeightNewBinding
import com.bramevo.international.log.protoTrack.ProtoProfileUtils
import com.bramevo.international.ui.mine.modify_user_info.ModifyDialogModel
import com.bramevo.international.ui.mine.modify_user_info.ModifyUtils
import com.bramevo.international.ui.mine.modify_user_info.presenter.DialogBasePresenter
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class HeightAndWeightDialog : BaseModifyDialogFragment<DialogBasePresenter, DialogCommonHeightWeightNewBinding>(),
    NumberPickerView.OnValueChangeListener {
    /**
     * Label strings of the current choice, compared with mData to detect a change; they stay null
     * until a non-blank pair is selected or a valid picker value is read back.
     */
    private var selectedHeight: String? = null
    private var selectedWeight: String? = null

    /**
     * Starts as metric; loadUnitSetting may switch it to imperial before initData uses it.
     */
    private var isModeMetric: Boolean = true

    /**
     * Picker bounds. In metric mode the picker value equals the real number (140 means 140 cm);
     * for imperial height it is a plain index into the label list.
     */
    private var minHeight: Int = 0
    private var maxHeight: Int = 0
    private lateinit var displayHeights: Array<String>
    /**
     * Raw picker value, not an index: label index = heightPickerValue - minHeight.
     */
    private var heightPickerValue: Int = 0
    private var minWeight: Int = 0
    private var maxWeight: Int = 0
    private lateinit var displayWeights: Array<String>
    private var weightPickerValue: Int = 0

    override fun onBackPressed(): Boolean {
        showSaveConfirm()
        return true
    }

    private fun showSaveConfirm() {
        readPickerSelection()
        // TextUtils.equals treats two nulls as equal, so an untouched dialog with no stored data
        // closes without asking.
        if (TextUtils.equals(selectedHeight, mData?.height) && TextUtils.equals(selectedWeight, mData?.weight)) {
            closeDialogCommon()
        } else {
            CommonAlertDialog.showDialogWithTwo(activity,
                getString(R.string.bd_explore_Invisible_request_title),
                getString(R.string.bd_explore_Invisible_request_desc),
                getString(R.string.bd_message_group_filter_alert_cancel),
                getString(R.string.bd_message_group_filter_alert_save),
                ::onSaveDialogCancel,
                ::onSaveDialogConfirm,
                null,
                false)
        }
    }

    private fun onSaveDialogCancel(dialogInterface: DialogInterface, i: Int) {
        postModifyChange()
        closeDialogCommon()
        onSaveBtnClick("cancel")
    }

    private fun onSaveDialogConfirm(dialogInterface: DialogInterface, i: Int) {
        closeDialogCommon()
    }

    // 身高选择
    private fun initData() {
        // Metric heights cover 140..220 (81 labels) and weights 30..200 (171). Imperial weights
        // cover 70..440 (371), and height labels come from a string resource with range 0..size-1.
        if (isModeMetric) {
            // 公制 cm
            displayHeights = Array(81) { "" }
            for (i in 0..80) {
                displayHeights[i] = (i + 140).toString()
            }
            minHeight = 140
            maxHeight = 220
            displayWeights = Array(171) { "" }
            for (i in 0..170) {
                displayWeights[i] = (i + 30).toString()
            }
            minWeight = 30
            maxWeight = 200
        } else {
            // 英制
            displayHeights = requireActivity().resources.getStringArray(R.array.inch_height_list)
            minHeight = 0
            maxHeight = displayHeights.size - 1
            displayWeights = Array(371) { "" }
            for (i in 0..370) {
                displayWeights[i] = (i + 70).toString()
            }
            minWeight = 70
            maxWeight = 440
        }

        // 身高
        if ((mViewBinding?.pickerHeight?.maxValue ?: 0) - (mViewBinding?.pickerHeight?.minValue ?: 0) + 1 > maxHeight - minHeight + 1) {
            mViewBinding?.pickerHeight?.setMinValue(minHeight)
            mViewBinding?.pickerHeight?.setMaxValue(maxHeight)
            mViewBinding?.pickerHeight?.setDisplayedValues(displayHeights)
        } else {
            mViewBinding?.pickerHeight?.setDisplayedValues(displayHeights)
            mViewBinding?.pickerHeight?.setMinValue(minHeight)
            mViewBinding?.pickerHeight?.setMaxValue(maxHeight)
        }
        // 体重
        if ((mViewBinding?.pickerWeight?.maxValue ?: 0) - (mViewBinding?.pickerWeight?.minValue ?: 0) + 1 > maxWeight - minWeight + 1) {
            mViewBinding?.pickerWeight?.setMinValue(minWeight)
            mViewBinding?.pickerWeight?.setMaxValue(maxWeight)
            mViewBinding?.pickerWeight?.setDisplayedValues(displayWeights)
        } else {
            mViewBinding?.pickerWeight?.setDisplayedValues(displayWeights)
            mViewBinding?.pickerWeight?.setMinValue(minWeight)
            mViewBinding?.pickerWeight?.setMaxValue(maxWeight)
        }
        // set default select value
        selectPickerValues(mData?.height ?: "", mData?.weight ?: "")
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        ProtoProfileUtils.pushModifyShowMessage(PersonalProfileProtos.BtnName.HIGH_WEIGHT_BTN)
        // SOFT_INPUT_ADJUST_NOTHING
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        mViewBinding?.run {
            setJumpId(4)
            showNextBtnIfNeed(bottomView.nextView)
            titleView.setImageOnClickedListener(::onTitleBackClick)
            outClose.setOnClickListener(::onCloseClick)
            titleView.setTitle(getString(R.string.bd_profile_height_weight))
            titleView.setSubTitle(getString(R.string.bd_Profile_Guide_Subtitle_1))
            bottomView.setSkipOnClickedListener(::onSkipClick)
            bottomView.setNextOnClickedListener(::onNextClick)
            ttTitleLeft.setOnClickListener(::onMetricTabClick)
            ttTitleRight.setOnClickListener(::onImperialTabClick)
            pickerHeight.setWrapSelectorWheel(false)
            pickerHeight.setOnValueChangedListener(this@HeightAndWeightDialog)
            // Scroll state 0 shows the unit label and 1 hides it, so the label disappears while
            // the wheel moves; other states leave it unchanged.
            pickerHeight.setOnScrollListener { view, scrollState ->
                postSafeRunOnUiThread {
                    if (scrollState == 0) {
                        tvCm.toVisible()
                    }
                    if (scrollState == 1) {
                        tvCm.toGone()
                    }
                }
            }
            pickerWeight.setWrapSelectorWheel(false)
            pickerWeight.setOnValueChangedListener(this@HeightAndWeightDialog)
            pickerWeight.setOnScrollListener { view, scrollState ->
                postSafeRunOnUiThread {
                    if (scrollState == 0) {
                        tvKg.toVisible()
                    }
                    if (scrollState == 1) {
                        tvKg.toGone()
                    }
                }
            }
        }
        // This must come before initData, which branches on isModeMetric to choose units and
        // ranges.
        loadUnitSetting()
        initData()
    }

    override fun onReleaseView() {
        mViewBinding?.run {
            titleView.onReleaseView()
            bottomView.onReleaseView()
        }
        super.onReleaseView()
    }

    /**
     * Only raw values are kept here; the matching labels are resolved later by
     * readPickerSelection.
     */
    override fun onValueChange(picker: NumberPickerView?, oldVal: Int, newVal: Int) {
        if (picker != null)
            when {
                picker == mViewBinding?.pickerHeight -> {
                    heightPickerValue = newVal
                }
                picker == mViewBinding?.pickerWeight -> {
                    weightPickerValue = newVal
                }
                else -> {
                }
            }
    }

    // 保持互斥
    fun updateUnitLabels(isModeMetric: Boolean) {
        if (isModeMetric) {
            mViewBinding?.ttTitleLeft?.typeface = Typeface.DEFAULT_BOLD
            mViewBinding?.ttTitleLeft?.background = BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_shape_modify_tab)
            mViewBinding?.ttTitleLeft?.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_text_color1))
            mViewBinding?.ttTitleRight?.typeface = Typeface.DEFAULT
            mViewBinding?.ttTitleRight?.background = BluedSkinUtils.getSkinDrawable(context, R.drawable.shape_transparent)
            mViewBinding?.ttTitleRight?.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_text_color3))
            // 公制 cm
            mViewBinding?.tvCm?.text = "Cm"
            // kg
            mViewBinding?.tvKg?.text = "Kg"
        } else {
            mViewBinding?.ttTitleLeft?.typeface = Typeface.DEFAULT
            mViewBinding?.ttTitleLeft?.background = BluedSkinUtils.getSkinDrawable(context, R.drawable.shape_transparent)
            mViewBinding?.ttTitleLeft?.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_text_color3))
            mViewBinding?.ttTitleRight?.background = BluedSkinUtils.getSkinDrawable(context, R.drawable.skin_shape_modify_tab)
            mViewBinding?.ttTitleRight?.typeface = Typeface.DEFAULT_BOLD
            mViewBinding?.ttTitleRight?.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_text_color1))
            // 英制 ft/in
            mViewBinding?.tvCm?.text = "Ft"
            // lb
            mViewBinding?.tvKg?.text = "Lb"
        }
    }

    fun selectPickerValues(height: String, weight: String) {
        // Both values must be non-blank, otherwise nothing is selected and the stored strings stay
        // as they were.
        if (height.isBlank() || weight.isBlank()) return
        selectedHeight = height
        selectedWeight = weight
        // 选择身高
        if (displayHeights.isNotEmpty()) {
            // Matching is by prefix and the loop does not stop at the first hit, so the last
            // matching label wins. A height of "175" matches index 35 only, giving picker value
            // 140 + 35 = 175, but "17" would end on 179.
            for (i in displayHeights.indices) {
                val v = displayHeights[i]
                if (v.startsWith(height)) {
                    heightPickerValue = minHeight + i
                    mViewBinding?.pickerHeight?.setValue(heightPickerValue)
                }
            }
        }
        // 选择体重
        if (displayWeights.isNotEmpty()) {
            for (i in displayWeights.indices) {
                val v = displayWeights[i]
                if (v.startsWith(weight)) {
                    weightPickerValue = minWeight + i
                    mViewBinding?.pickerWeight?.setValue(weightPickerValue)
                }
            }
        }
    }

    private fun onTitleBackClick(view: View) {
        showSaveConfirm()
    }

    private fun onCloseClick(view: View) {
        showSaveConfirm()
    }

    private fun onMetricTabClick(view: View) {
        switchUnitMode(true)
    }

    private fun onImperialTabClick(view: View) {
        switchUnitMode(false)
    }

    // Metric 和 Imperial 切换
    fun switchUnitMode(isModeMetric: Boolean) {
        // Tapping the tab that is already active does nothing, so the current picks are kept.
        if (this.isModeMetric == isModeMetric) return
        this.isModeMetric = isModeMetric
        updateUnitLabels(isModeMetric)
        initData()
        // Switching units does not convert the previous choice; it resets to fixed defaults. The
        // imperial height applies only if a label in the resource list begins with that string.
        if (isModeMetric) {
            // 175Cm, 65Kg
            selectPickerValues("175", "65")
        } else {
            // 5ft9ln, 143Lb
            selectPickerValues("5'9\"", "143")
        }
        // Makes sure both unit labels are visible even if a scroll hid them just before the
        // switch.
        mViewBinding?.tvCm?.toVisible()
        mViewBinding?.tvKg?.toVisible()
    }

    // 记录选择项
    fun readPickerSelection() {
        // Converts raw picker values back to label indexes. For example, metric weight 65 gives
        // index 65 - 30 = 35, which is the label "65". An out-of-range index, such as an untouched
        // value of 0 in metric mode, leaves the earlier selection as it was.
        val hindex = heightPickerValue - minHeight
        if (hindex >= 0 && hindex < displayHeights.size) {
            selectedHeight = displayHeights[hindex]
        }
        val windex = weightPickerValue - minWeight
        if (windex >= 0 && windex < displayWeights.size) {
            selectedWeight = displayWeights[windex]
        }
    }

    private fun onSkipClick(view: View) {
        // Skipping neither reads nor posts the pickers, so nothing is reported.
        closeDialogAndShowNext()
        onSaveBtnClick("skip")
    }

    private fun onNextClick(view: View) {
        // Reading first makes postModifyChange compare the labels now on screen rather than stale
        // ones.
        readPickerSelection()
        postModifyChange()
        closeDialogAndShowNext()
        onSaveBtnClick("next_save")
    }

    private fun postModifyChange() {
        // Returns unless the height or the weight differs from mData, so an unchanged pair posts
        // nothing.
        if (!(!TextUtils.equals(selectedHeight, mData?.height)
                        || !TextUtils.equals(selectedWeight, mData?.weight))) return
        val modifyData = ModifyDialogModel()
        modifyData.height = selectedHeight
        modifyData.weight = selectedWeight
        // The unit mode travels with the strings, because the same text means different units in
        // each mode.
        modifyData.isModeMetric = isModeMetric
        modifyData.type = 1
        LiveEventBus.get<ModifyDialogModel>("KEY_EVENT_MODIFY_CHANGE").post(modifyData)
    }


    fun loadUnitSetting() {
        // A result of 1 selects metric and 2 selects imperial; any other value keeps the current
        // mode, which is metric by default.
        val unitSetting = ResourceUtils.getUnit(MinePreferencesUtils.getUNIT_SETTING(), LocaleUtils.getAppInnerLocale())
        if (unitSetting == 1) {
            isModeMetric = true
        } else if (unitSetting == 2) {
            // 英制
            isModeMetric = false
        }
        updateUnitLabels(isModeMetric)
    }

    override fun getTargetView(): View? {
        return mViewBinding?.llRoot
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun show(context: Context?, data: ModifyDialogModel? = null) {
            ModifyUtils.onModifyDialogShow(data)
            val args = Bundle()
            args.putSerializable("cacheData", data)
            TerminalActivity.addWithoutFituiArgs(args)
            TransparentActivity.showFragment(
                context,
                HeightAndWeightDialog::class.java,
                args
            )
        }
    }
}
