/*
 * showDia sets the public fields and then shows the sheet, and onCreateView builds the rows from
 * those fields, so they must be set before the view is created. The optional title and each option
 * become centered TextViews added to rootSheetPanel in that order, and only the option rows get
 * click listeners. isCancel starts true and only an option click clears it, which is what
 * onDismiss passes on.
 */
package com.bramevo.international.ui.mine.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bramevo.international.databinding.DialogCommonCancelBottomBinding
import com.bramevo.international.ui.voice.fragment.BottomSheetDialogFragment

/**
 * A bottom sheet listing options above a cancel button: a tapped option goes to
 * onOtherButtonClick with its index, and onDismiss tells whether the sheet closed by cancel
 * (or back) rather than by an option.
 */
class CommonCancelBottomDialogFragment : BottomSheetDialogFragment() {

    interface OnItemClickListener {
        fun onDismiss(isCancel: Boolean)
        fun onOtherButtonClick(i: Int)
    }

    var binding: DialogCommonCancelBottomBinding? = null
    var cancelText: String? = null
    var options: Array<String> = arrayOf()
    var title: String? = null
    var listener: OnItemClickListener? = null
    /**
     * Read in onDismiss; it is set to false just before an option's callback, so any other way of
     * closing reports true.
     */
    private var isCancel = true

    companion object {
        @JvmStatic
        fun showDia(activity: FragmentActivity, cancel: String?, options: Array<String>, title: String?,
                    listener: OnItemClickListener?): CommonCancelBottomDialogFragment {
            val dialog = CommonCancelBottomDialogFragment()
            dialog.cancelText = cancel
            dialog.options = options
            dialog.title = title
            dialog.listener = listener
            dialog.show(activity.supportFragmentManager, CommonCancelBottomDialogFragment::class.java.simpleName)
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DialogCommonCancelBottomBinding.inflate(inflater, container, false)
        this.binding = binding
        val context = inflater.context
        if (!title.isNullOrEmpty()) {
            // The title row is added first and has no click listener, so tapping it does nothing.
            binding.rootSheetPanel.addView(itemView(context, title!!))
        }
        // index is the option's position in options; for example, tapping the second entry reports
        // 1 to onOtherButtonClick.
        options.forEachIndexed { index, option ->
            val item = itemView(context, option)
            item.setOnClickListener {
                // Cleared before the listener runs and before the dismissal, so the onDismiss that
                // follows reports false.
                isCancel = false
                listener?.onOtherButtonClick(index)
                dismissAllowingStateLoss()
            }
            binding.rootSheetPanel.addView(item)
        }
        // A null or empty cancelText leaves the layout's own text on the button.
        if (!cancelText.isNullOrEmpty()) {
            binding.tvCancel.text = cancelText
        }
        // Cancel only dismisses; isCancel stays true, so onDismiss reports a cancel.
        binding.tvCancel.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    private fun itemView(context: android.content.Context, text: String): TextView {
        val item = TextView(context)
        item.text = text
        item.gravity = Gravity.CENTER
        item.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return item
    }

    /**
     * Whatever closed the sheet, the listener hears onDismiss here after the base class has run.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss(isCancel)
    }
}
