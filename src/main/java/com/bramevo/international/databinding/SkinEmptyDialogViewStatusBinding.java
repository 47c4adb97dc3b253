/*
 * Binds the skin_empty_dialog_view_status layout, a FrameLayout root holding an ImageView, a
 * BannerLayout and a TextView, each exposed as a final field. inflate builds the tree from that
 * layout and passes the root to bind. bind looks up the image, banner and text in that order, and
 * only then casts the root inside the constructor call. The first missing id stops bind with a
 * NullPointerException naming it. A root that is not a FrameLayout throws ClassCastException once
 * all three views are found.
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

public final class SkinEmptyDialogViewStatusBinding implements ViewBinding {
  @NonNull
  public final ImageView imgEmptyMark;

  /**
   * Required here, unlike in SkinEmptyViewStatusNoBannerBinding. A layout without item_banner
   * cannot be bound by this class.
   */
  @NonNull
  public final BannerLayout itemBanner;

  @NonNull
  public final TextView tvEmptyContent;

  public final FrameLayout rootView;

  public SkinEmptyDialogViewStatusBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgEmptyMark, @NonNull BannerLayout itemBanner,
      @NonNull TextView tvEmptyContent) {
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
  public static SkinEmptyDialogViewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkinEmptyDialogViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout uses the same three ids as skin_empty_view_status. The two bindings differ only
    // in which layout resource they inflate.
    View root = inflater.inflate(R.layout.skin_empty_dialog_view_status, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at addView. The inflater never attaches, so
      // the root is added once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkinEmptyDialogViewStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // The root cast happens here, after every lookup has succeeded.
      return new SkinEmptyDialogViewStatusBinding((FrameLayout) rootView, imgEmptyMark, itemBanner,
          tvEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
