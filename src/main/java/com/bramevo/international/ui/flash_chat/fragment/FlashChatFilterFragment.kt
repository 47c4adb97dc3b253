/*
 * A bottom dialog where the user picks role and country match filters, with a running bean cost
 * shown before the filters are applied. The arguments carry a serialized MatchedModel, read in
 * onCreateConfigured. initView then uses it to fill the price labels and to pre-select the filters
 * saved in the model as comma-separated values. Buttons are built from parallel name and value
 * string arrays. Each tap toggles a value in selectedRoles or selectedCountries and adjusts
 * totalBeans, so each category's price counts once while any of its values is chosen. Apply joins
 * both lists back into comma strings, hands them to the presenter and closes the dialog;
 * showDialog creates it with its argument.
 */
package com.bramevo.international.ui.flash_chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.framework.view.shape.ShapeTextView
import com.bramevo.android.module.flashvideo.model.MatchedModel
import com.bramevo.android.module.ui.mvp.fragment.MvpDialogFragment
import com.bramevo.android.module.ui.util.TypefaceUtils
import com.bramevo.android.module.ui.view.toGone
import com.bramevo.android.module.ui.view.toVisible
import com.bramevo.international.R
import com.bramevo.international.databinding.FragmentFlashChatFilterBinding
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.ui.meet.presenter.FlashChatHomePresenter
import com.bramevo.international.utils.ResourceUtils

class FlashChatFilterFragment : MvpDialogFragment<FlashChatHomePresenter, FragmentFlashChatFilterBinding>(), View.OnClickListener {

    /**
     * Stays null until onCreateConfigured reads the arguments; while null, no prices are shown,
     * totalBeans stays 0 and taps change no cost.
     */
    var matchedModel: MatchedModel? = null
    /**
     * Starts at the model's consume_beans, then rises or falls by role or country beans as a
     * category goes from empty to non-empty and back.
     */
    var totalBeans = 0
    /**
     * countryNames and countryValues are parallel by index: name i is the button label and value i
     * is its tag and the string stored in selectedCountries. The loop runs over countryNames.size,
     * so countryValues must be at least that long.
     */
    val countryNames = ResourceUtils.getStringArray(R.array.flash_chat_filter_country_name)
    /**
     * roleNames pairs with roleValues by index in the same way, and the role loop runs over
     * roleNames.size.
     */
    val roleNames = ResourceUtils.getStringArray(R.array.flash_chat_filter_role_name)
    val roleValues = ResourceUtils.getStringArray(R.array.flash_chat_filter_role_value)
    val countryValues = ResourceUtils.getStringArray(R.array.flash_chat_filter_country_value)
    /**
     * Holds value strings, not display names, in saved order and then tap order; this is the order
     * getSelectedRoleValues joins them.
     */
    val selectedRoles = ArrayList<String>()
    val selectedCountries = ArrayList<String>()

    override fun onCreateConfigured() {
        super.onCreateConfigured()
        arguments?.let {
            // The key must match the one showDialog writes; the nullable cast yields null instead
            // of throwing when the key is absent.
            matchedModel = it.getSerializable("target_flash_chat_match_model") as MatchedModel?
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        initView()
    }

    private fun initView() {
        mViewBinding?.run {
            flashChatFilterClose.setOnClickListener(this@FlashChatFilterFragment)
            flashChatFilterApply.setOnClickListener(this@FlashChatFilterFragment)
            // Keeps the other paddings and sets the bottom padding to the navigation bar height.
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, getNavBarHeight())
            matchedModel?.let {
                totalBeans = it.consume_beans
                flashChatFilterBeansNum.text = totalBeans.toString()
                flashChatFilterFreeMatchNum.text = "${getString(com.bramevo.android.module.flashvideo.R.string.bd_quickchat_free)} ${it.remain_num}"
                flashChatFilterMatchPrice.text = getString(com.bramevo.android.module.flashvideo.R.string.bd_quickchat_price, it.base.toString())
                flashChatFilterRolePrice.text = getString(com.bramevo.android.module.flashvideo.R.string.bd_quickchat_price, it.role.beans.toString())
                flashChatFilterCountryPrice.text = getString(com.bramevo.android.module.flashvideo.R.string.bd_quickchat_price, it.country.beans.toString())
                // When free matches remain, the base match price label is hidden.
                if (it.remain_num > 0) {
                    flashChatFilterMatchPrice.toGone()
                } else {
                    flashChatFilterMatchPrice.toVisible()
                }
            }
            matchedModel?.let {
                // A saved filter such as "a,b" becomes ["a","b"]; splitting an empty string gives
                // [""], and remove("") drops the first empty entry.
                it.role.filter?.let { roleValue ->
                    selectedRoles.addAll(roleValue.split(","))
                }
                selectedRoles.remove("")
                it.country.filter?.let { countryValue ->
                    selectedCountries.addAll(countryValue.split(","))
                }
                selectedCountries.remove("")
                // The "no limit" hint shows only while nothing is selected in that category.
                if (selectedRoles.isEmpty()) {
                    filterRoleNoLimit.toVisible()
                } else {
                    filterRoleNoLimit.toGone()
                }
                if (selectedCountries.isEmpty()) {
                    filterCountryNoLimit.toVisible()
                } else {
                    filterCountryNoLimit.toGone()
                }
            }
            // The buttons are built after the lists are filled, so their initial highlight matches
            // the saved selection.
            addRoleButtons()
            addCountryButtons()
        }
    }

    /**
     * Prefixes each value with a comma and then drops the first comma: ["a","b"] becomes ",a,b"
     * and then "a,b"; an empty list gives "".
     */
    fun getSelectedRoleValues(): String {
        if (selectedRoles.isEmpty()) {
            return ""
        }
        var roles = ""
        for (role in selectedRoles) {
            roles += ",$role"
        }
        return roles.replaceFirst(",", "")
    }

    fun getSelectedCountryValues(): String {
        if (selectedCountries.isEmpty()) {
            return ""
        }
        var countries = ""
        for (country in selectedCountries) {
            countries += ",$country"
        }
        return countries.replaceFirst(",", "")
    }

    fun addCountryButtons() {
        val count = countryNames.size
        for (i in 0 until count) {
            // Inflated with no parent and attached to the flow layout at the end of each pass.
            val view = LayoutInflater.from(context).inflate(R.layout.view_nearby_filter_button, null)
            val tvButton = view.findViewById<ShapeTextView>(R.id.tv_button)
            tvButton.tag = countryValues[i]
            tvButton.text = countryNames[i]
            if (isCountrySelected(countryValues[i])) {
                tvButton.typeface = TypefaceUtils.getMedium()
                ShapeHelper.setSolidColor(tvButton, R.color.skin_normal_main_16)
                ShapeHelper.setTextColor(tvButton, R.color.skin_normal_btn_end)
            } else {
                tvButton.typeface = TypefaceUtils.getRegular()
                ShapeHelper.setSolidColor(tvButton, R.color.skin_bg_2)
                ShapeHelper.setTextColor(tvButton, R.color.skin_text_color3)
            }
            tvButton.setOnClickListener {
                // The tap toggles according to whether the tag's value is currently in the list,
                // so the style and membership flip together.
                if (!isCountrySelected(it.tag.toString())) {
                    val tv = it as ShapeTextView
                    tv.typeface = TypefaceUtils.getMedium()
                    ShapeHelper.setSolidColor(tv, R.color.skin_normal_main_16)
                    ShapeHelper.setTextColor(tv, R.color.skin_normal_btn_end)
                    // isFirst is taken before the add, so country.beans is added only when the
                    // list goes from empty to one value. For example, consume_beans 10 and country
                    // beans 5 give 15 on the first pick and stay 15 on the second.
                    val isFirst = selectedCountries.isEmpty()
                    selectedCountries.add(it.tag.toString())
                    // The country filter's cost is added once, when the first country gets selected
                    if (isFirst && matchedModel != null) {
                        totalBeans += matchedModel!!.country.beans
                        mViewBinding?.flashChatFilterBeansNum?.text = totalBeans.toString()
                    }
                } else {
                    val tv = it as ShapeTextView
                    tv.typeface = TypefaceUtils.getRegular()
                    ShapeHelper.setSolidColor(tv, R.color.skin_bg_2)
                    ShapeHelper.setTextColor(tv, R.color.skin_text_color3)
                    // Here isFirst means the list was already empty before removing. Cost is
                    // subtracted only when this removal empties a non-empty list: removing the
                    // last of two picks takes 15 back to 10.
                    val isFirst = selectedCountries.isEmpty()
                    selectedCountries.remove(it.tag.toString())
                    if (!isFirst && selectedCountries.isEmpty() && matchedModel != null) {
                        totalBeans -= matchedModel!!.country.beans
                        mViewBinding?.flashChatFilterBeansNum?.text = totalBeans.toString()
                    }
                }
                // The hint is re-evaluated after every tap, in both branches.
                if (selectedCountries.isEmpty()) {
                    mViewBinding?.filterCountryNoLimit?.toVisible()
                } else {
                    mViewBinding?.filterCountryNoLimit?.toGone()
                }
            }
            // If the binding is gone, the inflated button is never attached.
            mViewBinding?.flashChatFilterCountryFlow?.addView(view)
        }
    }

    /**
     * Mirrors addCountryButtons with the role arrays, selectedRoles, role.beans and the role flow
     * layout.
     */
    fun addRoleButtons() {
        val count = roleNames.size
        for (i in 0 until count) {
            val view = LayoutInflater.from(context).inflate(R.layout.view_nearby_filter_button, null)
            val tvButton = view.findViewById<ShapeTextView>(R.id.tv_button)
            tvButton.tag = roleValues[i]
            tvButton.text = roleNames[i]
            if (isRoleSelected(roleValues[i])) {
                tvButton.typeface = TypefaceUtils.getMedium()
                ShapeHelper.setSolidColor(tvButton, R.color.skin_normal_main_16)
                ShapeHelper.setTextColor(tvButton, R.color.skin_normal_btn_end)
            } else {
                tvButton.typeface = TypefaceUtils.getRegular()
                ShapeHelper.setSolidColor(tvButton, R.color.skin_bg_2)
                ShapeHelper.setTextColor(tvButton, R.color.skin_text_color3)
            }
            tvButton.setOnClickListener {
                if (!isRoleSelected(it.tag.toString())) {
                    val tv = it as ShapeTextView
                    tv.typeface = TypefaceUtils.getMedium()
                    ShapeHelper.setSolidColor(tv, R.color.skin_normal_main_16)
                    ShapeHelper.setTextColor(tv, R.color.skin_normal_btn_end)
                    val isFirst = selectedRoles.isEmpty()
                    selectedRoles.add(it.tag.toString())
                    // The role filter's cost is added once, when the first role gets selected
                    if (isFirst && matchedModel != null) {
                        totalBeans += matchedModel!!.role.beans
                        mViewBinding?.flashChatFilterBeansNum?.text = totalBeans.toString()
                    }
                } else {
                    val tv = it as ShapeTextView
                    tv.typeface = TypefaceUtils.getRegular()
                    ShapeHelper.setSolidColor(tv, R.color.skin_bg_2)
                    ShapeHelper.setTextColor(tv, R.color.skin_text_color3)
                    val isFirst = selectedRoles.isEmpty()
                    selectedRoles.remove(it.tag.toString())
                    if (!isFirst && selectedRoles.isEmpty() && matchedModel != null) {
                        totalBeans -= matchedModel!!.role.beans
                        mViewBinding?.flashChatFilterBeansNum?.text = totalBeans.toString()
                    }
                }
                if (selectedRoles.isEmpty()) {
                    mViewBinding?.filterRoleNoLimit?.toVisible()
                } else {
                    mViewBinding?.filterRoleNoLimit?.toGone()
                }
            }
            mViewBinding?.flashChatFilterRoleFlow?.addView(view)
        }
    }

    /**
     * A membership test by string equality; the empty check only short-circuits the search.
     */
    fun isRoleSelected(filter: String): Boolean {
        if (selectedRoles.isEmpty()) {
            return false
        }
        return selectedRoles.indexOf(filter) >= 0
    }

    /**
     * The country counterpart of isRoleSelected.
     */
    fun isCountrySelected(filter: String): Boolean {
        if (selectedCountries.isEmpty()) {
            return false
        }
        return selectedCountries.indexOf(filter) >= 0
    }

    /**
     * Dims the content behind the dialog to 30 percent.
     */
    override fun getDialogDimAmount(): Float {
        return 0.3f
    }

    override fun onSplashAnimation(): Boolean {
        return true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flash_chat_filter_close -> {
                finish()
            }
            R.id.flash_chat_filter_apply -> {
                // Records a click event before the filters are sent.
                ProtoFlashAudioRoomUtils.roomClickTrack(107)
                // Empty strings mean no limit for that category. If there is no presenter, nothing
                // is sent, but the dialog still closes.
                peekPresenter()?.putFlashChatFilter(getSelectedRoleValues(), getSelectedCountryValues())
                finish()
            }
        }
    }

    companion object {
        @JvmStatic
        fun showDialog(activity: FragmentActivity, matchModel: MatchedModel): FlashChatFilterFragment {
            val args = Bundle().run {
                putSerializable("target_flash_chat_match_model", matchModel)
                this
            }
            val dialog = FlashChatFilterFragment()
            dialog.arguments = args
            dialog.show(activity.supportFragmentManager, "FlashChatFilterFragment")
            return dialog
        }
    }
}
