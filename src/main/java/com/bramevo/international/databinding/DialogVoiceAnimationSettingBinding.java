/*
 * Binds the dialog_voice_animation_setting layout: a ShapeFrameLayout root with a close ImageView
 * and two RtlToggleButtons. inflate builds the view and passes it to bind, which checks the three
 * children in order and creates the binding only when all exist.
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

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.international.R;

public final class DialogVoiceAnimationSettingBinding implements ViewBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final RtlToggleButton toggleEntrance;

  @NonNull
  public final RtlToggleButton toggleGift;

  public DialogVoiceAnimationSettingBinding(@NonNull ShapeFrameLayout rootView, @NonNull ImageView ivClose, @NonNull RtlToggleButton toggleEntrance, @NonNull RtlToggleButton toggleGift) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.toggleEntrance = toggleEntrance;
    this.toggleGift = toggleGift;
  }

  @NonNull
  public static DialogVoiceAnimationSettingBinding bind(@NonNull View view) {
    // i tracks the ID being searched, so the exception message names the first one not found.
    int i = R.id.iv_close;
    ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, i);
    if (imageView != null) {
      i = R.id.toggle_entrance;
      RtlToggleButton rtlToggleButton1 = (RtlToggleButton)ViewBindings.findChildViewById(view, i);
      if (rtlToggleButton1 != null) {
        i = R.id.toggle_gift;
        RtlToggleButton rtlToggleButton2 = (RtlToggleButton)ViewBindings.findChildViewById(view, i);
        // The root is cast to ShapeFrameLayout only here, after every child lookup has succeeded.
        if (rtlToggleButton2 != null)
          return new DialogVoiceAnimationSettingBinding((ShapeFrameLayout)view, imageView, rtlToggleButton1, rtlToggleButton2); 
      } 
    } 
    // If toggle_gift is absent, iv_close and toggle_entrance were found, i holds toggle_gift, and
    // its name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @NonNull
  public static DialogVoiceAnimationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceAnimationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The view is attached below when attachToParent
    // is true, which needs a non-null parent.
    View view = inflater.inflate(R.layout.dialog_voice_animation_setting, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return this.rootView;
  }
}
