/*
 * Gives typed access to the banner image and text view of the item_me_game_center layout. inflate
 * builds the tree and passes its root to bind. bind returns a binding when both children exist,
 * and otherwise throws with the missing id's name.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemMeGameCenterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imBanner;

  @NonNull
  public final ShapeTextView tvText;

  public ItemMeGameCenterBinding(@NonNull FrameLayout rootView, @NonNull ImageView imBanner,
      @NonNull ShapeTextView tvText) {
    this.rootView = rootView;
    this.imBanner = imBanner;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root is returned. The parent supplies only layout
    // params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_me_game_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeGameCenterBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups share one failure path; id marks which of them came back null.
    missingId: {
      id = R.id.im_banner;
      ImageView imBanner = ViewBindings.findChildViewById(rootView, id);
      if (imBanner == null) {
        break missingId;
      }

      id = R.id.tv_text;
      ShapeTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found; a different root type
      // throws ClassCastException.
      return new ItemMeGameCenterBinding((FrameLayout) rootView, imBanner, tvText);
    }
    // Example: if im_banner exists but tv_text does not, id equals R.id.tv_text and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
