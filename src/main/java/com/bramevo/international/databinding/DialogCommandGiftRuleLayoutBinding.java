/*
 * Binds the command-gift rule dialog layout: its ConstraintLayout root plus three children found
 * by id. Each inflate method ends in bind. bind casts the root, looks up each child, and then
 * either builds the binding or throws an exception naming the first missing id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class DialogCommandGiftRuleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field holds the root itself, not a child found by id, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout frRoot;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ShapeConstraintLayout llRoot;

  @NonNull
  public final TextView tvTitle;

  public DialogCommandGiftRuleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frRoot, @NonNull ImageView imClose,
      @NonNull ShapeConstraintLayout llRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frRoot = frRoot;
    this.imClose = imClose;
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommandGiftRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommandGiftRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout params from it. The root is
    // added only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_command_gift_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommandGiftRuleLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // The cast comes before any lookup. A root of another type therefore fails with
      // ClassCastException even when all children exist.
      ConstraintLayout frRoot = (ConstraintLayout) rootView;

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.ll_root;
      ShapeConstraintLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommandGiftRuleLayoutBinding((ConstraintLayout) rootView, frRoot, imClose,
          llRoot, tvTitle);
    }
    // This point is reached only through a break. For example, if tv_title is absent, im_close and
    // ll_root pass, id is left as R.id.tv_title, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
