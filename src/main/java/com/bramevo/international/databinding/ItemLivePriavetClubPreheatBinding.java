/*
 * Binds the item_live_priavet_club_preheat layout, a ShapeFrameLayout root containing the
 * iv_choose image and the tv_duration label. inflate creates the tree and hands its root to bind.
 * bind looks up iv_choose and then tv_duration and returns the holder. If either lookup fails, it
 * throws an exception naming that id.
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

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class ItemLivePriavetClubPreheatBinding implements ViewBinding {
  public final ShapeFrameLayout root;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView tvDuration;

  public ItemLivePriavetClubPreheatBinding(ShapeFrameLayout root,
      ImageView ivChoose, TextView tvDuration) {
    this.root = root;
    this.ivChoose = ivChoose;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ShapeFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLivePriavetClubPreheatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePriavetClubPreheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout root for bind; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_live_priavet_club_preheat, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePriavetClubPreheatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The ShapeFrameLayout cast runs only after both lookups succeed, so a root of another type
      // fails with ClassCastException.
      return new ItemLivePriavetClubPreheatBinding((ShapeFrameLayout) rootView, ivChoose,
          tvDuration);
    }
    // Example: if iv_choose is missing, the block exits before tv_duration is ever looked up, and
    // the message names iv_choose even if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
