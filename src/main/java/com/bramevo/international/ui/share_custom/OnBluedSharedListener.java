package com.bramevo.international.ui.share_custom;

/** Told when a share of the app's own channels completes, or when the share poster is asked for. */
public interface OnBluedSharedListener {
    void onBluedShared();

    void onBluedPoster();
}
