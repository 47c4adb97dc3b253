/*
 * Click listener that passes every click to the fragment's onViewClickEvent, whichever view was
 * clicked.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;

class RecordingOnliveFragment$23 implements View.OnClickListener {
    public final RecordingOnliveFragment fragment;

    public RecordingOnliveFragment$23(RecordingOnliveFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        RecordingOnliveFragment.onViewClickEvent(this.fragment);
    }
}
