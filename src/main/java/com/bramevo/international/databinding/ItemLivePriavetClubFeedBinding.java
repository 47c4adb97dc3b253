/*
 * Binds the item_live_priavet_club_feed layout, a FrameLayout root with the img_video
 * ShapeableImageView and the iv_play ImageView. inflate builds the view tree and hands its root to
 * bind. bind looks up both children and throws if either is absent. It can also be used on a view
 * inflated elsewhere.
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

import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLivePriavetClubFeedBinding implements ViewBinding {
  public final FrameLayout root;

  @NonNull
  public final ShapeableImageView imgVideo;

  @NonNull
  public final ImageView ivPlay;

  public ItemLivePriavetClubFeedBinding(FrameLayout root,
      ShapeableImageView imgVideo, ImageView ivPlay) {
    this.root = root;
    this.imgVideo = imgVideo;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLivePriavetClubFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePriavetClubFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind expects; the parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.item_live_priavet_club_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePriavetClubFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_video;
      ShapeableImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // img_video is checked before iv_play, so when both are missing the error names img_video.
      // The FrameLayout cast runs only after both lookups succeed.
      return new ItemLivePriavetClubFeedBinding((FrameLayout) rootView, imgVideo, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
