/*
 * Holds typed references to the views of the item_visited_user layout, so a caller can reach them
 * without its own id lookups. The two inflate overloads build the view tree and pass it to bind,
 * and bind can also be called directly on an existing tree. bind looks up eight child ids in a
 * fixed order and builds the binding only when every one is found, so it never returns a binding
 * with a missing view.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ItemVisitedUserBinding implements ViewBinding {
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout headerRoot;

  @NonNull
  public final ImageView imgNoTrance;

  @NonNull
  public final ShapeableImageView imgUserAvatar;

  @NonNull
  public final LiveSvgImageView imgVoiceLive;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvOnlineTime;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final ShapeBackgroundView viewOnline;

  public ItemVisitedUserBinding(ConstraintLayout root, FrameLayout headerRoot,
      ImageView imgNoTrance, ShapeableImageView imgUserAvatar, LiveSvgImageView imgVoiceLive,
      TextView tvExtraInfo, TextView tvOnlineTime, TextView tvUserInfo,
      ShapeBackgroundView viewOnline) {
    this.root = root;
    this.headerRoot = headerRoot;
    this.imgNoTrance = imgNoTrance;
    this.imgUserAvatar = imgUserAvatar;
    this.imgVoiceLive = imgVoiceLive;
    this.tvExtraInfo = tvExtraInfo;
    this.tvOnlineTime = tvOnlineTime;
    this.tvUserInfo = tvUserInfo;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVisitedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can create layout params that suit it, but attaching is
    // refused here and done by hand below.
    View root = inflater.inflate(R.layout.item_visited_user, parent, false);
    // A true flag needs a non-null parent; addView appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root itself is not looked up by id. It is cast to ConstraintLayout on return, so a tree
   * with any other root type throws ClassCastException.
   */
  @NonNull
  public static ItemVisitedUserBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that came back null.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the only normal exit
    // is the return at its end.
    missingId: {
      id = R.id.header_root;
      FrameLayout headerRoot = ViewBindings.findChildViewById(rootView, id);
      if (headerRoot == null) {
        break missingId;
      }

      id = R.id.img_no_trance;
      ImageView imgNoTrance = ViewBindings.findChildViewById(rootView, id);
      if (imgNoTrance == null) {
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

      return new ItemVisitedUserBinding((ConstraintLayout) rootView, headerRoot, imgNoTrance,
          imgUserAvatar, imgVoiceLive, tvExtraInfo, tvOnlineTime, tvUserInfo, viewOnline);
    }
    // For example, if header_root and img_no_trance are found but img_user_avatar is not, id
    // equals R.id.img_user_avatar at the break, and getResourceName turns it into a name ending in
    // :id/img_user_avatar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
