/*
 * Shows a bottom dialog where the user picks role and country filters for a flash chat match and
 * sees the bean cost change while picking. `showDia` puts the match model in the arguments and
 * `onCreate` reads it back. `onCreateView` inflates the binding and builds the price texts and
 * filter buttons from the model, and `onStart` sizes and places the window. Chosen values live in
 * two lists seeded from the model's current filters, and each button click toggles its value and
 * adjusts `totalPrice`. Apply joins both lists into comma-separated strings for the listener, then
 * closes the dialog.
 */
package com.bramevo.international.ui.meet.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.bramevo.android.core.AppInfo
import com.bramevo.android.framework.view.shape.ShapeHelper
import com.bramevo.android.framework.view.shape.ShapeTextView
import com.bramevo.international.R
import com.bramevo.international.databinding.OnLineFlashChatSearchFilterFragmentBinding
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils
import com.bramevo.international.ui.meet.model.FlashChatMatchModel
import com.bramevo.international.utils.ResourceUtils

class OnLineFlashChatFilterDialogFragment : DialogFragment(), View.OnClickListener {
    private var binding: OnLineFlashChatSearchFilterFragmentBinding? = null
    var flashChatFilterApply: OnFlachChatFilterApplyListener? = null
    private var matchModel: FlashChatMatchModel? = null
    /**
     * Starts at the model's consume_beans and changes only when a list goes from empty to
     * non-empty or back, so a group's price counts once however many of its values are picked.
     */
    var totalPrice = 0
    private val countryNames = ResourceUtils.getStringArray(R.array.flash_chat_filter_country_name)
    private val roleNames = ResourceUtils.getStringArray(R.array.flash_chat_filter_role_name)
    private val roleValues = ResourceUtils.getStringArray(R.array.flash_chat_filter_role_value)
    private val countryValues = ResourceUtils.getStringArray(R.array.flash_chat_filter_country_value)
    /**
     * Hold the raw filter values that the buttons carry as tags, not the display names.
     */
    private val selectedRoleValues: ArrayList<String> = ArrayList()
    private val selectedCountryValues: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // Stays null when no arguments or no model were given. The price texts, the seeded
            // selections and all price changes are then skipped, while the buttons are still
            // built.
            matchModel = arguments.getSerializable("target_flash_chat_match_model") as FlashChatMatchModel?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title bar is removed before the content view is created.
        if (dialog != null) {
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        binding = OnLineFlashChatSearchFilterFragmentBinding.inflate(inflater, container, false)
        initView()
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared when the view goes away; the click paths use safe calls, so they skip the UI
        // update instead of touching a dead view.
        binding = null
    }

    fun initView() {
        if (binding == null) return
        binding?.apply {
            flashChatFilterClose.setOnClickListener(this@OnLineFlashChatFilterDialogFragment)
            flashChatFilterApply.setOnClickListener(this@OnLineFlashChatFilterDialogFragment)
        }
        matchModel?.apply {
            totalPrice = consume_beans
            binding?.apply {
                flashChatFilterBeansNum.text = consume_beans.toString()
                flashChatFilterFreeMatchNum.text = resources.getString(R.string.bd_quickchat_free) + remainNum
                flashChatFilterMatchPrice.text = resources.getString(R.string.bd_quickchat_price, base.toString())
                flashChatFilterRolePrice.text = resources.getString(R.string.bd_quickchat_price, role.beans.toString())
                flashChatFilterCountryPrice.text = resources.getString(R.string.bd_quickchat_price, country.beans.toString())
                // While free matches remain, the base match price line is hidden; once none are
                // left it shows.
                if (remainNum > 0) {
                    flashChatFilterMatchPrice.visibility = View.GONE
                } else {
                    flashChatFilterMatchPrice.visibility = View.VISIBLE
                }

            }
            // Each stored filter is a comma-separated list: "a,b" seeds two values, while an empty
            // filter splits into one empty string, which the next line drops. That removal deletes
            // only the first empty entry.
            role.filter?.split(",")?.apply { selectedRoleValues.addAll(this) }
            selectedRoleValues.remove("")
            country.filter?.split(",")?.apply { selectedCountryValues.addAll(this) }
            selectedCountryValues.remove("")
        }
        addRoleButtons()
        addCountryButtons()
    }

    /**
     * Showing after the host has saved its state throws IllegalStateException. It is caught here
     * and -1 is returned in place of a back stack id.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        return try {
            super.show(transaction, tag)
        } catch (ignore: IllegalStateException) {
            ignore.printStackTrace()
            -1
        }
    }

    /**
     * Runs from onStart, once the dialog window exists, and returns early when there is no dialog.
     */
    fun init() {
        val dialog: Dialog = dialog ?: return
        val window: Window? = dialog.window
        window?.apply {
            // 背景色
            setBackgroundDrawable(ColorDrawable(0))
            val view = decorView
            view?.setPaddingRelative(0, 0, 0, 0)
            // set寬度
            val params = attributes
            params?.apply {
                // The window takes the full portrait screen width and its content height, pinned
                // to the bottom with the common dialog animation.
                width = AppInfo.screenWidthForPortrait
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
                windowAnimations = R.style.anim_common_dialog
            }
            attributes = params
        }

        // A back press closes the dialog, but a tap outside does not.
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.flash_chat_filter_close -> {
                dismissAllowingStateLoss()
            }

            R.id.flash_chat_filter_apply -> {
                ProtoFlashAudioRoomUtils.roomClickTrack(107)
                // Each string is "" when nothing is picked in that group.
                flashChatFilterApply?.flashChatFilterApply(joinSelectedRoleValues(), joinSelectedCountryValues())
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Prefixes every value with a comma, then strips the first comma: [a, b] gives ",a,b" and then
     * "a,b". A single value comes back bare.
     */
    private fun joinSelectedRoleValues(): String {
        if (selectedRoleValues.isEmpty()) {
            return ""
        }

        var result = ""
        for (item in selectedRoleValues) {
            result += "," + item
        }
        return result.replaceFirst(",", "")
    }

    private fun joinSelectedCountryValues(): String {
        if (selectedCountryValues.isEmpty()) {
            return ""
        }

        var result = ""
        for (item in selectedCountryValues) {
            result += "," + item
        }
        return result.replaceFirst(",", "")
    }

    private fun addCountryButtons() {
        // Loops over the names and reads the value at the same index, so the name and value arrays
        // must be the same length.
        for (index in countryNames.indices) {
            val view = LayoutInflater.from(context).inflate(R.layout.view_nearby_filter_button, null)
            val btn = view.findViewById<ShapeTextView>(R.id.tv_button)
            btn.tag = countryValues[index]
            btn.text = countryNames[index]
            if (isCountrySelected(countryValues[index])) {
                ShapeHelper.setSolidColor(btn, R.color.color_4966FF)
            } else {
                ShapeHelper.setSolidColor(btn, R.color.color_19FFFFFF)
            }
            // The tag set above is what the click handler reads to learn which value this button
            // stands for.
            btn.setOnClickListener { onCountryFilterClick(it) }
            binding?.flashChatFilterCountryFlow?.addView(view)
        }
    }

    private fun addRoleButtons() {
        for (index in roleNames.indices) {
            val view = LayoutInflater.from(context).inflate(R.layout.view_nearby_filter_button, null)
            val roleBtn = view.findViewById<ShapeTextView>(R.id.tv_button)
            roleBtn.tag = roleValues[index]
            roleBtn.text = roleNames[index]
            if (isRoleSelected(roleValues[index])) {
                ShapeHelper.setSolidColor(roleBtn, R.color.color_4966FF)
            } else {
                ShapeHelper.setSolidColor(roleBtn, R.color.color_19FFFFFF)
            }
            roleBtn.setOnClickListener { onRoleFilterClick(it) }
            binding?.flashChatFilterRoleFlow?.addView(view)
        }
    }

    private fun onRoleFilterClick(v: View) {
        val isSelected = isRoleSelected(v.tag.toString())
        if (isSelected) {
            val btn = v as ShapeTextView
            ShapeHelper.setSolidColor(btn, R.color.color_19FFFFFF)
            val isEmpty = selectedRoleValues.isEmpty()
            selectedRoleValues.remove(btn.tag.toString())
            // Emptiness is checked before the removal, so the group's price is taken off only when
            // this click empties the list. Example: base 10 and role price 5 with two roles picked
            // gives 15. Dropping one role keeps 15, and dropping the last gives 10.
            if (!isEmpty && selectedRoleValues.isEmpty()) {
                matchModel?.apply {
                    totalPrice -= role.beans
                    binding?.flashChatFilterBeansNum?.text = totalPrice.toString()
                }
            }
        } else {
            val btn = v as ShapeTextView
            ShapeHelper.setSolidColor(btn, R.color.color_4966FF)
            val isEmpty = selectedRoleValues.isEmpty()
            selectedRoleValues.add(btn.tag.toString())
            // Only the first role picked into an empty list adds the role price.
            if (isEmpty) {
                matchModel?.apply {
                    totalPrice += role.beans
                    binding?.flashChatFilterBeansNum?.text = totalPrice.toString()
                }
            }
        }
    }

    private fun onCountryFilterClick(v: View) {
        val isSelected: Boolean = isCountrySelected(v.tag.toString())
        if (isSelected) {
            val btn = v as ShapeTextView
            ShapeHelper.setSolidColor(btn, R.color.color_19FFFFFF)
            val isEmpty = selectedCountryValues.isEmpty()
            selectedCountryValues.remove(btn.tag.toString())
            if (!isEmpty && selectedCountryValues.isEmpty()) {
                matchModel?.apply {
                    totalPrice -= country.beans
                    binding?.flashChatFilterBeansNum?.text = totalPrice.toString()
                }

            }
        } else {
            val btn = v as ShapeTextView
            ShapeHelper.setSolidColor(btn, R.color.color_4966FF)
            val isEmpty = selectedCountryValues.isEmpty()
            selectedCountryValues.add(btn.tag.toString())
            if (isEmpty) {
                matchModel?.apply {
                    totalPrice += country.beans
                    binding?.flashChatFilterBeansNum?.text = totalPrice.toString()
                }

            }
        }

    }

    private fun isCountrySelected(filter: String?): Boolean {
        // True exactly when the value is in the list; the emptiness test never changes the result.
        return selectedCountryValues.isNotEmpty() && selectedCountryValues.indexOf(filter) >= 0
    }

    private fun isRoleSelected(filter: String?): Boolean {
        return selectedRoleValues.isNotEmpty() && selectedRoleValues.indexOf(filter) >= 0
    }

    interface OnFlachChatFilterApplyListener {
        fun flashChatFilterApply(mFilterRole: String?, mFilterCountry: String?)
    }

    companion object {
        @JvmStatic
        fun showDia(activity: FragmentActivity, matchModle: FlashChatMatchModel): OnLineFlashChatFilterDialogFragment {
            val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
            transaction.addToBackStack(null)
            val bundle = Bundle()
            bundle.putSerializable("target_flash_chat_match_model", matchModle)
            val dialog = OnLineFlashChatFilterDialogFragment()
            dialog.arguments = bundle
            dialog.show(transaction, "OnLineFlashChatFilterDialogFragment")
            return dialog
        }
    }
}
