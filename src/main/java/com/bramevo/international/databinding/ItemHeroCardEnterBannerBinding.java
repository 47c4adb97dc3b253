/*
 * Binds the two children of the item_hero_card_enter_banner layout, an image and a description
 * text, together with its ConstraintLayout root. Both inflate overloads end in bind. bind returns
 * an instance only when both ids are found and otherwise throws a NullPointerException naming the
 * missing one.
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

public final class ItemHeroCardEnterBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemView;

  @NonNull
  public final TextView tvItemDesc;

  public ItemHeroCardEnterBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgItemView, @NonNull TextView tvItemDesc) {
    this.rootView = rootView;
    this.imgItemView = imgItemView;
    this.tvItemDesc = tvItemDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeroCardEnterBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeroCardEnterBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root. With attachToParent true
    // the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_hero_card_enter_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeroCardEnterBannerBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each lookup, so a break leaves it pointing at the first view
    // not found; if img_item_view is absent, tv_item_desc is never searched.
    missingId: {
      id = R.id.img_item_view;
      ImageView imgItemView = ViewBindings.findChildViewById(rootView, id);
      if (imgItemView == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the root is a ConstraintLayout.
      return new ItemHeroCardEnterBannerBinding((ConstraintLayout) rootView, imgItemView,
          tvItemDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
