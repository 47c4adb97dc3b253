/*
 * Wraps the inflated fragment_vip_group_profile_guide layout in a holder that exposes one
 * ImageView and one TextView under a LinearLayout root. The inflate overloads produce the tree and
 * end in bind. bind finds the two views by id and either constructs the holder or throws a
 * NullPointerException naming the id it could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Binds R.layout.fragment_vip_group_profile_guide: the guide's picture and its button; every field
 * is non-null once bind returns.
 */
public final class FragmentVipGroupProfileGuideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvCreate;

  public FragmentVipGroupProfileGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipGroupProfileGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipGroupProfileGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the separate addView below handles attaching, so
    // bind always receives the new root, not the parent.
    View root = inflater.inflate(R.layout.fragment_vip_group_profile_guide, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipGroupProfileGuideBinding bind(@NonNull View rootView) {
    // id holds whichever lookup is in progress; when a lookup yields null, the break out of the
    // labelled block leaves that id for the error message below.
    int id;
    missingId: {
      // iv_image is checked before tv_create, so if both are absent the exception names iv_image.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      // The root is cast without a check and must be a LinearLayout.
      return new FragmentVipGroupProfileGuideBinding((LinearLayout) rootView, ivImage, tvCreate);
    }
    // getResourceName maps the id back to its name so the message reads as a resource name rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
