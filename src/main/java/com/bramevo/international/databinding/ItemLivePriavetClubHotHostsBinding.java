/*
 * Binds the item_live_priavet_club_hot_hosts layout under a ConstraintLayout root. Its children
 * are the iv_avatar image and iv_avatar_anim LiveSvgImageView, the iv_living image, the ll_hot
 * ShapeLinearLayout, the tv_btn ShapeTextView, and the tv_desc, tv_name and tv_viewer_count
 * labels. inflate creates the tree and passes its root to bind. bind resolves the eight children
 * in a fixed order and returns a filled holder. Otherwise it throws, naming the first id it could
 * not find. The root and rootView fields both point at the one root ConstraintLayout.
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

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

public final class ItemLivePriavetClubHotHostsBinding implements ViewBinding {
  /**
   * The same object as rootView; getRoot returns this field.
   */
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LiveSvgImageView ivAvatarAnim;

  @NonNull
  public final ImageView ivLiving;

  @NonNull
  public final ShapeLinearLayout llHot;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvBtn;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvViewerCount;

  public ItemLivePriavetClubHotHostsBinding(ConstraintLayout root,
      ImageView ivAvatar, LiveSvgImageView ivAvatarAnim,
      ImageView ivLiving, ShapeLinearLayout llHot,
      ConstraintLayout rootView, ShapeTextView tvBtn, TextView tvDesc,
      TextView tvName, TextView tvViewerCount) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivAvatarAnim = ivAvatarAnim;
    this.ivLiving = ivLiving;
    this.llHot = llHot;
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvViewerCount = tvViewerCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLivePriavetClubHotHostsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLivePriavetClubHotHostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, comes back for bind; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.item_live_priavet_club_hot_hosts, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLivePriavetClubHotHostsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from iv_avatar through tv_viewer_count in the order below. The first null
      // stops the search, so later views are never looked up.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_anim;
      LiveSvgImageView ivAvatarAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarAnim == null) {
        break missingId;
      }

      id = R.id.iv_living;
      ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
      if (ivLiving == null) {
        break missingId;
      }

      id = R.id.ll_hot;
      ShapeLinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      // This cast runs before tv_btn is checked, so a root of another type raises
      // ClassCastException before any later missing view is reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_btn;
      ShapeTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_viewer_count;
      TextView tvViewerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewerCount == null) {
        break missingId;
      }

      // root fills the rootView slot, and the fresh cast in the first slot yields the same
      // instance, which is why both fields are identical.
      return new ItemLivePriavetClubHotHostsBinding((ConstraintLayout) rootView, ivAvatar,
          ivAvatarAnim, ivLiving, llHot, root, tvBtn, tvDesc, tvName, tvViewerCount);
    }
    // Example: if the four image and layout children are found but ll_hot is not, id holds
    // R.id.ll_hot at the break, so its resource name appears in the message and no text views are
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
