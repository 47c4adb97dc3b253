/*
 * Binds the layout item_ranking_area_selector to its root ShapeConstraintLayout, one ImageView and
 * one TextView. Either inflate overload inflates the tree and passes it to bind. bind looks up
 * both children by id and then builds the binding, or throws naming the first id it could not
 * find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class ItemRankingAreaSelectorBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView imgItemAvatar;

  @NonNull
  public final TextView tvItemTitle;

  public ItemRankingAreaSelectorBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView imgItemAvatar, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.imgItemAvatar = imgItemAvatar;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingAreaSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no params at inflation time; the view
    // takes its params from whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingAreaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the layout root, then attaches by hand
    // only when asked; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_ranking_area_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingAreaSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // img_item_avatar is checked before tv_item_title, so if both are missing the message reports
    // img_item_avatar.
    missingId: {
      id = R.id.img_item_avatar;
      ImageView imgItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgItemAvatar == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root tag to be a ShapeConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ItemRankingAreaSelectorBinding((ShapeConstraintLayout) rootView, imgItemAvatar,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
