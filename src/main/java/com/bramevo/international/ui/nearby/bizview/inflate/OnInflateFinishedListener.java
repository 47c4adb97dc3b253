package com.bramevo.international.ui.nearby.bizview.inflate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Told on the main thread when AsyncLayoutInflatePlus has inflated a layout. */
public interface OnInflateFinishedListener {
    void onInflateFinished(@NonNull View view, int resId, @Nullable ViewGroup parent);
}
