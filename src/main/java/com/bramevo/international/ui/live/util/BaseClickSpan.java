package com.bramevo.international.ui.live.util;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.bramevo.international.ui.live.listener.ClickSpanCallback;

/** A clickable part of a text that keeps the text's own look and hands clicks to its callback. */
public class BaseClickSpan extends ClickableSpan {

    private final ClickSpanCallback callback;

    public BaseClickSpan(ClickSpanCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View widget) {
        if (callback != null) {
            callback.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
