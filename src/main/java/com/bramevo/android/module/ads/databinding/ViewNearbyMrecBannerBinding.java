/*
 * Turns the view_nearby_mrec_banner layout into an object holding typed, final references to its
 * ConstraintLayout root and five child views. inflate builds the tree detached, optionally adds it
 * to a parent, then bind finds each child by ID in a fixed order and hands them to the
 * constructor. If any is absent, bind throws a NullPointerException naming the first missing ID.
 */
package com.bramevo.android.module.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ads.R;

/**
 * View binding for the view_nearby_mrec_banner layout.
 */
@SuppressWarnings("unused")
public final class ViewNearbyMrecBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImgHeeSay;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ShapeTextView adViewTitle;

  /**
   * A ConstraintLayout Group helper, looked up like any other child; bind requires it under the
   * root even though a Group draws nothing itself.
   */
  @NonNull
  public final Group businessAd;

  @NonNull
  public final ImageView imgAdSvip;

  public ViewNearbyMrecBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adImgHeeSay, @NonNull FrameLayout adViewContainer,
      @NonNull ShapeTextView adViewTitle, @NonNull Group businessAd, @NonNull ImageView imgAdSvip) {
    this.rootView = rootView;
    this.adImgHeeSay = adImgHeeSay;
    this.adViewContainer = adViewContainer;
    this.adViewTitle = adViewTitle;
    this.businessAd = businessAd;
    this.imgAdSvip = imgAdSvip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearbyMrecBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNearbyMrecBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets this layout's own root; a non-null parent is
    // needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_nearby_mrec_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNearbyMrecBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, throws with its resource name.
    int id;
    // Each failed lookup breaks out with id naming the view just tried; success returns from
    // inside the block, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.ad_img_heeSay;
      ImageView adImgHeeSay = ViewBindings.findChildViewById(rootView, id);
      if (adImgHeeSay == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.ad_view_title;
      ShapeTextView adViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewTitle == null) {
        break missingId;
      }

      id = R.id.business_ad;
      Group businessAd = ViewBindings.findChildViewById(rootView, id);
      if (businessAd == null) {
        break missingId;
      }

      id = R.id.img_ad_svip;
      ImageView imgAdSvip = ViewBindings.findChildViewById(rootView, id);
      if (imgAdSvip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after all five children are found, so a root of
      // another type fails with ClassCastException.
      return new ViewNearbyMrecBannerBinding((ConstraintLayout) rootView, adImgHeeSay,
          adViewContainer, adViewTitle, businessAd, imgAdSvip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
