/*
 * A FrameLayout whose constructors both inflate the generated EditAdjustAudioMixVBinding into the
 * view itself and keep that binding public, so callers reach the volume bars only through binding.
 */
package com.bramevo.android.module.shortvideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bramevo.android.module.shortvideo.databinding.EditAdjustAudioMixVBinding;

/** The edit page's volume panel: the background and voice volume bars (edit_adjust_audio_mix_v). */
public class EditVolumeView extends FrameLayout {

    public final EditAdjustAudioMixVBinding binding;

    public EditVolumeView(Context context) {
        this(context, null);
    }

    public EditVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated root under this view; binding is final and set here,
        // before any caller can read it.
        binding = EditAdjustAudioMixVBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
