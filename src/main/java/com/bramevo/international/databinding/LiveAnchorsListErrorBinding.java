/*
 * Keeps the LinearLayout root of live_anchors_list_error with the image view and text view found
 * under iv_no_network and tv_tips. bind checks those two ids in that order and throws a
 * NullPointerException naming the first one absent; otherwise the constructor just stores the
 * three views. inflate builds the tree and passes its root to bind.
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
 * Binds R.layout.live_anchors_list_error; every field is non-null once bind returns.
 */
public final class LiveAnchorsListErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoNetwork;

  @NonNull
  public final TextView tvTips;

  public LiveAnchorsListErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoNetwork, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivNoNetwork = ivNoNetwork;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAnchorsListErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAnchorsListErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_anchors_list_error, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the inflater was told not to
      // attach, so root is the layout's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAnchorsListErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both ids are absent, the message names iv_no_network, since it is checked first.
      id = R.id.iv_no_network;
      ImageView ivNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNetwork == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, after both
      // children were found.
      return new LiveAnchorsListErrorBinding((LinearLayout) rootView, ivNoNetwork, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
