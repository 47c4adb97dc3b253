/*
 * Exposes the avatar image and four text views of the item_lucky_bag_collection_user layout as
 * typed final fields. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. bind returns a complete binding, or throws naming the first id it could not
 * resolve.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLuckyBagCollectionUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgItemAvatar;

  @NonNull
  public final TextView tvBestLucky;

  @NonNull
  public final TextView tvCollectBeans;

  @NonNull
  public final TextView tvCollectTime;

  @NonNull
  public final TextView tvItemName;

  public ItemLuckyBagCollectionUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgItemAvatar, @NonNull TextView tvBestLucky,
      @NonNull TextView tvCollectBeans, @NonNull TextView tvCollectTime,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.imgItemAvatar = imgItemAvatar;
    this.tvBestLucky = tvBestLucky;
    this.tvCollectBeans = tvCollectBeans;
    this.tvCollectTime = tvCollectTime;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyBagCollectionUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyBagCollectionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so that the returned view is the item root bind expects. Attaching,
    // when asked, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lucky_bag_collection_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyBagCollectionUserBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each null check jump past the constructor call. id is left holding the id of
    // the failed lookup.
    missingId: {
      id = R.id.img_item_avatar;
      // A view with this id that is not a ShapeableImageView throws ClassCastException from the
      // generic cast rather than being treated as missing.
      ShapeableImageView imgItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAvatar == null) {
        break missingId;
      }

      id = R.id.tv_best_lucky;
      TextView tvBestLucky = ViewBindings.findChildViewById(rootView, id);
      if (tvBestLucky == null) {
        break missingId;
      }

      id = R.id.tv_collect_beans;
      TextView tvCollectBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectBeans == null) {
        break missingId;
      }

      id = R.id.tv_collect_time;
      TextView tvCollectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectTime == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The root cast happens here after all lookups, so a root of another type fails with
      // ClassCastException.
      return new ItemLuckyBagCollectionUserBinding((ConstraintLayout) rootView, imgItemAvatar,
          tvBestLucky, tvCollectBeans, tvCollectTime, tvItemName);
    }
    // Example: with img_item_avatar found and tv_best_lucky missing, the message carries the
    // resource name for tv_best_lucky.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
