/*
 * Binds the item_chat_game_active layout, whose root is a ShapeConstraintLayout holding an icon
 * and a text view. Inflation ends in bind, which finds iv_active_icon and tv_active_text by ID and
 * throws, naming the first missing one. The root is not looked up by ID; the cast root fills both
 * rootLayout and rootView, so the two fields always refer to the same object.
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

public final class ItemChatGameActiveBinding implements ViewBinding {
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivActiveIcon;

  /**
   * Same object as rootLayout; both are set from the root passed to bind.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvActiveText;

  public ItemChatGameActiveBinding(@NonNull ShapeConstraintLayout rootLayout,
      @NonNull ImageView ivActiveIcon, @NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvActiveText) {
    this.rootLayout = rootLayout;
    this.ivActiveIcon = ivActiveIcon;
    this.rootView = rootView;
    this.tvActiveText = tvActiveText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemChatGameActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGameActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_game_active, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGameActiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_active_icon;
      ImageView ivActiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveIcon == null) {
        break missingId;
      }

      // The root is cast once and reused for two constructor arguments. A root that is not a
      // ShapeConstraintLayout throws ClassCastException here, after iv_active_icon has already
      // been found.
      ShapeConstraintLayout rootView2 = (ShapeConstraintLayout) rootView;

      id = R.id.tv_active_text;
      TextView tvActiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveText == null) {
        break missingId;
      }

      return new ItemChatGameActiveBinding(rootView2, ivActiveIcon, rootView2, tvActiveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
