/*
 * Binds the include_me_visit_root layout, a FrameLayout root, to fourteen typed fields: the root
 * plus thirteen children found by id. Callers use either inflate overload, which inflates without
 * attaching, optionally adds the root to the given parent and then calls bind, or call bind on a
 * root they already have. bind resolves the children in a fixed sequence and stops at the first
 * absent one, throwing with its resource name; the root is cast to FrameLayout only once every
 * lookup succeeds, and getRoot returns that cast root.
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

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class IncludeMeVisitRootBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The four avatar fields are distinct views with separate ids, avatar1 through avatar4; bind
   * fails if any of them is absent, so the layout must contain all four.
   */
  @NonNull
  public final ImageView ivVisitorAvatar1;

  @NonNull
  public final ImageView ivVisitorAvatar2;

  @NonNull
  public final ImageView ivVisitorAvatar3;

  @NonNull
  public final ImageView ivVisitorAvatar4;

  @NonNull
  public final TextView meLikeNum;

  @NonNull
  public final TextView meLikeNumDesc;

  @NonNull
  public final ConstraintLayout meLikeNumRoot;

  /**
   * Typed as plain View, so bind accepts any view class under me_visit_bottom; the same holds for
   * meVisitTop.
   */
  @NonNull
  public final View meVisitBottom;

  @NonNull
  public final TextView meVisitDes;

  @NonNull
  public final TextView meVisitNumAll;

  /**
   * The lookup is generic and the type is fixed only by this field, so the view under
   * me_visit_num_unread must be a ShapeTextView or the assignment in bind raises
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView meVisitNumUnread;

  @NonNull
  public final View meVisitTop;

  @NonNull
  public final ConstraintLayout rlVisitorAvatarRoot;

  public IncludeMeVisitRootBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivVisitorAvatar1, @NonNull ImageView ivVisitorAvatar2,
      @NonNull ImageView ivVisitorAvatar3, @NonNull ImageView ivVisitorAvatar4,
      @NonNull TextView meLikeNum, @NonNull TextView meLikeNumDesc,
      @NonNull ConstraintLayout meLikeNumRoot, @NonNull View meVisitBottom,
      @NonNull TextView meVisitDes, @NonNull TextView meVisitNumAll,
      @NonNull ShapeTextView meVisitNumUnread, @NonNull View meVisitTop,
      @NonNull ConstraintLayout rlVisitorAvatarRoot) {
    this.rootView = rootView;
    this.ivVisitorAvatar1 = ivVisitorAvatar1;
    this.ivVisitorAvatar2 = ivVisitorAvatar2;
    this.ivVisitorAvatar3 = ivVisitorAvatar3;
    this.ivVisitorAvatar4 = ivVisitorAvatar4;
    this.meLikeNum = meLikeNum;
    this.meLikeNumDesc = meLikeNumDesc;
    this.meLikeNumRoot = meLikeNumRoot;
    this.meVisitBottom = meVisitBottom;
    this.meVisitDes = meVisitDes;
    this.meVisitNumAll = meVisitNumAll;
    this.meVisitNumUnread = meVisitNumUnread;
    this.meVisitTop = meVisitTop;
    this.rlVisitorAvatarRoot = rlVisitorAvatarRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMeVisitRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMeVisitRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false for attachToRoot makes inflate return the FrameLayout root itself, not parent; that is
    // the view bind casts. If attachToParent is true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.include_me_visit_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMeVisitRootBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, from iv_visitor_avatar1 to rl_visitor_avatar_root. For example,
      // if the first three avatars exist but iv_visitor_avatar4 does not, id stays at
      // R.id.iv_visitor_avatar4 and the remaining nine ids are never tried.
      id = R.id.iv_visitor_avatar1;
      ImageView ivVisitorAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitorAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_visitor_avatar2;
      ImageView ivVisitorAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitorAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_visitor_avatar3;
      ImageView ivVisitorAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitorAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_visitor_avatar4;
      ImageView ivVisitorAvatar4 = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitorAvatar4 == null) {
        break missingId;
      }

      id = R.id.me_like_num;
      TextView meLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (meLikeNum == null) {
        break missingId;
      }

      id = R.id.me_like_num_desc;
      TextView meLikeNumDesc = ViewBindings.findChildViewById(rootView, id);
      if (meLikeNumDesc == null) {
        break missingId;
      }

      // me_like_num_root is a separate ConstraintLayout child; the like-count text views are
      // looked up from the root too, not from inside this container, so they only need to sit
      // somewhere below the root.
      id = R.id.me_like_num_root;
      ConstraintLayout meLikeNumRoot = ViewBindings.findChildViewById(rootView, id);
      if (meLikeNumRoot == null) {
        break missingId;
      }

      id = R.id.me_visit_bottom;
      View meVisitBottom = ViewBindings.findChildViewById(rootView, id);
      if (meVisitBottom == null) {
        break missingId;
      }

      id = R.id.me_visit_des;
      TextView meVisitDes = ViewBindings.findChildViewById(rootView, id);
      if (meVisitDes == null) {
        break missingId;
      }

      id = R.id.me_visit_num_all;
      TextView meVisitNumAll = ViewBindings.findChildViewById(rootView, id);
      if (meVisitNumAll == null) {
        break missingId;
      }

      id = R.id.me_visit_num_unread;
      ShapeTextView meVisitNumUnread = ViewBindings.findChildViewById(rootView, id);
      if (meVisitNumUnread == null) {
        break missingId;
      }

      id = R.id.me_visit_top;
      View meVisitTop = ViewBindings.findChildViewById(rootView, id);
      if (meVisitTop == null) {
        break missingId;
      }

      id = R.id.rl_visitor_avatar_root;
      ConstraintLayout rlVisitorAvatarRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlVisitorAvatarRoot == null) {
        break missingId;
      }

      return new IncludeMeVisitRootBinding((FrameLayout) rootView, ivVisitorAvatar1, ivVisitorAvatar2,
          ivVisitorAvatar3, ivVisitorAvatar4, meLikeNum, meLikeNumDesc, meLikeNumRoot, meVisitBottom,
          meVisitDes, meVisitNumAll, meVisitNumUnread, meVisitTop, rlVisitorAvatarRoot);
    }
    // Only reachable through break, with id holding the lookup that failed; getResourceName gives
    // its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
