/*
 * Binds the cover_item layout: an ImageView for the cover and a second ImageView with id
 * stv_cover_selected_icon, under a RelativeLayout root. The inflate overloads inflate it detached,
 * attach it when asked and pass the root to bind. bind checks stv_cover_img and then
 * stv_cover_selected_icon, returning a binding only when both exist and otherwise throwing with
 * the first missing name.
 */
package com.bramevo.android.module.shortvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.shortvideo.R;

public final class CoverItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView stvCoverImg;

  @NonNull
  public final ImageView stvCoverSelectedIcon;

  /**
   * Assigns both images and the root without checks; bind performs the existence checks.
   */
  public CoverItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView stvCoverImg,
      @NonNull ImageView stvCoverSelectedIcon) {
    this.rootView = rootView;
    this.stvCoverImg = stvCoverImg;
    this.stvCoverSelectedIcon = stvCoverSelectedIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false return a root that is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; the addView below attaches it, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.cover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoverItemBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its resource name.
    int id;
    // id is set before each lookup, so if stv_cover_img is found but stv_cover_selected_icon is
    // not, the message names package:id/stv_cover_selected_icon.
    missingId: {
      id = R.id.stv_cover_img;
      ImageView stvCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (stvCoverImg == null) {
        break missingId;
      }

      id = R.id.stv_cover_selected_icon;
      ImageView stvCoverSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (stvCoverSelectedIcon == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after both lookups, so a mismatched root fails here with
      // ClassCastException, not with the missing-view message.
      return new CoverItemBinding((RelativeLayout) rootView, stvCoverImg, stvCoverSelectedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
