/*
 * Binds msg_include_avatar_right_group, a RelativeLayout root with the ImageViews ivAvatar and
 * ivAvatarApng. inflate builds the tree and delegates to bind, which requires both children and
 * exposes the root again as msgItemAvatarRootGroup. It uses the same child IDs and field names as
 * the left-group binding, while each binding inflates its own layout.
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

public final class MsgIncludeAvatarRightGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarApng;

  /**
   * Same object as rootView, obtained by casting the root, not through a child lookup.
   */
  @NonNull
  public final RelativeLayout msgItemAvatarRootGroup;

  public MsgIncludeAvatarRightGroupBinding(@NonNull RelativeLayout rootView,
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
  public static MsgIncludeAvatarRightGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIncludeAvatarRightGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. addView runs only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.msg_include_avatar_right_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIncludeAvatarRightGroupBinding bind(@NonNull View rootView) {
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

      // The cast happens only after both children are found, so missing-view errors take
      // precedence over a wrong root type.
      RelativeLayout msgItemAvatarRootGroup = (RelativeLayout) rootView;

      return new MsgIncludeAvatarRightGroupBinding((RelativeLayout) rootView, ivAvatar, ivAvatarApng,
          msgItemAvatarRootGroup);
    }
    // id holds the ID of the lookup that just failed, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
