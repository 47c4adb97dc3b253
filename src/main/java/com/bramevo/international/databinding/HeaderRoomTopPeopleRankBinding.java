/*
 * Holds typed references to a LinearLayout root and the three ImageViews and three TextViews under
 * it, which come in numbered pairs 1 to 3. The inflate methods build the view tree and hand its
 * root to bind; bind can also be called on a root the caller already has. bind looks up each child
 * by id in a fixed order and either builds the binding from all six views or throws, naming the
 * first id it could not find. A binding keeps no state beyond these final references, so it stays
 * tied to the one tree it was built from.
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
 * Binds R.layout.header_room_top_people_rank; every field is non-null once bind returns.
 */
public final class HeaderRoomTopPeopleRankBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgPaymasterTop1;

  @NonNull
  public final ImageView imgPaymasterTop2;

  @NonNull
  public final ImageView imgPaymasterTop3;

  @NonNull
  public final TextView tvPaymasterWealth1;

  @NonNull
  public final TextView tvPaymasterWealth2;

  @NonNull
  public final TextView tvPaymasterWealth3;

  /**
   * Stores the views without checking them; going through bind is what ensures every argument was
   * found.
   */
  public HeaderRoomTopPeopleRankBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPaymasterTop1, @NonNull ImageView imgPaymasterTop2,
      @NonNull ImageView imgPaymasterTop3, @NonNull TextView tvPaymasterWealth1,
      @NonNull TextView tvPaymasterWealth2, @NonNull TextView tvPaymasterWealth3) {
    this.rootView = rootView;
    this.imgPaymasterTop1 = imgPaymasterTop1;
    this.imgPaymasterTop2 = imgPaymasterTop2;
    this.imgPaymasterTop3 = imgPaymasterTop3;
    this.tvPaymasterWealth1 = tvPaymasterWealth1;
    this.tvPaymasterWealth2 = tvPaymasterWealth2;
    this.tvPaymasterWealth3 = tvPaymasterWealth3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static HeaderRoomTopPeopleRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root gets layout params that
   * suit that parent. It is then added here only when attachToParent is true, which needs a
   * non-null parent because addView is called on it.
   */
  @NonNull
  public static HeaderRoomTopPeopleRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_room_top_people_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRoomTopPeopleRankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Example: if top1 and top2 are found but top3 is not, id holds R.id.img_paymaster_top3 at
      // the break, the TextViews are never looked up, and the message names top3.
      id = R.id.img_paymaster_top1;
      ImageView imgPaymasterTop1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymasterTop1 == null) {
        break missingId;
      }

      id = R.id.img_paymaster_top2;
      ImageView imgPaymasterTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymasterTop2 == null) {
        break missingId;
      }

      id = R.id.img_paymaster_top3;
      ImageView imgPaymasterTop3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymasterTop3 == null) {
        break missingId;
      }

      id = R.id.tv_paymaster_wealth1;
      TextView tvPaymasterWealth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymasterWealth1 == null) {
        break missingId;
      }

      id = R.id.tv_paymaster_wealth2;
      TextView tvPaymasterWealth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymasterWealth2 == null) {
        break missingId;
      }

      id = R.id.tv_paymaster_wealth3;
      TextView tvPaymasterWealth3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymasterWealth3 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout raises
      // ClassCastException here.
      return new HeaderRoomTopPeopleRankBinding((LinearLayout) rootView, imgPaymasterTop1,
          imgPaymasterTop2, imgPaymasterTop3, tvPaymasterWealth1, tvPaymasterWealth2,
          tvPaymasterWealth3);
    }
    // getResourceName turns the int id into its full package, type and entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
