/*
 * Binds the views of the dialog_create_rally_call layout to typed final fields, so callers reach
 * each child without their own lookups. A caller gets an instance either from inflate, which
 * builds the layout and hands its root to bind, or by calling bind on a root it already has. bind
 * looks up every required child by id in a fixed order and wraps each of the three mode_N_layout
 * children in a DialogCreateRallyCallItemBinding. It throws on the first child it cannot find, so
 * a binding only exists once every field has been set.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeBackgroundView;
import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DialogCreateRallyCallBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast from the View passed to bind; getRoot returns this same
   * object.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeBackgroundView descLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivChooseModeBg;

  @NonNull
  public final ImageView ivCommit;

  @NonNull
  public final ImageView ivHelper;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Nested binding over the child with id mode_1_layout, built by
   * DialogCreateRallyCallItemBinding.bind. This gives each of the three modes its own set of item
   * fields (lock, preview, beans and selection views) without ids clashing at this level.
   */
  @NonNull
  public final DialogCreateRallyCallItemBinding mode1Layout;

  @NonNull
  public final DialogCreateRallyCallItemBinding mode2Layout;

  @NonNull
  public final DialogCreateRallyCallItemBinding mode3Layout;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserTitle;

  @NonNull
  public final ShapeBackgroundView userLayout;

  /**
   * Only stores the views it is given and checks none of them, so bind is the path that ensures
   * each one was actually found under rootView.
   */
  public DialogCreateRallyCallBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeBackgroundView descLayout, @NonNull EditText editText,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivBell,
      @NonNull ShapeableImageView ivBg, @NonNull ImageView ivBg2, @NonNull ImageView ivChooseModeBg,
      @NonNull ImageView ivCommit, @NonNull ImageView ivHelper, @NonNull ImageView ivRight,
      @NonNull ImageView ivSetting, @NonNull DialogCreateRallyCallItemBinding mode1Layout,
      @NonNull DialogCreateRallyCallItemBinding mode2Layout,
      @NonNull DialogCreateRallyCallItemBinding mode3Layout, @NonNull TextView tvCommit,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvPayTips,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvUserTitle,
      @NonNull ShapeBackgroundView userLayout) {
    this.rootView = rootView;
    this.descLayout = descLayout;
    this.editText = editText;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBell = ivBell;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.ivChooseModeBg = ivChooseModeBg;
    this.ivCommit = ivCommit;
    this.ivHelper = ivHelper;
    this.ivRight = ivRight;
    this.ivSetting = ivSetting;
    this.mode1Layout = mode1Layout;
    this.mode2Layout = mode2Layout;
    this.mode3Layout = mode3Layout;
    this.tvCommit = tvCommit;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPayTips = tvPayTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUserTitle = tvUserTitle;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching it; with a null parent, the root element's
   * layout_ attributes get no LayoutParams, so a caller that adds the view somewhere must supply
   * them.
   */
  @NonNull
  public static DialogCreateRallyCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateRallyCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only so the root's LayoutParams are generated for it; attaching is
    // always done by hand below. So when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_create_rally_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required child is missing the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  /**
   * Returns a binding only when all twenty-three required children are found. rootView itself must
   * be a ShapeConstraintLayout, or the final cast throws a ClassCastException even after every
   * lookup succeeded.
   */
  @NonNull
  public static DialogCreateRallyCallBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // The return at the end of this block is the only exit that skips the throw below. The lookups
    // run in the same order as the constructor arguments, so when several children are absent, the
    // one reported is the earliest in that order.
    missingId: {
      id = R.id.desc_layout;
      ShapeBackgroundView descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bell;
      ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // Each lookup is assigned to a typed local, so a view with this id but of another type fails
      // with a ClassCastException, not with the missing-view exception.
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_choose_mode_bg;
      ImageView ivChooseModeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseModeBg == null) {
        break missingId;
      }

      id = R.id.iv_commit;
      ImageView ivCommit = ViewBindings.findChildViewById(rootView, id);
      if (ivCommit == null) {
        break missingId;
      }

      id = R.id.iv_helper;
      ImageView ivHelper = ViewBindings.findChildViewById(rootView, id);
      if (ivHelper == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.mode_1_layout;
      // Each mode child is fetched as a plain View and then handed to the item binding, which runs
      // its own required-child checks. If one of those fails, its exception leaves this method
      // directly and names the item's missing id, not mode_1_layout.
      View mode1Layout = ViewBindings.findChildViewById(rootView, id);
      if (mode1Layout == null) {
        break missingId;
      }
      DialogCreateRallyCallItemBinding binding_mode1Layout = DialogCreateRallyCallItemBinding.bind(mode1Layout);

      id = R.id.mode_2_layout;
      View mode2Layout = ViewBindings.findChildViewById(rootView, id);
      if (mode2Layout == null) {
        break missingId;
      }
      // Modes 2 and 3 repeat the same two steps, and each gets a separate item binding instance
      // over its own child.
      DialogCreateRallyCallItemBinding binding_mode2Layout = DialogCreateRallyCallItemBinding.bind(mode2Layout);

      id = R.id.mode_3_layout;
      View mode3Layout = ViewBindings.findChildViewById(rootView, id);
      if (mode3Layout == null) {
        break missingId;
      }
      DialogCreateRallyCallItemBinding binding_mode3Layout = DialogCreateRallyCallItemBinding.bind(mode3Layout);

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_tips;
      TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.user_layout;
      ShapeBackgroundView userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // All lookups succeeded at this point; the locals are passed in declaration order, and the
      // three item bindings are passed in place of the raw mode views.
      return new DialogCreateRallyCallBinding((ShapeConstraintLayout) rootView, descLayout,
          editText, ivAvatar, ivBack, ivBell, ivBg, ivBg2, ivChooseModeBg, ivCommit, ivHelper,
          ivRight, ivSetting, binding_mode1Layout, binding_mode2Layout, binding_mode3Layout,
          tvCommit, tvCount, tvName, tvPayTips, tvTips, tvTitle, tvUserTitle, userLayout);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry. For
    // example, if edit_text is the first absent child, the name ends in id/edit_text. An id
    // unknown to these resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed directly by that name, with nothing between them
    // except what the prefix already contains.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
