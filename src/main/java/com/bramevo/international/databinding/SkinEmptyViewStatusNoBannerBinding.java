/*
 * Binds the skin_empty_view_status_no_banner layout, exposing its FrameLayout root, an empty-state
 * ImageView and a TextView as final fields. It uses the same image and text ids as the other
 * empty-state bindings but has no banner field and no banner lookup, so a layout without
 * item_banner binds here. inflate builds the tree and passes its root to bind. bind finds the
 * image, then the text, and the first missing one ends bind with a NullPointerException naming it.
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

public final class SkinEmptyViewStatusNoBannerBinding implements ViewBinding {
  @NonNull
  public final ImageView imgEmptyMark;

  @NonNull
  public final TextView tvEmptyContent;

  /**
   * getRoot returns this field, the FrameLayout cast from the view given to bind.
   */
  public final FrameLayout rootView;

  public SkinEmptyViewStatusNoBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgEmptyMark, @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.imgEmptyMark = imgEmptyMark;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkinEmptyViewStatusNoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinEmptyViewStatusNoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skin_empty_view_status_no_banner, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent. The inflater only reads the parent for layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinEmptyViewStatusNoBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_empty_mark;
      ImageView imgEmptyMark = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyMark == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a FrameLayout fails this cast
      // with ClassCastException.
      return new SkinEmptyViewStatusNoBannerBinding((FrameLayout) rootView, imgEmptyMark,
          tvEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
