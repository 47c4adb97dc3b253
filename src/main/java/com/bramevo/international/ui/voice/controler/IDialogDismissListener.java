package com.bramevo.international.ui.voice.controler;

/**
 * Told when a room dialog's view goes away (BaseDialogLisDismissFragment.onDestroyView).
 */
public interface IDialogDismissListener {
    void dismiss();
}
