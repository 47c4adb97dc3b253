/*
 * Binds the dialog_audio_first_item_one layout, a ShapeFrameLayout root that holds two ImageViews,
 * ivIcon and ivIcon2. The inflate overloads create the tree and pass it to bind. bind finds both
 * icons by id and throws a NullPointerException naming the first one that is missing.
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
import com.bramevo.international.R;

public final class DialogAudioFirstItemOneBinding implements ViewBinding {
  @NonNull
  public final ShapeFrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon2;

  public DialogAudioFirstItemOneBinding(@NonNull ShapeFrameLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivIcon2) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioFirstItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioFirstItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used here only for layout params; the view is attached by
    // addView below, after inflation and only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.dialog_audio_first_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioFirstItemOneBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The lookups run in field order. If both icons are missing, the message names iv_icon;
    // iv_icon2 is reported only when iv_icon was found.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ShapeFrameLayout; any other type throws
      // ClassCastException.
      return new DialogAudioFirstItemOneBinding((ShapeFrameLayout) rootView, ivIcon, ivIcon2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
