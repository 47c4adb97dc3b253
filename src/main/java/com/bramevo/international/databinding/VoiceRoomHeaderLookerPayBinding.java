/*
 * Holds typed references to the children of the voice_room_header_looker_pay layout: three
 * ImageViews and three TextViews, numbered 1 to 3, under a ConstraintLayout root. Both inflate
 * overloads build the layout and pass its root to bind. bind can also be called directly on a view
 * already inflated from this layout. bind looks up all six ids before calling the constructor, so
 * a returned instance holds no null field; if any child is absent it throws a NullPointerException
 * naming that resource instead.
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

public final class VoiceRoomHeaderLookerPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  public VoiceRoomHeaderLookerPayBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRoomHeaderLookerPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and carries
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRoomHeaderLookerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the parent only supplies layout params; the addView below does
    // the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.voice_room_header_looker_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRoomHeaderLookerPayBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id in id before the lookup, so a break leaves id holding the first
    // missing one in this order; e.g. if only tv_paymaster_wealth2 is absent, four lookups pass
    // and the message names tv_paymaster_wealth2.
    missingId: {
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

      // Reached only after all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new VoiceRoomHeaderLookerPayBinding((ConstraintLayout) rootView, imgPaymasterTop1,
          imgPaymasterTop2, imgPaymasterTop3, tvPaymasterWealth1, tvPaymasterWealth2,
          tvPaymasterWealth3);
    }
    // getResourceName maps the numeric id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
