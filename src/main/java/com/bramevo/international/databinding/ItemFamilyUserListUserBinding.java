/*
 * Binds the item_family_user_list_user layout to twelve required descendants of a ConstraintLayout
 * root: a CheckBox, a ShapeableImageView, four mark ImageViews, four TextViews and two containers.
 * inflate builds the tree and delegates to bind. bind resolves the ids in alphabetical id order,
 * breaks out at the first null lookup, and otherwise casts the root and builds the binding. Every
 * field is required, so any variant of this layout must keep all twelve ids with compatible view
 * classes, or bind throws before a binding exists.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFamilyUserListUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as CheckBox, so cb_select_view must be a CheckBox or a subclass of it in the layout.
   */
  @NonNull
  public final CheckBox cbSelectView;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView imgLiveMark;

  @NonNull
  public final ImageView imgUserMark;

  @NonNull
  public final ImageView imgVipMark;

  @NonNull
  public final ImageView imgVoiceMark;

  @NonNull
  public final TextView tvContribution;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRole;

  /**
   * The two container fields are looked up by their own ids, user_marks and user_name_container,
   * so each needs its own id in the layout.
   */
  @NonNull
  public final LinearLayout userMarks;

  @NonNull
  public final TableLayout userNameContainer;

  /**
   * Takes all thirteen views by position and runs no checks. Several arguments share a type, so
   * swapping two ImageView or TextView arguments still compiles.
   */
  public ItemFamilyUserListUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectView, @NonNull ShapeableImageView imgAvatar,
      @NonNull ImageView imgLiveMark, @NonNull ImageView imgUserMark, @NonNull ImageView imgVipMark,
      @NonNull ImageView imgVoiceMark, @NonNull TextView tvContribution,
      @NonNull TextView tvUserInfo, @NonNull TextView tvUserName, @NonNull TextView tvUserRole,
      @NonNull LinearLayout userMarks, @NonNull TableLayout userNameContainer) {
    this.rootView = rootView;
    this.cbSelectView = cbSelectView;
    this.imgAvatar = imgAvatar;
    this.imgLiveMark = imgLiveMark;
    this.imgUserMark = imgUserMark;
    this.imgVipMark = imgVipMark;
    this.imgVoiceMark = imgVoiceMark;
    this.tvContribution = tvContribution;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.tvUserRole = tvUserRole;
    this.userMarks = userMarks;
    this.userNameContainer = userNameContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyUserListUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyUserListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, then an optional add by hand; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_family_user_list_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyUserListUserBinding bind(@NonNull View rootView) {
    int id;
    // All twelve lookups set id first, so after a break id points at the earliest missing child in
    // this order.
    missingId: {
      id = R.id.cb_select_view;
      CheckBox cbSelectView = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectView == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_live_mark;
      ImageView imgLiveMark = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveMark == null) {
        break missingId;
      }

      id = R.id.img_user_mark;
      ImageView imgUserMark = ViewBindings.findChildViewById(rootView, id);
      if (imgUserMark == null) {
        break missingId;
      }

      id = R.id.img_vip_mark;
      ImageView imgVipMark = ViewBindings.findChildViewById(rootView, id);
      if (imgVipMark == null) {
        break missingId;
      }

      id = R.id.img_voice_mark;
      ImageView imgVoiceMark = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceMark == null) {
        break missingId;
      }

      id = R.id.tv_contribution;
      TextView tvContribution = ViewBindings.findChildViewById(rootView, id);
      if (tvContribution == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      // Example: a layout missing both tv_user_name and user_marks stops here, because
      // tv_user_name is checked first, and the message names tv_user_name.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_role;
      TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRole == null) {
        break missingId;
      }

      id = R.id.user_marks;
      LinearLayout userMarks = ViewBindings.findChildViewById(rootView, id);
      if (userMarks == null) {
        break missingId;
      }

      id = R.id.user_name_container;
      TableLayout userNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (userNameContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when no child is missing.
      return new ItemFamilyUserListUserBinding((ConstraintLayout) rootView, cbSelectView, imgAvatar,
          imgLiveMark, imgUserMark, imgVipMark, imgVoiceMark, tvContribution, tvUserInfo,
          tvUserName, tvUserRole, userMarks, userNameContainer);
    }
    // Reached only through a break; converts the saved id to its resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
