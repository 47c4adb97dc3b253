/*
 * Binds the skin_empty_view_status layout, whose FrameLayout root holds an empty-state image, a
 * BannerLayout and a text view, all exposed as final fields. inflate builds the tree and passes
 * its root to bind. bind finds the three views in order, then casts the root while building the
 * binding. The first absent id ends bind with a NullPointerException naming that id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.customview.BannerLayout;

public final class SkinEmptyViewStatusBinding implements ViewBinding {
  @NonNull
  public final ImageView imgEmptyMark;

  @NonNull
  public final BannerLayout itemBanner;

  @NonNull
  public final TextView tvEmptyContent;

  /**
   * getRoot returns this field, the FrameLayout cast from the view handed to bind.
   */
  public final FrameLayout rootView;

  public SkinEmptyViewStatusBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgEmptyMark,
      @NonNull BannerLayout itemBanner, @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.imgEmptyMark = imgEmptyMark;
    this.itemBanner = itemBanner;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinEmptyViewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinEmptyViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skin_empty_view_status, parent, false);
    // Attaching requires a non-null parent. The inflater itself is told not to attach, so the root
    // is added only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinEmptyViewStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if item_banner is absent, the image is found, id is left at R.id.item_banner, and
      // the message names it. tv_empty_content is then never looked up.
      id = R.id.img_empty_mark;
      ImageView imgEmptyMark = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyMark == null) {
        break missingId;
      }

      id = R.id.item_banner;
      BannerLayout itemBanner = ViewBindings.findChildViewById(rootView, id);
      if (itemBanner == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // Cast in the constructor call, so a root of another type throws ClassCastException only
      // after all three views are found.
      return new SkinEmptyViewStatusBinding((FrameLayout) rootView, imgEmptyMark, itemBanner,
          tvEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
