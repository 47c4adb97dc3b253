package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The backdrop view of the live house task dialog and the header's end view (gfv_house_bg, gfv_house_start_time_bg); the code sets nothing on it.
 */
public class GradientFiveView extends View {
    public GradientFiveView(@NonNull Context context) {
        this(context, null);
    }

    public GradientFiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientFiveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
