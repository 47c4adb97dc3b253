/*
 * Shows a multi-select list of filter options, either roles when filterType is 6 or purpose
 * options otherwise, with the selection seeded from the stored comma-separated preference.
 * initView builds a "no limit" button plus one button per label/value pair inside rootParent,
 * tagging each button with its value. Taps change selectedValues and recolor buttons through
 * setButtonSelected, and updateNoLimitState highlights the no-limit button whenever the selection
 * is empty. Saving turns selectedValues into a string with NearbyUtils.getFilterStr, writes it to
 * the preference picked by filterType, and posts filterType on a LiveEventBus key. filterType must
 * be read from the arguments before initView runs, because the labels, values and stored value all
 * depend on it.
 */
package com.bramevo.international.ui.chat.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.framework.view.shape.ShapeTextView
import com.bramevo.android.module.ui.mvp.fragment.CommonMvpDialogFragment
import com.bramevo.android.module.ui.util.UiUtils
import com.bramevo.android.module.ui.view.setOnClickedListener
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.das.message.MessageProtos
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogFilterRoleBinding
import com.bramevo.international.log.protoTrack.ProtoMsgNewUtils
import com.bramevo.international.ui.chat.manager.MessageFilterManager
import com.bramevo.international.ui.chat.util.ChatPreferencesUtils
import com.bramevo.international.ui.home.util.BluedConfigPreferencesUtils
import com.bramevo.international.ui.nearby.util.NearbyPreferencesUtils
import com.bramevo.international.ui.nearby.util.NearbyUtils
import com.bramevo.international.ui.vip.util.VipConfigManager
import com.bramevo.international.utils.ResourceUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class ChatFilterSelectDialog : CommonMvpDialogFragment<DialogFilterRoleBinding>() {
    /**
     * Holds the value tags of the chosen options; initView seeds it only with stored entries that
     * are still in the current value list.
     */
    private val selectedValues = ArrayList<String>()
    // 6 is the role filter; other values use the purpose filter options
    private var filterType = 6
    /**
     * Set when the buttons are built, so updateNoLimitState can recolor it without searching
     * rootParent.
     */
    private var noLimitButton: ShapeTextView? = null

    companion object {
        const val TAG_NOT_LIMIT = "no_limit"

        @JvmStatic
        @JvmOverloads
        fun show(activity: FragmentActivity?, type: Int = 6): ChatFilterSelectDialog? {
            if (activity == null) {
                return null
            }
            val dialog = ChatFilterSelectDialog()
            val bundle = Bundle()
            bundle.putInt("type", type)
            dialog.arguments = bundle
            dialog.show(activity.supportFragmentManager, "ChatFilterSelectDialog")
            return dialog
        }
    }

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        // With no arguments, filterType keeps its field default of 6.
        val args = arguments ?: return
        filterType = args.getInt("type", 6)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    private fun initView() {
        val titles = getFilterLabels()
        // Labels and values are paired by index, so the label array must not be longer than the
        // value list, or values[index] throws.
        val values = ArrayList(getFilterValues())
        val stored = getStoredFilterRole()
        if (!TextUtils.isEmpty(stored)) {
            // Stored entries missing from the current values are dropped; for example, stored
            // "1,0.5,9" becomes the selection [1, 0.5] when 9 is not an option.
            selectedValues.addAll(stored.split(",").filter { values.contains(it) })
        }
        mViewBinding?.let { binding ->
            if (MessageFilterManager.get().type == 0) {
                binding.imgSvipMark.toVisible()
                ShapeHelper.setGradientColor(binding.tvSave, R.color.skin_me_svip_card_btn_start, R.color.skin_me_svip_card_btn_center, R.color.skin_me_svip_card_btn_end)
            } else {
                binding.imgSvipMark.toGone()
                ShapeHelper.setGradientColor(binding.tvSave, R.color.Color_PrimaryGrad01, R.color.Color_PrimaryGrad02, R.color.Color_PrimaryGrad03)
            }
            
            binding.tvTitle.text = if (filterType == 6) {
                // The show event is tracked only for the role filter.
                ProtoMsgNewUtils.pushMessage(MessageProtos.Event.MSG_LIST_FILTER_POP_SHOW, null, null, null, null, VipConfigManager.isSVIP(), MessageProtos.MsgType.ROLE, MessageFilterManager.get().type)
                ResourceUtils.getString(R.string.bd_explore_filter_role)
            } else {
                ResourceUtils.getString(R.string.bd_explore_filter_entrance)
            }
            
            binding.imClose.setOnClickedListener(::handleCloseClick)
            binding.llRoot.setOnClickedListener(::handleRootClick)
            binding.tvSave.setOnClickedListener(::handleSaveClick)
            
            // Buttons are built only while rootParent is empty, so a repeated initView does not
            // add a second set.
            if (binding.rootParent.childCount == 0) {
                binding.rootParent.isRtl = UiUtils.isRtl()
                
                val noLimitItemView = LayoutInflater.from(context).inflate(R.layout.view_nearby_filter_button, null)
                val noLimitButtonView = noLimitItemView.findViewById<ShapeTextView>(R.id.tv_button)
                noLimitButton = noLimitButtonView
                // This tag lets selectNoLimit tell the no-limit button apart from the option
                // buttons.
                noLimitButtonView.tag = TAG_NOT_LIMIT
                noLimitButtonView.text = ResourceUtils.getString(R.string.bd_vip_option_NoLimit)
                binding.rootParent.addView(noLimitItemView)
                noLimitButtonView.setOnClickListener { handleNoLimitClick(noLimitButtonView, it) }
                
                for (index in titles.indices) {
                    val optionItemView = LayoutInflater.from(context).inflate(R.layout.view_nearby_filter_button, null)
                    val optionButton = optionItemView.findViewById<ShapeTextView>(R.id.tv_button)
                    optionButton.tag = values[index]
                    optionButton.text = titles[index]
                    // An option is highlighted when its value tag is already in the selection
                    // restored from storage.
                    if (selectedValues.contains(optionButton.tag)) {
                        setButtonSelected(optionButton, true)
                    } else {
                        setButtonSelected(optionButton, false)
                    }
                    optionButton.setOnClickListener { handleOptionClick(optionButton, it) }
                    binding.rootParent.addView(optionItemView)
                }
                // If no stored values survived the filter, the no-limit button starts out
                // highlighted.
                updateNoLimitState()
            }
        }
    }

    private fun handleCloseClick(view: View) {
        finish()
    }

    private fun handleRootClick(view: View) {
        finish()
    }

    private fun handleSaveClick(view: View) {
        saveFilter()
        finish()
    }

    private fun handleNoLimitClick(button: ShapeTextView, view: View) {
        selectNoLimit(button)
    }

    private fun handleOptionClick(button: ShapeTextView, view: View) {
        toggleOption(button)
    }

    fun toggleOption(shapeTextView: ShapeTextView) {
        // The tag is the option's value, so the tag is what gets added to or removed from the
        // selection.
        if (selectedValues.contains(shapeTextView.getTag())) {
            setButtonSelected(shapeTextView, false)
            selectedValues.remove(shapeTextView.getTag())
        } else {
            setButtonSelected(shapeTextView, true)
            selectedValues.add(shapeTextView.getTag().toString())
        }
        // Keeps the no-limit highlight in step after each toggle; deselecting the last option
        // highlights it again.
        updateNoLimitState()
    }

    fun selectNoLimit(shapeTextView: ShapeTextView) {
        setButtonSelected(shapeTextView, true)
        // Clearing the selection means nothing is saved as an option value; saveFilter then stores
        // whatever getFilterStr returns for an empty list.
        selectedValues.clear()
        mViewBinding?.rootParent?.let { parent ->
            for (child in parent.children) {
                val button = child.findViewById<ShapeTextView>(R.id.tv_button)
                // Each child is an inflated filter-button layout, so each has a tv_button; only
                // the button tagged as no-limit keeps its highlight.
                if (button.tag != TAG_NOT_LIMIT) {
                    setButtonSelected(button, false)
                }
            }
        }
    }

    fun updateNoLimitState() {
       if (selectedValues.isEmpty()) {
            setButtonSelected(noLimitButton, true)
            return
        }
        setButtonSelected(noLimitButton, false)
    }

    fun saveFilter() {
        // The selection order follows the tap order, not the display order, unless getFilterStr
        // reorders it.
        val result = NearbyUtils.getFilterStr(selectedValues)
        if (result.isNotEmpty()) {
            saveFilterRole(result)
        } else {
            saveFilterRole("")
        }
        // Listeners receive filterType, so they can tell whether the role filter or the purpose
        // filter changed.
        LiveEventBus.get<Int>("KEY_EVENT_REFRESH_FILTER_SET_DIALOG").post(filterType)
    }

    /**
     * Type 6 writes the chat role filter, also turning off the all-filter flag for a non-empty
     * value and sending the save event; other types write the purpose (looking-for) filter.
     */
    fun saveFilterRole(role: String) {
        if (filterType == 6) {
            ChatPreferencesUtils.setFilterRole(role)
            if (role.isNotEmpty()) {
                ChatPreferencesUtils.setFilterAll(false)
            }
            // The saved role string is sent as the last field of the save event, next to the SVIP
            // flag and the manager type.
            ProtoMsgNewUtils.pushMessage(MessageProtos.Event.MSG_LIST_FILTER_POP_SAVE_CLICK, null, null, null,  null, VipConfigManager.isSVIP(), MessageProtos.MsgType.ROLE, MessageFilterManager.get().type,role)
        } else {
            NearbyPreferencesUtils.setUserFilterLookingFor(role)
        }
    }

    /**
     * The parameter is nullable because noLimitButton is nullable; one branch applies the selected
     * colors and the other the default colors.
     */
    fun setButtonSelected(shapeTextView: ShapeTextView?, select: Boolean) {
        if (select) {
            ShapeHelper.setSolidColor(shapeTextView, R.color.skin_normal_main_16)
            ShapeHelper.setTextColor(shapeTextView, R.color.skin_normal_btn_end)
            return
        }
        ShapeHelper.setSolidColor(shapeTextView, R.color.skin_bg_2)
        ShapeHelper.setTextColor(shapeTextView, R.color.skin_text_color3)
    }

    /**
     * Role values come in 4 entries when the config filter type is 2 and in 8 entries otherwise;
     * purpose values are a fixed 6.
     */
    fun getFilterValues(): Collection<String> {
        return if (filterType == 6) {
            if (BluedConfigPreferencesUtils.getConfigFilterType() == 2) {
                "1,0.5,0,-2".split(",")
            } else {
                "1,0.75,0.5,0.25,0,2,-1,-2".split(",")
            }
        } else {
            "1_1,1_2,1_3,1_7,1_5,1_6".split(",")
        }
    }

    fun getFilterLabels(): Array<String> {
        if (filterType == 6) {
            // Uses the same config check as getFilterValues, so each label array lines up index by
            // index with its value list.
            return ResourceUtils.getStringArray(
                if (BluedConfigPreferencesUtils.getConfigFilterType() == 2) {
                    R.array.array_key_role_ar
                } else {
                    R.array.array_key_role
                }
            )
        }
        return ResourceUtils.getStringArray(R.array.use_for_array_ke)
    }
    
    /**
     * Reads from the same preference that saveFilterRole writes for the current filterType.
     */
    fun getStoredFilterRole(): String {
        return if (filterType == 6) {
            ChatPreferencesUtils.getFilterRole()
        } else {
            NearbyPreferencesUtils.getUserFilterLookingFor()
        }
    }
}
