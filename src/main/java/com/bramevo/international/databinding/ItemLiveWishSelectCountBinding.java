/*
 * Gives typed access to the three children and the root of the item_live_wish_select_count layout.
 * The inflate overloads build the tree and defer to bind. bind checks the children in a fixed
 * order and returns a binding only when all are present; otherwise it throws with the missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemLiveWishSelectCountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imChange;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Refers to the same FrameLayout as rootView; bind casts the root once and passes it for both.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final AppCompatTextView tvCount;

  public ItemLiveWishSelectCountBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imChange, @NonNull LinearLayout llRoot, @NonNull FrameLayout root,
      @NonNull AppCompatTextView tvCount) {
    this.rootView = rootView;
    this.imChange = imChange;
    this.llRoot = llRoot;
    this.root = root;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveWishSelectCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveWishSelectCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params without attaching, so
    // inflate returns the item's own root for bind. parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.item_live_wish_select_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveWishSelectCountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the break below always leaves the id of the view
    // that was not found.
    missingId: {
      id = R.id.im_change;
      ImageView imChange = ViewBindings.findChildViewById(rootView, id);
      if (imChange == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after im_change and
      // ll_root were found but before tv_count is checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ItemLiveWishSelectCountBinding((FrameLayout) rootView, imChange, llRoot, root,
          tvCount);
    }
    // Example: with im_change present but ll_root absent, the message reports the resource name
    // for ll_root, and tv_count is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
