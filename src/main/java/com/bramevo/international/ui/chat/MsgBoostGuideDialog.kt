/*
 * Bottom-sheet dialog that shows a boost guide; its OK text dismisses it. onCreate applies the
 * sheet theme. onCreateView inflates the binding, wires the button through initView and attaches a
 * show listener. When the dialog appears, the companion helper sets the sheet's peek height to its
 * laid-out height.
 */
package com.bramevo.international.ui.chat

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bramevo.international.R
import com.bramevo.international.databinding.DialogBoostMsgGuideBinding
import com.bramevo.international.ui.voice.fragment.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class MsgBoostGuideDialog : BottomSheetDialogFragment() {

    /**
     * Null until onCreateView inflates it, so initView changes nothing if it is called earlier.
     */
    var binding: DialogBoostMsgGuideBinding? = null

    companion object {
        // Opens the sheet at its full height once the dialog is shown
        private fun setupBottomSheet(dialogInterface: DialogInterface?) {
            // The cast and the !! lookup throw if the shown dialog is not a material
            // BottomSheetDialog holding a design_bottom_sheet view.
            val bottomSheetDialog: BottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val parent = bottomSheetInternal.parent as CoordinatorLayout
            val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheetInternal)

            bottomSheetBehavior.peekHeight = bottomSheetInternal.height
            // Asks the coordinator's parent to lay out again so the new peek height is applied.
            parent.parent.requestLayout()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme1)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogBoostMsgGuideBinding.inflate(inflater,container,false)
        initView()
        val dialog = dialog
        // If dialog is null at this point, no listener is set and the sheet keeps its default peek
        // height.
        dialog?.setOnShowListener { setupBottomSheet(it) }
        return binding?.root
    }

    fun initView() {
        binding?.apply {
            tvBoostGuideOk.setOnClickListener {
                // Allowing state loss avoids an exception when the click arrives after the host
                // has saved its state.
                dismissAllowingStateLoss()
            }
        }
    }
}
