package com.bramevo.international.ui.live.listener;

import com.bramevo.international.ui.live.dialogfragment.BoxOpenDialogFragment;

/** Hears the open buttons of a box dialog: open the box, or start the senior box. */
public interface OnClickOpenBoxListener {
    void onClickOpenBoxListener(BoxOpenDialogFragment dialog);

    void onClickStartSeniorBoxListener(BoxOpenDialogFragment dialog);
}
