package com.bramevo.international.ui.live.listener;

import com.bramevo.international.ui.live.dialogfragment.BoxOpenDialogFragment;

/** Hears the exit question of a box dialog: leave, or stay. */
public interface OnClickExitListener {
    void onClickExitListener(BoxOpenDialogFragment dialog);

    void onClickNoExitListener(BoxOpenDialogFragment dialog);
}
