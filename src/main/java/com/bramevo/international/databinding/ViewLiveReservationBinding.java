/*
 * Holds typed references to the views of the view_live_reservation layout, which is rooted at a
 * FrameLayout. The one-argument inflate calls the three-argument one, which inflates the layout
 * and passes the root to bind. bind looks up seven child views by id in a fixed order. It either
 * builds the holder or throws, naming the first id it could not find. Every field is final and set
 * once in the constructor, so a holder stays tied to the tree it was bound to.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ViewLiveReservationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the view passed to bind and is not found
   * by id lookup like the other fields.
   */
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivRightReserved;

  @NonNull
  public final ShapeLinearLayout reservationLayout;

  @NonNull
  public final ShapeConstraintLayout reservedLayout;

  @NonNull
  public final ShapeTextView tvTimeReserved;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final ShapeTextView tvTipsReserved;

  public ViewLiveReservationBinding(FrameLayout rootView, ImageView ivIcon,
      ImageView ivRightReserved, ShapeLinearLayout reservationLayout,
      ShapeConstraintLayout reservedLayout, ShapeTextView tvTimeReserved, AppCompatTextView tvTips,
      ShapeTextView tvTipsReserved) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivRightReserved = ivRightReserved;
    this.reservationLayout = reservationLayout;
    this.reservedLayout = reservedLayout;
    this.tvTimeReserved = tvTimeReserved;
    this.tvTips = tvTips;
    this.tvTipsReserved = tvTipsReserved;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // that parent's type, while attaching is done separately below.
    View root = inflater.inflate(R.layout.view_live_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveReservationBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Each lookup sets id first, so after any break the variable names the view that was
      // missing; lookups after the first miss never run.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right_reserved;
      ImageView ivRightReserved = ViewBindings.findChildViewById(rootView, id);
      if (ivRightReserved == null) {
        break missingId;
      }

      id = R.id.reservation_layout;
      ShapeLinearLayout reservationLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservationLayout == null) {
        break missingId;
      }

      id = R.id.reserved_layout;
      ShapeConstraintLayout reservedLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservedLayout == null) {
        break missingId;
      }

      id = R.id.tv_time_reserved;
      ShapeTextView tvTimeReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeReserved == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_reserved;
      ShapeTextView tvTipsReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsReserved == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a FrameLayout.
      return new ViewLiveReservationBinding((FrameLayout) rootView, ivIcon, ivRightReserved,
          reservationLayout, reservedLayout, tvTimeReserved, tvTips, tvTipsReserved);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a tree lacking tv_tips ends here, after the first five lookups succeeded, with a
    // message whose resource name ends in id/tv_tips.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
