/*
 * Binds the views of the setting_feed_view layout. inflate creates the tree and delegates to bind,
 * which casts the root to LinearLayout and then looks up two RtlToggleButton children by id in a
 * fixed order. The root is stored twice, as rootView and as llSettingFeed. Any missing child makes
 * bind throw a NullPointerException naming that id instead of returning a binding.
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

public final class SettingFeedViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSettingFeed;

  @NonNull
  public final RtlToggleButton togglePlayAuto;

  @NonNull
  public final RtlToggleButton togglePlayAutoNowifi;

  public SettingFeedViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSettingFeed, @NonNull RtlToggleButton togglePlayAuto,
      @NonNull RtlToggleButton togglePlayAutoNowifi) {
    this.rootView = rootView;
    this.llSettingFeed = llSettingFeed;
    this.togglePlayAuto = togglePlayAuto;
    this.togglePlayAutoNowifi = togglePlayAutoNowifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFeedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFeedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent here only for LayoutParams. Attaching happens on the next lines,
    // which need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_feed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFeedViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The cast runs first, so a root that is not a LinearLayout fails with ClassCastException
      // before any lookup.
      LinearLayout llSettingFeed = (LinearLayout) rootView;

      id = R.id.toggle_play_auto;
      // findChildViewById searches below the root. A view with this id but a different type fails
      // at this assignment with ClassCastException and never reaches the null check.
      RtlToggleButton togglePlayAuto = ViewBindings.findChildViewById(rootView, id);
      if (togglePlayAuto == null) {
        break missingId;
      }

      id = R.id.toggle_play_auto_nowifi;
      RtlToggleButton togglePlayAutoNowifi = ViewBindings.findChildViewById(rootView, id);
      if (togglePlayAutoNowifi == null) {
        break missingId;
      }

      return new SettingFeedViewBinding((LinearLayout) rootView, llSettingFeed, togglePlayAuto,
          togglePlayAutoNowifi);
    }
    // id is whichever lookup failed. If toggle_play_auto is present but toggle_play_auto_nowifi is
    // not, the message names toggle_play_auto_nowifi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
