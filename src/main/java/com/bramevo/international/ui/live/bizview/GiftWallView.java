package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The gift wall area of the live user card (dialog_live_user_card); the card's code gives it no content of its own.
 */
public class GiftWallView extends FrameLayout {
    public GiftWallView(@NonNull Context context) {
        this(context, null);
    }

    public GiftWallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftWallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
