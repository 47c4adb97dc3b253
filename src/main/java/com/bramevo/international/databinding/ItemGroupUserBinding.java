/*
 * Binds the item_group_user layout: a ConstraintLayout root with a CheckBox, several status
 * images, a RelativeLayout, a ShapeTextView and three text views. inflate produces the tree
 * detached, optionally adds it to a parent, then calls bind. bind resolves all ten children in the
 * same order as the constructor's parameters. It throws a NullPointerException with the first
 * missing id's resource name, and otherwise builds the binding with the root cast to
 * ConstraintLayout. Fields are final, so a binding always refers to the same views, though their
 * contents can change.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ItemGroupUserBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbMemberSelect;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgOnline;

  /**
   * Declared between imgOnline and imgVipStatus, yet it is the sixth constructor parameter; field
   * order has no effect on construction.
   */
  @NonNull
  public final RelativeLayout rootAvatar;

  @NonNull
  public final ImageView imgVipStatus;

  @NonNull
  public final ImageView ivUserRole;

  @NonNull
  public final ShapeTextView tvManager;

  @NonNull
  public final TextView tvSortInfo;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  /**
   * The four ImageView parameters and the three TextView parameters are interchangeable to the
   * compiler, so the call in bind must keep this exact order.
   */
  public ItemGroupUserBinding(ConstraintLayout rootView,
      CheckBox cbMemberSelect, ImageView imgAvatar,
      ImageView imgOnline, ImageView imgVipStatus,
      ImageView ivUserRole, RelativeLayout rootAvatar,
      ShapeTextView tvManager, TextView tvSortInfo, TextView tvUserInfo,
      TextView tvUserName) {
    this.rootView = rootView;
    this.cbMemberSelect = cbMemberSelect;
    this.imgAvatar = imgAvatar;
    this.imgOnline = imgOnline;
    this.rootAvatar = rootAvatar;
    this.imgVipStatus = imgVipStatus;
    this.ivUserRole = ivUserRole;
    this.tvManager = tvManager;
    this.tvSortInfo = tvSortInfo;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout parameters, because attachToRoot is false.
    View root = inflater.inflate(R.layout.item_group_user, parent, false);
    if (attachToParent) {
      // Manual attach; calling with attachToParent true and a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cb_member_select;
      CheckBox cbMemberSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbMemberSelect == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_online;
      ImageView imgOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgOnline == null) {
        break missingId;
      }

      id = R.id.img_vip_status;
      ImageView imgVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgVipStatus == null) {
        break missingId;
      }

      id = R.id.iv_user_role;
      ImageView ivUserRole = ViewBindings.findChildViewById(rootView, id);
      if (ivUserRole == null) {
        break missingId;
      }

      // root_avatar is looked up after iv_user_role, following the constructor order rather than
      // the field order.
      id = R.id.root_avatar;
      RelativeLayout rootAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rootAvatar == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      ShapeTextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_sort_info;
      TextView tvSortInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSortInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast to ConstraintLayout can still throw
      // ClassCastException if the layout root is another type.
      return new ItemGroupUserBinding((ConstraintLayout) rootView, cbMemberSelect, imgAvatar,
          imgOnline, imgVipStatus, ivUserRole, rootAvatar, tvManager, tvSortInfo, tvUserInfo, tvUserName);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_manager yields a
    // message ending in com.bramevo.international:id/tv_manager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
