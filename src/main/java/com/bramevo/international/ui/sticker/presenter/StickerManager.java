/*
 * Opens one sticker dialog at a time and passes each sticker choice, its showing and its dismissal
 * to the caller's listener. The dialog field is the shared state: showSticker closes any earlier
 * dialog before making a new one, and both dismissSticker and the dialog's own dismiss callback
 * clear it.
 */
package com.bramevo.international.ui.sticker.presenter;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bramevo.android.module.center.IStickerManager;
import com.bramevo.android.module.center.OnStickerParamListenering;
import com.bramevo.android.module.interfaces.annotation.RouterService;
import com.bramevo.international.ui.live.dialogfragment.VideoStickerDialog;

/**
 * The sticker panel that video chats open through the router: the app's sticker dialog, whose
 * show, dismiss and choice go to the caller's listener (its stickers are free: bought state 1).
 */
@RouterService(interfaces = IStickerManager.class, key = "/sticker/service/IStickerManager")
public class StickerManager implements IStickerManager {

    private VideoStickerDialog dialog;

    @Override
    public void showSticker(Activity activity, final OnStickerParamListenering listener, String from) {
        // Only a FragmentActivity has the support fragment manager the dialog needs, so any other
        // activity gets no panel and no listener call.
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        // Closing the earlier dialog first keeps just one panel open, and keeps its reference from
        // being lost.
        dismissSticker();
        dialog = new VideoStickerDialog();
        dialog.setOnStickerChangedListener(new VideoStickerDialog.OnStickerChangedListener() {
            @Override
            public void onStickerChanged(VideoStickerDialog.StickerModel model, int position, VideoStickerDialog.StickerAdapter adapter) {
                if (listener != null) {
                    listener.setStickerParam(model, null, 1);
                }
            }

            @Override
            public void onDismissListener() {
                dialog = null;
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "sticker");
        if (listener != null) {
            listener.onDialogShow();
        }
    }

    @Override
    public void dismissSticker() {
        if (dialog != null) {
            // dismissAllowingStateLoss also works after the activity has saved its state, where a
            // plain dismiss would throw.
            dialog.dismissAllowingStateLoss();
            dialog = null;
        }
    }
}
