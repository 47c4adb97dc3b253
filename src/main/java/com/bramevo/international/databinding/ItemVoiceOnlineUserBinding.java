/*
 * Inflates or wraps the item_voice_online_user layout: a ConstraintLayout root with two
 * ImageViews, a LiveSvgImageView and a ShapeTextView. Each inflate path ends in bind, which
 * resolves the four children one after another and keeps the root under both rootLayout and
 * rootView, so those two fields are the same view. If any child is absent, bind throws a
 * NullPointerException naming the first one missing instead of returning.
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

public final class ItemVoiceOnlineUserBinding implements ViewBinding {
  /**
   * getRoot() returns this field, which holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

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

  public ItemVoiceOnlineUserBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imLock,
      @NonNull ImageView ivAvatar, @NonNull LiveSvgImageView ivAvatarAnim,
      @NonNull ConstraintLayout rootView, @NonNull ShapeTextView tvName) {
    this.rootLayout = rootLayout;
    this.imLock = imLock;
    this.ivAvatar = ivAvatar;
    this.ivAvatarAnim = ivAvatarAnim;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVoiceOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached, with no parent to resolve its root layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView runs afterwards only when asked, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_voice_online_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceOnlineUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Children are searched as im_lock, iv_avatar, iv_avatar_anim, then tv_name. If iv_avatar_anim
    // is the first absent one, id is R.id.iv_avatar_anim at the break and tv_name is not checked.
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

      // Runs after three successful lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than at the final constructor call.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both root parameters receive the same cast view.
      return new ItemVoiceOnlineUserBinding((ConstraintLayout) rootView, imLock, ivAvatar,
          ivAvatarAnim, rootView1, tvName);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
