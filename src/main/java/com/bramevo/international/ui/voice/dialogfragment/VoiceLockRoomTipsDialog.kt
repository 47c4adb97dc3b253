package com.bramevo.international.ui.voice.dialogfragment

import androidx.fragment.app.FragmentManager
import com.bramevo.international.ui.lion_tiger.dialog.LionTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.base.BaseTipsDialog
import com.bramevo.international.ui.live.bizview.tips_dialog.model.CommonTipsDialogModel

/**
 * Told when a locked room is tapped (AudioUtils.getLockRoomInviteModel): the owner's avatar on
 * top, the text and the button that writes to the owner. It is the tips dialog with a top
 * picture that LionTipsDialog draws.
 */
object VoiceLockRoomTipsDialog {

    @JvmStatic
    fun showTipsDialog(
        manager: FragmentManager?,
        dialogClickListener: BaseTipsDialog.DialogClickListener?,
        model: CommonTipsDialogModel
    ): LionTipsDialog? = LionTipsDialog.show(manager, model, dialogClickListener)
}
