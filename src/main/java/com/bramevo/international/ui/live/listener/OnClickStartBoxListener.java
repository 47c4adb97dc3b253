package com.bramevo.international.ui.live.listener;

import com.bramevo.international.ui.live.dialogfragment.BoxOpenDialogFragment;

/** Hears the start question of a box dialog: start the box, or cancel. */
public interface OnClickStartBoxListener {
    void onClickStartBoxListener(BoxOpenDialogFragment dialog);

    void onClickCancelBoxListener(BoxOpenDialogFragment dialog);
}
