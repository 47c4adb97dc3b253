/*
 * Wraps the item_voice_room_manager_list layout in a holder with typed fields for its
 * ConstraintLayout root and three children: two ImageViews and a TextView. The inflate overloads
 * inflate the layout and always finish in bind. bind can also bind a root created elsewhere. bind
 * checks each child in turn and stops at the first id it cannot find, throwing a
 * NullPointerException with that id's name. As a result, no field of a returned holder is null.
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

import com.bramevo.international.R;

public final class ItemVoiceRoomManagerListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRoleMark;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  public ItemVoiceRoomManagerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRoleMark, @NonNull ImageView ivAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgRoleMark = imgRoleMark;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceRoomManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceRoomManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the inflated root, sized with the parent's
    // layout params when a parent is given. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_voice_room_manager_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView. The
    // single-argument inflate avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRoomManagerListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // img_role_mark is checked first, so if it and a later child are both missing, only
      // img_role_mark is reported.
      id = R.id.img_role_mark;
      ImageView imgRoleMark = ViewBindings.findChildViewById(rootView, id);
      if (imgRoleMark == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout passes the lookups but fails this cast with
      // ClassCastException.
      return new ItemVoiceRoomManagerListBinding((ConstraintLayout) rootView, imgRoleMark, ivAvatar,
          tvName);
    }
    // The failing id is converted to its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
