/*
 * Wraps the inflated fragment_welcome layout so callers reach its FrameLayout root and five child
 * views through final fields instead of repeated lookups. Both inflate overloads inflate the
 * layout and hand the root to bind. bind finds each child by id in a fixed order and calls the
 * constructor only after all are found, so every built instance has each field set. bind can also
 * wrap a view tree inflated elsewhere, as long as its root is a FrameLayout.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to FrameLayout.
   */
  public final FrameLayout rootView_;

  @NonNull
  public final ImageView adPictureView;

  @NonNull
  public final ShapeTextView adsCountdownView;

  @NonNull
  public final ImageView imgBluedView;

  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final RelativeLayout thirdAdContainer;

  public FragmentWelcomeBinding(@NonNull FrameLayout rootView_, @NonNull ImageView adPictureView,
      @NonNull ShapeTextView adsCountdownView, @NonNull ImageView imgBluedView,
      @NonNull ConstraintLayout llTop, @NonNull RelativeLayout thirdAdContainer) {
    this.rootView_ = rootView_;
    this.adPictureView = adPictureView;
    this.adsCountdownView = adsCountdownView;
    this.imgBluedView = imgBluedView;
    this.llTop = llTop;
    this.thirdAdContainer = thirdAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters. When attachToParent is true, addView attaches the root afterwards, and that call
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Example: if ads_countdown_view is absent, id still holds R.id.ads_countdown_view at the
    // break, so the message ends with a name of the form package:id/ads_countdown_view.
    missingId: {
      id = R.id.ad_picture_view;
      ImageView adPictureView = ViewBindings.findChildViewById(rootView, id);
      if (adPictureView == null) {
        break missingId;
      }

      id = R.id.ads_countdown_view;
      ShapeTextView adsCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (adsCountdownView == null) {
        break missingId;
      }

      id = R.id.img_blued_view;
      ImageView imgBluedView = ViewBindings.findChildViewById(rootView, id);
      if (imgBluedView == null) {
        break missingId;
      }

      id = R.id.ll_top;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.third_ad_container;
      RelativeLayout thirdAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdAdContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new FragmentWelcomeBinding((FrameLayout) rootView, adPictureView, adsCountdownView,
          imgBluedView, llTop, thirdAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
