/*
 * A FrameLayout that inflates the cover_v layout into itself and exposes the binding, so the page
 * can reach the layout's views.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bramevo.android.module.shortvideo.databinding.CoverVBinding;

/** The edit page's cover picker: the video's frames (cover_v) under a slider. */
public class CoverView extends FrameLayout {

    public final CoverVBinding binding;

    public CoverView(Context context) {
        this(context, null);
    }

    public CoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The third argument, true, adds the inflated layout as a child of this view.
        binding = CoverVBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
