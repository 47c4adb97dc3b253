/*
 * Gives typed access to item_wish_gift: a LinearLayout root with two TextViews and two ImageViews
 * under R.id.gift_name, gift_price, gift_view and img_local. inflate creates the tree and bind
 * looks the four ids up in that order, throwing on the first absent one; otherwise the root is
 * cast and all five views are stored in final fields.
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
 * Binds R.layout.item_wish_gift; every field is non-null once bind returns.
 */
public final class ItemWishGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final ImageView giftView;

  @NonNull
  public final ImageView imgLocal;

  public ItemWishGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView giftName,
      @NonNull TextView giftPrice, @NonNull ImageView giftView, @NonNull ImageView imgLocal) {
    this.rootView = rootView;
    this.giftName = giftName;
    this.giftPrice = giftPrice;
    this.giftView = giftView;
    this.imgLocal = imgLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not parent, is returned and bound; with
    // attachToParent true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_wish_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      // Runs only after gift_name was found; for a layout lacking both gift_price and img_local,
      // the message names gift_price.
      id = R.id.gift_price;
      TextView giftPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftPrice == null) {
        break missingId;
      }

      id = R.id.gift_view;
      ImageView giftView = ViewBindings.findChildViewById(rootView, id);
      if (giftView == null) {
        break missingId;
      }

      id = R.id.img_local;
      ImageView imgLocal = ViewBindings.findChildViewById(rootView, id);
      if (imgLocal == null) {
        break missingId;
      }

      // The cast is unchecked: the layout's root must be a LinearLayout or this throws
      // ClassCastException.
      return new ItemWishGiftBinding((LinearLayout) rootView, giftName, giftPrice, giftView,
          imgLocal);
    }
    // Converts the numeric id into its package:id/name form so the message shows which XML id is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
