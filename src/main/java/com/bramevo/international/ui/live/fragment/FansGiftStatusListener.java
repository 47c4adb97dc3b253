/*
 * Handles the result of a fans gift send, doing all its work on the UI thread through
 * postSafeRunOnUiThread. goToPay returns false. When sendGiftStatus is 3, it creates an ImageView
 * in the host context and loads the sent gift's static image into it, with the default gift icon
 * as placeholder. It then closes the fans playing dialog. Any other status leaves everything as it
 * was.
 */
package com.bramevo.international.ui.live.fragment;

import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.dialogfragment.LiveFansPlayingDialogFragment;
import com.bramevo.international.ui.live.gift.model.LiveGiftModel;
import com.bramevo.international.ui.live.manager.PlayingDialogManager;
import com.bramevo.international.ui.live.model.LiveZanExtraModel;
import com.bramevo.international.ui.live.util.LiveGiftPayTools;

class FansGiftStatusListener implements LiveGiftPayTools.BackGiftStatusListener {
    public final PlayingOnliveFragment fragment;

    public FansGiftStatusListener(PlayingOnliveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean goToPay() {
        return false;
    }

    @Override
    public void onGiftStatus(final LiveGiftModel sendModel, final LiveGiftModel model, final LiveZanExtraModel extra) {
        fragment.postSafeRunOnUiThread(() -> {
            // 3: gift sent successfully
            if (model.sendGiftStatus == 3) {
                ImageView imageView = new ImageView(PlayingOnliveFragment.getHostContext(fragment));
                imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                ImageLoader.url(fragment.getFragmentActive(), sendModel.images_static).placeholder(R.drawable.gift_default_icon).into(imageView);
                // The dialog manager closes it by class, so no reference to the dialog is kept
                // here.
                PlayingDialogManager.getInstance().closeDialog(LiveFansPlayingDialogFragment.class);
            }
        });
    }
}
