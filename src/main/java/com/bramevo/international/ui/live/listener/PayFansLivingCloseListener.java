package com.bramevo.international.ui.live.listener;

import androidx.fragment.app.DialogFragment;

/** Hears the question of closing a paid fans-only live: close it, or not. */
public interface PayFansLivingCloseListener {
    void onClickExitListener(DialogFragment dialog);

    void onClickNoExitListener(DialogFragment dialog);
}
