/*
 * Binds the common bind-user dialog layout to typed final fields: an id text field inside a framed
 * layout, a helper area, an image, a title view, a commit button and a tips line. Both inflate
 * methods end in bind. bind finds seven children by id in field-name order and only then casts the
 * root to ShapeConstraintLayout. A missing child ends the search with an exception naming its id.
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

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.nearby.bizview.CommonDialogTitleView;

public final class DialogCommonBindUserBinding implements ViewBinding {
  /**
   * This is the top of the tree. Its type is checked only by the cast at the end of bind.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final EditText etId;

  @NonNull
  public final ShapeFrameLayout etLayout;

  @NonNull
  public final ShapeLinearLayout helperLayout;

  @NonNull
  public final ImageView ivMe;

  @NonNull
  public final CommonDialogTitleView titleView;

  @NonNull
  public final ShapeTextView tvCommit;

  @NonNull
  public final TextView tvTips;

  public DialogCommonBindUserBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull EditText etId, @NonNull ShapeFrameLayout etLayout,
      @NonNull ShapeLinearLayout helperLayout, @NonNull ImageView ivMe,
      @NonNull CommonDialogTitleView titleView, @NonNull ShapeTextView tvCommit,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etId = etId;
    this.etLayout = etLayout;
    this.helperLayout = helperLayout;
    this.ivMe = ivMe;
    this.titleView = titleView;
    this.tvCommit = tvCommit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBindUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is passed, so the root is returned detached and without parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. It receives the root through addView, and only when
    // attachToParent is true, which then requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_common_bind_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBindUserBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // No cast happens before the lookups. A missing child is therefore reported even when the
      // root also has the wrong type.
      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_layout;
      ShapeFrameLayout etLayout = ViewBindings.findChildViewById(rootView, id);
      if (etLayout == null) {
        break missingId;
      }

      id = R.id.helper_layout;
      ShapeLinearLayout helperLayout = ViewBindings.findChildViewById(rootView, id);
      if (helperLayout == null) {
        break missingId;
      }

      id = R.id.iv_me;
      ImageView ivMe = ViewBindings.findChildViewById(rootView, id);
      if (ivMe == null) {
        break missingId;
      }

      id = R.id.title_view;
      // The view under R.id.title_view must be a CommonDialogTitleView, or the generic lookup's
      // assignment throws ClassCastException instead of returning null.
      CommonDialogTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found. A root of another class throws
      // ClassCastException here.
      return new DialogCommonBindUserBinding((ShapeConstraintLayout) rootView, etId, etLayout,
          helperLayout, ivMe, titleView, tvCommit, tvTips);
    }
    // For example, if et_layout is missing, et_id passes, id becomes R.id.et_layout, and the break
    // skips the return. The message then names et_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
