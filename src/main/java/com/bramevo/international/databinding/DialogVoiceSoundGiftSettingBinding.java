/*
 * Inflates or wraps the dialog_voice_sound_gift_setting layout and holds its ShapeLinearLayout
 * root with five child views, among them two SkinCompat widgets and an RtlImageView. bind looks up
 * iv_back, iv_close, iv_lock_screen, iv_sound and tv_title in that order and throws on the first
 * absent one; otherwise it builds the binding.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;

import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatTextView;

public final class DialogVoiceSoundGiftSettingBinding implements ViewBinding {
  public final ShapeLinearLayout rootView;

  @NonNull
  public final RtlImageView ivBack;

  @NonNull
  public final SkinCompatImageView ivClose;

  @NonNull
  public final ImageView ivLockScreen;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final SkinCompatTextView tvTitle;

  public DialogVoiceSoundGiftSettingBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RtlImageView ivBack, @NonNull SkinCompatImageView ivClose,
      @NonNull ImageView ivLockScreen, @NonNull ImageView ivSound,
      @NonNull SkinCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivLockScreen = ivLockScreen;
    this.ivSound = ivSound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceSoundGiftSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceSoundGiftSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so a given parent supplies LayoutParams; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_voice_sound_gift_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceSoundGiftSettingBinding bind(@NonNull View rootView) {
    // Tracks the id under search; e.g. if iv_back and iv_close exist but iv_lock_screen does not,
    // the exception names iv_lock_screen.
    int id;
    missingId: {
      id = R.id.iv_back;
      RtlImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // The declared type fixes the generic result, so an iv_close view that is not a
      // SkinCompatImageView fails with ClassCastException.
      SkinCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_lock_screen;
      ImageView ivLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivLockScreen == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SkinCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded.
      return new DialogVoiceSoundGiftSettingBinding((ShapeLinearLayout) rootView, ivBack, ivClose,
          ivLockScreen, ivSound, tvTitle);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
