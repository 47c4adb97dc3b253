/*
 * Receives the emoji picker's events: a chosen model, dismissal, and each showing.
 */
package com.bramevo.android.module.flashvideo.listener;

import com.bramevo.android.module.flashvideo.model.EmjoyModle;

public interface SmialCheckListenering {

    void smialCheck(EmjoyModle model);

    void onDialogDismiss();

    void onDialogShow();
}
