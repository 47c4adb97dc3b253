/*
 * Wraps the item_family_room_rec layout so callers reach its four required child views through
 * typed fields instead of repeated id lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each child by id, casts the root to ConstraintLayout and returns a
 * binding whose fields stay fixed. A caller that already holds an inflated tree can call bind
 * directly, and the same lookups and failures apply.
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

import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSvgImageView;

/** Binding for the item_family_room_rec layout. */
public final class ItemFamilyRoomRecBinding implements ViewBinding {
  /**
   * Returned by getRoot; when the binding is built through bind, this is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imLock;

  @NonNull
  public final ImageView imState;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LiveSvgImageView ivAvatarAnim;

  @NonNull
  public final ConstraintLayout rootView;

  public ItemFamilyRoomRecBinding(@NonNull ConstraintLayout root, @NonNull ImageView imLock,
      @NonNull ImageView imState, @NonNull ImageView ivAvatar, @NonNull LiveSvgImageView ivAvatarAnim,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.imLock = imLock;
    this.imState = imState;
    this.ivAvatar = ivAvatar;
    this.ivAvatarAnim = ivAvatarAnim;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFamilyRoomRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyRoomRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params, and attaches by
    // hand below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_family_room_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyRoomRecBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id naming the first child
    // that was not found.
    missingId: {
      id = R.id.im_lock;
      ImageView imLock = ViewBindings.findChildViewById(rootView, id);
      if (imLock == null) {
        break missingId;
      }

      id = R.id.im_state;
      ImageView imState = ViewBindings.findChildViewById(rootView, id);
      if (imState == null) {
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

      // The root is cast only after all four children resolve, so a missing child is reported
      // before a wrong root type.
      ConstraintLayout rootView0 = (ConstraintLayout) rootView;

      return new ItemFamilyRoomRecBinding((ConstraintLayout) rootView, imLock, imState, ivAvatar,
          ivAvatarAnim, rootView0);
    }
    // Example: if im_lock and im_state resolve but iv_avatar does not, id still holds
    // R.id.iv_avatar, and the message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
