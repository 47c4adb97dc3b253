/*
 * Each change is wrapped, together with this observer, in an update runnable that reads the
 * fragment and prop card back through it.
 */
package com.bramevo.international.ui.live.fragment;

import androidx.lifecycle.Observer;

import com.bramevo.international.ui.live.model.LiveKitModel;
import com.bramevo.international.ui.live.model.PropCardModel;

/**
 * Observes kit updates for one prop card and applies them on the UI thread.
 */
class RecordingOnliveFragmentPropCardKitObserver implements Observer<LiveKitModel> {
    public final RecordingOnliveFragment fragment;
    public final PropCardModel model;

    public RecordingOnliveFragmentPropCardKitObserver(RecordingOnliveFragment fragment, PropCardModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    /**
     * A null kitModel is still posted; the update skips it.
     */
    public void onChanged(LiveKitModel kitModel) {
        fragment.postSafeRunOnUiThread(new RecordingOnliveFragmentPropCardKitUpdate(this, kitModel));
    }
}
