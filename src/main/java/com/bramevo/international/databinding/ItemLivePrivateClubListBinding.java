/*
 * Binds the item_live_private_club_list layout, exposing its FrameLayout root and five required
 * children as final fields. inflate creates the view and delegates to bind. bind looks each child
 * up by ID in a fixed order and builds the binding only when all are present; otherwise it throws,
 * naming the first missing ID.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.SquareLayout;
import com.bramevo.international.R;

public final class ItemLivePrivateClubListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A plain LinearLayout here, whereas the private-club item binding types bottom_layout as
   * ShapeLinearLayout; each binding checks only against its own layout.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ShapeTextView moreHosts;

  @NonNull
  public final SquareLayout squareView;

  /**
   * The view found at tv_title must be an AppCompatTextView or a subclass, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemLivePrivateClubListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView ivAvatar,
      @NonNull ShapeTextView moreHosts, @NonNull SquareLayout squareView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivAvatar = ivAvatar;
    this.moreHosts = moreHosts;
    this.squareView = squareView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLivePrivateClubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePrivateClubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is attached manually below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.item_live_private_club_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePrivateClubListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Reaching the code after this block means a lookup failed, with id left at the ID that
    // failed.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.more_hosts;
      ShapeTextView moreHosts = ViewBindings.findChildViewById(rootView, id);
      if (moreHosts == null) {
        break missingId;
      }

      id = R.id.square_view;
      SquareLayout squareView = ViewBindings.findChildViewById(rootView, id);
      if (squareView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all five lookups succeed, so a missing child is
      // reported first.
      return new ItemLivePrivateClubListBinding((FrameLayout) rootView, bottomLayout, ivAvatar,
          moreHosts, squareView, tvTitle);
    }
    // For example, when bottom_layout and iv_avatar exist but more_hosts does not, id still holds
    // more_hosts and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
