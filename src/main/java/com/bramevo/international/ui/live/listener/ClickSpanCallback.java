package com.bramevo.international.ui.live.listener;

import android.view.View;

/** Hears a click on a span of a text (the view that holds the text). */
public interface ClickSpanCallback {
    void onClick(View widget);
}
