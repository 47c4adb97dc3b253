/*
 * Binds the item_visitor_user layout, whose root is a LinearLayout, to typed view fields. Callers
 * get an instance from inflate, which creates the tree and forwards it, or from bind on a tree
 * they already hold. bind resolves ten ids in order, including a reward_root ConstraintLayout and
 * a reward_bg plain View. It either returns a complete binding or throws, naming the first id it
 * could not find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVisitorUserBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so it is the same object; getRoot hands it back typed as
   * LinearLayout.
   */
  public final LinearLayout root;

  @NonNull
  public final FrameLayout headerRoot;

  @NonNull
  public final ShapeableImageView imgUserAvatar;

  @NonNull
  public final LiveSvgImageView imgVoiceLive;

  @NonNull
  public final View rewardBg;

  @NonNull
  public final ConstraintLayout rewardRoot;

  @NonNull
  public final TextView tvAdDesc;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final ShapeBackgroundView viewOnline;

  public ItemVisitorUserBinding(LinearLayout root, FrameLayout headerRoot,
      ShapeableImageView imgUserAvatar, LiveSvgImageView imgVoiceLive, View rewardBg,
      ConstraintLayout rewardRoot, TextView tvAdDesc, TextView tvExtraInfo, TextView tvOnlineTime,
      TextView tvUserInfo, ShapeBackgroundView viewOnline) {
    this.root = root;
    this.headerRoot = headerRoot;
    this.imgUserAvatar = imgUserAvatar;
    this.imgVoiceLive = imgVoiceLive;
    this.rewardBg = rewardBg;
    this.rewardRoot = rewardRoot;
    this.tvAdDesc = tvAdDesc;
    this.tvExtraInfo = tvExtraInfo;
    this.tvOnlineTime = tvOnlineTime;
    this.tvUserInfo = tvUserInfo;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVisitorUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and the flag below decides attachment, so the view passed to bind
    // is the row root in both cases.
    View root = inflater.inflate(R.layout.item_visitor_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorUserBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; the throw after the block reads it to build the
    // message.
    int id;
    missingId: {
      // The lookup searches each child subtree of rootView but not rootView itself, which is why
      // the root is cast at the end instead of found by id.
      id = R.id.header_root;
      FrameLayout headerRoot = ViewBindings.findChildViewById(rootView, id);
      if (headerRoot == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ShapeableImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.img_voice_live;
      LiveSvgImageView imgVoiceLive = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceLive == null) {
        break missingId;
      }

      id = R.id.reward_bg;
      // Typed as plain View, so a view of any class with this id passes, while the other fields
      // require their stated class.
      View rewardBg = ViewBindings.findChildViewById(rootView, id);
      if (rewardBg == null) {
        break missingId;
      }

      id = R.id.reward_root;
      ConstraintLayout rewardRoot = ViewBindings.findChildViewById(rootView, id);
      if (rewardRoot == null) {
        break missingId;
      }

      id = R.id.tv_ad_desc;
      TextView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_extra_info;
      TextView tvExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraInfo == null) {
        break missingId;
      }

      id = R.id.tv_online_time;
      TextView tvOnlineTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineTime == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.view_online;
      ShapeBackgroundView viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      // Reached only after all ten lookups. A root that is not a LinearLayout throws
      // ClassCastException here, after the children were already found.
      return new ItemVisitorUserBinding((LinearLayout) rootView, headerRoot, imgUserAvatar,
          imgVoiceLive, rewardBg, rewardRoot, tvAdDesc, tvExtraInfo, tvOnlineTime, tvUserInfo,
          viewOnline);
    }
    // For instance, if tv_ad_desc is missing, the five lookups before it pass and the message
    // names tv_ad_desc; views later in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
