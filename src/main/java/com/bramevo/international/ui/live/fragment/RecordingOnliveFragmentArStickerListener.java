/*
 * Reacts to the result of applying an AR sticker for a gift. A failure shows a download-failed
 * toast only for DOWNLOAD_FAIL and ends the effect at once. A successful set starts a countdown
 * that ends it later. Both paths go through postSafeRunOnUiThread, so fragment state is touched
 * there.
 */
package com.bramevo.international.ui.live.fragment;

import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.bytedance_library.bytedance.contract.ISetStickerListener;
import com.bramevo.bytedance_library.bytedance.model.ErrorCode;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.liveForMsg.model.LiveMsgGiftMsgExtra;

class RecordingOnliveFragmentArStickerListener implements ISetStickerListener {
    public final RecordingOnliveFragment fragment;
    public final LiveMsgGiftMsgExtra extra;

    public RecordingOnliveFragmentArStickerListener(RecordingOnliveFragment fragment, LiveMsgGiftMsgExtra extra) {
        this.fragment = fragment;
        this.extra = extra;
    }

    public void onFailed(ErrorCode.PlayStickerCode errorCode, String errorMessage) {
        fragment.postSafeRunOnUiThread(() -> {
            if (errorCode == ErrorCode.PlayStickerCode.DOWNLOAD_FAIL) {
                ToastManager.showToast(R.string.download_failed);
            }
            fragment.onPlayAREnd(extra);
        });
    }

    public void onSyncStart() {
    }

    public void onSetSticker(String stickerId, String reason) {
        fragment.postSafeRunOnUiThread(() -> {
            // The duration is the gift's visible_time when above zero, else the fragment's
            // mARTimer, so visible_time 0 falls back to mARTimer; the started timer is kept in
            // mARCountDownTimer.
            fragment.mARCountDownTimer = new RecordingOnliveFragmentArEffectTimer(this,
                    extra.visible_time > 0 ? extra.visible_time :
                    fragment.mARTimer, 500L, extra).start();
        });
    }
}
