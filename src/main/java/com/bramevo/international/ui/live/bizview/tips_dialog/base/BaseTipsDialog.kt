package com.bramevo.international.ui.live.bizview.tips_dialog.base

import androidx.viewbinding.ViewBinding
import com.bramevo.international.ui.live.bizview.base_anim_dialog.BaseAnimDialogFragment

/**
 * The base of the tips dialogs: what a caller hears back from one (its buttons, and the view going).
 */
abstract class BaseTipsDialog<VB : ViewBinding> : BaseAnimDialogFragment<VB>() {

    /**
     * Empty bodies, so callers override only what they care about.
     */
    open class DialogClickListener {
        open fun onClickYes() {
        }

        open fun onClickNo() {
        }

        open fun onDialogViewDestroy() {
        }

        open fun onClickCancelByBack() {
        }

        /** The dialog's "do not show again" box was ticked or cleared. */
        open fun onChecked(isCheck: Boolean) {
        }
    }
}
