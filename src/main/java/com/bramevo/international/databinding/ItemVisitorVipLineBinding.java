/*
 * Binds the item_visitor_vip_line layout, a CardView row, to typed fields. inflate creates the
 * card and hands it to bind, which finds three image views and one text view by id. bind builds
 * the binding only when all four of those views exist.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemVisitorVipLineBinding implements ViewBinding {
  public final CardView root;

  @NonNull
  public final ImageView imgRightArrowView;

  @NonNull
  public final ImageView imgVipBg;

  @NonNull
  public final ImageView imgVipMark;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvVipDesc;

  public ItemVisitorVipLineBinding(CardView root, ImageView imgRightArrowView,
      ImageView imgVipBg, ImageView imgVipMark, CardView rootView, TextView tvVipDesc) {
    this.root = root;
    this.imgRightArrowView = imgRightArrowView;
    this.imgVipBg = imgVipBg;
    this.imgVipMark = imgVipMark;
    this.rootView = rootView;
    this.tvVipDesc = tvVipDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemVisitorVipLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorVipLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated without attaching so bind gets the card and not the parent; attaching
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_visitor_vip_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorVipLineBinding bind(@NonNull View rootView) {
    // Holds the current id so the throw after the block can name it.
    int id;
    missingId: {
      id = R.id.img_right_arrow_view;
      ImageView imgRightArrowView = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrowView == null) {
        break missingId;
      }

      id = R.id.img_vip_bg;
      ImageView imgVipBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVipBg == null) {
        break missingId;
      }

      id = R.id.img_vip_mark;
      ImageView imgVipMark = ViewBindings.findChildViewById(rootView, id);
      if (imgVipMark == null) {
        break missingId;
      }

      // The root card is passed both as the binding root and as the rootView field
      CardView cardView = (CardView) rootView;

      // Found after the root cast, so a root that is not a CardView fails with ClassCastException
      // before a missing tv_vip_desc is reported.
      id = R.id.tv_vip_desc;
      TextView tvVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDesc == null) {
        break missingId;
      }

      return new ItemVisitorVipLineBinding(cardView, imgRightArrowView, imgVipBg,
          imgVipMark, cardView, tvVipDesc);
    }
    // For example, if img_vip_bg is missing, only img_right_arrow_view was checked before it, and
    // the message names img_vip_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so no caller is forced to declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
