/*
 * Gives typed access to the flash chat pay layout, a RelativeLayout root with eight required
 * children: a close image, a price FrameLayout and RecyclerView, and five text views. inflate
 * builds the root and bind looks up each child. The binding is created only after every lookup
 * succeeds, and the first missing id is reported. Compared with FragmentFlashchatBeanPayBinding it
 * binds the same ids and classes minus root_bean, tv_buy_beans and tv_my_beans.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class FragmentFlashchatPayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout llPriceLayout;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMatchContent;

  @NonNull
  public final TextView tvMatchDest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the references without checking them; only bind guarantees they are non-null.
   */
  public FragmentFlashchatPayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClose, @NonNull FrameLayout llPriceLayout,
      @NonNull RecyclerView rvPrice, @NonNull TextView tvCheckbox, @NonNull TextView tvDescription,
      @NonNull TextView tvMatchContent, @NonNull TextView tvMatchDest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.llPriceLayout = llPriceLayout;
    this.rvPrice = rvPrice;
    this.tvCheckbox = tvCheckbox;
    this.tvDescription = tvDescription;
    this.tvMatchContent = tvMatchContent;
    this.tvMatchDest = tvMatchDest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashchatPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent or parent-derived layout params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashchatPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the inflated root so bind searches it; attaching by hand below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_flashchat_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashchatPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_price_layout;
      FrameLayout llPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPriceLayout == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_checkbox;
      TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_match_content;
      TextView tvMatchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchContent == null) {
        break missingId;
      }

      id = R.id.tv_match_dest;
      TextView tvMatchDest = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all eight lookups have returned views.
      return new FragmentFlashchatPayBinding((RelativeLayout) rootView, imgClose, llPriceLayout,
          rvPrice, tvCheckbox, tvDescription, tvMatchContent, tvMatchDest, tvTitle);
    }
    // For example, a missing rv_price gives a message ending in package:id/rv_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
