/*
 * Binds a small layout whose FrameLayout root contains two required views, an ImageView and a
 * ConstraintLayout. Inflation always ends in bind. bind checks icon1 first and then step1_root,
 * and builds the binding only if both exist. Otherwise it throws with the first missing id's
 * resource name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.fragment_setting_voice_service_guide; every field is non-null once bind returns.
 */
public final class FragmentSettingVoiceServiceGuideBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ConstraintLayout step1Root;

  public FragmentSettingVoiceServiceGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icon1, @NonNull ConstraintLayout step1Root) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.step1Root = step1Root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingVoiceServiceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not resolved until the caller
    // places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingVoiceServiceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting_voice_service_guide, parent, false);
    // Attachment is left to this explicit addView rather than the inflater; a true flag requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingVoiceServiceGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If icon1 is absent, the block exits with id still R.id.icon1 and step1_root is never
    // searched. The message then names icon1 even if both views are missing.
    missingId: {
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.step1_root;
      ConstraintLayout step1Root = ViewBindings.findChildViewById(rootView, id);
      if (step1Root == null) {
        break missingId;
      }

      // Needs the layout's root to be a FrameLayout, matching getRoot's return type.
      return new FragmentSettingVoiceServiceGuideBinding((FrameLayout) rootView, icon1, step1Root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
