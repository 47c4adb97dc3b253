/*
 * Holds typed references into the item_voice_room_seat_list layout. Its root is a
 * ShapeLinearLayout, and an ImageView, a TextView and a second ShapeLinearLayout with id ll_root
 * sit below it. inflate builds the layout and passes the root to bind. bind looks up the three
 * children and returns a holder only when all are present. A missing child ends bind with a
 * NullPointerException naming that id.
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

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class ItemVoiceRoomSeatListBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ShapeLinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  public ItemVoiceRoomSeatListBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ShapeLinearLayout llRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceRoomSeatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceRoomSeatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached. Because of that, the
    // inflater returns the layout root, which bind casts and searches.
    View root = inflater.inflate(R.layout.item_voice_room_seat_list, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceRoomSeatListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // ll_root is looked up as a child, so it must be a view below the root. findChildViewById
      // does not match rootView itself, and a root carrying this id would be reported as missing.
      id = R.id.ll_root;
      ShapeLinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ShapeLinearLayout, or this cast throws ClassCastException. rootView and
      // llRoot are therefore two distinct views.
      return new ItemVoiceRoomSeatListBinding((ShapeLinearLayout) rootView, ivAvatar, llRoot,
          tvName);
    }
    // id is the lookup that failed, and its resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
