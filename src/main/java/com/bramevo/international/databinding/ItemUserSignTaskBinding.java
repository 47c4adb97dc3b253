/*
 * Binds the item_user_sign_task layout, rooted at a ShapeConstraintLayout, to two image views and
 * two text views. The inflate overloads build the view tree and pass it to bind. bind looks up the
 * children in declaration order and stops at the first absent id, throwing a NullPointerException
 * with that id's resource name.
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

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class ItemUserSignTaskBinding implements ViewBinding {
  /**
   * getRoot returns this field. It and rootView below are both set from the same root object, so
   * either reference reaches the same view.
   */
  @NonNull
  public final ShapeConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgSignMark;

  @NonNull
  public final ImageView imgSignStatus;

  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvSignDay;

  @NonNull
  public final TextView tvSignDesc;

  /**
   * The first and fourth parameters are both ShapeConstraintLayout, so swapping them still
   * compiles; bind passes the same root object for both.
   */
  public ItemUserSignTaskBinding(@NonNull ShapeConstraintLayout rootLayout,
      @NonNull ImageView imgSignMark, @NonNull ImageView imgSignStatus,
      @NonNull ShapeConstraintLayout rootView, @NonNull TextView tvSignDay,
      @NonNull TextView tvSignDesc) {
    this.rootLayout = rootLayout;
    this.imgSignMark = imgSignMark;
    this.imgSignStatus = imgSignStatus;
    this.rootView = rootView;
    this.tvSignDay = tvSignDay;
    this.tvSignDesc = tvSignDesc;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemUserSignTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does that instead, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_sign_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSignTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_sign_mark;
      ImageView imgSignMark = ViewBindings.findChildViewById(rootView, id);
      if (imgSignMark == null) {
        break missingId;
      }

      id = R.id.img_sign_status;
      ImageView imgSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgSignStatus == null) {
        break missingId;
      }

      // The root is taken by cast before the remaining lookups. A root of another class throws
      // ClassCastException here, ahead of any missing-id check for tv_sign_day or tv_sign_desc.
      ShapeConstraintLayout rootView1 = (ShapeConstraintLayout) rootView;

      id = R.id.tv_sign_day;
      TextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.tv_sign_desc;
      TextView tvSignDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDesc == null) {
        break missingId;
      }

      return new ItemUserSignTaskBinding((ShapeConstraintLayout) rootView, imgSignMark,
          imgSignStatus, rootView1, tvSignDay, tvSignDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
