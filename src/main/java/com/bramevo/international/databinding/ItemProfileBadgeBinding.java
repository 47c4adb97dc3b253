/*
 * Binds the item_profile_badge layout: a ConstraintLayout root with a shape background view and
 * four ImageViews for the add icon, the badge, the badge union and the new mark. bind looks each
 * child up in turn and throws on the first one absent. rootItemView is not looked up at all but
 * taken from the root, so rootView and rootItemView always refer to the same object.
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

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.international.R;

public final class ItemProfileBadgeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeBackgroundView itemBg;

  @NonNull
  public final ImageView itemProfileAdd;

  @NonNull
  public final ImageView itemProfileBadgeIv;

  @NonNull
  public final ImageView itemProfileBadgeIvUnion;

  @NonNull
  public final ImageView ivNew;

  /**
   * Same instance as rootView, so a change made through either field affects the one root view.
   */
  @NonNull
  public final ConstraintLayout rootItemView;

  public ItemProfileBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeBackgroundView itemBg, @NonNull ImageView itemProfileAdd,
      @NonNull ImageView itemProfileBadgeIv, @NonNull ImageView itemProfileBadgeIvUnion,
      @NonNull ImageView ivNew, @NonNull ConstraintLayout rootItemView) {
    this.rootView = rootView;
    this.itemBg = itemBg;
    this.itemProfileAdd = itemProfileAdd;
    this.itemProfileBadgeIv = itemProfileBadgeIv;
    this.itemProfileBadgeIvUnion = itemProfileBadgeIvUnion;
    this.ivNew = ivNew;
    this.rootItemView = rootItemView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that addView below is the only attach; attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_profile_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break on any null child leaves id naming exactly the view
    // that was absent.
    missingId: {
      id = R.id.item_bg;
      ShapeBackgroundView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_profile_add;
      ImageView itemProfileAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileAdd == null) {
        break missingId;
      }

      id = R.id.item_profile_badge_iv;
      ImageView itemProfileBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileBadgeIv == null) {
        break missingId;
      }

      id = R.id.item_profile_badge_iv_union;
      ImageView itemProfileBadgeIvUnion = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileBadgeIvUnion == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      // The root layout itself is the item's root view
      ConstraintLayout rootItemView = (ConstraintLayout) rootView;

      // One root object fills two fields. If the root is not a ConstraintLayout, the first cast,
      // made for rootItemView, throws ClassCastException before construction.
      return new ItemProfileBadgeBinding((ConstraintLayout) rootView, itemBg, itemProfileAdd,
          itemProfileBadgeIv, itemProfileBadgeIvUnion, ivNew, rootItemView);
    }
    // The message carries the full resource name of the first missing id, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
