/*
 * Binds the view_home_top_blued_banner layout: a ConstraintLayout holding a banner ImageView and a
 * plain View with id view_cover. bind looks both up under the root in order and throws on the
 * first one that is missing. The inflate overloads create the tree first and then call bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * 首页顶部Banner区域
 */
public final class ViewHomeTopBluedBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bluedBannerView;

  /**
   * The field is typed as View, so bind accepts any view class under view_cover.
   */
  @NonNull
  public final View viewCover;

  public ViewHomeTopBluedBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bluedBannerView, @NonNull View viewCover) {
    this.rootView = rootView;
    this.bluedBannerView = bluedBannerView;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTopBluedBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blued_banner_view;
      ImageView bluedBannerView = ViewBindings.findChildViewById(rootView, id);
      if (bluedBannerView == null) {
        break missingId;
      }

      // This is checked only after the banner ImageView is found, so when both views are missing
      // the error names the banner's id.
      id = R.id.view_cover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      return new ViewHomeTopBluedBannerBinding((ConstraintLayout) rootView, bluedBannerView,
          viewCover);
    }
    // Turns the int id held at the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHomeTopBluedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTopBluedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done by hand, so the returned root is
    // always the layout's own root view.
    View root = inflater.inflate(R.layout.view_home_top_blued_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
