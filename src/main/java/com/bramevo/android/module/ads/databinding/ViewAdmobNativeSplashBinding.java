/*
 * Turns the view_admob_native_splash layout into an object holding typed, final references to its
 * root and fourteen named child views. The inflate overloads build the view tree detached,
 * optionally add it to a parent, and hand the root to bind. bind finds every child by ID in a
 * fixed order, casts the root to RelativeLayout and passes everything to the constructor. Nothing
 * changes after construction. A layout lacking any required ID makes bind throw a
 * NullPointerException naming the first missing resource.
 */
package com.bramevo.android.module.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * View binding for the view_admob_native_splash layout.
 */
@SuppressWarnings("unused")
public final class ViewAdmobNativeSplashBinding implements ViewBinding {
  /**
   * Root as handed to bind; because bind casts it to RelativeLayout, a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View adCoverView;

  @NonNull
  public final View adMediaCoverView;

  @NonNull
  public final ShapeTextView adNativeCallToActionView;

  @NonNull
  public final ConstraintLayout adNativeContentLl;

  @NonNull
  public final TextView adNativeDetail;

  @NonNull
  public final ImageView adNativeIconMedia;

  @NonNull
  public final ShapeFrameLayout adNativeIconMediaFl;

  /**
   * Typed as the ad SDK's MediaView, so the view at ad_native_media must be that class or the
   * typed lookup in bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final MediaView adNativeMedia;

  @NonNull
  public final TextView adNativeTitle;

  /**
   * Same rule as the media slot: the view at native_ad_v must be a NativeAdView for the assignment
   * in bind to succeed.
   */
  @NonNull
  public final NativeAdView nativeAdV;

  @NonNull
  public final ShapeTextView nativeAdsCountdownV;

  @NonNull
  public final RelativeLayout nativeBottomLl;

  @NonNull
  public final ImageView nativeTopLogoIv;

  @NonNull
  public final ShapeConstraintLayout rlAdMedia;

  /**
   * Stores the views exactly as given and checks none of them; the non-null guarantee comes from
   * bind, which calls this only after every lookup has succeeded.
   */
  public ViewAdmobNativeSplashBinding(@NonNull RelativeLayout rootView, @NonNull View adCoverView,
      @NonNull View adMediaCoverView, @NonNull ShapeTextView adNativeCallToActionView,
      @NonNull ConstraintLayout adNativeContentLl, @NonNull TextView adNativeDetail,
      @NonNull ImageView adNativeIconMedia, @NonNull ShapeFrameLayout adNativeIconMediaFl,
      @NonNull MediaView adNativeMedia, @NonNull TextView adNativeTitle,
      @NonNull NativeAdView nativeAdV, @NonNull ShapeTextView nativeAdsCountdownV,
      @NonNull RelativeLayout nativeBottomLl, @NonNull ImageView nativeTopLogoIv,
      @NonNull ShapeConstraintLayout rlAdMedia) {
    this.rootView = rootView;
    this.adCoverView = adCoverView;
    this.adMediaCoverView = adMediaCoverView;
    this.adNativeCallToActionView = adNativeCallToActionView;
    this.adNativeContentLl = adNativeContentLl;
    this.adNativeDetail = adNativeDetail;
    this.adNativeIconMedia = adNativeIconMedia;
    this.adNativeIconMediaFl = adNativeIconMediaFl;
    this.adNativeMedia = adNativeMedia;
    this.adNativeTitle = adNativeTitle;
    this.nativeAdV = nativeAdV;
    this.nativeAdsCountdownV = nativeAdsCountdownV;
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
   * With no parent, the root's layout_ attributes have no container to resolve against, so they
   * are dropped and the returned root is not attached anywhere.
   */
  @NonNull
  public static ViewAdmobNativeSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdmobNativeSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root; with true it
    // would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.view_admob_native_splash, parent, false);
    // parent is dereferenced only on this branch, so it may be null when attachToParent is false
    // but must be non-null when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdmobNativeSplashBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, throws with its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just searched,
    // so the throw below can name it; full success returns from inside and never reaches the
    // throw.
    missingId: {
      // Lookups run in this order, so if both ad_cover_view and rl_ad_media were missing, only
      // ad_cover_view would be reported.
      id = R.id.ad_cover_view;
      View adCoverView = ViewBindings.findChildViewById(rootView, id);
      if (adCoverView == null) {
        break missingId;
      }

      id = R.id.ad_media_cover_view;
      View adMediaCoverView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaCoverView == null) {
        break missingId;
      }

      id = R.id.ad_native_call_to_action_view;
      ShapeTextView adNativeCallToActionView = ViewBindings.findChildViewById(rootView, id);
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
      MediaView adNativeMedia = ViewBindings.findChildViewById(rootView, id);
      if (adNativeMedia == null) {
        break missingId;
      }

      id = R.id.ad_native_title;
      TextView adNativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (adNativeTitle == null) {
        break missingId;
      }

      id = R.id.native_ad_v;
      NativeAdView nativeAdV = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdV == null) {
        break missingId;
      }

      id = R.id.native_ads_countdown_v;
      ShapeTextView nativeAdsCountdownV = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsCountdownV == null) {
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

      // The root is cast only here, after all fourteen children have been found.
      return new ViewAdmobNativeSplashBinding((RelativeLayout) rootView, adCoverView,
          adMediaCoverView, adNativeCallToActionView, adNativeContentLl, adNativeDetail,
          adNativeIconMedia, adNativeIconMediaFl, adNativeMedia, adNativeTitle, nativeAdV,
          nativeAdsCountdownV, nativeBottomLl, nativeTopLogoIv, rlAdMedia);
    }
    // Converts the numeric ID into its full package:type/name form, so for a missing native_ad_v
    // the message ends with id/native_ad_v.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
