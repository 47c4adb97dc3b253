/*
 * Binds the item_profile_equipped_badge layout: a FrameLayout root holding a badge image and a
 * remove image. bind finds both children, iv_badge first and then iv_remove, and builds the holder
 * only when both exist.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemProfileEquippedBadgeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivRemove;

  public ItemProfileEquippedBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBadge, @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileEquippedBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileEquippedBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout parameters only; addView below does the attach, and a null parent
    // with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_profile_equipped_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileEquippedBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If iv_badge is absent, the method throws before iv_remove is ever searched, so the message
      // names iv_badge even when both are missing.
      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemProfileEquippedBadgeBinding((FrameLayout) rootView, ivBadge, ivRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
