/*
 * Wraps the views of the item_live_online_user layout: the im_lock and iv_avatar images, the
 * iv_avatar_anim LiveSvgImageView and the tv_name label under a ConstraintLayout root. Callers
 * either inflate the layout, which ends in bind, or pass a view they already have straight to
 * bind. bind looks up each child by id and builds the holder only when all of them are found. Both
 * the root and rootView fields end up holding the same ConstraintLayout instance.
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
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

public final class ItemLiveOnlineUserBinding implements ViewBinding {
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imLock;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LiveSvgImageView ivAvatarAnim;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvName;

  public ItemLiveOnlineUserBinding(ConstraintLayout root, ImageView imLock,
      ImageView ivAvatar, LiveSvgImageView ivAvatarAnim,
      ConstraintLayout rootView, ShapeTextView tvName) {
    this.root = root;
    this.imLock = imLock;
    this.ivAvatar = ivAvatar;
    this.ivAvatarAnim = ivAvatarAnim;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLiveOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root that bind expects and the
    // parent only supplies layout params. If inflate attached the view itself, it would return the
    // parent instead.
    View root = inflater.inflate(R.layout.item_live_online_user, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller has to supply a parent, because it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveOnlineUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.im_lock;
      ImageView imLock = ViewBindings.findChildViewById(rootView, id);
      if (imLock == null) {
        break missingId;
      }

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

      // This cast runs before tv_name is checked, so a root of another type fails with
      // ClassCastException even when tv_name is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemLiveOnlineUserBinding((ConstraintLayout) rootView, imLock, ivAvatar,
          ivAvatarAnim, root, tvName);
    }
    // Example: if im_lock and iv_avatar are found but iv_avatar_anim is not, id still holds
    // R.id.iv_avatar_anim at the break, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
