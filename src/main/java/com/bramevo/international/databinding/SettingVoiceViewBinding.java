/*
 * Binds the setting_voice_view layout, exposing its root LinearLayout and two required
 * RtlToggleButton children as final fields. inflate builds the tree from that layout and passes
 * its root to bind. bind casts the root first, then finds the gift toggle and the screen-on toggle
 * in that order. The first missing toggle ends bind with a NullPointerException naming its id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.international.R;

public final class SettingVoiceViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout llSettingVoice;

  @NonNull
  public final RtlToggleButton meSetVoiceByGiftTb;

  @NonNull
  public final RtlToggleButton meSetVoiceScreenOnTb;

  /**
   * Same object as llSettingVoice, because bind passes the one cast root view for both.
   */
  public final LinearLayout rootView;

  public SettingVoiceViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingVoice, @NonNull RtlToggleButton meSetVoiceByGiftTb,
      @NonNull RtlToggleButton meSetVoiceScreenOnTb) {
    this.rootView = rootView;
    this.llSettingVoice = llSettingVoice;
    this.meSetVoiceByGiftTb = meSetVoiceByGiftTb;
    this.meSetVoiceScreenOnTb = meSetVoiceScreenOnTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingVoiceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingVoiceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_voice_view, parent, false);
    // A null parent with attachToParent true fails at addView. The inflater never attaches on its
    // own, so the root is added only once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingVoiceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both toggles exist.
      LinearLayout llSettingVoice = (LinearLayout) rootView;

      id = R.id.me_set_voice_by_gift_tb;
      RtlToggleButton meSetVoiceByGiftTb = ViewBindings.findChildViewById(rootView, id);
      if (meSetVoiceByGiftTb == null) {
        break missingId;
      }

      // Reached only if the gift toggle was found. If this id is absent, id still holds it when
      // the block is left, and the message names me_set_voice_screen_on_tb.
      id = R.id.me_set_voice_screen_on_tb;
      RtlToggleButton meSetVoiceScreenOnTb = ViewBindings.findChildViewById(rootView, id);
      if (meSetVoiceScreenOnTb == null) {
        break missingId;
      }

      return new SettingVoiceViewBinding((LinearLayout) rootView, llSettingVoice, meSetVoiceByGiftTb,
          meSetVoiceScreenOnTb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
