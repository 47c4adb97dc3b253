package com.bramevo.android.module.flashvideo.contract;

/**
 * The flash chat page's controls: camera and beauty, speaker, stickers, guide dialogs, the tips
 * shown while matching, and the check whether the user may match.
 */
public interface FlashControlContract {

    enum DialogType {
        /** The guide that tells to say hi once matched. */
        SAYHI_GUIDE_DIALOG
    }

    /** The answer of checkMatch: the user may match (onCheckFinish), or must buy matches first. */
    interface OnReportedCheckListener {
        void onCheckFinish();

        void onShowBuyDialog();
    }

    interface IView {
        /** Closes the page (from the preview) or the current match. */
        void doFinish();

        /** Shows one tip while matching. */
        void onShowTip(String tip);
    }
}
