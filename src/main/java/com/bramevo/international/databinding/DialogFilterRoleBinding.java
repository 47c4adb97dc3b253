/*
 * Wraps the inflated dialog_filter_role layout, with a LinearLayout root, and exposes seven named
 * descendants as final fields, including a ShapeConstraintLayout, a FrameLayout and a FlowLayout.
 * Inflation and binding are split: either inflate overload produces the tree, then bind resolves
 * each id in declaration order and builds the object only after every lookup succeeds. Callers
 * holding a view inflated elsewhere can call bind directly, as long as that view's tree contains
 * all seven ids.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bramevo.android.module.ui.view.layout.FlowLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

/**
 * Binds R.layout.dialog_filter_role; every field is non-null once bind returns.
 */
public final class DialogFilterRoleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout cardRoot;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imgSvipMark;

  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final FlowLayout rootParent;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  public DialogFilterRoleBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout cardRoot, @NonNull ImageView imClose,
      @NonNull ImageView imgSvipMark, @NonNull FrameLayout llRoot,
      @NonNull FlowLayout rootParent, @NonNull ShapeTextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.imClose = imClose;
    this.imgSvipMark = imgSvipMark;
    this.llRoot = llRoot;
    this.rootParent = rootParent;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree, with no parent supplied for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here. Passing a non-null parent only shapes
    // the root's layout params; the explicit addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_filter_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterRoleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id before testing the result, so at any break the variable names
    // exactly the view that was not found.
    missingId: {
      id = R.id.card_root;
      ShapeConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.img_svip_mark;
      ImageView imgSvipMark = ViewBindings.findChildViewById(rootView, id);
      if (imgSvipMark == null) {
        break missingId;
      }

      id = R.id.ll_root;
      FrameLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.root_parent;
      // Found views are never type-checked: if the view with this id is not a FlowLayout, the
      // generic return of findChildViewById fails with ClassCastException at this assignment
      // rather than reporting a missing id.
      FlowLayout rootParent = ViewBindings.findChildViewById(rootView, id);
      if (rootParent == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ShapeTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a LinearLayout. The lookups before it only
      // search inside the root, so they do not check its type.
      return new DialogFilterRoleBinding((LinearLayout) rootView, cardRoot, imClose, imgSvipMark,
          llRoot, rootParent, tvSave, tvTitle);
    }
    // Turns the numeric id into its full resource name for the message. Resources.getResourceName
    // throws NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
