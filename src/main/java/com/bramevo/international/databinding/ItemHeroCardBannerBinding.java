/*
 * Binds the views of the item_hero_card_banner layout to typed final fields. The inflate overloads
 * hand the inflated root to bind, which resolves seven children in a fixed order and builds the
 * instance only when every one exists. Otherwise bind throws a NullPointerException carrying the
 * first missing id's resource name.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemHeroCardBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemBg;

  @NonNull
  public final ImageView imgItemMark;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final ShapeTextView tvStatus;

  /**
   * Typed only as View, so whatever view class the layout places under view_progress_view is
   * accepted without a cast failure.
   */
  @NonNull
  public final View viewProgressView;

  /**
   * No checks happen here; only bind verifies that each view was found.
   */
  public ItemHeroCardBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemBg, @NonNull ImageView imgItemMark, @NonNull TextView tvItemDate,
      @NonNull TextView tvItemDesc, @NonNull TextView tvItemName, @NonNull ShapeTextView tvStatus,
      @NonNull View viewProgressView) {
    this.rootView = rootView;
    this.imgItemBg = imgItemBg;
    this.imgItemMark = imgItemMark;
    this.tvItemDate = tvItemDate;
    this.tvItemDesc = tvItemDesc;
    this.tvItemName = tvItemName;
    this.tvStatus = tvStatus;
    this.viewProgressView = viewProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeroCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeroCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root rather than the parent; the
    // parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_hero_card_banner, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeroCardBannerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.img_item_bg;
      ImageView imgItemBg = ViewBindings.findChildViewById(rootView, id);
      if (imgItemBg == null) {
        break missingId;
      }

      id = R.id.img_item_mark;
      ImageView imgItemMark = ViewBindings.findChildViewById(rootView, id);
      if (imgItemMark == null) {
        break missingId;
      }

      id = R.id.tv_item_date;
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ShapeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view_progress_view;
      View viewProgressView = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ItemHeroCardBannerBinding((ConstraintLayout) rootView, imgItemBg, imgItemMark,
          tvItemDate, tvItemDesc, tvItemName, tvStatus, viewProgressView);
    }
    // Only the first absent id is reported. If tv_item_date and tv_status were both missing, the
    // message would name tv_item_date, because the break happens before tv_status is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
