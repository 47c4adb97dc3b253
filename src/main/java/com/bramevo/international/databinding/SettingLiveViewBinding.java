/*
 * Binds the live-settings section layout to typed references to its three toggle buttons;
 * SettingLayoutBinding.bind wraps its setting_live include with this class. inflate builds
 * R.layout.setting_live_view and passes the root to bind, which checks each toggle by ID in order
 * and throws a NullPointerException naming the first one absent.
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

public final class SettingLiveViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSettingLive;

  @NonNull
  public final RtlToggleButton meSetLiveByHomeTb;

  @NonNull
  public final RtlToggleButton meSetLiveGiftVoice;

  @NonNull
  public final RtlToggleButton meSetLiveScreenOnTb;

  public SettingLiveViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingLive, @NonNull RtlToggleButton meSetLiveByHomeTb,
      @NonNull RtlToggleButton meSetLiveGiftVoice, @NonNull RtlToggleButton meSetLiveScreenOnTb) {
    this.rootView = rootView;
    this.llSettingLive = llSettingLive;
    this.meSetLiveByHomeTb = meSetLiveByHomeTb;
    this.meSetLiveGiftVoice = meSetLiveGiftVoice;
    this.meSetLiveScreenOnTb = meSetLiveScreenOnTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingLiveViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the settings screen binding, the parent here only supplies layout params, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.setting_live_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingLiveViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is exposed as llSettingLive, so rootView and llSettingLive are the same
      // object. This cast runs before any lookup, so a root of another type fails with
      // ClassCastException before the toggles are checked.
      LinearLayout llSettingLive = (LinearLayout) rootView;
      id = R.id.me_set_live_by_home_tb;
      RtlToggleButton meSetLiveByHomeTb = ViewBindings.findChildViewById(rootView, id);
      if (meSetLiveByHomeTb == null) {
        break missingId;
      }

      id = R.id.me_set_live_gift_voice;
      RtlToggleButton meSetLiveGiftVoice = ViewBindings.findChildViewById(rootView, id);
      if (meSetLiveGiftVoice == null) {
        break missingId;
      }

      id = R.id.me_set_live_screen_on_tb;
      RtlToggleButton meSetLiveScreenOnTb = ViewBindings.findChildViewById(rootView, id);
      if (meSetLiveScreenOnTb == null) {
        break missingId;
      }

      return new SettingLiveViewBinding((LinearLayout) rootView, llSettingLive, meSetLiveByHomeTb,
          meSetLiveGiftVoice, meSetLiveScreenOnTb);
    }
    // id holds the ID of the toggle whose lookup returned null; for example, it is
    // R.id.me_set_live_gift_voice when only the by-home toggle was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
