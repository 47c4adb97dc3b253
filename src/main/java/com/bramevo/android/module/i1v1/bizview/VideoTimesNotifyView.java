/*
 * A frame layout that inflates the notice of call times left to buy into itself on construction
 * and exposes the generated binding for callers to fill its views.
 */
package com.bramevo.android.module.i1v1.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bramevo.android.module.i1v1.databinding.ViewVideoTimesNotifyBinding;

/** The call page's notice of the call times left to buy (view_video_times_notify). */
public class VideoTimesNotifyView extends FrameLayout {
    public final ViewVideoTimesNotifyBinding binding;

    public VideoTimesNotifyView(Context context) {
        this(context, null);
    }

    public VideoTimesNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this frame, so the view needs no further setup before it is
        // added to a parent.
        binding = ViewVideoTimesNotifyBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
