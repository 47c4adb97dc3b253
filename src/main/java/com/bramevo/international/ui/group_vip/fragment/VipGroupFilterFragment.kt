/*
 * Shows a bottom-sheet dialog where the user edits group filter settings: a master switch, a
 * friend switch, a distance range, and language and topic chips. initData loads the saved values
 * from VipGroupPreferencesUtils into fields, and onInitView applies those fields to the views.
 * Topic chips are built later by setupTopics, when the presenter reports "finish", from the labels
 * held by GroupFilterManager. Every user edit changes a field and sets filterChanged.
 * saveFilterConfig writes the fields back as strings, calls GroupFilterManager.initFilterData,
 * posts "filter_group_config_change" on LiveEventBus and dismisses. Closing or pressing back with
 * unsaved edits asks whether to save or discard them.
 */
package com.bramevo.international.ui.group_vip.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.core.AppInfo
import com.bramevo.android.core.utils.skin.BluedSkinUtils
import com.bramevo.android.framework.utils.StringUtils
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.framework.view.shape.ShapeTextView
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.android.module.ui.view.tool.DrawableCreator
import com.bramevo.international.R
import com.bramevo.international.customview.FilterScopeItemView
import com.bramevo.international.databinding.FragmentVipGroupFilterBinding
import com.bramevo.international.ui.group_vip.manager.GroupFilterManager
import com.bramevo.international.ui.group_vip.model.VipGroupLabel
import com.bramevo.international.ui.group_vip.presenter.VipGroupFilterPresenter
import com.bramevo.international.ui.group_vip.util.VipGroupPreferencesUtils
import com.bramevo.international.utils.ActivityChangeAnimationUtils
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmStatic

class VipGroupFilterFragment : MvpDialogFragment<VipGroupFilterPresenter, FragmentVipGroupFilterBinding>() {
    /**
     * Set by every user edit and cleared only in saveFilterConfig; it decides whether closing
     * prompts and whether saving writes anything.
     */
    private var filterChanged: Boolean = false
    /**
     * Master switch. While false, the language and topic chips draw as inactive and ignore taps,
     * the distance view and friend toggle are disabled, and the scroll view does not scroll.
     */
    private var filterOn: Boolean = true
    private var friendFilterOn: Boolean = false
    /**
     * Persisted as "start-end", for example "10-80". It keeps the loaded value, which may be
     * empty, until the user moves or clears the distance slider.
     */
    private var distanceRange: String = ""

    /**
     * The slider runs from minDistance to maxDistance, 0 to 150 km. distanceStart and distanceEnd
     * default to those bounds.
     */
    private var distanceStart: Int = 0
    private var minDistance: Int = 0

    private var distanceEnd: Int = 150
    private val maxDistance: Int = 150

    /**
     * filterDelimiter joins the values that are stored, and filterSplitDelimiter joins the names
     * that are shown.
     */
    private val distanceDelimiter: String = "-"
    private val filterDelimiter: String = ","
    private val filterSplitDelimiter: String = " , "

    /**
     * Holds the tag strings of the selected language chips. languageNameMap maps each tag to its
     * chip text and is filled from rootLanguage in onInitView.
     */
    private val selectedLanguages: ArrayList<String> = ArrayList()
    private val languageNameMap: HashMap<String, String> = HashMap()

    /**
     * Holds selected label ids as strings; topicNameMap maps each id to its label name and is
     * filled as the chips are built.
     */
    private val selectedTopics: ArrayList<String> = ArrayList()
    private val topicNameMap: HashMap<String, String> = HashMap()

    private val activeBgBuilder: DrawableCreator.Builder = DrawableCreator.Builder()
    private val inactiveBgBuilder: DrawableCreator.Builder = DrawableCreator.Builder()

    /**
     * The section that is currently expanded and its arrow, so setOpenView can collapse it when
     * another section opens.
     */
    private var openView: View? = null
    private var indicatorView: ImageView? = null

    override fun getDialogGravity(): Int = Gravity.BOTTOM

    override fun getDialogHeight(): Int {
        // The sheet takes the portrait screen height minus 200dp.
        return AppInfo.screenHeightForPortrait - UiUtils.dip2px(context, 200.0f)
    }

    override fun getDialogDimAmount(): Float = 0.6f

    override fun getDialogCanceledOnTouchOutside(): Boolean = false

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        ActivityChangeAnimationUtils.startActivityDownIn(activity)
        // initData calls requireContext() and fills filterOn, friendFilterOn, the distance bounds
        // and selectedLanguages, which onInitView then applies to the views.
        initData()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        // Without a binding, no view is wired.
        val binding = mViewBinding ?: return

        binding.imgClose.setOnClickedListener {
            confirmClose()
        }

        // The isPressed check makes the listener react only to touches, so the programmatic
        // isChecked assignment below does not mark the filter as changed.
        binding.tglFilter.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                filterOn = isChecked
                binding.filterDistanceView.isEnabled = isChecked
                binding.tglFilterFriend.isEnabled = isChecked
                refreshLanguageViews()
                refreshTopicViews()
                binding.scrollView.setScrollingEnabled(filterOn)
                filterChanged = true
            }
        }
        // This is set after the listener is attached, but the isPressed check keeps it from
        // counting as an edit.
        binding.tglFilter.isChecked = filterOn
        binding.scrollView.setScrollingEnabled(filterOn)

        binding.tglFilterFriend.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                friendFilterOn = isChecked
                filterChanged = true
            }
        }
        // The friend toggle and the distance view follow the master switch's enabled state from
        // the start.
        binding.tglFilterFriend.isEnabled = binding.tglFilter.isChecked
        binding.tglFilterFriend.isChecked = friendFilterOn

        binding.filterDistanceView.setDefaultValue(distanceStart, distanceEnd)
        binding.filterDistanceView.setUnit(" km")
        binding.filterDistanceView.setOnItemClickListener {
            false
        }
        binding.filterDistanceView.isEnabled = binding.tglFilter.isChecked
        binding.filterDistanceView.setRange(minDistance, maxDistance)
        binding.filterDistanceView.setOnValueChangeListener(object : FilterScopeItemView.OnValueChangeListener {
            override fun onStartScopeFormat(value: Int): String {
                return value.toString()
            }

            override fun onEndScopeFormat(value: Int): String {
                return value.toString()
            }

            override fun onStartTrackingTouch(start: Int, end: Int, isStart: Boolean) {
            }

            // Records the range the user chose. Start 5 and end 120 give "5-120".
            override fun onStopTrackingTouch(start: Int, end: Int, isStart: Boolean) {
                filterChanged = true
                distanceRange = start.toString() + distanceDelimiter + end.toString()
            }

            override fun onScopeClear(start: Int, end: Int) {
                filterChanged = true
                distanceRange = start.toString() + distanceDelimiter + end.toString()
            }

            // The distance view reports its panel when it expands, so the previously open section
            // collapses.
            override fun onOpenCurrentView(view: View, indicator: ImageView) {
                setOpenView(view, indicator)
            }
        })
        binding.filterDistanceView.setIndicatorTextStringFormat { value -> value.toInt().toString() }

        binding.rootLanguage.setRtl(UiUtils.isRtl())

        // The first pass wires clicks and records each chip's tag-to-text mapping; children that
        // are not ShapeTextView are skipped.
        val languageChildren = binding.rootLanguage.children
        for (languageChild in languageChildren) {
            if (languageChild is ShapeTextView) {
                bindLanguageClick(languageChild)
                languageNameMap[languageChild.tag.toString()] = languageChild.text.toString()
            }
        }

        // With no saved languages, every chip counts as selected. Its size then equals
        // languageNameMap's, so updateLanguageText shows R.string.nolimit_str.
        if (selectedLanguages.isEmpty()) {
            for (languageChild in languageChildren) {
                if (languageChild is ShapeTextView) {
                    val language = languageChild.tag as String
                    if (!selectedLanguages.contains(language)) {
                        selectedLanguages.add(language)
                    }
                }
            }
        }

        refreshLanguageViews()

        binding.tvSave.setOnClickedListener {
            saveFilterConfig()
        }
    }

    override fun showDataToUI(type: String, dataList: List<*>) {
        super.showDataToUI(type, dataList)
        // The presenter signals "finish" once topic labels are available, and only then can the
        // topic chips be built.
        if (type == "finish") {
            setupTopics()
        }
    }

    /**
     * Reopening the same view does nothing. Otherwise it hides the previous panel if visible and
     * clears its indicator's selected state. The indicator may be null, as it is for the topic
     * section.
     */
    private fun setOpenView(view: View, indicator: ImageView?) {
        if (openView == view) return

        openView?.let {
            if (it.isVisible) {
                it.visibility = View.GONE
            }
        }
        indicatorView?.let {
            if (it.isSelected) {
                it.isSelected = false
            }
        }

        openView = view
        indicatorView = indicator
    }

    /**
     * With no edits it dismisses at once. Otherwise a two-button dialog opens whose first listener
     * saves and whose second dismisses and drops the edits.
     */
    private fun confirmClose() {
        if (!filterChanged) {
            dismissAllowingStateLoss()
            return
        }

        val dialog = CommonAlertDialog.showDialogWithTwo(
            activity,
            ResourceUtils.getString(R.string.bd_message_group_filter_alert_title),
            ResourceUtils.getString(R.string.bd_message_group_filter_alert_desc),
            ResourceUtils.getString(R.string.bd_message_group_filter_alert_cancel),
            ResourceUtils.getString(R.string.bd_message_group_filter_alert_save),
            { _, _ -> saveFilterConfig() },
            { _, _ -> dismissAllowingStateLoss() },
            null,
            false
        )
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isAllCaps = false
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).isAllCaps = false
    }

    override fun onBackPressed(): Boolean {
        // Back is always consumed and sent through the same confirmation as the close button.
        confirmClose()
        return true
    }

    private fun initData() {
        activeBgBuilder.apply {
            setCornersRadius(UiUtils.dip2px(requireContext(), 16f))
            setSolidColor(ContextCompat.getColor(requireContext(), R.color.color_4966FF))
        }

        inactiveBgBuilder.apply {
            setCornersRadius(UiUtils.dip2px(requireContext(), 16f))
            setSolidColor(ContextCompat.getColor(requireContext(), R.color.color_A6FFFFFF))
        }

        filterOn = VipGroupPreferencesUtils.isGroupFilterOn()
        friendFilterOn = VipGroupPreferencesUtils.isGroupFilterFriendOn()
        distanceRange = VipGroupPreferencesUtils.getGroupFilterDistance()

        // Only a value with exactly two parts is applied. A value such as "30" leaves
        // distanceStart at 0 and distanceEnd at 150.
        if (distanceRange.isNotEmpty()) {
            val rangeParts = distanceRange.split(distanceDelimiter.toRegex())
            if (rangeParts.size == 2) {
                distanceStart = StringUtils.StringToInteger(rangeParts[0], minDistance)
                distanceEnd = StringUtils.StringToInteger(rangeParts[1], maxDistance)
            }
        }

        val languageFilter = VipGroupPreferencesUtils.getGroupFilterLanguage()
        if (languageFilter.isNotEmpty()) {
            // Languages are stored joined by commas, so "en,es" becomes the list en, es.
            val languages = languageFilter.split(filterDelimiter.toRegex())
            selectedLanguages.addAll(languages)
        }
    }

    /**
     * Taps are ignored while the master switch is off. A tap toggles the tag in selectedLanguages
     * and recolours the chip. A chip with an empty tag skips the toggle but still refreshes the
     * text and marks the filter changed.
     */
    fun bindLanguageClick(textView: ShapeTextView) {
        val binding = mViewBinding ?: return
        textView.setOnClickListener {
            if (!binding.tglFilter.isChecked) return@setOnClickListener
            val language = textView.tag as String
            if (language.isNotEmpty()) {
                if (selectedLanguages.contains(language)) {
                    ShapeHelper.setSolidColor(textView, R.color.skin_normal_btn_unable)
                    textView.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_text_color3))
                    selectedLanguages.remove(language)
                } else {
                    ShapeHelper.setSolidColor(textView, R.color.skin_normal_main_16)
                    textView.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_normal_main))
                    selectedLanguages.add(language)
                }
            }
            updateLanguageText()
            filterChanged = true
        }
    }

    /**
     * Redraws each language chip from state. A chip draws as selected only when its tag is in the
     * list and the master switch is on, so turning the switch off greys every chip without losing
     * the selection.
     */
    private fun refreshLanguageViews() {
        val binding = mViewBinding ?: return
        val languageChildren = binding.rootLanguage.children
        for (languageChild in languageChildren) {
            if (languageChild is ShapeTextView) {
                if (selectedLanguages.contains(languageChild.tag.toString()) && binding.tglFilter.isChecked) {
                    ShapeHelper.setSolidColor(languageChild, R.color.skin_normal_main_16)
                    languageChild.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_normal_main))
                } else {
                    ShapeHelper.setSolidColor(languageChild, R.color.skin_normal_btn_unable)
                    languageChild.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_text_color3))
                }
            }
        }
        updateLanguageText()
    }

    /**
     * Same redraw for topic chips. Children that are not ShapeTextView, or whose tag is not a
     * VipGroupLabel, are skipped.
     */
    fun refreshTopicViews() {
        val binding = mViewBinding ?: return
        for (topicChild in binding.rootTopic.children) {
            val topicView = topicChild as? ShapeTextView ?: continue
            val label = topicView.tag as? VipGroupLabel ?: continue
            if (selectedTopics.contains(label.id.toString()) && binding.tglFilter.isChecked) {
                ShapeHelper.setSolidColor(topicView, R.color.skin_normal_main_16)
                topicView.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_normal_main))
            } else {
                ShapeHelper.setSolidColor(topicView, R.color.skin_normal_btn_unable)
                topicView.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_text_color3))
            }
        }
    }

    /**
     * Names are shown only for a strict subset. For example, two of four selected shows their two
     * chip texts joined by " , ", while none or all selected shows R.string.nolimit_str.
     */
    fun updateLanguageText() {
        val binding = mViewBinding ?: return
        if (selectedLanguages.isNotEmpty() && selectedLanguages.size < languageNameMap.size) {
            val displayText = StringBuffer()
            for (language in selectedLanguages) {
                if (displayText.isNotEmpty()) {
                    displayText.append(filterSplitDelimiter)
                }
                displayText.append(languageNameMap[language])
            }
            binding.tvSelectedLanguage.setText(displayText.toString())
        } else {
            binding.tvSelectedLanguage.setText(R.string.nolimit_str)
        }
    }

    /**
     * Returns early if there are no labels or no binding. Saved ids are added to selectedTopics,
     * or every label id if nothing is saved. Chips are built only while rootTopic is empty.
     */
    fun setupTopics() {
        val labels = GroupFilterManager.get().mGroupLabels
        if (labels.size == 0) return
        val binding = mViewBinding ?: return

        val savedTopics = VipGroupPreferencesUtils.getGroupFilterLabel()
        if (savedTopics.isNotEmpty()) {
            val topics = savedTopics.split(filterDelimiter.toRegex())
            selectedTopics.addAll(topics)
        } else if (!labels.isEmpty()) {
            for (label in labels) {
                if (!selectedTopics.contains(label.id.toString())) {
                    selectedTopics.add(label.id.toString())
                }
            }
        }

        // A later "finish" does not inflate a second set of chips.
        if (binding.rootTopic.childCount != 0) return
        binding.rootTopic.setRtl(UiUtils.isRtl())

        for (label in labels) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.view_vip_group_filter_button, null)
            val topicView = itemView.findViewById<ShapeTextView>(R.id.tv_button)
            topicView.tag = label
            topicView.text = label.name
            topicNameMap[label.id.toString()] = label.name

            if (selectedTopics.contains(label.id.toString()) && binding.tglFilter.isChecked) {
                ShapeHelper.setSolidColor(topicView, R.color.skin_normal_main_16)
                topicView.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_normal_main))
            } else {
                ShapeHelper.setSolidColor(topicView, R.color.skin_normal_btn_unable)
                topicView.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_text_color3))
            }

            // Toggles the label id in selectedTopics and the chip colours in the same way as the
            // language chips, and is ignored while the master switch is off.
            topicView.setOnClickListener { view ->
                if (!binding.tglFilter.isChecked) return@setOnClickListener
                val topic = view.tag
                if (topic is VipGroupLabel) {
                    val topicId = topic.id.toString()
                    if (selectedTopics.contains(topicId)) {
                        ShapeHelper.setSolidColor(topicView, R.color.skin_normal_btn_unable)
                        topicView.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_text_color3))
                        selectedTopics.remove(topicId)
                    } else {
                        ShapeHelper.setSolidColor(topicView, R.color.skin_normal_main_16)
                        topicView.setTextColor(BluedSkinUtils.getSkinColor(context, R.color.skin_normal_main))
                        selectedTopics.add(topicId)
                    }
                    updateTopicText()
                    filterChanged = true
                }
            }

            binding.rootTopic.addView(itemView)
        }

        updateTopicText()

        // The header toggles the topic panel. Opening it collapses any other open section through
        // setOpenView, then scrolls it into view.
        binding.llTopic.setOnClickedListener { view ->
            if (binding.rootTopic.isVisible) {
                binding.rootTopic.toGone()
                view.isSelected = false
            } else {
                setOpenView(binding.rootTopic, null)
                binding.rootTopic.toVisible()
                view.isSelected = true
                scrollToView(binding.rootTopic)
            }
        }
    }

    fun updateTopicText() {
        val binding = mViewBinding ?: return
        // This compares with != rather than <, so any count that differs from the number of known
        // topics lists names. An id not in topicNameMap, such as a saved label no longer offered,
        // adds an empty name.
        if (selectedTopics.isNotEmpty() && selectedTopics.size != topicNameMap.size) {
            val displayText = StringBuffer()
            for (i in selectedTopics.indices) {
                val topicName = lookupName(topicNameMap, selectedTopics[i])
                if (i == 0) {
                    displayText.append(topicName)
                } else {
                    displayText.append(filterSplitDelimiter)
                    displayText.append(topicName)
                }
            }
            binding.tvSelectedTopic.setText(displayText.toString())
        } else {
            binding.tvSelectedTopic.setText(R.string.nolimit_str)
        }
    }

    /**
     * Returns the mapped value, or "" when the key is null or absent.
     */
    fun lookupName(map: HashMap<String, String>, key: String?): String {
        if (key != null) {
            val value = map[key]
            if (value != null) return value
        }
        return ""
    }

    private fun scrollToView(view: View) {
        // The scroll is delayed 100 ms so the panel that was just made visible has been laid out
        // and has a height.
        postDelayViewTask({
            doScrollToView(view)
        }, 100)
    }

    private fun doScrollToView(view: View) {
        val binding = mViewBinding ?: return
        val location = IntArray(2)
        view.getLocationInWindow(location)
        // The amount by which the view's bottom passes the top of rootBottomLayout. A view at y
        // 900 with height 300 against a top of 1000 gives 200, scrolled over 1000 ms. A zero or
        // negative result means no scroll.
        val diff = location[1] + view.height - binding.rootBottomLayout.top
        if (diff > 0) {
            binding.scrollView.smoothScrollBy(0, diff, 1000)
        }
    }

    fun saveFilterConfig() {
        // Without edits, it dismisses without writing. Otherwise the flag is cleared first, so a
        // repeat call from the confirm dialog only dismisses.
        if (!filterChanged) {
            dismissAllowingStateLoss()
            return
        } else {
            filterChanged = false
        }

        VipGroupPreferencesUtils.setGroupFilter(filterOn)
        VipGroupPreferencesUtils.setGroupFilterFriend(friendFilterOn)
        VipGroupPreferencesUtils.setGroupFilterLanguage(getFilterStr(selectedLanguages))
        // distanceRange is written as held, which may be the loaded value or an empty string if
        // the slider was never touched.
        VipGroupPreferencesUtils.setGroupFilterDistance(distanceRange)
        VipGroupPreferencesUtils.setGroupFilterLabel(getFilterStr(selectedTopics))

        // Runs only after every preference above has been written, then broadcasts true to
        // subscribers of "filter_group_config_change".
        GroupFilterManager.get().initFilterData()
        LiveEventBus.get("filter_group_config_change").post(true)

        dismissAllowingStateLoss()
    }

    /**
     * Joins the items with ",", so the list 3, 7 gives "3,7" and an empty list gives "". The
     * separator is skipped while the builder is still empty, so the list "", 7 gives "7".
     */
    fun getFilterStr(item: ArrayList<String>): String {
        val builder = StringBuilder()
        for (i in item.indices) {
            if (!StringUtils.isEmpty(builder.toString())) {
                builder.append(filterDelimiter)
            }
            builder.append(item[i])
        }
        return builder.toString()
    }

    override fun getOutsideListenerOpened(): Boolean = true

    companion object {
        @JvmStatic
        fun showDia(activity: FragmentActivity) {
            val ft = activity.supportFragmentManager.beginTransaction()
            ft.addToBackStack(null)
            val bundle = Bundle()
            VipGroupFilterFragment().apply {
                arguments = bundle
            }.show(ft, "VipGroupFilterFragment")
        }
    }
}
