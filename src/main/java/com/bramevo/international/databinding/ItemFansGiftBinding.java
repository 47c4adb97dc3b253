/*
 * Wraps one inflated gift item in a holder with a final field per view: a LinearLayout root, two
 * text views, three image views and a nested price LinearLayout. A caller either calls inflate,
 * which builds the layout and passes its root to bind, or calls bind on a view it already has.
 * bind looks up each child by id in a fixed order, then builds the holder or throws. The fields
 * are set once, so a holder stays tied to the one view tree it was built from.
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

public final class ItemFansGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final ImageView giftView;

  @NonNull
  public final ImageView imBeans;

  @NonNull
  public final ImageView imgLocal;

  @NonNull
  public final LinearLayout llPriceParent;

  public ItemFansGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView giftName,
      @NonNull TextView giftPrice, @NonNull ImageView giftView, @NonNull ImageView imBeans,
      @NonNull ImageView imgLocal, @NonNull LinearLayout llPriceParent) {
    this.rootView = rootView;
    this.giftName = giftName;
    this.giftPrice = giftPrice;
    this.giftView = giftView;
    this.imBeans = imBeans;
    this.imgLocal = imgLocal;
    this.llPriceParent = llPriceParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is always
    // off here and done below by addView, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.item_fans_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansGiftBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.gift_name;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // id, which is how the break below is reached.
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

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

      id = R.id.im_beans;
      ImageView imBeans = ViewBindings.findChildViewById(rootView, id);
      if (imBeans == null) {
        break missingId;
      }

      id = R.id.img_local;
      ImageView imgLocal = ViewBindings.findChildViewById(rootView, id);
      if (imgLocal == null) {
        break missingId;
      }

      id = R.id.ll_price_parent;
      LinearLayout llPriceParent = ViewBindings.findChildViewById(rootView, id);
      if (llPriceParent == null) {
        break missingId;
      }

      // This runs only when all six lookups succeeded. The cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new ItemFansGiftBinding((LinearLayout) rootView, giftName, giftPrice, giftView,
          imBeans, imgLocal, llPriceParent);
    }
    // id still holds the last value assigned before the break, so the message names the view that
    // failed. For example, if only img_local is absent, the first four lookups pass and that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
