/*
 * Binds the g_item_grouplist layout, whose root is a ShapeConstraintLayout, to eight child views:
 * three ImageViews, two FlowLayouts, two TextViews and a ShapeTextView. Callers either inflate a
 * new tree through one of the inflate overloads or wrap an existing one with bind. Both paths end
 * in bind, which finds each child by id and stops at the first absent one. If all are present,
 * bind passes them to the constructor. The fields are final, so an instance keeps the same views
 * it was built with.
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
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;

public final class GItemGrouplistBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; getRoot returns it as a ShapeConstraintLayout rather than a
   * plain View.
   */
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivIconHot;

  @NonNull
  public final ImageView ivIconNew;

  @NonNull
  public final FlowLayout languagesView;

  @NonNull
  public final FlowLayout topicsView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvJoin;

  @NonNull
  public final TextView tvName;

  public GItemGrouplistBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivIconHot, @NonNull ImageView ivIconNew,
      @NonNull FlowLayout languagesView, @NonNull FlowLayout topicsView, @NonNull TextView tvDesc,
      @NonNull ShapeTextView tvJoin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivIconHot = ivIconHot;
    this.ivIconNew = ivIconNew;
    this.languagesView = languagesView;
    this.topicsView = topicsView;
    this.tvDesc = tvDesc;
    this.tvJoin = tvJoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent supplies layout parameters and nothing
   * is attached.
   */
  @NonNull
  public static GItemGrouplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true and parent is null, the call reaches parent.addView and throws
   * NullPointerException, so a container is needed whenever attaching is requested.
   */
  @NonNull
  public static GItemGrouplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.g_item_grouplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GItemGrouplistBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Lookups run in field order, from iv_avatar through tv_name. If both FlowLayouts are present
    // but tv_desc is missing, the block exits at the sixth lookup and the exception names tv_desc;
    // tv_join and tv_name are never checked.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_icon_hot;
      ImageView ivIconHot = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHot == null) {
        break missingId;
      }

      id = R.id.iv_icon_new;
      ImageView ivIconNew = ViewBindings.findChildViewById(rootView, id);
      if (ivIconNew == null) {
        break missingId;
      }

      id = R.id.languages_view;
      FlowLayout languagesView = ViewBindings.findChildViewById(rootView, id);
      if (languagesView == null) {
        break missingId;
      }

      id = R.id.topics_view;
      FlowLayout topicsView = ViewBindings.findChildViewById(rootView, id);
      if (topicsView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_join;
      ShapeTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; a root of another type makes the
      // cast throw ClassCastException.
      return new GItemGrouplistBinding((ShapeConstraintLayout) rootView, ivAvatar, ivIconHot,
          ivIconNew, languagesView, topicsView, tvDesc, tvJoin, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
