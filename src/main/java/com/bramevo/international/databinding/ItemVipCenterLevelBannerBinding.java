/*
 * Binds the item_vip_center_level_banner layout, whose ConstraintLayout root contains two images,
 * a plain View, two text views and an RtlTextView. Creation goes through inflate into bind. bind
 * fetches the six children by id in field order and throws on the first one missing; otherwise
 * every field refers to a view of the inflated tree.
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

import com.bramevo.android.module.ui.view.RtlTextView;
import com.bramevo.international.R;

public final class ItemVipCenterLevelBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemBg;

  @NonNull
  public final ImageView imgItemMark;

  /**
   * Declared only as View, so its lookup accepts any view class under item_progress_view; callers
   * who need a narrower type must cast it themselves.
   */
  @NonNull
  public final View itemProgressView;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final TextView tvItemDateTitle;

  /**
   * A view under tv_item_desc that is not an RtlTextView causes ClassCastException at its
   * assignment in bind, not a missing-view error.
   */
  @NonNull
  public final RtlTextView tvItemDesc;

  public ItemVipCenterLevelBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemBg, @NonNull ImageView imgItemMark, @NonNull View itemProgressView,
      @NonNull TextView tvItemDate, @NonNull TextView tvItemDateTitle,
      @NonNull RtlTextView tvItemDesc) {
    this.rootView = rootView;
    this.imgItemBg = imgItemBg;
    this.imgItemMark = imgItemMark;
    this.itemProgressView = itemProgressView;
    this.tvItemDate = tvItemDate;
    this.tvItemDateTitle = tvItemDateTitle;
    this.tvItemDesc = tvItemDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCenterLevelBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterLevelBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does, so attachToParent true needs a
    // non-null parent, while a non-null parent also supplies layout params.
    View root = inflater.inflate(R.layout.item_vip_center_level_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterLevelBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If only tv_item_date_title is missing, the four earlier lookups succeed, the message names
    // tv_item_date_title, and tv_item_desc is never checked.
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

      id = R.id.item_progress_view;
      View itemProgressView = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressView == null) {
        break missingId;
      }

      id = R.id.tv_item_date;
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      id = R.id.tv_item_date_title;
      TextView tvItemDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      RtlTextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a wrong root class shows up only
      // when every child is present.
      return new ItemVipCenterLevelBannerBinding((ConstraintLayout) rootView, imgItemBg,
          imgItemMark, itemProgressView, tvItemDate, tvItemDateTitle, tvItemDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
