/*
 * Binds the view_vip_group_user_action layout. inflate creates the tree, and bind requires a
 * CardView root holding tv_mute and tv_remove. It returns the binding only when both are found;
 * otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ViewVipGroupUserActionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvRemove;

  public ViewVipGroupUserActionBinding(@NonNull CardView rootView, @NonNull TextView tvMute,
      @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.tvMute = tvMute;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipGroupUserActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipGroupUserActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for LayoutParams only; the view is added by hand so root stays the
    // inflated CardView.
    View root = inflater.inflate(R.layout.view_vip_group_user_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipGroupUserActionBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the failure message can name it after a break.
    int id;
    missingId: {
      // tv_mute is searched first, so it is the one reported when both are missing.
      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // Runs only when both children exist; the cast throws ClassCastException if the root is not
      // a CardView.
      return new ViewVipGroupUserActionBinding((CardView) rootView, tvMute, tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
