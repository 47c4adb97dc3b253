/*
 * Holds typed references to the views of the location-send layout: a close image, a
 * return-to-my-location image, a map view and a send-location text view. Both inflate overloads
 * create the view tree and then hand it to bind, which is also the entry point for a tree that
 * already exists. bind either returns an instance with every field filled or throws, naming the
 * first view it could not find. getRoot returns the ConstraintLayout root for the caller to place
 * on screen.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.location.View.MapViews;
import com.bramevo.android.module.ui.view.RtlImageView;
import com.bramevo.international.R;

public final class FragmentMsgLocationSendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RtlImageView imgClose;

  @NonNull
  public final ImageView imgReturnMyLocation;

  @NonNull
  public final MapViews mapView;

  @NonNull
  public final ShapeTextView tvSendLocation;

  public FragmentMsgLocationSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RtlImageView imgClose, @NonNull ImageView imgReturnMyLocation,
      @NonNull MapViews mapView, @NonNull ShapeTextView tvSendLocation) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgReturnMyLocation = imgReturnMyLocation;
    this.mapView = mapView;
    this.tvSendLocation = tvSendLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgLocationSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgLocationSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params while this method decides on attaching.
    // A true attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_msg_location_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgLocationSendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_close;
      RtlImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_return_my_location;
      ImageView imgReturnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgReturnMyLocation == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapViews mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tv_send_location;
      ShapeTextView tvSendLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSendLocation == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all four lookups have succeeded.
      return new FragmentMsgLocationSendBinding((ConstraintLayout) rootView, imgClose,
          imgReturnMyLocation, mapView, tvSendLocation);
    }
    // Reached only through a break, so id holds the first missing id in lookup order. For example,
    // if img_close and img_return_my_location are present but map_view is absent, the message
    // names map_view and tv_send_location is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
