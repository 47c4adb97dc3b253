package com.bramevo.international.ui.live.util;

import android.content.Context;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.listener.ClickSpanCallback;

/** The "cancel" link of a muted-user notice in the room's messages, in the link colour. */
public class CancelBannedPostClickSpan extends BaseClickSpan {

    private final int color;

    public CancelBannedPostClickSpan(Context context, ClickSpanCallback callback) {
        super(callback);
        this.color = ContextCompat.getColor(context, R.color.color_CE83ED);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(color);
    }
}
