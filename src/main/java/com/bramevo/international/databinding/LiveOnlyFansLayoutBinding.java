/*
 * Binds the views of the live_only_fans_layout resource to typed final fields, so callers reach
 * each child without looking it up again. Both inflate methods end in bind, and callers can also
 * pass an already inflated tree straight to bind. bind looks up every required child by id in a
 * fixed order and builds the object only when all of them are found. Otherwise it throws, naming
 * the first id that was not found. Instances hold nothing but these final view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LevelProgressBar;

public final class LiveOnlyFansLayoutBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the inflated tree, and the view that getRoot hands back.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtnOf;

  @NonNull
  public final ImageView liveLevelIcon;

  @NonNull
  public final LevelProgressBar liveLevelProgressbar;

  @NonNull
  public final ShapeLinearLayout ofBtnJoin;

  @NonNull
  public final TextView ofName;

  @NonNull
  public final TextView ofTips;

  @NonNull
  public final ShapeLinearLayout onliveLevelContainer;

  @NonNull
  public final ImageView onlyFansHeader;

  /**
   * The same object as rootView, because bind fills both fields from the one view it was given.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvBeans;

  /**
   * Stores the views exactly as given and checks none of them, so the non-null promise holds only
   * for objects built through bind.
   */
  public LiveOnlyFansLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtnOf,
      @NonNull ImageView liveLevelIcon, @NonNull LevelProgressBar liveLevelProgressbar,
      @NonNull ShapeLinearLayout ofBtnJoin, @NonNull TextView ofName, @NonNull TextView ofTips,
      @NonNull ShapeLinearLayout onliveLevelContainer, @NonNull ImageView onlyFansHeader,
      @NonNull FrameLayout root, @NonNull TextView tvBeans) {
    this.rootView = rootView;
    this.closeBtnOf = closeBtnOf;
    this.liveLevelIcon = liveLevelIcon;
    this.liveLevelProgressbar = liveLevelProgressbar;
    this.ofBtnJoin = ofBtnJoin;
    this.ofName = ofName;
    this.ofTips = ofTips;
    this.onliveLevelContainer = onliveLevelContainer;
    this.onlyFansHeader = onlyFansHeader;
    this.root = root;
    this.tvBeans = tvBeans;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveOnlyFansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, any layout_ attributes on the layout's top element have no container to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveOnlyFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view instead of parent, while a
    // non-null parent still supplies layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.live_only_fans_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveOnlyFansLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block sends every failed lookup to one shared error path, with id still holding
    // the id that failed. Lookups run in the written order, so if both of_name and tv_beans are
    // absent, the message names of_name.
    missingId: {
      id = R.id.close_btn_of;
      ImageView closeBtnOf = ViewBindings.findChildViewById(rootView, id);
      if (closeBtnOf == null) {
        break missingId;
      }

      id = R.id.live_level_icon;
      ImageView liveLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveLevelIcon == null) {
        break missingId;
      }

      id = R.id.live_level_progressbar;
      LevelProgressBar liveLevelProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (liveLevelProgressbar == null) {
        break missingId;
      }

      id = R.id.of_btn_join;
      ShapeLinearLayout ofBtnJoin = ViewBindings.findChildViewById(rootView, id);
      if (ofBtnJoin == null) {
        break missingId;
      }

      id = R.id.of_name;
      TextView ofName = ViewBindings.findChildViewById(rootView, id);
      if (ofName == null) {
        break missingId;
      }

      id = R.id.of_tips;
      TextView ofTips = ViewBindings.findChildViewById(rootView, id);
      if (ofTips == null) {
        break missingId;
      }

      id = R.id.onlive_level_container;
      ShapeLinearLayout onliveLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (onliveLevelContainer == null) {
        break missingId;
      }

      id = R.id.only_fans_header;
      ImageView onlyFansHeader = ViewBindings.findChildViewById(rootView, id);
      if (onlyFansHeader == null) {
        break missingId;
      }

      // The cast happens before tv_beans is looked up, so a top view that is not a FrameLayout
      // fails with ClassCastException even when tv_beans is also missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      return new LiveOnlyFansLayoutBinding((FrameLayout) rootView, closeBtnOf, liveLevelIcon,
          liveLevelProgressbar, ofBtnJoin, ofName, ofTips, onliveLevelContainer, onlyFansHeader,
          root, tvBeans);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
