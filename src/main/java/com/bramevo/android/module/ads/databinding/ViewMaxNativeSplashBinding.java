/*
 * Turns the view_max_native_splash layout into an object holding typed, final references to its
 * root and twelve named child views. inflate builds the tree detached, optionally adds it to a
 * parent, then calls bind, which finds each child by ID in a fixed order and passes them, with the
 * root cast to RelativeLayout, to the constructor. Unlike ViewAdmobNativeSplashBinding, the ad
 * container, media slot and call-to-action are plain FrameLayout and Button views, and there are
 * no cover views. A missing required ID makes bind throw a NullPointerException naming it.
 */
package com.bramevo.android.module.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ads.R;

/**
 * View binding for the view_max_native_splash layout.
 */
@SuppressWarnings("unused")
public final class ViewMaxNativeSplashBinding implements ViewBinding {
  /**
   * Root as handed to bind; bind casts it to RelativeLayout after all child lookups pass, so a
   * root of another type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button adNativeCallToActionView;

  @NonNull
  public final ConstraintLayout adNativeContentLl;

  @NonNull
  public final TextView adNativeDetail;

  @NonNull
  public final ImageView adNativeIconMedia;

  @NonNull
  public final ShapeFrameLayout adNativeIconMediaFl;

  @NonNull
  public final FrameLayout adNativeMedia;

  @NonNull
  public final TextView adNativeTitle;

  /**
   * Declared as a plain FrameLayout, so any FrameLayout or subclass at native_ad_v satisfies the
   * typed lookup in bind.
   */
  @NonNull
  public final FrameLayout nativeAdV;

  /**
   * Bound from native_ads_countdown_view, a different ID from the one used for the countdown view
   * in ViewAdmobNativeSplashBinding.
   */
  @NonNull
  public final ShapeTextView nativeAdsCountdownView;

  @NonNull
  public final RelativeLayout nativeBottomLl;

  @NonNull
  public final ImageView nativeTopLogoIv;

  @NonNull
  public final ShapeConstraintLayout rlAdMedia;

  /**
   * Keeps the views as given without checks; bind calls it only once every lookup has returned
   * non-null.
   */
  public ViewMaxNativeSplashBinding(@NonNull RelativeLayout rootView,
      @NonNull Button adNativeCallToActionView, @NonNull ConstraintLayout adNativeContentLl,
      @NonNull TextView adNativeDetail, @NonNull ImageView adNativeIconMedia,
      @NonNull ShapeFrameLayout adNativeIconMediaFl, @NonNull FrameLayout adNativeMedia,
      @NonNull TextView adNativeTitle, @NonNull FrameLayout nativeAdV,
      @NonNull ShapeTextView nativeAdsCountdownView, @NonNull RelativeLayout nativeBottomLl,
      @NonNull ImageView nativeTopLogoIv, @NonNull ShapeConstraintLayout rlAdMedia) {
    this.rootView = rootView;
    this.adNativeCallToActionView = adNativeCallToActionView;
    this.adNativeContentLl = adNativeContentLl;
    this.adNativeDetail = adNativeDetail;
    this.adNativeIconMedia = adNativeIconMedia;
    this.adNativeIconMediaFl = adNativeIconMediaFl;
    this.adNativeMedia = adNativeMedia;
    this.adNativeTitle = adNativeTitle;
    this.nativeAdV = nativeAdV;
    this.nativeAdsCountdownView = nativeAdsCountdownView;
    this.nativeBottomLl = nativeBottomLl;
    this.nativeTopLogoIv = nativeTopLogoIv;
    this.rlAdMedia = rlAdMedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent: the root's layout_ attributes are ignored and the caller
   * must add the view to a container itself.
   */
  @NonNull
  public static ViewMaxNativeSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaxNativeSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.view_max_native_splash, parent, false);
    // parent is dereferenced only on this branch, so a null parent is allowed only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMaxNativeSplashBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, throws with its resource name.
    int id;
    // A failed lookup breaks out with id still set to the ID just tried; only full success
    // returns, so reaching the code after the block always means a missing view.
    missingId: {
      // The fixed lookup order decides which ID is reported: with both the call-to-action and
      // rl_ad_media absent, only ad_native_call_to_action_view is named.
      id = R.id.ad_native_call_to_action_view;
      Button adNativeCallToActionView = ViewBindings.findChildViewById(rootView, id);
      if (adNativeCallToActionView == null) {
        break missingId;
      }

      id = R.id.ad_native_content_ll;
      ConstraintLayout adNativeContentLl = ViewBindings.findChildViewById(rootView, id);
      if (adNativeContentLl == null) {
        break missingId;
      }

      id = R.id.ad_native_detail;
      TextView adNativeDetail = ViewBindings.findChildViewById(rootView, id);
      if (adNativeDetail == null) {
        break missingId;
      }

      id = R.id.ad_native_icon_media;
      ImageView adNativeIconMedia = ViewBindings.findChildViewById(rootView, id);
      if (adNativeIconMedia == null) {
        break missingId;
      }

      id = R.id.ad_native_icon_media_fl;
      ShapeFrameLayout adNativeIconMediaFl = ViewBindings.findChildViewById(rootView, id);
      if (adNativeIconMediaFl == null) {
        break missingId;
      }

      id = R.id.ad_native_media;
      FrameLayout adNativeMedia = ViewBindings.findChildViewById(rootView, id);
      if (adNativeMedia == null) {
        break missingId;
      }

      id = R.id.ad_native_title;
      TextView adNativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (adNativeTitle == null) {
        break missingId;
      }

      id = R.id.native_ad_v;
      FrameLayout nativeAdV = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdV == null) {
        break missingId;
      }

      id = R.id.native_ads_countdown_view;
      ShapeTextView nativeAdsCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsCountdownView == null) {
        break missingId;
      }

      id = R.id.native_bottom_ll;
      RelativeLayout nativeBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (nativeBottomLl == null) {
        break missingId;
      }

      id = R.id.native_top_logo_iv;
      ImageView nativeTopLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (nativeTopLogoIv == null) {
        break missingId;
      }

      id = R.id.rl_ad_media;
      ShapeConstraintLayout rlAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (rlAdMedia == null) {
        break missingId;
      }

      return new ViewMaxNativeSplashBinding((RelativeLayout) rootView, adNativeCallToActionView,
          adNativeContentLl, adNativeDetail, adNativeIconMedia, adNativeIconMediaFl, adNativeMedia,
          adNativeTitle, nativeAdV, nativeAdsCountdownView, nativeBottomLl, nativeTopLogoIv,
          rlAdMedia);
    }
    // Builds the message from the resource's full name, such as one ending in id/native_bottom_ll,
    // rather than from its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
