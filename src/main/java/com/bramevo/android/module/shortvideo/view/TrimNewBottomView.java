/*
 * A FrameLayout whose constructors both inflate the generated TrimNewBottomVBinding into the view
 * itself and keep that binding public, so callers reach the frames and trim bar only through it.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bramevo.android.module.shortvideo.databinding.TrimNewBottomVBinding;

/** The trim page's bottom panel: the video's frames and the trim bar (trim_new_bottom_v). */
public class TrimNewBottomView extends FrameLayout {

    public final TrimNewBottomVBinding binding;

    public TrimNewBottomView(Context context) {
        this(context, null);
    }

    public TrimNewBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated root under this view; binding is final and set here,
        // before any caller reads it.
        binding = TrimNewBottomVBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
