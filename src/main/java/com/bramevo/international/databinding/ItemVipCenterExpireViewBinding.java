/*
 * Binds the item_vip_center_expire_view layout: a root LinearLayout plus nine descendants, namely
 * three images, four text views, a renew LinearLayout and a ShapeFrameLayout. bind resolves all
 * nine ids one after another. Any single absent id aborts with a NullPointerException carrying
 * that id's resource name, so a constructed instance has no null field. The inflate overloads only
 * build the view tree and hand it to bind.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.R;

public final class ItemVipCenterExpireViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgLevelGo;

  @NonNull
  public final ImageView imgVipMark;

  /**
   * Unlike rootView, this LinearLayout is found by id below the root, so it is a separate view
   * from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout rootRenew;

  @NonNull
  public final TextView tvExpireView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final ShapeFrameLayout userAvatarAuditRoot;

  /**
   * The constructor stores the views as given, with no checks; only bind makes sure each one is
   * present.
   */
  public ItemVipCenterExpireViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgLevelGo, @NonNull ImageView imgVipMark,
      @NonNull LinearLayout rootRenew, @NonNull TextView tvExpireView, @NonNull TextView tvName,
      @NonNull TextView tvRank, @NonNull TextView tvRenew,
      @NonNull ShapeFrameLayout userAvatarAuditRoot) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgLevelGo = imgLevelGo;
    this.imgVipMark = imgVipMark;
    this.rootRenew = rootRenew;
    this.tvExpireView = tvExpireView;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvRenew = tvRenew;
    this.userAvatarAuditRoot = userAvatarAuditRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCenterExpireViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterExpireViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view itself; the explicit addView below
    // does, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_center_expire_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterExpireViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups follow this order: img_avatar, img_level_go, img_vip_mark, root_renew,
    // tv_expire_view, tv_name, tv_rank, tv_renew, user_avatar_audit_root. A layout missing both
    // tv_rank and tv_renew reports tv_rank, and the views already found are dropped.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_level_go;
      ImageView imgLevelGo = ViewBindings.findChildViewById(rootView, id);
      if (imgLevelGo == null) {
        break missingId;
      }

      id = R.id.img_vip_mark;
      ImageView imgVipMark = ViewBindings.findChildViewById(rootView, id);
      if (imgVipMark == null) {
        break missingId;
      }

      id = R.id.root_renew;
      LinearLayout rootRenew = ViewBindings.findChildViewById(rootView, id);
      if (rootRenew == null) {
        break missingId;
      }

      id = R.id.tv_expire_view;
      TextView tvExpireView = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      TextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.user_avatar_audit_root;
      // The result is typed by the assignment, so a view under user_avatar_audit_root that is not
      // a ShapeFrameLayout throws ClassCastException here rather than being reported as missing.
      ShapeFrameLayout userAvatarAuditRoot = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarAuditRoot == null) {
        break missingId;
      }

      return new ItemVipCenterExpireViewBinding((LinearLayout) rootView, imgAvatar, imgLevelGo,
          imgVipMark, rootRenew, tvExpireView, tvName, tvRank, tvRenew, userAvatarAuditRoot);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads as a
    // layout id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
