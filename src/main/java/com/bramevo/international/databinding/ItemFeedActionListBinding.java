/*
 * Holds typed references to one feed action list row: a LinearLayout root with three image views
 * and two text views. inflate builds the row from its layout and hands the root to bind. bind
 * resolves the five children by id one after another and builds the holder only when all are
 * found. Every field is final and non-null, so code using a holder needs no null checks on these
 * views.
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

import com.bramevo.international.R;

public final class ItemFeedActionListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgFaceVerifyOfficial;

  @NonNull
  public final ImageView imgVipMark;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  public ItemFeedActionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFaceVerifyOfficial, @NonNull ImageView imgVipMark,
      @NonNull ImageView ivAvatar, @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgFaceVerifyOfficial = imgFaceVerifyOfficial;
    this.imgVipMark = imgVipMark;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedActionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached with no parent layout params; a list or container must add it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens separately below, so the returned
    // binding is the same with or without it.
    View root = inflater.inflate(R.layout.item_feed_action_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedActionListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.img_face_verify_official;
      // Each lookup is checked before the next, so a later view is never searched for once an
      // earlier one is missing.
      ImageView imgFaceVerifyOfficial = ViewBindings.findChildViewById(rootView, id);
      if (imgFaceVerifyOfficial == null) {
        break missingId;
      }

      id = R.id.img_vip_mark;
      ImageView imgVipMark = ViewBindings.findChildViewById(rootView, id);
      if (imgVipMark == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs only after all five children were found. A root that is not a
      // LinearLayout fails with ClassCastException here, not with the missing-view message.
      return new ItemFeedActionListBinding((LinearLayout) rootView, imgFaceVerifyOfficial,
          imgVipMark, ivAvatar, tvDesc, tvName);
    }
    // The reported name comes from the id assigned just before the failing lookup, e.g. tv_desc
    // when the three image views exist but that text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
