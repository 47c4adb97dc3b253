package com.bramevo.international.ui.live.listener;

import android.view.View;

/** A view that an opened box shows: its layout and the view made from it. */
public interface OpenView {
    int getLayoutId();

    View getChildView();
}
