/*
 * Refreshes the happy-time countdown text from a prop card kit. When effect_left_time is -1 it
 * tears the happy-time state down: it clears the prop card model, hides the layout, clears the
 * visibility flag and restores the header actions.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;

import com.bramevo.international.ui.live.model.LiveKitModel;
import com.bramevo.international.utils.DateUtils;

class RecordingOnliveFragmentPropCardKitUpdate implements Runnable {
    public final RecordingOnliveFragmentPropCardKitObserver parent;
    public final LiveKitModel kitModel;

    public RecordingOnliveFragmentPropCardKitUpdate(RecordingOnliveFragmentPropCardKitObserver parent, LiveKitModel kitModel) {
        this.parent = parent;
        this.kitModel = kitModel;
    }

    public void run() {
        if (kitModel != null) {
            parent.fragment.mHappyTimeText.setText(DateUtils.formatTimer(kitModel.effect_left_time, false));
            DateUtils.formatTimer(kitModel.effect_left_time, false);

            if (kitModel.effect_left_time == -1) {
                RecordingOnliveFragment.setPropCardModel(parent.fragment,null);
                parent.fragment.mHappyTimeLayout.setVisibility(View.GONE);
                parent.fragment.isHappyTimeVisible = false;
                parent.fragment.mHeaderEndView.setActionVisible();
                // showFireKit is reset to 0 only when the observer's model has type 15 or 20;
                // other types leave it as it is.
                if (parent.model != null && (parent.model.type == 15 || parent.model.type == 20)) {
                    parent.fragment.showFireKit = 0;
                }
            }
        }
    }
}
