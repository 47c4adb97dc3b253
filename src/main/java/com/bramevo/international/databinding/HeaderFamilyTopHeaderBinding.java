/*
 * Keeps direct references to the child views of the header_family_top_header layout so callers can
 * fill them without repeated lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds each required child by id in a fixed order and stops at
 * the first one that is absent. The constructor only stores views that bind has already found, and
 * getRoot returns the ConstraintLayout that bind received. The fields are grouped by left, center
 * and right suffixes, plus one unsuffixed background image.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

/**
 * Every view field is final and assigned once in the constructor, so an instance describes one
 * inflated tree for as long as it lives.
 */
public final class HeaderFamilyTopHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatarBgCenter;

  @NonNull
  public final ImageView ivAvatarBgLeft;

  @NonNull
  public final ImageView ivAvatarBgRight;

  @NonNull
  public final ImageView ivAvatarCenter;

  @NonNull
  public final ImageView ivAvatarLeft;

  @NonNull
  public final ImageView ivAvatarRight;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgCenter;

  @NonNull
  public final ImageView ivBgLeft;

  @NonNull
  public final ImageView ivBgRight;

  @NonNull
  public final ImageView ivCoinsCenter;

  @NonNull
  public final ImageView ivCoinsLeft;

  @NonNull
  public final ImageView ivCoinsRight;

  @NonNull
  public final TextView tvCoinsCenter;

  @NonNull
  public final TextView tvCoinsLeft;

  @NonNull
  public final TextView tvCoinsRight;

  @NonNull
  public final TextView tvNameCenter;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  /**
   * Stores the given views without checking them; going through bind ensures each argument was
   * actually found under the root.
   */
  public HeaderFamilyTopHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatarBgCenter, @NonNull ImageView ivAvatarBgLeft,
      @NonNull ImageView ivAvatarBgRight, @NonNull ImageView ivAvatarCenter,
      @NonNull ImageView ivAvatarLeft, @NonNull ImageView ivAvatarRight, @NonNull ImageView ivBg,
      @NonNull ImageView ivBgCenter, @NonNull ImageView ivBgLeft, @NonNull ImageView ivBgRight,
      @NonNull ImageView ivCoinsCenter, @NonNull ImageView ivCoinsLeft,
      @NonNull ImageView ivCoinsRight, @NonNull TextView tvCoinsCenter,
      @NonNull TextView tvCoinsLeft, @NonNull TextView tvCoinsRight,
      @NonNull TextView tvNameCenter, @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight) {
    this.rootView = rootView;
    this.ivAvatarBgCenter = ivAvatarBgCenter;
    this.ivAvatarBgLeft = ivAvatarBgLeft;
    this.ivAvatarBgRight = ivAvatarBgRight;
    this.ivAvatarCenter = ivAvatarCenter;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivBg = ivBg;
    this.ivBgCenter = ivBgCenter;
    this.ivBgLeft = ivBgLeft;
    this.ivBgRight = ivBgRight;
    this.ivCoinsCenter = ivCoinsCenter;
    this.ivCoinsLeft = ivCoinsLeft;
    this.ivCoinsRight = ivCoinsRight;
    this.tvCoinsCenter = tvCoinsCenter;
    this.tvCoinsLeft = tvCoinsLeft;
    this.tvCoinsRight = tvCoinsRight;
    this.tvNameCenter = tvNameCenter;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFamilyTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are generated from one and nothing is attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFamilyTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because inflating with attach set to true returns
    // the parent rather than the layout's root, and bind needs the root. Passing the parent still
    // lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.header_family_top_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFamilyTopHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any break out of this labeled block skips the return below and falls through to the error
    // path after the block.
    missingId: {
      id = R.id.iv_avatar_bg_center;
      // findChildViewById searches the descendants of rootView for the id and yields null when no
      // view has it, which triggers the break.
      ImageView ivAvatarBgCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBgCenter == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg_left;
      ImageView ivAvatarBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBgLeft == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bg_right;
      ImageView ivAvatarBgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBgRight == null) {
        break missingId;
      }

      id = R.id.iv_avatar_center;
      ImageView ivAvatarCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarCenter == null) {
        break missingId;
      }

      id = R.id.iv_avatar_left;
      ImageView ivAvatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLeft == null) {
        break missingId;
      }

      id = R.id.iv_avatar_right;
      ImageView ivAvatarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarRight == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // The background lookup is checked like every other one; no view in this layout is optional.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_center;
      ImageView ivBgCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCenter == null) {
        break missingId;
      }

      id = R.id.iv_bg_left;
      ImageView ivBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLeft == null) {
        break missingId;
      }

      id = R.id.iv_bg_right;
      ImageView ivBgRight = ViewBindings.findChildViewById(rootView, id);
      if (ivBgRight == null) {
        break missingId;
      }

      id = R.id.iv_coins_center;
      ImageView ivCoinsCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinsCenter == null) {
        break missingId;
      }

      id = R.id.iv_coins_left;
      ImageView ivCoinsLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinsLeft == null) {
        break missingId;
      }

      id = R.id.iv_coins_right;
      ImageView ivCoinsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinsRight == null) {
        break missingId;
      }

      id = R.id.tv_coins_center;
      TextView tvCoinsCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCenter == null) {
        break missingId;
      }

      id = R.id.tv_coins_left;
      TextView tvCoinsLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsLeft == null) {
        break missingId;
      }

      id = R.id.tv_coins_right;
      TextView tvCoinsRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsRight == null) {
        break missingId;
      }

      id = R.id.tv_name_center;
      TextView tvNameCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCenter == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. Any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new HeaderFamilyTopHeaderBinding((ConstraintLayout) rootView, ivAvatarBgCenter,
          ivAvatarBgLeft, ivAvatarBgRight, ivAvatarCenter, ivAvatarLeft, ivAvatarRight, ivBg,
          ivBgCenter, ivBgLeft, ivBgRight, ivCoinsCenter, ivCoinsLeft, ivCoinsRight, tvCoinsCenter,
          tvCoinsLeft, tvCoinsRight, tvNameCenter, tvNameLeft, tvNameRight);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form. For example,
    // if only iv_coins_left is absent, the twelve lookups before it succeed, id still holds
    // R.id.iv_coins_left, and the name ends in id/iv_coins_left.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view as a NullPointerException whose message includes that
    // resource name, so a layout that lacks a required id fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
