/*
 * Inflates view_live_birthday_bubble into this FrameLayout and exposes the binding, so callers
 * fill its icon and text directly.
 */
package com.bramevo.international.ui.live.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bramevo.international.databinding.ViewLiveBirthdayBubbleBinding;

/**
 * The host room's birthday bubble (view_live_birthday_bubble): the birthday helper's icon over
 * its text.
 */
public class LiveBirthdayBubbleView extends FrameLayout {
    /**
     * The field is public so the owning room can reach the bubble's child views.
     */
    public ViewLiveBirthdayBubbleBinding binding;

    public LiveBirthdayBubbleView(Context context) {
        this(context, null);
    }

    public LiveBirthdayBubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveBirthdayBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view (third argument true), so the binding's root is
        // added as a child here.
        binding = ViewLiveBirthdayBubbleBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
