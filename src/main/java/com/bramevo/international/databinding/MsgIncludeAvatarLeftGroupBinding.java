/*
 * Binds msg_include_avatar_left_group, a RelativeLayout root holding two ImageViews, ivAvatar and
 * ivAvatarApng. inflate builds the tree and passes its root to bind. bind requires both image
 * children and exposes the root a second time as msgItemAvatarRootGroup. A missing child is
 * reported by ID before any cast of the root is attempted.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class MsgIncludeAvatarLeftGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarApng;

  /**
   * Same object as rootView, taken from the root itself rather than from a lookup, so it cannot be
   * missing.
   */
  @NonNull
  public final RelativeLayout msgItemAvatarRootGroup;

  public MsgIncludeAvatarLeftGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarApng,
      @NonNull RelativeLayout msgItemAvatarRootGroup) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarApng = ivAvatarApng;
    this.msgItemAvatarRootGroup = msgItemAvatarRootGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIncludeAvatarLeftGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIncludeAvatarLeftGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. A true attachToParent calls addView on parent, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.msg_include_avatar_left_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIncludeAvatarLeftGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_apng;
      ImageView ivAvatarApng = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarApng == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a wrong root type
      // would throw ClassCastException.
      RelativeLayout msgItemAvatarRootGroup = (RelativeLayout) rootView;

      return new MsgIncludeAvatarLeftGroupBinding((RelativeLayout) rootView, ivAvatar, ivAvatarApng,
          msgItemAvatarRootGroup);
    }
    // The first failing lookup determines the message. With both images missing, only iv_avatar is
    // named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
