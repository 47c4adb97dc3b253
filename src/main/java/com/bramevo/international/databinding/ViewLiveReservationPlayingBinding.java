/*
 * Binds the view_live_reservation_playing layout, rooted at a ShapeConstraintLayout, to typed
 * fields. inflate creates the tree and hands it to bind. bind finds three children by id and
 * reuses the root itself as rootBodyView, throwing on the first child it cannot find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ViewLiveReservationPlayingBinding implements ViewBinding {
  /**
   * Once bind has run, this is the same object as rootBodyView, since both come from the view
   * given to bind.
   */
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ShapeConstraintLayout rootBodyView;

  @NonNull
  public final ShapeTextView tvTime;

  @NonNull
  public final ShapeTextView tvTips;

  public ViewLiveReservationPlayingBinding(ShapeConstraintLayout rootView, ImageView ivRight,
      ShapeConstraintLayout rootBodyView, ShapeTextView tvTime, ShapeTextView tvTips) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.rootBodyView = rootBodyView;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveReservationPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveReservationPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, so here the parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_live_reservation_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveReservationPlayingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Taken from the root itself by a cast rather than by lookup; a root of another type fails
      // here with ClassCastException before tv_time is checked.
      ShapeConstraintLayout rootBodyView = (ShapeConstraintLayout) rootView;

      id = R.id.tv_time;
      ShapeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      // tv_tips also appears in the reservation layout, but this search only covers descendants of
      // this root, so the two never mix.
      ShapeTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewLiveReservationPlayingBinding((ShapeConstraintLayout) rootView, ivRight,
          rootBodyView, tvTime, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
