/*
 * Binds the edit_adjust_audio_mix_v layout, which has a LinearLayout root and two SeekBars found
 * by the IDs stv_adjust_bg_volume and stv_adjust_fg_volume. inflate builds the view tree and hands
 * its root to bind. bind requires both SeekBars to be present below that root, and otherwise
 * throws with the resource name of the missing ID.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.shortvideo.R;

public final class EditAdjustAudioMixVBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SeekBar stvAdjustBgVolume;

  @NonNull
  public final SeekBar stvAdjustFgVolume;

  public EditAdjustAudioMixVBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar stvAdjustBgVolume, @NonNull SeekBar stvAdjustFgVolume) {
    this.rootView = rootView;
    this.stvAdjustBgVolume = stvAdjustBgVolume;
    this.stvAdjustFgVolume = stvAdjustFgVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAdjustAudioMixVBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root are not applied, and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAdjustAudioMixVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_adjust_audio_mix_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAdjustAudioMixVBinding bind(@NonNull View rootView) {
    int id;
    // If stv_adjust_bg_volume is missing, stv_adjust_fg_volume is never looked up. id keeps the
    // failing ID for the message after the block.
    missingId: {
      id = R.id.stv_adjust_bg_volume;
      SeekBar stvAdjustBgVolume = ViewBindings.findChildViewById(rootView, id);
      if (stvAdjustBgVolume == null) {
        break missingId;
      }

      id = R.id.stv_adjust_fg_volume;
      SeekBar stvAdjustFgVolume = ViewBindings.findChildViewById(rootView, id);
      if (stvAdjustFgVolume == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException rather than the missing-view message.
      return new EditAdjustAudioMixVBinding((LinearLayout) rootView, stvAdjustBgVolume,
          stvAdjustFgVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
