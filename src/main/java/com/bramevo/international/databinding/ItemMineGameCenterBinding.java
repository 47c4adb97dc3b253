/*
 * Gives typed references to a card-shaped root view and four child views of the
 * item_mine_game_center layout. Both inflate overloads build the view tree and pass it to bind.
 * bind can also be called on a tree built elsewhere. bind creates the binding only after every
 * child is found, so an instance it returns never holds a null view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.cardview.RadiusCardView;
import com.bramevo.international.R;

public final class ItemMineGameCenterBinding implements ViewBinding {
  @NonNull
  public final RadiusCardView rootView;

  @NonNull
  public final ImageView imBanner;

  @NonNull
  public final ConstraintLayout itemBody;

  @NonNull
  public final ShapeTextView tvNew;

  @NonNull
  public final ShapeTextView tvText;

  public ItemMineGameCenterBinding(@NonNull RadiusCardView rootView, @NonNull ImageView imBanner,
      @NonNull ConstraintLayout itemBody, @NonNull ShapeTextView tvNew,
      @NonNull ShapeTextView tvText) {
    this.rootView = rootView;
    this.imBanner = imBanner;
    this.itemBody = itemBody;
    this.tvNew = tvNew;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root, and
    // the attach is done by hand with addView. When attachToParent is true, parent must not be
    // null because addView is called on it.
    View root = inflater.inflate(R.layout.item_mine_game_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineGameCenterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.im_banner;
      ImageView imBanner = ViewBindings.findChildViewById(rootView, id);
      if (imBanner == null) {
        break missingId;
      }

      id = R.id.item_body;
      ConstraintLayout itemBody = ViewBindings.findChildViewById(rootView, id);
      if (itemBody == null) {
        break missingId;
      }

      id = R.id.tv_new;
      ShapeTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_text;
      ShapeTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // If the passed view is not a RadiusCardView, this cast throws ClassCastException instead of
      // the missing-view error.
      return new ItemMineGameCenterBinding((RadiusCardView) rootView, imBanner, itemBody, tvNew,
          tvText);
    }
    // id still holds the last id tried, which is the one that failed. For example, if im_banner
    // and item_body are found but tv_new is not, the message names tv_new.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
